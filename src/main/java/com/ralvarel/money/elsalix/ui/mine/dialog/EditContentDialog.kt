/*
 * A bottom sheet for editing one piece of text. newInstance stores the starting text and the
 * maximum length in the arguments, and the lazy fields read them back. initView limits the field's
 * length and line count. initData fills in the text and wires the keyboard Go action. initAction
 * wires close, keeps the submit button's enabled state in step with the text, and handles submit.
 * Both Go and the button pass the current text to onContentSuss and then dismiss; set that
 * callback before the user can submit.
 */
package com.ralvarel.money.elsalix.ui.mine.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.blankj.utilcode.util.KeyboardUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.DialogCreateVoiceContentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsalix.base_lib.base.dialog.BaseBottomSheetConfigDialog
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.TextTypefaceUtil

class EditContentDialog : BaseBottomSheetConfigDialog<DialogCreateVoiceContentBinding>() {
    var offset: Float = 0f
    /**
     * Looked up on first use from the hosting activity; it stays null if the activity is absent at
     * that point.
     */
    private val imm: InputMethodManager? by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }
    private var paddingArr: MutableList<Int> = mutableListOf(
        DipUtil.getIntDip(16f), DipUtil.getIntDip(5f), DipUtil.getIntDip(20f),
        DipUtil.getIntDip(4f),
    )
    private var onContentSuss: ((String) -> Unit)? = null
    fun setOnContentSuss(onContentSuss: ((String) -> Unit)?) {
        this.onContentSuss = onContentSuss
    }
    /**
     * Read from the arguments once and then cached; it is null when the fragment has no arguments.
     */
    val content: String? by lazy { arguments?.getString("content") }
    val textLen: Int? by lazy { arguments?.getInt("textLen") }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding dismiss on the dialog itself hides the keyboard before the sheet closes.
        return object : BottomSheetDialog(requireContext(), com.mh.mhui.R.style.TransparentBottomSheetStyle) {
            override fun dismiss() {
                hideSoftInput()
                super.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView(view: View) {
        // Clearing the dim flag keeps the screen behind the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mBinding.etContent.run {
            // Turning off horizontal scrolling lets long text wrap, up to four lines.
            setHorizontallyScrolling(false)
            maxLines = 4
            // The length filter blocks typed or pasted text beyond textLen characters; for
            // example, newInstance(null, null) allows 200.
            val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(textLen!!))
            filters = filter
        }
    }


    override fun initData() {
        mBinding.run {
            // Submit is enabled when there is starting text; after that, the text watcher in
            // initAction keeps it in step with edits.
            if (!content.isNullOrEmpty()) {
                btnSubmit.isEnabled = true
            }
            etContent.setText(content)
            etContent.typeface =
                TextTypefaceUtil.getHarmonyOSSansRegularTypeface(mContext)
            // Returning true consumes the Go action. Other actions return false, so the editor's
            // default handling still runs.
            etContent.setOnEditorActionListener { _, actionId, _ ->
                var flag = false
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    onContentSuss?.invoke(etContent.text.toString())
                    dismiss()
                    flag = true
                }
                flag
            }
        }

    }

    override fun initAction() {
        mBinding.run {
            icClose.setOnClickListener { dismiss() }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This check comes down to "text is not empty"; clearing the field disables
                    // the submit button.
                    if (s!!.isNotEmpty() && s.length >= 1) {
                        btnSubmit.isEnabled = true
                    } else {
                        btnSubmit.isEnabled = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            btnSubmit.setOnClickListener {
                onContentSuss?.invoke(etContent.text.toString())
                dismiss()
            }
        }
    }


    private fun hideSoftInput() {
        // The keyboard is hidden three ways: by the activity window, by the sheet's root view, and
        // by the field's window token.
        KeyboardUtils.hideSoftInput(mActivity?.window!!)
        KeyboardUtils.hideSoftInput(mBinding.root)
        imm?.hideSoftInputFromWindow(mBinding.etContent.windowToken, 0)
    }

    companion object {
        /**
         * textLen 可编辑的长度
         */
        fun newInstance(content: String?, textLen: Int?) = EditContentDialog().apply {
            arguments = Bundle().apply {
                putString("content", content)
                // A null length falls back to 200 characters.
                putInt("textLen", textLen ?: 200)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_create_voice_content
    }

}
