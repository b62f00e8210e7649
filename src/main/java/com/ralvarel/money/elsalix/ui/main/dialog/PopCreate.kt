/*
 * Shows a partial-shadow popup with a close button and two choices. Tapping the first reports
 * CLICK_TYPE_LIVE and tapping the second reports CLICK_TYPE_VOICE through onClick, and each tap
 * dismisses the popup.
 */
package com.ralvarel.money.elsalix.ui.main.dialog

import android.content.Context
import android.widget.ImageView
import com.bralenia.elsalix.R
import com.lxj.xpopup.impl.PartShadowPopupView

class PopCreate(context: Context, var onClick: ((Int) -> Unit)?) : PartShadowPopupView(context) {


    companion object {
        const val CLICK_TYPE_LIVE=1
        const val CLICK_TYPE_VOICE=2
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_live
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv1).setOnClickListener {
            // The callback fires before dismiss. A null onClick just closes the popup.
            onClick?.invoke(CLICK_TYPE_LIVE)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv2).setOnClickListener {
            onClick?.invoke(CLICK_TYPE_VOICE)
            dismiss()
        }
    }
}
