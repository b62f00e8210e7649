/*
 * Classic SmartRefreshLayout header whose state texts come from this library's string resources.
 * Each constructor runs initView after super, overwriting the header's text fields.
 */
package com.elsalix.base_lib.common.refreshlayout

import android.content.Context
import android.util.AttributeSet
import com.elsalix.base_lib.R
import com.scwang.smart.refresh.header.ClassicsHeader

class CustomClassicHeader : ClassicsHeader {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * Unlike the footer, the header also has secondary and update texts, and it has no "nothing"
     * text.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        mTextRefreshing = context.getString(R.string.refresh_header_refreshing)
        mTextPulling = context.getString(R.string.refresh_header_pulling)
        mTextRelease = context.getString(R.string.refresh_header_release)
        mTextLoading = context.getString(R.string.refresh_header_loading)
        mTextFinish = context.getString(R.string.refresh_header_finish)
        mTextFailed = context.getString(R.string.refresh_header_failed)
        mTextSecondary = context.getString(R.string.refresh_header_secondary)
        mTextUpdate = context.getString(R.string.refresh_header_update)
    }
}
