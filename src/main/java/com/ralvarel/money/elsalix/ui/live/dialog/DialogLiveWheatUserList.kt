/*
 * Bottom-sheet dialog that loads a paged list of users for one group and lets the host accept or
 * reject one of them. The group id comes from the fragment arguments and is copied into the view
 * model request in initData before the first page loads. A tap on accept or reject is reported
 * through onClickListener with that row's item, and then the dialog closes, so each opening gives
 * at most one decision.
 */
package com.ralvarel.money.elsalix.ui.live.dialog

import android.os.Bundle
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.HeaderLiveWheatListLayoutBinding
import com.elsalix.base_lib.base.dialog.refresh.RefreshListMvvmBottomSheetDialog
import com.elsalix.base_lib.common.decoration.SpacesItemDecorationV3
import com.elsalix.base_lib.databinding.FragmentRefreshListBinding
import com.elsalix.base_lib.util.DipUtil
import com.ralvarel.money.elsalix.ui.live.adapter.LiveWheatUserListAdapter
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveWheatUserListViewModel

class DialogLiveWheatUserList : RefreshListMvvmBottomSheetDialog<LiveWheatUserListViewModel, LiveItemResp, LiveWheatUserListAdapter.AvatarVH>() {

    companion object {
        private const val ARG_GROUP_ID = "groupId"



        @JvmStatic
        fun newInstance(groupId : String?): DialogLiveWheatUserList {
            return DialogLiveWheatUserList().apply {
                arguments = Bundle().apply {
                    putString(ARG_GROUP_ID, groupId)
                }
            }
        }
    }

    /**
     * Null when no arguments were set or the key is absent.
     */
    val groupId by lazy { arguments?.getString(ARG_GROUP_ID) }

    var index = -1
    override fun getHeaderLayoutId(): Int {
        return R.layout.header_live_wheat_list_layout
    }


    override fun initRefreshAdapter(): BaseQuickAdapter<LiveItemResp, LiveWheatUserListAdapter.AvatarVH> {
        return LiveWheatUserListAdapter()
    }

    override fun getHeight(): Int {
        // 70% of the screen height, e.g. 2000 px gives 1400.
        return (DipUtil.getScreenHeight() * 0.7f).toInt()
    }

    /**
     * The caller sets this before a row is tapped; the Boolean is true for accept and false for
     * reject, and when it is null a tap only dismisses the dialog.
     */
    var onClickListener: ((isAccept : Boolean,item: LiveItemResp?) -> Unit)? = null

    override fun initAction() {
        mAdapter.addOnItemChildClickListener(R.id.tv_accept) { adapter, view, position ->
            onClickListener?.invoke(true,mAdapter.getItem(position))
            dismiss()
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_reject) { adapter, view, position ->
            onClickListener?.invoke(false,mAdapter.getItem(position))
            dismiss()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        (headerVB as HeaderLiveWheatListLayoutBinding).apply {
            ivBack.setOnClickListener {
                dismiss()
            }
        }
        (mBinding as FragmentRefreshListBinding).apply {
            // The cast expects the base dialog's main binding to be FragmentRefreshListBinding;
            // the decoration gets both spacing values from DipUtil.getIntDip(10f).
            recyclerView.addItemDecoration(
                SpacesItemDecorationV3(
                    DipUtil.getIntDip(10f),
                    DipUtil.getIntDip(10f)
                )
            )
        }

    }


    override fun initObserver() {
        super.initObserver()

    }

    override fun initData() {
        // groupId is set before loadFirstPageData, so the first page query targets this group.
        mViewModel.req.groupId = groupId
        loadFirstPageData()
    }

    private fun showUserInfo(userId: Int?, userType: Int?) {}
}
