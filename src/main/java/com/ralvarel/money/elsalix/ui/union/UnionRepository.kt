/*
 * Forwards each guild, anchor and operator request to the API service from NetService and returns
 * its BaseResp unchanged. The class holds no state. Most methods pass their argument straight
 * through. getAnchorList picks one of three endpoints, and a few methods build the request body
 * themselves. Every method is a suspend function, so it must be called from a coroutine.
 */
package com.ralvarel.money.elsalix.ui.union

import com.elsalix.base_lib.base.ListItemModel
import com.ralvarel.money.elsalix.api.NetService
import com.ralvarel.money.elsalix.common.BaseResp
import com.ralvarel.money.elsalix.utils.UserInfoUtils

class UnionRepository {

    suspend fun getOperateCount(): BaseResp<UnionResp> {
        return NetService.getApiService().getOperateCount()
    }

    suspend fun getOperateConfig(): BaseResp<OperateConfigResp> {
        return NetService.getApiService().getOperateConfig()
    }

    /**
     * Returns the same UnionResp type as getOperateCount, but from a different endpoint.
     */
    suspend fun getOperateDetail(): BaseResp<UnionResp> {
        return NetService.getApiService().getOperateDetail()
    }

    //type 为 1 查主播，为 2 查公会，其余按公会查主播
    suspend fun getAnchorList(pageReq: PageReq): BaseResp<ListItemModel<AnchorItem>> {
        // A type of 3, or any other value besides 1 and 2, falls through to pageAnchorByGuildId.
        if (pageReq?.type == 1) {
            //主播列表
            return NetService.getApiService().getAnchor(pageReq)
        } else if (pageReq?.type == 2) {
            return NetService.getApiService().getUnion(pageReq)
        } else {
            return NetService.getApiService().pageAnchorByGuildId(pageReq)
        }
    }

    suspend fun receive(): BaseResp<String> {
        return NetService.getApiService().receive()
    }

    suspend fun createUnion(createUnionReq: CreateUnionReq): BaseResp<UnionCreateResp> {
        return NetService.getApiService().createUnion(createUnionReq)
    }

    suspend fun bindMember(createUnionReq: CreateUnionReq): BaseResp<String> {
        return NetService.getApiService().bindMember(createUnionReq)
    }

    /**
     * Served by the getGuildInfo endpoint, whose payload is UnionDetailResp.
     */
    suspend fun getUnionDetail(): BaseResp<UnionDetailResp> {
        return NetService.getApiService().getGuildInfo()
    }

    suspend fun getAddAnchorCount(): BaseResp<OperateConfigResp> {
        return NetService.getApiService().getAddAnchorCount()
    }

    suspend fun bindAnchor(bindAnchorReq: BindAnchorReq): BaseResp<String> {
        return NetService.getApiService().bindAnchor(bindAnchorReq)
    }

    suspend fun deleteAnchor(bindAnchorReq: BindAnchorReq): BaseResp<String> {
        return NetService.getApiService().deleteAnchor(bindAnchorReq)
    }

    suspend fun updateUnion(updateUnionReq: UpdateUnionReq): BaseResp<String> {
        return NetService.getApiService().updateInfo(updateUnionReq)
    }

    suspend fun receiveShare(guildID: Int?): BaseResp<String> {
        // Only guildId is set on the BindAnchorReq body, and a null guildID is passed along as it
        // is.
        return NetService.getApiService().receiveShare(BindAnchorReq(guildId = guildID))
    }

    suspend fun getConfig(): BaseResp<ConfigResp> {
        // The key is fixed, so this always fetches the guild_rules config entry.
        return NetService.getApiService().getConfigByKey(ConfigReq("guild_rules"))
    }

    suspend fun getAnchorOnline(req: Int): BaseResp<OperateConfigResp> {
        // The caller gives only the status. filterUserId is read from UserInfoUtils.getUser() each
        // time this method runs.
        return NetService.getApiService().getAnchorOnline(
            PageReq(
                status = req,
                filterUserId = UserInfoUtils.getUser().id
            )
        )
    }

    suspend fun inviteAnchor(): BaseResp<ConfigResp> {
        return NetService.getApiService().inviteAnchor()
    }

}
