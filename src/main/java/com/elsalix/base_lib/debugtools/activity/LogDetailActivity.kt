/*
 * Shows one recorded API call, chosen by the "index" extra from ApiLogHelper's list, as colored
 * JSON text in a scrollable view. Formatting runs on the IO dispatcher, and the result is posted
 * back with runOnUiThread because views may only be changed on the main thread. The share action
 * copies the trimmed text and then opens the system share sheet.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import com.elsalix.base_lib.R
import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.databinding.ActivityLogDetailBinding
import com.elsalix.base_lib.debugtools.utils.ApiLogHelper
import com.elsalix.base_lib.debugtools.utils.DevToolsUtil
import com.elsalix.base_lib.debugtools.utils.JsonFormatUtil
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogDetailActivity : BaseConfigActivity<ActivityLogDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_log_detail

    companion object {
        @JvmStatic
        fun start(context: Context, index: Int) {
            val starter = Intent(context, LogDetailActivity::class.java)
            starter.putExtra("index", index)
            context.startActivity(starter)
        }
    }

    override fun initView() {
        setRightText("分享", resources.getColor(R.color.color_F2F2FF, theme))
        setTitle("Log Detail")
        // Lets the TextView scroll its own content.
        mBinding?.tvContent?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun onRightTextClickListener(v: View?) {
        val s = mBinding?.tvContent?.text.toString().trim()
        DevToolsUtil.copyToClipboard(this, s)
        DevToolsUtil.doSystemShare(this, s)
    }

    override fun initData() {
        val index = intent.getIntExtra("index", 0)
        CoroutineScope(Dispatchers.IO).launch {
            val apiLogList = ApiLogHelper.getInstance().apiLogList
            // With getOrNull, an index out of range yields null, which is then formatted as an
            // empty string instead of throwing.
            val text: String? = apiLogList.getOrNull(index)?.toString()
            val coloring = JsonFormatUtil.coloring(text ?: "")
            runOnUiThread {
                mBinding?.tvContent?.text = coloring
            }
        }
    }

    override fun isDarkThemer(): Boolean {
        return false
    }
}
