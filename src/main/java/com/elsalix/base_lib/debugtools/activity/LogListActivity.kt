/*
 * Shows the captured API request logs in a list. On setup it fills the adapter from ApiLogHelper's
 * stored list. The right-hand title text clears both the list and the store, and tapping a row
 * opens LogDetailActivity with that row's position.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.databinding.ActivityLogListBinding
import com.elsalix.base_lib.debugtools.utils.ApiLogHelper
import com.elsalix.base_lib.util.ColorUtils

class LogListActivity : BaseConfigActivity<ActivityLogListBinding>() {
    private val adapter: LogListAdapter = LogListAdapter()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LogListActivity::class.java))
        }
    }


    override fun getLayoutId() = com.elsalix.base_lib.R.layout.activity_log_list

    override fun initView() {
        setTitle("Log 列表")
        setRightText("清除")
        setRightTextColor(ColorUtils.getColor(com.elsalix.base_lib.R.color.color_FFFFFF))
        getMBinding().rvList.layoutManager = LinearLayoutManager(this)
        getMBinding().rvList.adapter = adapter
        // The stored list is read and submitted only here in initView, so entries logged later
        // appear only once a list is submitted again.
        val apiLogList = ApiLogHelper.getInstance().apiLogList
        adapter.submitList(apiLogList)
    }

    override fun onRightTextClickListener(view: View?) {
        // The visible rows are emptied before the stored logs are cleared, and the store is not
        // read again, so the screen stays empty until it is set up anew.
        adapter.submitList(null)
        ApiLogHelper.getInstance().clear()
    }

    override fun isDarkThemer(): Boolean {
        return false
    }

    override fun initData() {
        adapter.setOnItemClickListener { _, _, position ->
            LogDetailActivity.start(this,position)
        }
    }
}
