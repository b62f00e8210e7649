/*
 * Bottom-sheet list of a room's users, loaded through UserListViewModel with paging from the
 * refresh base class. The room and host data come from the arguments set in newInstance, and
 * roomId is copied into the view model request before the first page loads. Row taps either open
 * DialogUserInfo or send a follow request. The index field connects a follow tap to the
 * followSuccess observer, which marks that row followed. The profile dialog can also update rows
 * by userId, and closing it reloads the first page.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.elsalix.base_lib.base.dialog.refresh.RefreshListMvvmBottomSheetDialog
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogRoomUserHeadBinding
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.req.VoiceRoomUserReq
import com.tencent.liteav.trtcvoiceroom.resp.RoomUserDetailResp
import com.tencent.liteav.trtcvoiceroom.ui.adapter.UserListAdapter
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.UserListViewModel

class DialogUserList :
    RefreshListMvvmBottomSheetDialog<UserListViewModel, RoomUserDetailResp, UserListAdapter.AvatarVH>() {

    /**
     * Lazily read from the Bundle that newInstance fills; null if the dialog was created without
     * it.
     */
    val roomId by lazy { arguments?.getString("roomId") }
    val mainId by lazy { arguments?.getString("mainId") }
    val mainName by lazy { arguments?.getString("mainName") }
    val mainAvatar by lazy { arguments?.getString("mainAvatar") }

    // Position of the item whose follow button was last tapped
    var index = -1

    companion object {
        @JvmStatic
        fun newInstance(
            roomId: String,
            mainId: String,
            mainName: String?,
            mainAvatar : String?
        ): DialogUserList = DialogUserList().apply {
            this.arguments = Bundle().apply {
                putString("roomId", roomId)
                putString("mainId", mainId)
                putString("mainName", mainName)
                putString("mainAvatar", mainAvatar)
            }
        }
    }

    override fun initRefreshAdapter(): BaseQuickAdapter<RoomUserDetailResp, UserListAdapter.AvatarVH> {
        return UserListAdapter()
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.dialog_room_user_head
    }

    override fun getHeight(): Int {
        // Seventy percent of the screen height, e.g. 2000 px gives 1400 px.
        return (DipUtil.getScreenHeight() * 0.7f).toInt()
    }

    override fun initAction() {
        mAdapter.addOnItemChildClickListener(R.id.image_profile) { adapter, view, position ->
            if (mainId == UserModelManager.getUser().userId) {
                showUserInfo(adapter.getItem(position)?.userId,2)
            } else {
                showUserInfo(adapter.getItem(position)?.userId,0)
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_chat) { adapter, view, position ->
            // Opens the chat screen of the host app
            startActivity(Intent().apply {
                setClassName(
                    "com.bralenia.highlanderbox",
                    "com.ralvarel.money.elsalix.ui.chat.ChatConversationActivity"
                )
                // userId is sent as a String extra, or null when the row is missing.
                putExtra("uid", adapter.getItem(position)?.userId?.toString())
            })
        }
        mAdapter.addOnItemChildClickListener(R.id.button_add) { adapter, view, position ->
            index = position
            // isFans() == 1 means the user is already followed, so the tap opens the profile
            // instead of following again.
            if (adapter.getItem(position)?.isFans() == 1) {
                if (mainId == UserModelManager.getUser().userId) {
                    showUserInfo(adapter.getItem(position)?.userId,2)
                } else {
                    showUserInfo(adapter.getItem(position)?.userId,0)
                }
            } else {
                adapter.getItem(position)?.let {
                    mViewModel.followUser(
                        FollowReq(adapter.getItem(position)?.userId),
                        it.isFans()
                    )
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        (headerVB as DialogRoomUserHeadBinding).ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        // Must be set before loadFirstPageData, since the request carries the room filter.
        mViewModel.req.roomId = roomId
        loadFirstPageData()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.userCount.observe(this){
            (headerVB as DialogRoomUserHeadBinding).tvHead.text = getString(R.string.usuario_de_la_sala,("${it?:0}"))
        }
        mViewModel.followSuccess.observe(this) {
            // Only a pair whose second is true and whose first is 1 counts as a completed follow;
            // any other result leaves the row unchanged.
            if (it.second && it.first == 1) {
                ToastUtils.showShort(
                    "${
                        getString(R.string.trtcvoiceroom_tv_im_followed)
                    }"
                )
                // If index is still -1, no row has been tapped, and the guard below skips the
                // refresh.
                mAdapter.getItem(index)?.setFans(1)
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun showUserInfo(userId : Int?,userType:Int) {
        var dialogUserInfo = DialogUserInfo.newInstance(
            VoiceRoomUserReq(
                roomId,
                userId,
                userType,
                mainAvatar,
                mainName
            ), mainId?.toInt()
        )
        dialogUserInfo.setOnFollowClick {
            // The profile dialog reports a userId, so every row with that id is marked followed,
            // and indexOf supplies its adapter position.
            for (item in mAdapter.items){
                if (item.userId == it){
                    item.setFans(1)
                    mAdapter.notifyItemChanged(mAdapter.items.indexOf(item))
                }
            }
        }
        dialogUserInfo.setOnDismiss {
            // Reloading after the profile closes brings the list back in line with any changes
            // made there.
            loadFirstPageData()
        }
        dialogUserInfo.show(childFragmentManager,"")
    }
}
