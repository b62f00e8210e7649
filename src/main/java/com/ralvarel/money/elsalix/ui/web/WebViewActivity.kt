/*
 * Full-screen activity that shows a WebViewFragment for the URL passed in its start intent. start
 * stores the URL under the "url" extra, url reads it back lazily, and initView adds the fragment
 * to the webFl container.
 */
package com.ralvarel.money.elsalix.ui.web

import android.content.Context
import android.content.Intent
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityWebBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity

class WebViewActivity : BaseMvvmActivity<ActivityWebBinding, WebViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

    }

    /**
     * Is lazy so the intent is read only after the activity exists; a missing extra gives an empty
     * string.
     */
    val url: String by lazy {
        intent.
        getStringExtra("url") ?: ""
    }

    override fun initView() {
        try {
            val beginTransaction = supportFragmentManager.beginTransaction()
            val fragment: WebViewFragment = WebViewFragment.newInstance(url)

            beginTransaction.add(mBinding.webFl.id, fragment, "tag")
            beginTransaction.commit()
        } catch (e: Exception) {
            // A failure while building or committing the fragment is only printed, and the
            // container stays empty.
            e.printStackTrace()
        }

    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * 初始化的其它数据操作
     */
    override fun initData() {
    }
    // 是否显示标题
    override fun isShowTitleBar(): Boolean
    {
        return false
    }
    override fun initObserver() {

    }
  // 是否添加状态栏高度
    override fun isAddStatusBarHeight(): Boolean {
      return false
    }
}
