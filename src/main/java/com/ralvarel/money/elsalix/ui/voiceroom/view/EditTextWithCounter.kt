/*
 * Text box that caps and counts its characters: a watcher reruns updateCounter on every change,
 * which trims text past maxLength and writes "current/max" into the label attached through
 * setCharCountTextView.
 */
package com.ralvarel.money.elsalix.ui.voiceroom.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.elsalix.base_lib.base.textview.OSSansRegulaTextView

class EditTextWithCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var charCountTextView: OSSansRegulaTextView? = null
    /**
     * Defaults to 300; setMaxLen changes it without refreshing, so the new cap and label apply
     * from the next text change.
     */
    private var maxLength: Int = 300

    init {
        // 添加文本变化监听器
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCounter()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        updateCounter()
    }

    fun setCharCountTextView(textView: OSSansRegulaTextView) {
        this.charCountTextView = textView
        updateCounter()
    }

    fun setMaxLen(value:Int) {
        this.maxLength = value
    }

    private fun updateCounter() {
        var curLength = text?.length ?: 0
        if (curLength > maxLength) {
            // E.g. pasting up to 305 characters with maxLength 300 keeps the first 300, puts the
            // cursor at the end and shows "300/300"; setText fires onTextChanged again, but that
            // pass finds nothing to trim.
            setText(text?.subSequence(0, maxLength) as Editable)
            setSelection(maxLength) // 光标移动到最后
            curLength = maxLength
        }
        charCountTextView?.text = "${curLength}/${maxLength}"
    }
}
