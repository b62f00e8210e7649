/*
 * Pages a live-room user list and follows users from it. The refresh-list base class calls
 * loadByPage with a page number. The shared req object carries that page along with the type that
 * picks which repository call runs. followUser reports its result through followSuccess as a pair
 * of follow state and success flag.
 */
package com.ralvarel.money.elsalix.ui.live.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.elsalix.base_lib.base.activity.refresh.RefreshListViewModel
import com.ralvarel.money.elsalix.ui.live.LiveRepository
import com.ralvarel.money.elsalix.ui.live.req.LiveListReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.ui.repository.VoiceRoomRepository

class LiveUserListViewModel:RefreshListViewModel<LiveItemResp>(){
    val repository:LiveRepository by lazy { LiveRepository() }
     /**
      * This object is mutable and shared across loads, so set type before paging, because
      * loadByPage overwrites only page.
      */
     var req = LiveListReq()

    var followSuccess: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
    val followRepository:VoiceRoomRepository by lazy { VoiceRoomRepository() }


    override suspend fun loadByPage(page: Int): List<LiveItemResp>? {
        req.page = page
        // Type 0 lists room members; every other type lists contributions
        return when(req.type){
            0->{
                val data = repository.pageMembers(req = req)
                // Null response data or null records yields null rather than an empty list.
                data.data?.records
            }
            else->{
                val data = repository.getContribution(req = req)
                data.data?.records
            }
        }
    }
    /**
     * Type 0 gives state 1 on success and any other type gives 0, so following with type 0 posts
     * Pair(1, true).
     */
    fun followUser(req: FollowReq, type: Int) {
        launchOnUI {
            followRepository.followUser(req, type).fetchData({
                // The first value is the resulting follow state
                followSuccess.value = Pair(if (type == 0) 1 else 0, true)
            }, {
                ToastUtils.showShort(it?.msg)
                // On failure the state is reported as 0 with false, whatever type was requested.
                followSuccess.value = Pair(0, false)
            })
        }
    }

}
