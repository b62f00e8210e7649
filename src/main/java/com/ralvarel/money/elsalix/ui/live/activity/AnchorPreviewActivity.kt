/*
 * Full-screen activity, with no title bar and no status bar padding, that only hosts
 * AnchorPreviewViewFragment in fl_container. Observers and data setup are empty, so all preview
 * logic sits in the fragment. start launches it with no extras.
 */
package com.ralvarel.money.elsalix.ui.live.activity

import android.content.Context
import android.content.Intent
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityAnchorPreviewBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.ralvarel.money.elsalix.ui.live.fragment.AnchorPreviewViewFragment
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel

class AnchorPreviewActivity : BaseMvvmActivity<ActivityAnchorPreviewBinding, LiveViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_anchor_preview
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun isAddStatusBarHeight(): Boolean {
        return false
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun initView() {
        // Uses add, not replace, so the fragment goes on top of whatever fl_container already
        // holds.
        supportFragmentManager.beginTransaction().also {
            it.add(R.id.fl_container, AnchorPreviewViewFragment())
            it.commit()
        }
    }

    /**
     * Only calls through to the base class and adds no cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AnchorPreviewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
