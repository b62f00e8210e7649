/*
 * Shows one saved crash log, chosen by the "position" extra as an index into ErrorLogUtil's list,
 * and tints red the stack-trace text that names this app's package. The share action copies the
 * shown text to the clipboard and then opens the system share sheet.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elsalix.base_lib.R
import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.databinding.ActivityErrorLogBinding
import com.elsalix.base_lib.debugtools.utils.DevToolsUtil
import com.elsalix.base_lib.debugtools.utils.ErrorLogUtil

class ErrorLogActivity : BaseConfigActivity<ActivityErrorLogBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, position: Int) {
            val starter = Intent(context, ErrorLogActivity::class.java)
            starter.putExtra("position", position)
            context.startActivity(starter)
        }
    }

    /**
     * Read lazily from the launching intent, and 0 when the extra or the intent is missing.
     */
    private val position by lazy {
        intent?.getIntExtra("position", 0) ?: 0
    }

    override fun getLayoutId(): Int = R.layout.activity_error_log

    override fun initView() {
        setTitle("Detail")
        setRightText("分享")
    }

    override fun onRightTextClickListener(v: View?) {
        super.onRightTextClickListener(v)
        val s = mBinding?.tvErrorLog?.text.toString()
        DevToolsUtil.copyToClipboard(this, s)
        DevToolsUtil.doSystemShare(this, s)
    }

    override fun initData() {
        val errorLogList = ErrorLogUtil.getInstance().errorLogList
        val errorLogContent = errorLogList?.get(position)?.logContent
        val packageName = getPackageName(this) ?: ""

        // Highlight the part of the stack trace that belongs to this app
        val errorContent = SpannableString(errorLogContent)
        // The span runs from the first occurrence of the package name to the next "at" after it.
        // In "at com.app.Foo.run(Foo.kt:5)\n\tat ..." the red part is
        // "com.app.Foo.run(Foo.kt:5)\n\t". Any "at" substring counts, so a name such as "data"
        // ends the span early.
        if (errorContent.contains(packageName)) {
            errorContent.setSpan(
                ForegroundColorSpan(Color.parseColor("#F5333F")),
                errorContent.indexOf(packageName, 0),
                errorContent.indexOf("at", errorContent.indexOf(packageName, 0)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        mBinding?.tvErrorLog?.text = errorContent
    }

    /**
     * Looks up this app's own PackageInfo and returns its package name, or null when the lookup
     * throws NameNotFoundException; the caller turns null into an empty string.
     */
    private fun getPackageName(context: Context): String? {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo?.packageName
    }

}
