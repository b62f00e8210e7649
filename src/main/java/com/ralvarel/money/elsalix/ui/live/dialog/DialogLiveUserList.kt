/*
 * Bottom-sheet dialog that shows a paged list of users for one live room, in one of two modes
 * chosen by the type argument: 0 shows the online-members header with online count, heat and
 * ranking, and any other value shows the contribution header. The room LiveItemResp and the type
 * travel through the fragment arguments and are read lazily. initData copies the room's groupId
 * and the type into the view model request before the first page loads. Row taps open a user-info
 * dialog, follow a user with an immediate row update, or start a chat.
 */
package com.ralvarel.money.elsalix.ui.live.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.HeaderLiveContributeLayoutBinding
import com.bralenia.elsalix.databinding.HeaderLiveOnlineUserLayoutBinding
import com.elsalix.base_lib.base.dialog.refresh.RefreshListMvvmBottomSheetDialog
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.ralvarel.money.elsalix.ui.chat.ChatConversationActivity
import com.ralvarel.money.elsalix.ui.live.adapter.LiveUserListAdapter
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveUserListViewModel
import com.tencent.liteav.trtcvoiceroom.req.FollowReq

class DialogLiveUserList : RefreshListMvvmBottomSheetDialog<LiveUserListViewModel, LiveItemResp, LiveUserListAdapter.AvatarVH>() {

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_DATA = "data"

        /**
         *type 0 成员   1 排行
         */
        @JvmStatic
        fun newInstance(data: LiveItemResp?, type: Int): DialogLiveUserList {
            return DialogLiveUserList().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                    putInt(ARG_TYPE, type)
                }
            }
        }
    }

    /**
     * Null when no arguments Bundle is set; a missing key reads as 0.
     */
    val type by lazy { arguments?.getInt(ARG_TYPE, 0) }
    val data by lazy {
        arguments?.let {
            // API 33 and up use the typed getParcelable; older releases use the untyped call with
            // a safe cast, so a stored value of another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_DATA, LiveItemResp::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_DATA) as? LiveItemResp
            }
        }
    }
    var index = -1
    override fun getHeaderLayoutId(): Int {
        // type is Int?, so a null type fails this check and gets the contribution header.
        return if (type == 0)
            R.layout.header_live_online_user_layout
        else
            R.layout.header_live_contribute_layout
    }


    override fun initRefreshAdapter(): BaseQuickAdapter<LiveItemResp, LiveUserListAdapter.AvatarVH> {
        return LiveUserListAdapter(type ?: 0)
    }

    /**
     * 70% of the screen height, e.g. 2400 px gives 1680.
     */
    override fun getHeight(): Int {
        return (DipUtil.getScreenHeight() * 0.7f).toInt()
    }

    override fun initAction() {
        // Copies the room's wheatList, groupId and userId onto the tapped item, and sets tarUserId
        // from the item's own id, before passing it to DialogLiveUserInfo; the adapter item itself
        // is changed.
        mAdapter.addOnItemChildClickListener(R.id.image_profile) { adapter, view, position ->
            adapter.getItem(position)?.wheatList = data?.wheatList
            adapter.getItem(position)?.tarUserId = adapter.getItem(position)?.id?.toInt()
            adapter.getItem(position)?.groupId = data?.groupId
            adapter.getItem(position)?.userId = data?.userId
            val dialog = DialogLiveUserInfo.newInstance(adapter.getItem(position))
            dialog.show(childFragmentManager)
        }
        mAdapter.addOnItemChildClickListener(R.id.button_add) { adapter, view, position ->
            this.index = position
            // Runs only when isFans is non-null: the row is marked as followed (1) and redrawn
            // before the request, while followUser receives the earlier isFans value.
            adapter.getItem(position)?.isFans?.let {
                val isFans = it
                mAdapter.getItem(index)?.isFans = 1
                mAdapter.notifyItemChanged(index)
                mViewModel.followUser(FollowReq(adapter.getItem(position)?.id?.toInt()), isFans)
            }
        }
        // Only rows with a non-null id start a chat.
        mAdapter.addOnItemChildClickListener(R.id.tv_chat) { adapter, view, position ->
            adapter.getItem(position)?.id?.let { id ->
                ChatConversationActivity.start(requireActivity(), id)
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        if (type == 0) {
            (headerVB as HeaderLiveOnlineUserLayoutBinding).also { binding ->
                SpanUtils.with(binding.tvOnline)
                    .append(getString(R.string.live_user_online_nmuber))
                    .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_999999))
                    .append(data?.onlineMemberNum.toString())
                    .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
                    .create()
                // Heat is the online count times 100, e.g. 37 online gives 3700; with no count it
                // shows 100.
                SpanUtils.with(binding.tvHot)
                    .append(getString(R.string.live_room_hot))
                    .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_999999))
                    .append(((data?.onlineMemberNum ?: 1) * 100).toString())
                    .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
                    .create()
                // A missing ranking shows 999.
                SpanUtils.with(binding.tvRanking)
                    .append(getString(R.string.live_room_am))
                    .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_999999))
                    .append((data?.ranking ?: 999).toString())
                    .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
                    .create()
                binding.ivBack.setOnClickListener {
                    dismiss()
                }
                binding.tvContribution.setOnClickListener {
                    // Shown on the activity's fragment manager because this dialog's child manager
                    // goes away once it is dismissed; showNow shows the new dialog synchronously
                    // before dismiss runs.
                    DialogLiveUserList.newInstance(data, 1).showNow(requireActivity().supportFragmentManager, "")
                    dismiss()
                }
            }
        } else {
            (headerVB as HeaderLiveContributeLayoutBinding).ivBack.setOnClickListener {
                dismiss()
            }
        }

    }


    override fun initObserver() {
        super.initObserver()
        mViewModel.followSuccess.observe(this) {
            // The toast appears only when the pair's first value is 1 and its second is true.
            if (it.second == true && it.first == 1) {
                ToastUtils.showShort(getString(R.string.seguido))
            }
        }
    }

    override fun initData() {
        // Both filter fields are set before loadFirstPageData, so the first page query uses this
        // room and mode.
        mViewModel.req.groupId = data?.groupId
        mViewModel.req.type = type
        loadFirstPageData()
    }

    private fun showUserInfo(userId: Int?, userType: Int?) {}
}
