/*
 * Lets the user pick up to 15 labels from a fetched catalogue and returns the picks to the screen
 * that opened it. The caller builds the launch Intent with start and passes in the current picks.
 * initData copies them into the shared mutable list, which feeds the flex-wrapped selected view,
 * while the view model's labelsResp fills the grouped catalogue view. Each catalogue tap toggles
 * one entry in that list, refreshes the selected view and redraws the count line. The add button
 * sends the list back with result code 10020 and closes the screen.
 */
package com.ralvarel.money.elsalix.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityLabelsBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.util.ColorUtils
import com.ralvarel.money.elsalix.ui.login.resp.LabelsResp
import com.ralvarel.money.elsalix.ui.login.resp.UserLabelResp
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.mine.adapter.LabelsAdapter
import com.ralvarel.money.elsalix.ui.mine.adapter.LabelsItemAdapter

class LabelsActivity : BaseMvvmActivity<ActivityLabelsBinding, LoginViewModel>() {
    val mAdapter by lazy {
        LabelsAdapter()
    }
    val mSelectedAdapter by lazy {
        LabelsItemAdapter()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, list: ArrayList<UserLabelResp>): Intent {
            val intent = Intent(context, LabelsActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            return intent
        }
    }

    override fun initView() {
        mBinding.apply {
            setTitle(getString(R.string.mis_etiquetas))
            ryLabel.layoutManager = LinearLayoutManager(this@LabelsActivity, RecyclerView.VERTICAL, false)
            ryLabel.adapter = mAdapter

            val flexboxLayoutManager = FlexboxLayoutManager(this@LabelsActivity)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            rySet.layoutManager = flexboxLayoutManager
            rySet.adapter = mSelectedAdapter

            btnAdd.setOnClickListener {
                val intent = Intent()
                intent.putParcelableArrayListExtra("list", list as java.util.ArrayList<UserLabelResp>)
                // The edited picks go back under the same "list" key they arrived with, paired
                // with result code 10020.
                setResult(10020, intent)
                finish()
            }
        }
        tagClick()
    }

    override fun initData() {
        mViewModel?.getLabels()
        // API 33 and up use the typed overload and older versions the untyped one; toMutableList
        // copies the extra so later toggles edit a private list, and a missing extra leaves list
        // null.
        list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("list", UserLabelResp::class.java)
        } else {
            intent.getParcelableArrayListExtra<UserLabelResp>("list")
        }?.toMutableList()
        mSelectedAdapter.submitList(list)
        setAlert()
    }

    override fun getLayoutId(): Int = R.layout.activity_labels

    override fun initObserver() {
        // Null groups from the response are dropped before they reach the catalogue adapter.
        mViewModel?.labelsResp?.observe(this) {
            mAdapter.submitList(it?.filterNotNull())
        }
    }

    fun tagClick() {
        // position indexes data.labelDetails, the tapped group's own entries; the middle argument
        // is unused.
        mAdapter.setOnItemClick { position: Int, _: Int, data: LabelsResp? ->
            if (list?.isEmpty() == true) {
                // The first pick is added without checking the limit and enables the add button.
                data?.labelDetails?.get(position)?.let { list?.add(it) }
                mBinding.btnAdd.setEnable(true)
            } else {
                mBinding.btnAdd.setEnable(true)
                // at most 15 labels; a full list only allows removal
                data?.labelDetails?.get(position)?.let {
                    // contains and remove rely on UserLabelResp's equals. For example, with 15
                    // picks, tapping a picked label removes it and leaves 14, while tapping an
                    // unpicked label changes nothing.
                    if (list?.contains(it) == true) {
                        list?.remove(it)
                    } else if (list?.size != 15) {
                        list?.add(it)
                    }
                }
                // Removing the last pick turns the add button off again, so an empty selection
                // cannot be returned.
                if (list?.isEmpty() == true) {
                    mBinding.btnAdd.setEnable(false)
                }
            }
            // A full refresh is used because the tap may have added, removed or left the list
            // unchanged.
            mSelectedAdapter.notifyDataSetChanged()
            setAlert()
        }
    }

    @SuppressLint("CheckResult")
    private fun setAlert() {
        // Writes the count line into tvTag, with the pick count shown in the accent color between
        // dark text, such as "…(3/15 )".
        SpanUtils.with(mBinding.tvTag)
            .append(getString(R.string.las_etiquetas_han_sido_a_adidas) + "(")
            .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
            .append(list?.size.toString())
            .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_02D6C7))
            .append("/15 )")
            .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
            .create()
    }

    /**
     * Holds the picks shared by the click handler, the count line and the returned result;
     * initData replaces the initial empty list with a copy of the passed picks.
     */
    var list: MutableList<UserLabelResp>? = mutableListOf()
}
