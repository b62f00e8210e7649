/*
 * Classic footer whose state labels are all set to empty strings after construction, so it shows
 * its indicator without any words.
 */
package com.elsalix.base_lib.common.refreshlayout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

class TransClassicFooter : ClassicsFooter {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mTextRefreshing = ""
        mTextPulling = ""
        mTextRelease = ""
        mTextLoading = ""
        mTextFinish = ""
        mTextFailed = ""
        mTextNothing = ""
    }
}
