/*
 * Builds one line of text for the login screen: grey lead-in text plus two highlighted, tappable
 * agreement titles. Each title opens a fixed web page in WebActivity on top of the activity that
 * ActivityStackManager reports as current. The spans are built once in init, so changing the
 * strings or colors means rebuilding the view.
 */
package com.ralvarel.money.elsalix.ui.login.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.LoginPolicyViewBinding
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.util.ColorUtils
import com.ralvarel.money.elsalix.ui.web.WebActivity

class LoginPolicyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var vb: LoginPolicyViewBinding? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        vb = DataBindingUtil.inflate(layoutInflater, R.layout.login_policy_view, null, false)
        vb?.let {
            // SpanUtils applies each set call to the segment appended just before it, so the four
            // segments alternate between grey and the highlight color. create() writes the
            // finished text into tvBottom.
            SpanUtils.with(it.tvBottom).append(StringUtils.getString(R.string.all_registrarse)).setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_B1B1B1)).append(StringUtils.getString(R.string.Acuerdo_de_servicio)).setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_02D6C7)).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Starts from the stack manager's current activity, not from this view's own
                    // context.
                    WebActivity.start(ActivityStackManager.getInstance().currentActivity, "https://app.sample-host.example/pages/common/user")
                }

                // Without this override, ClickableSpan's default drawing would recolor the segment
                // to the theme link color. This keeps the highlight color instead.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(com.mh.mhui.R.color.color_02D6C7)
                    ds.isUnderlineText = false // 去掉点击后的下划线
                }

            }).append(StringUtils.getString(R.string.y_la)).setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_B1B1B1)).append(StringUtils.getString(R.string.privacy_agreement)).setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_02D6C7)).setQuoteColor(
                ColorUtils.getColor(com.mh.mhui.R.color.color_transparent)
            ).setBackgroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_transparent)).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The second clickable segment, the privacy agreement, opens the privacy page
                    // in the same way.
                    WebActivity.start(ActivityStackManager.getInstance().currentActivity, "https://app.sample-host.example/pages/common/privacy")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtils.getColor(com.mh.mhui.R.color.color_02D6C7)
                    ds.isUnderlineText = false // 去掉点击后的下划线
                }

            }).create()
            // The root is attached only when the binding inflated, because it is inside the let on
            // a nullable binding.
            addView(it.root)
        }
    }
}
