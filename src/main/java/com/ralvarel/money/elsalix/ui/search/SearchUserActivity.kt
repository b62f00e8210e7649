/*
 * Runs a user search screen in which a header text field drives a paged result list, while a
 * history panel in flOther shows saved search words whenever the field is empty. Non-empty text
 * hides the panel, stores the text as the request condition and reloads page one; clearing the
 * text brings the history back. Taps on a result's avatar or action button first save the current
 * word. They then open a live or voice room, show a profile dialog, or call followUser. The result
 * of followUser arrives through followSuccess and is applied to the row stored in index, so index
 * must be set before that call.
 */
package com.ralvarel.money.elsalix.ui.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivitySearchUserBinding
import com.bralenia.elsalix.databinding.SearchHistoryLayoutBinding
import com.google.android.material.snackbar.Snackbar
import com.elsalix.base_lib.base.activity.refresh.RefreshListMvvmActivity
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.live.fragment.LivePlayFragment
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.voiceroom.req.JoinRoomDetailReq
import com.ralvarel.money.elsalix.ui.voiceroom.viewmodel.TRTCVoiceRoomViewModel
import com.tencent.liteav.trtcvoiceroom.RoomUtils
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.req.VoiceRoomUserReq
import com.tencent.liteav.trtcvoiceroom.ui.dialog.DialogUserInfo
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomBaseActivity
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel

/**
 * The type arguments are the list view model, the row item and the result adapter's holder;
 * mBinding, mAdapter, headerVB and loadFirstPageData are inherited from the base class.
 */
