/*
 * Lists the saved crash logs from ErrorLogUtil in a vertical RecyclerView through TestAdapter.
 * Tapping a row opens ErrorLogActivity with the row's position, which that screen uses as an index
 * into the same list. The right-hand text action empties the adapter first and then clears the
 * stored logs.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsalix.base_lib.R
import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.databinding.ActivityErrorLogListBinding
import com.elsalix.base_lib.databinding.ItemErrorLogBinding
import com.elsalix.base_lib.debugtools.utils.ErrorLogUtil

class ErrorLogListActivity : BaseConfigActivity<ActivityErrorLogListBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ErrorLogListActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Created in initView. Because initData uses a safe call, the click listener is attached only
     * if initView has already created the adapter.
     */
    private var errorAdapter: TestAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_error_log_list

    override fun initView() {
        setTitle("Log")
        setRightText("清除")
        mBinding?.rvErrorList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val errorLogList = ErrorLogUtil.getInstance().errorLogList
        errorAdapter = TestAdapter()
        errorAdapter?.submitList(errorLogList)
        mBinding?.rvErrorList?.adapter = errorAdapter
    }

    override fun onRightTextClickListener(v: View?) {
        super.onRightTextClickListener(v)
        errorAdapter?.submitList(null)
        ErrorLogUtil.getInstance().clearLog()
    }

    override fun initData() {
        errorAdapter?.setOnItemClickListener { _, _, position ->
            ErrorLogActivity.start(this, position)
        }
    }

    /**
     * Inflates the row binding with the parent's context and attachToParent set to false, since
     * RecyclerView attaches item views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemErrorLogBinding = ItemErrorLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
