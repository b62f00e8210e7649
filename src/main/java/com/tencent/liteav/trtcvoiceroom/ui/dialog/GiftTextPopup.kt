/*
 * Bubble popup whose single text label runs the onClick callback when tapped. onCreate sets a
 * rounded, translucent bubble with a soft shadow, and arrow width and height of 0 so no pointer is
 * drawn.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

import com.elsalix.base_lib.base.textview.OSSansRegulaTextView
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 礼物
 */
@SuppressLint("ViewConstructor")
class GiftTextPopup(context: Context, var onClick: () -> Unit) :
    BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_gift_text_layout
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleRadius(DipUtil.getIntDip(10f))
        setBubbleBgColor(ColorUtils.getColor(R.color.color_40000000))
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6F))               //阴影范围
        setBubbleShadowColor(ColorUtils.getColor(R.color.color_05000000)) //阴影色值
        setArrowWidth(XPopupUtils.dp2px(context, 0F))                   //箭头宽
        setArrowHeight(XPopupUtils.dp2px(context, 0F))                 //箭头高
        // tv_name must exist in pop_gift_text_layout, or findViewById returns null. The listener
        // calls onClick and nothing else.
        val tvName = findViewById<OSSansRegulaTextView>(R.id.tv_name)
        tvName.setOnClickListener {
            onClick.invoke()
        }
    }
}
