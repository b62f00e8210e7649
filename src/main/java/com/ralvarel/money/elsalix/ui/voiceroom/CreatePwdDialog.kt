/*
 * A bottom-sheet dialog that collects a short text entry, pre-filled from the "content" argument,
 * and passes the typed text to the callback set with setOnContentSuss when the user taps submit or
 * presses the keyboard's Done action; either path then dismisses. The field gets focus and the
 * soft keyboard shortly after view setup. The dialog's own dismiss hides the keyboard first. While
 * the keyboard is handled, processKeyboardShowEvent adds the keyboard height to the root's bottom
 * padding so the sheet sits above it.
 */
package com.ralvarel.money.elsalix.ui.voiceroom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import ccom.elsalix.base_lib.util.keyboard.ProcessMode
import com.blankj.utilcode.util.KeyboardUtils
import com.bralenia.elsalix.databinding.DialogCreateVoicePwdBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsalix.base_lib.base.dialog.BaseBottomSheetConfigDialog
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.TextTypefaceUtil

class CreatePwdDialog : BaseBottomSheetConfigDialog<DialogCreateVoicePwdBinding>() {

    /**
     * Read lazily from the arguments bundle, so it is null if the dialog was not built through
     * newInstance.
     */
    val content: String? by lazy {
        arguments?.getString("content")
    }

    private val imm: InputMethodManager? by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    /**
     * Base padding in pixels for left, top, right and bottom; only the bottom value is changed, by
     * adding the keyboard height.
     */
    private var paddingArr = mutableListOf<Int>(
        DipUtil.getIntDip(15f),
        DipUtil.getIntDip(15f),
        DipUtil.getIntDip(15f),
        DipUtil.getIntDip(15f)
    )

    /**
     * If no callback is set, submit and Done only dismiss the dialog.
     */
    private var onContentSuss: ((String) -> Unit)? = null
    fun setOnContentSuss(onContentSuss: (String) -> Unit) {
        this.onContentSuss = onContentSuss
    }

    var offset: Float = 0f

    companion object {
        /**
         * @param content initial text shown in the input field
         */
        fun newInstance(content: String?): CreatePwdDialog {
            val dialog = CreatePwdDialog()
            val bundle = Bundle()
            // Stored in the fragment arguments, which the framework restores when it recreates the
            // fragment.
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding dismiss on the dialog object means every dismiss that goes through this
        // dialog hides the keyboard before the sheet closes.
        return object : BottomSheetDialog(requireContext(), com.mh.mhui.R.style.TransparentBottomSheetStyle) {
            override fun dismiss() {
                hideSoftInput()
                super.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initKeyboardProcessMode(mode = ProcessMode.CUSTOMER)
        super.onViewCreated(view, savedInstanceState)

    }

    override fun initView(view: View) {
        // Clearing the dim flag keeps the screen behind the sheet undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mBinding.etContent.setHorizontallyScrolling(false)
        mBinding.etContent.maxLines = 4
        // The 200 ms delay makes the focus and keyboard request run after this setup returns, not
        // during it.
        mBinding.etContent.postDelayed({
            showSoftInput()
        }, 200)
    }

    override fun initData() {
        // Any non-empty initial text enables submit, even though typing enables it only at exactly
        // three characters.
        if (!TextUtils.isEmpty(content)) {
            mBinding.btnSubmit.isEnabled = true
        }
        mBinding.etContent.setText(content)
        // Puts the cursor after the text; for "abc" the selection is 3.
        content?.let {
            val length = it.length
            mBinding.etContent.setSelection(length)
        }
        mBinding.etContent.typeface = TextTypefaceUtil.getHarmonyOSSansRegularTypeface(mContext)
        mBinding.etContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done submits the text without the three-character check that gates the button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val content: String = mBinding.etContent.text.toString()
                    onContentSuss?.invoke(content)
                    dismiss()
                    return true
                }
                return false
            }
        })
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)

    }

    override fun initAction() {
        mBinding.icClose.setOnClickListener {
            this.dismiss()
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var length: Int = s?.length!!
                // For example, two or four characters disable submit, and three enable it.
                mBinding.btnSubmit.isEnabled = length == 3
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        mBinding.btnSubmit.setOnClickListener {
            onContentSuss?.invoke(mBinding.etContent.text.toString())
            dismiss()
        }
    }

    private fun showSoftInput() {
        imm?.run {
            mBinding.etContent.apply {
                requestFocus()
                isFocusable = true
                isFocusableInTouchMode = true
            }
            this.showSoftInput(mBinding.etContent, InputMethodManager.RESULT_SHOWN)
        }

    }

    override fun getLayoutId(): Int {
        return com.bralenia.elsalix.R.layout.dialog_create_voice_pwd
    }

    override fun getKBHostView(): View? {
        return mBinding.root
    }

    override fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float) {
        super.processKeyboardShowEvent(kbHeight, isShow, keyboardY)

        // The keyboard height is stored only when the event reports the keyboard as hidden.
        if (!isShow) {
            offset = kbHeight
        }
        // Bottom padding is the base value plus the keyboard height, truncated to an int; for
        // example, a base of 45 px with kbHeight 800.5 gives 845.
        mBinding.root.setPadding(
            paddingArr[0],
            paddingArr[1],
            paddingArr[2],
            (paddingArr[3] + kbHeight).toInt()
        )

    }

    /**
     * Hides the keyboard three ways: through the activity window, through the root view, and
     * through the InputMethodManager with the input field's window token.
     */
    private fun hideSoftInput() {
        val window: Window = mActivity?.window!!
        KeyboardUtils.hideSoftInput(window)
        KeyboardUtils.hideSoftInput(mBinding.root)
        imm?.apply {
            this.hideSoftInputFromWindow(mBinding.etContent.windowToken, 0)
        }

    }
}
