/*
 * Classic SmartRefreshLayout footer whose state texts are replaced by this library's string
 * resources. Both constructors call initView after super, so these strings overwrite the footer's
 * text fields once the parent is built.
 */
package com.elsalix.base_lib.common.refreshlayout

import android.content.Context
import android.util.AttributeSet
import com.elsalix.base_lib.R
import com.scwang.smart.refresh.footer.ClassicsFooter

class CustomClassicFooter : ClassicsFooter {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * The strings are resolved through the given Context, so they follow its current locale.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        mTextRefreshing = context.getString(R.string.refresh_footer_refreshing)
        mTextPulling = context.getString(R.string.refresh_footer_pulling)
        mTextRelease = context.getString(R.string.refresh_footer_release)
        mTextLoading = context.getString(R.string.refresh_footer_loading)
        mTextFinish = context.getString(R.string.refresh_footer_finish)
        mTextFailed = context.getString(R.string.refresh_footer_failed)
        mTextNothing = context.getString(R.string.refresh_footer_nothing)
    }
}
