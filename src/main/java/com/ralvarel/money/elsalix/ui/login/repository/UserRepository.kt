/*
 * Forwards account and profile requests to the API service from NetService, with one suspend
 * function per endpoint. Each function returns that service's BaseResp unchanged. Nothing here is
 * stored between calls, and each call asks NetService.getApiService() for the service again. There
 * is no mapping, validation or error handling, so any exception from the network layer reaches the
 * caller. Every function is a suspend function and must be called from a coroutine.
 */
package com.ralvarel.money.elsalix.ui.login.repository

import com.ralvarel.money.elsalix.api.NetService
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.ui.login.req.CheckMobileReq
import com.ralvarel.money.elsalix.ui.login.req.EditUserReq
import com.ralvarel.money.elsalix.ui.login.req.LoginReq
import com.ralvarel.money.elsalix.ui.login.req.SendCodeReq
import com.ralvarel.money.elsalix.ui.login.resp.CheckMobileResp
import com.ralvarel.money.elsalix.ui.login.resp.CodeResp
import com.ralvarel.money.elsalix.ui.login.resp.CountryResp
import com.ralvarel.money.elsalix.ui.login.resp.LabelsResp
import com.ralvarel.money.elsalix.ui.login.resp.SetSexReq
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.mine.FansResp
import com.ralvarel.money.elsalix.ui.mine.resp.LevelResp
import okhttp3.MultipartBody

/**
 * Has no fields, so any instance behaves the same as any other.
 */
class UserRepository {

    /**
     * The request is passed through as built, and the mobile and type strings are not checked
     * here.
     */
    suspend fun sendCode(req: SendCodeReq): BaseResp<CodeResp> {
        return NetService.getApiService().sendCode(req)
    }

    suspend fun login(req: LoginReq): BaseResp<UserInfoResp> {
        return NetService.getApiService().login(req)
    }
    suspend fun checkMobile(req: CheckMobileReq): BaseResp<CheckMobileResp> {
        return NetService.getApiService().checkMobile(req)
    }
    suspend fun setSex(req: SetSexReq): BaseResp<String> {
        return NetService.getApiService().setSex(req)
    }

    suspend fun getUserInfo(): BaseResp<UserInfoResp> {
        return NetService.getApiService().getUserInfo()
    }
    suspend fun editUserInfo(req: EditUserReq): BaseResp<String> {
        return NetService.getApiService().editUserInfo(req)
    }
    /**
     * The parts are sent exactly as the caller built them, so part names and media types must
     * already be set.
     */
    suspend fun uploadImg(req: List<MultipartBody.Part>): BaseResp<String> {
        return NetService.getApiService().uploadImg(req)
    }
    suspend fun getLabels(): BaseResp<List<LabelsResp>> {
        return NetService.getApiService().getLabels()
    }
    suspend fun getFansAndFollow(): BaseResp<FansResp> {
        return NetService.getApiService().getFansAndFollow()
    }
    suspend fun getUserLevel(): BaseResp<LevelResp> {
        return NetService.getApiService().getUserLevel()
    }
    suspend fun getMine(): BaseResp<UserInfoResp> {
        return NetService.getApiService().getMine()
    }
    suspend fun getCountryList(): BaseResp<List<CountryResp>> {
        return NetService.getApiService().getCountryList()
    }
    /**
     * Nothing is cached, so every call asks the service again.
     */
    suspend fun canUpdateMobile(): BaseResp<Boolean> {
        return NetService.getApiService().canUpdateMobile()
    }
}
