/*
 * Debug screen that lists app, device and session details as one text row per entry. initView sets
 * up the RecyclerView with an adapter over an empty list. initData then builds the strings and
 * submits them. start() opens the screen from any Context.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elsalix.base_lib.R
import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.databinding.ActivityAppBaseInfoBinding
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.LocalInfoUtil

class AppBaseInfoActivity : BaseConfigActivity<ActivityAppBaseInfoBinding>() {
    /**
     * Stays null until initView runs, and the submitList call in initData is skipped while it is
     * null.
     */
    private var infoAdapter: BaseQuickAdapter<String, QuickViewHolder>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_app_base_info
    }

    override fun initView() {
        setTitle("基础信息")
        mBinding?.rvInfo?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // 1.动态bindAdapter创建适配器
        infoAdapter = object : BaseQuickAdapter<String, QuickViewHolder>(ArrayList<String>()) {
            // Each row is one string shown in tv_title of the item_error_log layout.
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
                holder.getView<TextView>(R.id.tv_title).text = item
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_error_log, parent)
            }
        }

        // 2.设置适配器于recyclerview
        mBinding?.rvInfo?.adapter = infoAdapter
    }

    override fun initData() {
        MMKVUtils.getInstance().getString("ENGAGELAB_REGISTRATION_ID")

        // When mContext is null, no list is submitted and the screen stays empty.
        mContext?.let {
            // A LocaleList in the user's preference order, so index 0 below is the primary system
            // language.
            val locale = resources.configuration.locales
            val infoList = ArrayList<String>()
            infoList.add(LocalInfoUtil.getAppName(it))
            infoList.add("设备名称：${LocalInfoUtil.getDeviceName()}")
            infoList.add(LocalInfoUtil.getAppPackName(it))
            infoList.add(LocalInfoUtil.getAppVersion(it))
            infoList.add(LocalInfoUtil.getDeviceName(it))
            infoList.add(LocalInfoUtil.getDeviceBrand(it))
            infoList.add("是否模拟器: ${LocalInfoUtil.getIsEmulator(it)}")
            infoList.add("获取唯一设备 ID: ${DeviceUtils.getUniqueDeviceId()}")
            infoList.add("系统语言: ${locale[0]}")
            infoList.add("判断设备是否 rooted: ${DeviceUtils.isDeviceRooted()}")
            infoList.add(LocalInfoUtil.getFirstInstallTime(it))
            infoList.add(LocalInfoUtil.getLastUpdateTime(it))
            infoList.add(LocalInfoUtil.getAppMemory(it))
            infoList.add(LocalInfoUtil.getOsMemory(it))
            infoList.add(LocalInfoUtil.getNetWorkType(it))
            // The user id and token rows are added only when a stored TOKEN exists and is not
            // empty, because isNullOrEmpty treats null and "" alike.
            if (!MMKVUtils.getInstance().getString("TOKEN").isNullOrEmpty()) {
                infoList.add(LocalInfoUtil.getUserId(it))
                infoList.add(LocalInfoUtil.getUserToken(it))
            }
            // submitList replaces the adapter's whole list, so calling initData again rebuilds the
            // rows instead of appending to them.
            infoAdapter?.submitList(infoList)
        }
    }

    override fun isDarkThemer(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No intent flags are added, so the caller's context decides which task the screen
            // opens in.
            val starter = Intent(context, AppBaseInfoActivity::class.java)
            context.startActivity(starter)
        }
    }
}
