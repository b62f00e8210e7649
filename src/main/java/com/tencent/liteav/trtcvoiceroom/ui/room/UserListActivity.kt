/*
 * Shows a refreshable, paged list of users for a single room. start puts the room id into the
 * Intent under "roomid", roomId reads it back, and initData copies it into the view model's
 * request before loading the first page, which the UserListAdapter renders.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import android.content.Context
import android.content.Intent
import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.base.activity.refresh.RefreshListMvvmActivity
import com.tencent.liteav.trtcvoiceroom.resp.RoomUserDetailResp
import com.tencent.liteav.trtcvoiceroom.ui.adapter.UserListAdapter
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.UserListViewModel

class UserListActivity :
    RefreshListMvvmActivity<UserListViewModel, RoomUserDetailResp, UserListAdapter.AvatarVH>() {
    /**
     * Read lazily from the launching Intent. It is null when the activity was started without the
     * "roomid" extra.
     */
    val roomId: String? by lazy { intent.getStringExtra("roomid") }

    override fun initView() {
    }

    override fun initData() {
        // Must run before loadFirstPageData so the first request carries the room id. If
        // mViewModel or its req is null, the assignment is skipped but the load still runs.
        mViewModel?.req?.roomId = roomId
        loadFirstPageData()
    }

    override fun initRefreshAdapter(): BaseQuickAdapter<RoomUserDetailResp, UserListAdapter.AvatarVH> {
        return UserListAdapter()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, UserListActivity::class.java).apply {
                // The key must match the one roomId reads, or roomId comes back null.
                putExtra("roomid", roomId)
            }
            context.startActivity(intent)
        }
    }
}
