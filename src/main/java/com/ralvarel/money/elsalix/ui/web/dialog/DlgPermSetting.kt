/*
 * Provides a centered dialog, three quarters of the screen wide, with an optional title, a message
 * and two buttons, put together through a chained Builder. The builder only stores values in its
 * setters. create() inflates the layout, fills the views from those values, attaches the button
 * listeners and returns the dialog without showing it, so the caller must call show(). The dialog
 * never closes itself on a button press. Each listener receives the dialog as its DialogInterface
 * and must dismiss it.
 */
package com.ralvarel.money.elsalix.ui.web.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bralenia.elsalix.R
import com.ralvarel.money.elsalix.ui.web.WebViewActivity

class DlgPermSetting(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * The window size is set in onStart, once the window exists, so it is applied again on every
     * show; for example, a 1080 px wide screen gives a dialog 810 px wide.
     */
    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        val width = context.resources.displayMetrics.widthPixels
        lp.width = (width * 0.75).toInt()
        window.attributes = lp
    }

    /**
     * Setters only record values; nothing is read until create(), so every setter must be called
     * before create() for its value to take effect.
     */
    class Builder(// 上下文
            private val context: Context) {
        // 标题
        private var title: String? = null
        private var titleBold = false // 标题是否加粗
        // 描述
        private var message: String? = null
        private var messageColor = Color.BLACK
        // 点击外部是否可以取消
        private var cancelable = false
        // 按钮点击事件
        private var onClickListener: DialogInterface.OnClickListener? = null
        private var onClickListenerDisagree: DialogInterface.OnClickListener? = null

        private var activity: Activity? = null
        /**
         * These are bound inside create(), so each call rebinds them to that call's freshly
         * inflated layout.
         */
        private lateinit var dialogTitle: TextView
        private lateinit var dialogMessage: TextView
        private lateinit var disagreeBtn: Button
        private lateinit var  confirmBtn: Button


        /**
         * 设置弹框的标题
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 设置提示文字
         */
        fun setMessage(msg: String): Builder {
            message = msg
            return this
        }

        fun setActivity(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        /**
         * 同意
         */
        fun setConfirm(listener: DialogInterface.OnClickListener): Builder {
            onClickListener = listener
            return this
        }

        /**
         * 不同意
         */
        fun setDisagree(listener: DialogInterface.OnClickListener): Builder {
            onClickListenerDisagree = listener
            return this
        }

        @SuppressLint("ClickableViewAccessibility")
        fun create(): DlgPermSetting { //创建内部类对象
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The dialog is made with the dialog_style theme, and its own onStart later applies
            // the centered, 75% width layout.
            val tips = DlgPermSetting(context, R.style.dialog_style)
            val layout = inflater.inflate(R.layout.layout_perm_dialog, null)

            // 提示文字
            dialogMessage = layout.findViewById(R.id.dialog_message)
            // 标题
            dialogTitle = layout.findViewById(R.id.dialog_title)
            // 同意
            confirmBtn = layout.findViewById(com.mh.mhui.R.id.confirm_button)
            // 不同意
            disagreeBtn = layout.findViewById(R.id.disagree_button)
            tips.setCanceledOnTouchOutside(cancelable)

            // A null message leaves whatever text the layout defines in place.
            if (message != null) {
                dialogMessage.paint.color = messageColor
                dialogMessage.text = message
            }
            // An empty or null title hides the title view completely, so the layout collapses
            // around it instead of showing a blank line.
            if (!TextUtils.isEmpty(title)) {
                dialogTitle.paint.isFakeBoldText = titleBold
                dialogTitle.text = title
            } else {
                dialogTitle.visibility = View.GONE
            }

            // With no listener set, the button gets no click handler, so a tap does nothing and
            // the dialog stays open.
            if (onClickListener != null) {
                confirmBtn.setOnClickListener{
                    // Both buttons report BUTTON_NEUTRAL, so the which argument cannot tell them
                    // apart; the caller distinguishes them by which listener it registered.
                    onClickListener!!.onClick(
                        tips,
                        DialogInterface.BUTTON_NEUTRAL
                    )
                }
            }
            if (onClickListenerDisagree != null) {
                disagreeBtn.setOnClickListener{
                    onClickListenerDisagree!!.onClick(
                        tips,
                        DialogInterface.BUTTON_NEUTRAL
                    )
                }
            }
            // The content view is set after every child has been configured, and the same instance
            // is returned unshown.
            tips.setContentView(layout)
            return tips
        }

    }

    private class MyClickSpan(private val activity: Activity,private val url: String) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            super.updateDrawState(ds)
        }

        /**
         * Opens the span's url in WebViewActivity, started from the activity supplied to the span,
         * with an empty title extra.
         */
        override fun onClick(widget: View) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", "")
            activity.startActivity(intent)
        }
    }

}
