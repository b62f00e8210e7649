/*
 * A bottom-sheet comment input that opens the soft keyboard shortly after its view is set up and
 * closes it again on dismissal. Typing toggles the post button based on trimmed text, and posting
 * passes the text to onContentClick before dismissing. The base dialog reports keyboard height
 * changes through processKeyboardShowEvent, which pads the root's bottom so the input stays above
 * the keyboard. onDisClick fires from both the cancel and dismiss callbacks.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import ccom.elsalix.base_lib.util.keyboard.ProcessMode

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsalix.base_lib.base.dialog.BaseBottomSheetConfigDialog
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogCommentBottomKeyboardLayoutBinding

class CommentKeyBoardDialog : BaseBottomSheetConfigDialog<DialogCommentBottomKeyboardLayoutBinding>() {
    private var onContentClick: ((String)->Unit)?=null
    fun setOnContentClick(onContentClick: ((String)->Unit)?) {
        this.onContentClick = onContentClick
    }
    var onDisClick: (()->Unit)?=null
    /**
     * Base padding for left, top, right and bottom, converted from dp; the bottom entry gets the
     * keyboard height added on top.
     */
    private var paddingArr = mutableListOf<Int>(
        DipUtil.getIntDip(16f),
        DipUtil.getIntDip(5f),
        DipUtil.getIntDip(20f),
        DipUtil.getIntDip(4f)
    )
    override fun getLayoutId(): Int = R.layout.dialog_comment_bottom_keyboard_layout
    /**
     * Resolved lazily from the hosting activity; when there is no activity it stays null and
     * showSoftInput does nothing.
     */
    private val imm: InputMethodManager? by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }
    companion object {
        @JvmStatic
        fun newInstance(): CommentKeyBoardDialog {
            val args = Bundle()
            val fragment = CommentKeyBoardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle) {
            // Hides the keyboard before the sheet's window goes away, for every dismissal path
            // that goes through this dialog.
            override fun dismiss() {
                hideSoftInput()
                super.dismiss()
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Custom keyboard handling is selected before the base class's view setup runs.
        initKeyboardProcessMode(ProcessMode.CUSTOMER)
        super.onViewCreated(view, savedInstanceState)
    }

    var mView: View?=null
    override fun initView(view: View) {
        mView=view
        // A 200 ms delay gives the edit text time to be attached and focusable before the keyboard
        // is requested.
        mBinding.editComment.postDelayed({
            showSoftInput()
        },200)

    }

    override fun initAction() {
        mBinding.run {
            tvPost.setOnClickListener {
                // Empty text is not posted; whitespace-only text also keeps the button hidden via
                // the watcher below.
                if(mBinding.editComment.text.isNotEmpty()){
                    onContentClick?.invoke(mBinding.editComment.text.toString())
                    hideSoftInput()
                    dismiss()
                }
            }

            mBinding.editComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    LogUtils.d(s?.length)
                    // Any non-blank character shows the post button, e.g. "  a" shows it, while "
                    // " hides it.
                    if(s?.trim()?.length!! >=1){
                        tvPost.visibility=View.VISIBLE
                    }else{
                        tvPost.visibility=View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    override fun initData() {
    }

    /**
     * Cancel and dismiss each invoke onDisClick, so the callback can run from either path.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDisClick?.invoke()
        super.onCancel(dialog)
    }
    override fun onDismiss(dialog: DialogInterface) {
        onDisClick?.invoke()
        super.onDismiss(dialog)
    }

    private fun showSoftInput() {
        imm?.let {
            mBinding.editComment.requestFocus()
            mBinding.editComment.isFocusable = true
            mBinding.editComment.isFocusableInTouchMode = true
            // The input is made focusable and focused first, because the input method only shows
            // for a view holding focus.
            it.showSoftInput(mBinding.editComment, InputMethodManager.SHOW_FORCED)
        }
    }

    private fun hideSoftInput() {
        // Three hide calls cover the activity window, the dialog root and the edit text's own
        // window token.
        KeyboardUtils.hideSoftInput(mActivity?.window!!)
        KeyboardUtils.hideSoftInput(mBinding.root)
        imm?.hideSoftInputFromWindow(mBinding.editComment.windowToken, 0)
    }

    /**
     * The binding root is handed to the base class as the view used for keyboard tracking.
     */
    override fun getKBHostView(): View = mBinding.getRoot()
    var offset = 0f

    override fun processKeyboardShowEvent(kbHeight: Float, isShow: Boolean, keyboardY: Float) {
        super.processKeyboardShowEvent(kbHeight, isShow, keyboardY)
        if (!isShow) {
            offset = kbHeight
        }
        // Bottom padding is the base bottom plus the reported keyboard height; for example, 4 dp
        // at density 2 is 8 px, and with an 800 px keyboard the padding becomes 808 px.
        mBinding.root.setPadding(paddingArr[0],paddingArr[1],paddingArr[2],(paddingArr[3]+kbHeight).toInt())
    }
}
