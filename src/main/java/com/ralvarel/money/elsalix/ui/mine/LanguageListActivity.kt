/*
 * Shows a fixed list of three languages and switches the app's language when one is tapped.
 * initView builds the entries, and initData marks the current language by its index in that same
 * order. A tap stores the chosen tag through LanguageUtils and sets AppCompat's application
 * locales. It then finishes every activity on the stack and opens NewMainActivity, so the app
 * restarts from its main screen in the new language.
 */
package com.ralvarel.money.elsalix.ui.mine

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityLanguageListBinding
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.util.LanguageUtils
import com.ralvarel.money.elsalix.ui.login.resp.CountryResp
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.ralvarel.money.elsalix.ui.mine.adapter.LanguageListAdapter

class LanguageListActivity : BaseConfigActivity<ActivityLanguageListBinding>() {
    val mAdapter by lazy { LanguageListAdapter() }
    override fun getLayoutId(): Int = R.layout.activity_language_list
    override fun initView() {
        mBinding.apply {
            setTitle(getString(R.string.language))
            rvLanguage.layoutManager = LinearLayoutManager(this@LanguageListActivity, RecyclerView.VERTICAL, false)
            rvLanguage.adapter = mAdapter
        }

        // Entry order has to stay in step with the indexes 0–2 passed to setCheck in initData.
        val list= mutableListOf<CountryResp>()
        list.add(CountryResp(1,"en","English"))
        list.add(CountryResp(2,"es","Español"))
        list.add(CountryResp(3,"zh","中文"))

        mAdapter.submitList(list)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // nationalFlagUrl holds the language tag here
            item?.nationalFlagUrl?.let { languageTag ->
                LanguageUtils.setLanguage(languageTag)
                val appLocale =LocaleListCompat.forLanguageTags(languageTag)
                // Sets the per-app locale through AppCompat, which keeps the system's own language
                // unchanged.
                AppCompatDelegate.setApplicationLocales(appLocale)
                // Every stacked activity is finished before the main screen starts, so no screen
                // stays alive with text in the old language.
                ActivityStackManager.getInstance().finishAllActivity()
                val intent = Intent(this@LanguageListActivity, NewMainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

        }
    }

    override fun initData() {
        // A language code outside these three marks no entry.
        when (LanguageUtils.getCurrentLanguage()) {
            "zh" -> mAdapter.setCheck(2)
            "es" -> mAdapter.setCheck(1)
            "en" -> mAdapter.setCheck(0)
        }
    }
}
