/*
 * Full-screen activity, with no title bar and no status bar padding, that hosts LiveAnchorFragment
 * for one live room. createLive puts the room id into the Intent, and initData reads it back and
 * hands it to the fragment's factory. The view and observer hooks are empty, so the room logic
 * sits in the fragment.
 */
package com.ralvarel.money.elsalix.ui.live.activity

import android.content.Context
import android.content.Intent
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityLivePlayLayoutBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.ralvarel.money.elsalix.ui.live.fragment.LiveAnchorFragment
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel

class LiveAnchorActivity : BaseMvvmActivity<ActivityLivePlayLayoutBinding, LiveViewModel>() {

    /**
     * Read from the Intent on first access, in initData, and is null when the "liveRoomId" extra
     * is missing. The key must match the one createLive writes.
     */
    val liveRoomId by lazy {
        intent.getStringExtra("liveRoomId")
    }

    override fun initData() {
        supportFragmentManager.beginTransaction().also {
            // The fragment is set up in initData rather than initView because it needs liveRoomId
            // from the Intent.
            it.add(R.id.fl_container, LiveAnchorFragment.newInstance(liveRoomId))
            it.commit()
        }
    }

    companion object {
        @JvmStatic
        fun createLive(context: Context, liveRoomId: String?) {
            val intent = Intent(context, LiveAnchorActivity::class.java)
            intent.putExtra("liveRoomId", liveRoomId)
            context.startActivity(intent)
        }
    }

    override fun isAddStatusBarHeight(): Boolean {
        return false
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_play_layout;
    }

    override fun initObserver() {
    }

    override fun initView() {
    }
}
