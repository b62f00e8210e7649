/*
 * Backs a paged, refreshable list of room users and the follow action on them.
 * RefreshListViewModel calls loadByPage with each page number. That call writes the page into the
 * shared req, fetches, publishes the total count to userCount and returns the page's list.
 * followUser sends a follow request and reports the outcome through followSuccess.
 */
package com.tencent.liteav.trtcvoiceroom.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.req.UserListReq
import com.tencent.liteav.trtcvoiceroom.resp.RoomUserDetailResp
import com.tencent.liteav.trtcvoiceroom.ui.repository.VoiceRoomRepository

class UserListViewModel : RefreshListViewModel<RoomUserDetailResp>() {

    val repository: VoiceRoomRepository by lazy { VoiceRoomRepository() }
    var userCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Reused for every page; only page is overwritten, so other fields set by the caller persist
     * between loads.
     */
    var req = UserListReq()

    var followSuccess: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()

    override suspend fun loadByPage(page: Int): List<RoomUserDetailResp>? {
        req.page = page
        val resp = repository.getPartyUserList(req)
        // userCount is re-posted on each page load and becomes null when the response has no data.
        userCount.value = resp?.data?.count
        return resp.data?.list
    }

    /**
     * The req parameter shadows the req field used for paging.
     */
    fun followUser(req: FollowReq, type: Int) {
        launchOnUI {
            repository.followUser(req, type)
                .fetchData(
                    { _ ->
                        if (type == 0) {
                            followSuccess.value = Pair(1, true)
                        } else {
                            followSuccess.value = Pair(0, true)
                        }
                    },
                    { err ->
                        ToastUtils.showShort(err?.msg)
                        // On failure the error message is toasted and Pair(0, false) is posted, so
                        // observers tell failure apart by the false second value.
                        followSuccess.value = Pair(0, false)
                    })
        }
    }
}
