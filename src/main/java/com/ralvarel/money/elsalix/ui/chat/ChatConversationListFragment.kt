/*
 * Shows the IM conversation list, keeps it in step with live changes from the SDK's conversation
 * listener, and supports multi-select deletion and joining a peer's live or party room from the
 * avatar. The view model's conversationList fills covList, which the adapter renders.
 * conversationListener then patches covList in place and re-sorts it whenever something actually
 * changed. After each load or change, the user IDs in covList are subscribed for status updates,
 * and each status batch is handed to the adapter so avatar taps can route by customStatus. One
 * flag, isSelect, drives the header button, the bottom delete bar and load-more together.
 */
package com.ralvarel.money.elsalix.ui.chat

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.FragmentChatConverstaionHeaderLayoutBinding
import com.bralenia.elsalix.databinding.FragmentChatListLayoutBinding
import com.elsalix.base_lib.base.fragment.refresh.RefreshMvvmFragment
import com.elsalix.base_lib.common.decoration.SpacesItemDecoration
import com.elsalix.base_lib.databinding.FragmentMvvmRefreshBinding
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomUtils
import com.ralvarel.money.elsalix.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager

class ChatConversationListFragment : RefreshMvvmFragment<FragmentChatListLayoutBinding, ChatViewModel>() {


    private val conversationAdapter by lazy { ChatConversationListAdapter() }

    /**
     * The adapter is given this list in initView. Every later update mutates it in place and then
     * calls an adapter notify method.
     */
    private val covList = mutableListOf<V2TIMConversation>()

    /**
     * True means the next setDeleteStatus call enters select mode. That method flips the flag
     * after applying the state, so the fragment starts in normal mode.
     */
    private var isSelect = true
    var header: FragmentChatConverstaionHeaderLayoutBinding? = null

    override fun getChildViewLayoutId(): Int {
        return R.layout.fragment_chat_list_layout
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.fragment_chat_converstaion_header_layout
    }

    override fun initView(mRootView: View?) {
        // Pull-to-refresh is off. Only load-more calls loadConversationList again.
        setEnableRefresh(false)
        setEnableLoadMore(true)
        (mBinding as FragmentMvvmRefreshBinding).bgIv.setImageResource(R.drawable.bg_chat_bg)
        header = headerVB as FragmentChatConverstaionHeaderLayoutBinding
        // Moves the title below the status bar: the top margin is the status bar height plus
        // DipUtil.getIntDip(10f).
        val layoutParams = header?.tvTitle?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + DipUtil.getIntDip(10f)
        header?.tvTitle?.layoutParams = layoutParams
        mViewBinding.ryMsg.addItemDecoration(
            SpacesItemDecoration(
                0,
                DipUtil.getIntDip(20f)
            )
        )
        mViewBinding.ryMsg.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.VERTICAL, false
        )

        mViewBinding.ryMsg.adapter = conversationAdapter
        conversationAdapter.submitList(covList)

        // Opens the chat for the row's userID. If getItem returns null, a null ID is passed on.
        conversationAdapter.setOnItemClickListener { adapter, view, position ->
            val model = conversationAdapter.getItem(position)
            ChatConversationActivity.start(requireActivity(), model?.userID)
        }


        // Tapping the avatar of an online user enters the room they are currently in
        conversationAdapter.addOnItemChildClickListener(R.id.ivAvatar) { adapter, view, position ->
            val model = adapter.getItem(position)
            val userID = model?.userID
            // userStatusList is filled by setUserStatus from initData and getUsersStatus. If it is
            // still null, the tap does nothing.
            conversationAdapter.userStatusList?.forEach {
                if (userID == it.userId) {
                    // Only statusType 1 acts. Any other status ignores the tap.
                    if (it.userStatus == 1) {
                        // "live" opens the live room, and "public_party" opens the party room with
                        // mode 0. Any other customStatus, including null, opens the party room
                        // with mode 1.
                        if (it.customStatus == "live") {
                            LivePlayActivity.enterLive(
                                requireActivity(),
                                Utils.getLiveRoomID(userID)
                            )
                        } else if (it.customStatus == "public_party") {
                            val roomId = Utils.getPartyRoomID(userID)
                            VoiceRoomUtils(requireActivity(), roomId, 0)
                        } else {
                            val roomId = Utils.getPartyRoomID(userID)
                            VoiceRoomUtils(requireActivity(), roomId, 1)
                        }
                    }
                }
            }
        }

