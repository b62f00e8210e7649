/*
 * Wraps network calls as suspend functions, each forwarding straight to a service from NetService
 * and returning its BaseResp unchanged, with no caching, mapping or error handling. Most calls go
 * to the main API service; the user signature and gift cache configuration go to the voice room
 * service.
 */
package com.ralvarel.money.elsalix.ui.main.repository

import com.elsalix.base_lib.common.AnimationResp
import com.ralvarel.money.elsalix.api.NetService
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateReq
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateResp
import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail
import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp

class MainRepository {

    /**
     * Passes the request through untouched; the only method here that takes an argument.
     */
    suspend fun getAppVersion(req: UpdateReq): BaseResp<UpdateResp> {
        return NetService.getApiService().getAppVersion(req)
    }

    suspend fun orAuthentication(): BaseResp<Boolean> {
        return NetService.getApiService().orAuthentication()
    }

    suspend fun setAuthentication(): BaseResp<String> {
        return NetService.getApiService().setAuthentication()
    }

    suspend fun getLicense(): BaseResp<String> {
        return NetService.getApiService().getLicense()
    }

    suspend fun getUserSig(): BaseResp<String> {
        return NetService.getVoiceRoomApiService().getUserSig()
    }

    suspend fun giftCacheConfig(): BaseResp<List<AnimationResp>> {
        return NetService.getVoiceRoomApiService().giftCacheConfig()
    }

    suspend fun getHotGift(): BaseResp<HotGiftResp> {
        return NetService.getApiService().getHotGift()
    }

    /**
     * Takes no arguments; the list comes straight from the main API service.
     */
    suspend fun saveHotGift(): BaseResp<List<GiftDetail>> {
        return NetService.getApiService().saveHotGift()
    }

}
