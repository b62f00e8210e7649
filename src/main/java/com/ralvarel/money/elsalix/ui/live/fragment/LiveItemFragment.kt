/*
 * Hosts a ViewPager2 of live audience pages. It starts with one page for the room id passed in its
 * arguments. initData posts that page through the view model's liveDataResp, and the observer
 * hands each list to MyFragmentStateAdapter. Each page change exits the old room and either
 * switches to or enters the new one. Near the end of the list, it asks the view model for more
 * pages.
 */
package com.ralvarel.money.elsalix.ui.live.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.FragmentLivePlayLayoutBinding
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment
import com.ralvarel.money.elsalix.ui.live.event.LiveVP2Event
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel
import com.ralvarel.money.elsalix.utils.ViewPager2Utils

class LiveItemFragment :
    BaseMvvmFragment<FragmentLivePlayLayoutBinding, LiveViewModel>() {

    companion object {
        /**
         * The room id is stored under the same key that roomId reads back, and a null id is stored
         * as it is.
         */
        fun newInstance(liveRoomId: String?): LiveItemFragment {
            val fragment = LiveItemFragment()
            val bundle = Bundle()
            bundle.putString("live_room_id", liveRoomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    val roomId: String? by lazy {
        arguments?.getString("live_room_id")
    }
    /**
     * Built on first use with this fragment as its owner. It stays empty until setFragments is
     * called.
     */
    val liveAdapter: MyFragmentStateAdapter by lazy {
        MyFragmentStateAdapter(this)
    }
    private var isFirstSwitch = true


    override fun initView(mRootView: View?) {
        mBinding.vp2.adapter = liveAdapter
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The switch runs only on a real change of page, so reselecting the current page
                // does nothing.
                if (currentPosition != position) {
                    handleRoomSwitch(currentPosition, position)
                    currentPosition = position
                }
                // Requests more rooms when the page is five from the end, or on every selection
                // while fewer than six pages exist. For example, with 12 pages this fires at
                // position 7, and with 4 pages it fires at any position.
                if (position == liveAdapter.itemCount - 5 || liveAdapter.itemCount - 5 < 1) {
                    mViewModel.pageBroadcast()
                }

            }
        })
    }

    /**
     * Starts at 0 to match the first page that initData selects.
     */
    private var currentPosition = 0
    private fun handleRoomSwitch(oldPosition: Int, newPosition: Int) {
        // Here createFragment returns the stored instance rather than a new one. If either page is
        // not a LiveAudienceFragment, no room call is made.
        val oldFragment = liveAdapter.createFragment(oldPosition) as? LiveAudienceFragment
        val newFragment = liveAdapter.createFragment(newPosition) as? LiveAudienceFragment

        if (oldFragment != null && newFragment != null) {
            if (oldFragment.liveData?.groupId == newFragment.liveData?.groupId) {
                // 同房间切换
                oldFragment.exitRoom()
                newFragment.switchRoom()
                LogUtils.d("handleRoomSwitch", "switchRoom")
            } else {
                // 不同房间切换
                oldFragment.exitRoom()
                newFragment.canInLive()
                LogUtils.d(
                    "handleRoomSwitch",
                    oldFragment.liveData?.groupId,
                    newFragment.liveData?.groupId ?: null
                )
            }
        }
    }


    override fun initData() {
        // The first page knows only the room id. enterRoom is called on it before it is added to
        // the pager.
        val liveFragment = LiveAudienceFragment.newInstance(LiveItemResp(null,roomId))
        liveFragment?.enterRoom()
        val list = ArrayList<LiveAudienceFragment>()
        list.add(liveFragment)
        mViewModel.req.currentGroupId = roomId
        mViewModel.liveDataResp.value = list
        mBinding.vp2.currentItem = 0
    }

    override fun initObserver() {
        mViewModel.liveDataResp.observe(this) { list ->
            liveAdapter.setFragments(list)
        }
    }

    override val layoutRes: Int = R.layout.fragment_live_play_layout


    override fun registerEvent(): String {
        return "EVENT_LIVE_VP2"
    }

    override fun onReceiverEvent(event: Any?) {
        super.onReceiverEvent(event)
        // Events of any other type are ignored.
        when (event) {
            is LiveVP2Event -> {
                ViewPager2Utils.setViewPager2SwipeEnabled(mBinding.vp2, event.enabled)
            }
        }

    }
}
