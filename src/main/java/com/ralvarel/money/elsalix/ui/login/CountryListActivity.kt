/*
 * Country picker: initData shows a loading dialog and asks LoginViewModel for the countries. The
 * countryList observer hides the dialog and hands the list to the adapter. Tapping a row returns
 * that item under the "country" extra with RESULT_OK and closes the screen. start only builds the
 * Intent, so the caller launches it for a result and reads the extra.
 */
package com.ralvarel.money.elsalix.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityCountryListBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.ralvarel.money.elsalix.ui.login.adapter.CountryListAdapter
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel

class CountryListActivity : BaseMvvmActivity<ActivityCountryListBinding, LoginViewModel>() {
    val adapter by lazy {
        CountryListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_country_list
    }

    override fun initObserver() {

        mViewModel?.countryList?.observe(this) {
            // The dialog is hidden on every emission, including an empty or null list.
            hideLoadingDialog()
            adapter.submitList(it)
        }

    }

    override fun initView() {
        setTitle("Región")

        mBinding.run {
            rvCountry.layoutManager = LinearLayoutManager(this@CountryListActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvCountry.adapter = adapter
            // The position comes from the adapter's click, so getItem returns the row that was
            // tapped.
            adapter.setOnItemClickListener { _, _, position ->
                setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        "country",
                        adapter.getItem(position)
                    )
                )
                finish()
            }
        }
    }

    override fun initData() {
        showLoadingDialog()
        mViewModel?.getCountry()
    }

    companion object {
        @JvmStatic
        fun start(context: Context): Intent {
            return Intent(context, CountryListActivity::class.java)
        }
    }
}
