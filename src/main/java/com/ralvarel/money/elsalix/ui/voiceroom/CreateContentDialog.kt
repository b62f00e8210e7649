/*
 * A bottom-sheet text-entry dialog that opens with the keyboard raised and hands the entered text
 * to a caller-set callback. newInstance puts content, title, button label, hint and length limit
 * into arguments, and lazy properties read them back. initData applies them to the views, and
 * initAction wires close, submit and the enable rule for submit. The base class reports keyboard
 * height through processKeyboardShowEvent, which pads the sheet upward. Every dismiss hides the
 * keyboard first.
 */
package com.ralvarel.money.elsalix.ui.voiceroom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import ccom.elsalix.base_lib.util.keyboard.ProcessMode
import com.blankj.utilcode.util.KeyboardUtils
import com.bralenia.elsalix.databinding.DialogCreateVoiceContentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsalix.base_lib.base.dialog.BaseBottomSheetConfigDialog
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.TextTypefaceUtil

class CreateContentDialog : BaseBottomSheetConfigDialog<DialogCreateVoiceContentBinding>() {

    /**
     * Stored as a receiver lambda; the setter's (String) -> Unit is assignable because both types
     * take one String.
     */
    private var onContentSuss: (String.() -> Unit)? = null
    fun setOnContentSuss(onContentSuss: (String) -> Unit) {
        this.onContentSuss = onContentSuss
    }

    val content by lazy {
        arguments?.getString("content")
    }

    val title by lazy {
        arguments?.getString("title")
    }

    val confirm by lazy {
        arguments?.getString("confirm")
    }

    val hint by lazy {
        arguments?.getString("hint")
    }

    /**
     * getInt defaults to 100, so dialogs built by the two shorter newInstance overloads get a
     * limit of 100.
     */
    val max by lazy {
        arguments?.getInt("max",100)
    }

    var offset = 0f


    /**
     * 虚拟软键盘管理类
     */
    private val imm by lazy {
        activity?.run {
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        }
    }

    /**
     * Base padding per side, in the order left, top, right, bottom, as setPadding takes it.
     */
    private var paddingArr = mutableListOf<Int>().apply {
        add(DipUtil.getIntDip(15f))
        add(DipUtil.getIntDip(15f))
        add(DipUtil.getIntDip(15f))
        add(DipUtil.getIntDip(15f))
    }

    override fun getLayoutId() = com.bralenia.elsalix.R.layout.dialog_create_voice_content

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dismiss is overridden on the dialog itself, so every close path hides the keyboard
        // before the window is removed.
        return object : BottomSheetDialog(requireContext(), com.mh.mhui.R.style.TransparentBottomSheetStyle) {
            @SuppressLint("RestrictedApi")
            override fun dismiss() {
                hideSoftInput()
                super.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the keyboard mode before the base onViewCreated runs.
        initKeyboardProcessMode(ProcessMode.CUSTOMER)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView(view: View) {
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Turning off horizontal scrolling lets text wrap, and with the four-line cap the field
        // grows to at most four rows.
        mBinding.etContent.setHorizontallyScrolling(false)
        mBinding.etContent.setMaxLines(4)
        mBinding.etContent.setCharCountTextView(mBinding.tvCount)
        // The keyboard request is deferred 200 ms instead of being made inside initView.
        mBinding.etContent.postDelayed({
            showSoftInput()
        },200)
    }

    override fun initData() {
        mBinding.apply {
            // A non-empty preset content enables submit at once, because the text watcher only
            // reacts to later edits.
            if (!content.isNullOrEmpty()) {
                btnSubmit.isEnabled = true
            }
            if (!title.isNullOrEmpty()) {
                // The order matters: a title blanks the hint, and a hint given as well then
                // replaces the blank. Title "A" with hint "B" leaves hint "B"; title "A" alone
                // leaves the hint empty.
                etContent.hint = ""
                tvTitle.text = title
            }
            if(!confirm.isNullOrEmpty()) {
                btnSubmit.text = confirm
            }
            if(!hint.isNullOrEmpty()){
                etContent.hint = hint
            }
            max?.let {
                etContent.setMaxLen(max?:30)
            }

            etContent.setText(content)
            // Puts the cursor after the preset text, so for content "abc" the selection is at 3.
            content?.run {
                etContent.setSelection(this.length)
            }

            etContent.setTypeface(TextTypefaceUtil.getHarmonyOSSansRegularTypeface(mContext))
            etContent.setOnEditorActionListener { view, i, event ->
                when (i) {
                    // The keyboard's Go action submits the same way as the button and returns true
                    // to consume the event; other actions return false and get default handling.
                    EditorInfo.IME_ACTION_GO -> {
                        onContentSuss?.invoke(etContent.text.toString())
                        dismiss()
                        true
                    }
                    else -> {
                        false
                    }
                }

            }
        }

    }

    override fun initAction() {
        mBinding.apply {
            icClose.setOnClickListener {
                dismiss()
            }
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Submit is enabled for any text of length 1 or more and disabled once the
                    // field is emptied.
                    if (s?.length!! >= 1) {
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

    override fun getKBHostView(): View {
        return mBinding.root
    }

    /**
     * The bottom padding is the base bottom padding plus the keyboard height, so a base of 45 with
     * kbHeight 800 gives 845. offset is updated only on hide events.
     */
    override fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float) {
        super.processKeyboardShowEvent(kbHeight, isShow, keyboardY)
        if (!isShow) {
            offset = kbHeight
        }
        mBinding.root.setPadding(
            paddingArr[0],
            paddingArr[1],
            paddingArr[2],
            (paddingArr[3] + kbHeight).toInt()
        )
    }

    private fun showSoftInput() {
        // Does nothing when no activity is attached, because imm is then null.
        imm?.run {
            mBinding.etContent.requestFocus()
            mBinding.etContent.isFocusable = true
            mBinding.etContent.isFocusableInTouchMode = true

            imm?.showSoftInput(
                mBinding.etContent,
                InputMethodManager.SHOW_FORCED
            )
        }
    }

    private fun hideSoftInput() {
        // The keyboard is hidden three ways: through the activity window, through the root view,
        // and through the input method manager with the field's window token.
        KeyboardUtils.hideSoftInput(mActivity?.window!!)
        KeyboardUtils.hideSoftInput(mBinding.root)
        imm?.hideSoftInputFromWindow(
            mBinding.etContent.windowToken, 0
        )
    }


    companion object {
        fun newInstance(content: String?, title: String?, confirm: String?, hint: String?, max:Int): CreateContentDialog {
            return CreateContentDialog().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("title", title)
                    putString("confirm", confirm)
                    putString("hint", hint)
                    putInt("max",max)
                }
            }
        }

        /**
         * Leaves out hint and max, so the hint stays the layout's own and the limit falls back to
         * 100.
         */
        fun newInstance(content: String?, title: String?, confirm: String?): CreateContentDialog {
            return CreateContentDialog().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("title", title)
                    putString("confirm", confirm)
                }
            }
        }

        /**
         * Sets only the content, so title, button text and hint keep their layout values.
         */
        fun newInstance(content: String?): CreateContentDialog {
            return CreateContentDialog().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                }
            }
        }
    }
}