        // The cancel button and the header button both call the same toggle, so either one leaves
        // select mode.
        mViewBinding.tvCancel.setOnClickListener {
            setDeleteStatus()
        }

        header?.tvSet?.setOnClickListener {
            setDeleteStatus()
        }
        mViewBinding.tvDelete.setOnClickListener {
            val conversationIDList = mutableListOf<String>()
            // Every checked row is collected, whether or not it is on screen.
            conversationAdapter.items.forEach {
                if (it.conversationID in conversationAdapter.checkedIds) {
                    conversationIDList.add(it.conversationID)
                }
            }
            // With nothing checked, no request is sent and the screen stays in select mode.
            if (conversationIDList.isEmpty()) return@setOnClickListener
            // Rows are removed only when the deleteConversationList LiveData reports the deleted
            // conversations back.
            mViewModel.deleteConversationList(conversationIDList)
            LogUtils.e("conversationIDList", conversationIDList)
        }
    }

    override fun initData() {
        // The listener is registered before the first load and removed in onDestroy.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        mViewModel.loadConversationList()
        // Each status push is converted to ConversationUserStatusResp and passed to setUserStatus.
        // The batch holds only the users in that callback.
        UserStatusUtils.addUserStatusListener {
            LogUtils.d("用户状态", GsonUtils.toJson(it))
            val userStatusList = mutableListOf<ConversationUserStatusResp>()
            it?.forEach {
                val resp = ConversationUserStatusResp()
                resp.userId = it.userID
                resp.userStatus = it.statusType
                resp.customStatus = it.customStatus
                userStatusList.add(resp)
            }
            conversationAdapter.setUserStatus(userStatusList)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        // The result arrives through the conversationList observer, not here.
        mViewModel.loadConversationList()
    }

    override fun initObserver() {
        // An empty result only stops the load-more spinner and keeps the current rows. A non-empty
        // result replaces the whole contents of covList, then re-subscribes and fetches the
        // statuses of the IDs now in it.
        mViewModel.conversationList.observe(this) { res ->
            if (res.isEmpty()) {
                finishLoadMore()
                return@observe
            }
            covList.clear()
            covList.addAll(res)
            if (covList.isEmpty()) {
                mViewBinding.emptyView.root.visibility = View.VISIBLE
            } else {
                mViewBinding.emptyView.root.visibility = View.GONE
            }
            conversationAdapter.notifyDataSetChanged()
            finishLoadMore()
            addUserStatus()
            getUsersStatus()
        }

        // Each reported ID is looked up in covList as it stands at that moment. The notified index
        // is therefore valid after earlier removals. Null or unknown IDs are skipped.
        mViewModel.deleteConversationList.observe(this) { res ->
            res.forEach {
                if (it.conversationID == null) return@forEach
                val pos =
                    covList.indexOfFirst { conversation ->
                        conversation.conversationID == it.conversationID
                    }
                if (pos == -1) return@forEach
                covList.removeAt(pos)
                conversationAdapter.notifyItemRemoved(pos)
            }
            // Afterwards the screen leaves select mode and the adapter's selection is switched
            // off.
            setDeleteStatus()
            conversationAdapter.onSelect(false)
        }
    }

    var lastList: List<String>? = null

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)
            LogUtils.e("onConversationChanged", GsonUtils.toJson(conversationList))
            // The empty view is hidden as soon as the callback runs, even for a null list.
            mViewBinding.emptyView.root.visibility = View.GONE
            var hasNew = false
            // Any conversation whose userID is "administrator" is pinned, and the callback ignores
            // errors. Each conversation then either replaces the row with the same conversationID
            // or is appended at the end.
            conversationList?.forEach {
                if (it.userID == "administrator") {
                    V2TIMManager.getConversationManager().pinConversation(
                        it.conversationID, true,
                        object : V2TIMCallback {
                            override fun onError(code: Int, desc: String) {

                            }

                            override fun onSuccess() {

                            }

                        }
                    )
                }
                val indexOfFirst =
                    covList.indexOfFirst { covItem -> it.conversationID == covItem.conversationID }
                if (indexOfFirst != -1) {
                    // An incoming object equal to the stored one changes nothing and does not set
                    // hasNew.
                    if (covList[indexOfFirst] == it) return@forEach
                    covList[indexOfFirst] = it
                    conversationAdapter.notifyItemChanged(indexOfFirst)
                    hasNew = true
                    return@forEach
                }
                covList.add(it)
                conversationAdapter.notifyItemInserted(covList.size - 1)
                hasNew = true

            }
            // Rows are re-sorted only after a replace or an append. Pinned rows come first, then
            // rows with the larger orderKey. For example, a pinned row with orderKey 5 sorts above
            // an unpinned row with orderKey 9.
            if (hasNew) {
                val comparator =
                    compareByDescending<V2TIMConversation> { it.isPinned } // 置顶对话在前面
                        .thenByDescending { it.orderKey } // 最后一条消息的时间在前面
                covList.sortWith(comparator)
                conversationAdapter.notifyDataSetChanged()
            }
            // Re-subscribes every ID in covList, not just the changed ones.
            if (conversationList != null) addUserStatus()
        }

        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            super.onNewConversation(conversationList)
            LogUtils.e("onNewConversation", GsonUtils.toJson(conversationList))
        }

        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            super.onConversationDeleted(conversationIDList)
            LogUtils.e("onConversationDeleted", GsonUtils.toJson(conversationIDList))
        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount)
        }

        override fun onSyncServerStart() {
            super.onSyncServerStart()
            // The sync indicator is updated only while the fragment is visible. A sync that
            // finishes while hidden can leave the text that was last shown.
            if (isVisibleToUser) {
                header?.tvStatus?.visibility = View.VISIBLE
                header?.tvStatus?.text = getString(R.string.msg_loading)
            }
        }

        override fun onSyncServerFinish() {
            super.onSyncServerFinish()
            if (isVisibleToUser) {
                header?.tvStatus?.visibility = View.INVISIBLE
            }
        }

        override fun onSyncServerFailed() {
            super.onSyncServerFailed()
            if (isVisibleToUser) {
                header?.tvStatus?.visibility = View.VISIBLE
                header?.tvStatus?.text = getString(R.string.send_msg_fail)
            }
        }
    }

    private fun addUserStatus() {
        // Subscribes the userID of every row in covList. The null listener passed here means no
        // result callback is registered.
        covList.map { it.userID }.let {
            UserStatusUtils.subscribeUserStatus(it, null)
        }
    }

    private fun getUsersStatus() {
        covList.map { it.userID }.let {
            // A new list is built on each call and filled inside the callback. The adapter
            // receives only the statuses returned for this request.
            val userList = mutableListOf<ConversationUserStatusResp>()
            UserStatusUtils.getUserStatus(it) { res ->
                res?.forEach {
                    val resp = ConversationUserStatusResp()
                    resp.userId = it?.userID
                    resp.userStatus = it?.statusType
                    resp.customStatus = it?.customStatus
                    userList.add(resp)
                }
                conversationAdapter.setUserStatus(userList)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops listener callbacks first, then unsubscribes the status of the current rows' users.
        // An empty covList skips the unsubscribe.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        covList.map { it.userID }.let {
            if (covList.isEmpty()) return
            UserStatusUtils.unsubscribeUserStatus(it, null)
        }
    }

    /**
     * Whenever the fragment becomes visible again, it refreshes the subscription and the statuses,
     * since either may have changed while it was hidden.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        addUserStatus()
        getUsersStatus()
    }

    // Toggles between the normal list and the multi-select delete mode
    private fun setDeleteStatus() {
        // In select mode the header shows Done in the accent color. Otherwise it shows management
        // in grey.
        header?.tvSet?.text = getString(if (isSelect) com.mh.mhui.R.string.Done else R.string.management)
        header?.tvSet?.setTextColor(
            ColorUtils.getColor(
                if (isSelect) R.color.color_FF3366 else com.mh.mhui.R.color.color_999999
            )
        )
        conversationAdapter.onSelect(isSelect)
        mViewBinding.clBottom.visibility = if (isSelect) View.VISIBLE else View.GONE
        // Load-more is disabled while selecting, so no reload replaces covList's contents until
        // select mode ends.
        setEnableLoadMore(!isSelect)
        isSelect = !isSelect
    }

}
