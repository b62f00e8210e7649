/*
 * Shows a dialog with a text passed in through the fragment arguments. newInstance stores the text
 * under "req", content reads it back lazily on first access, and initData puts it into the content
 * view. Back-key and outside-tap cancel are turned off, and the close icon dismisses the dialog.
 */
package com.ralvarel.money.elsalix.ui.union

import android.os.Bundle
import android.view.View
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.CommonReceiveDialogBinding
import com.elsalix.base_lib.base.dialog.BaseDialogFragment

class DialogReceive : BaseDialogFragment<CommonReceiveDialogBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(req: String): DialogReceive {
            val bundle = Bundle()
            val dialog = DialogReceive()
            bundle.putString("req",req)
            dialog.arguments = bundle
            return dialog
        }
    }
    /**
     * Null when the fragment has no arguments or no "req" entry.
     */
    val content by lazy {
        arguments?.getString("req")
    }

    override fun initView(view: View) {

    }

    override fun initData() {
        mBinding.tvContent.text = content
    }

    override fun initAction() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }
    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so it can be made non-cancelable here.
        dialog?.setCancelable(false)
    }


    override fun getLayoutId(): Int {
        return R.layout.common_receive_dialog
    }


}