class SearchUserActivity : RefreshListMvvmActivity<SearchListViewModel, UserInfoResp, SearchResultAdapter.VH>() {
    /**
     * Stays null until initView casts headerVB to this type.
     */
    var headerBinding: ActivitySearchUserBinding? = null
    var historyView: SearchHistoryLayoutBinding? = null
    /**
     * Lazy, so each view model is built on first use; their joinDetail and followSuccess are
     * observed in initObserver.
     */
    val roomViewModel by lazy { TRTCVoiceRoomViewModel() }
    val followViewModel by lazy { VoiceRoomViewModel() }
    val historyAdapter by lazy { SearchHistoryAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchUserActivity::class.java))
        }
    }

    override fun initView() {
        historyView =
            DataBindingUtil.inflate(layoutInflater, R.layout.search_history_layout, null, false)
        // Inflated without a parent and then added to flOther, so the history panel is shown or
        // hidden by changing flOther's visibility.
        mBinding.flOther.addView(historyView?.root)
        historyView?.ry?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        historyView?.ry?.adapter = historyAdapter
        // The cast relies on getHeaderLayoutId returning activity_search_user.
        headerBinding = headerVB as ActivitySearchUserBinding
        headerBinding?.let {
            it.ivClear.setOnClickListener {
                headerBinding?.editSearch?.setText("")
            }
            it.editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // showHistory checks the field again and shows the panel only if saved words
                    // exist.
                    if (s?.isEmpty() == true) {
                        showHistory()
                    } else {
                        mBinding.flOther.visibility = View.GONE
                        // Each change starts a new search, so typing "ab" sets conditions to "a"
                        // and then to "ab", with a first-page reload after each.
                        mViewModel?.req?.conditions = s.toString()
                        loadFirstPageData()
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            it.tvCancel.setOnClickListener {
                finish()
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.ivAvatar) { adapter, view, position ->
            mAdapter.getItem(position)?.let { item ->
                MMKVUtils.getInstance().saveSearchWord(headerBinding?.editSearch?.text.toString())
                // A user who is live opens the room, otherwise the profile dialog is shown
                if (item.status == 1) {
                    // When a room is minimized, entering another is refused with a snackbar, but
                    // the search word has already been saved.
                    if (VoiceRoomBaseActivity.mIsSmall || LivePlayFragment.mIsSmall) {
                        Snackbar.make(
                            mBinding.root,
                            getString(R.string.ing_live_plz),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return@addOnItemChildClickListener
                    }
                    // Type 1 joins a party only when partyType is 0, and any other partyType does
                    // nothing; other types open the live view by groupId.
                    if (item.type == 1) {
                        if (item.partyType == 0) {
                            // Hidden again in the joinDetail observer.
                            showLoadingDialog()
                            roomViewModel.joinParty(JoinRoomDetailReq(item.groupId?.toInt()))
                        }
                    } else {
                        LivePlayActivity.enterLive(this, item.groupId)
                    }
                } else {
                    DialogUserInfo.newInstance(VoiceRoomUserReq(tarUserId = item.userId), null).apply {
                        // Marks the row as followed in place by position, without using index or
                        // followSuccess.
                        setOnFollowClick {
                            mAdapter.getItem(position)?.let {
                                it.isFans = 1
                            }
                            mAdapter.notifyItemChanged(position)
                        }
                        showNow(supportFragmentManager, "userInfo")
                    }
                }
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.tv_action) { _, _, index ->
            mAdapter.getItem(index)?.let { item ->
                this.index = index
                showLoadingDialog()
                MMKVUtils.getInstance().saveSearchWord(headerBinding?.editSearch?.text.toString())
                // Follows a user not yet followed, unfollows an offline one, or enters the live room
                if (item.isFans == 1) {
                    // Only when isFans is 1 does this check status and type; the immediate live
                    // entry is the only branch that hides the loading dialog here.
                    if (item.status == 1) {
                        if (item.type == 0) {
                            hideLoadingDialog()
                            LivePlayActivity.enterLive(this, item.groupId)
                        } else {
                            // Loading stays visible until joinDetail delivers a result.
                            roomViewModel.joinParty(JoinRoomDetailReq(item.groupId?.toInt()))
                        }
                    } else {
                        followViewModel.followUser(FollowReq(item.userId), 1)
                    }
                } else {
                    followViewModel.followUser(FollowReq(item.userId), 0)
                }

            }
        }
        // Setting the text fires onTextChanged, which runs the search for the chosen word.
        historyAdapter.setOnItemClickListener { _, _, position ->
            headerBinding?.editSearch?.setText(historyAdapter.getItem(position))
            mBinding.flOther.visibility = View.GONE
        }
        historyAdapter.addOnItemChildClickListener(R.id.iv_clear) { _, _, position ->
            MMKVUtils.getInstance().deleteSearchWord(historyAdapter.getItem(position))
            historyAdapter.removeAt(position)
            if (historyAdapter.items.isEmpty()) {
                mBinding.flOther.visibility = View.GONE
            }
        }
        historyView?.ivClear?.setOnClickListener {
            // Clears the stored history but leaves the adapter's list in place; showHistory later
            // reloads the list from storage.
            MMKVUtils.getInstance().clear("search_history")
            mBinding.flOther.visibility = View.GONE
        }
    }

    /**
     * -1 until an action button is tapped.
     */
    var index: Int = -1
    override fun initData() {
        // A null condition loads the first page with no filter.
        mViewModel?.req?.conditions = null
        loadFirstPageData()
        showHistory()
    }

    override fun initObserver() {
        super.initObserver()
        roomViewModel.joinDetail.observe(this) {
            hideLoadingDialog()
            // The !! throws if joinDetail emits null.
            RoomUtils.enterRoom(it!!) {

            }
        }
        followViewModel.followSuccess.observe(this) {
            hideLoadingDialog()
            // When second is false, only the loading dialog is hidden and no row changes.
            if (it.second) {
                // first equal to 1 marks the row as followed and shows a toast; any other value
                // marks it as not followed.
                if (it.first == 1) {
                    ToastUtils.showShort(getString(R.string.seguido))
                    mAdapter.getItem(index)?.let { item ->
                        item.isFans = 1
                    }
                } else {
                    mAdapter.getItem(index)?.let { item ->
                        item.isFans = 0
                    }
                }
                mAdapter.notifyItemChanged(index)
            }
        }
    }


    private fun showHistory() {
        if (headerBinding?.editSearch?.text?.isEmpty() == true) {
            // With empty text and no saved words, the panel's visibility is left unchanged.
            if (MMKVUtils.getInstance().searchHistory.isNotEmpty()) {
                historyAdapter.submitList(MMKVUtils.getInstance().searchHistory)
                mBinding.flOther?.visibility = View.VISIBLE
            }
        } else {
            mBinding.flOther?.visibility = View.GONE
        }
    }

    override fun isShowTitleBar() = false
    override fun isAddStatusBarHeight() = true
    override fun initRefreshAdapter() = SearchResultAdapter()

    /**
     * Lets the base list fetch further pages with the same conditions.
     */
    override fun enableLoadMore() = true

    override fun getHeaderLayoutId() = R.layout.activity_search_user
}
