/*
 * Shows an update prompt built from an UpdateResp that newInstance puts in the arguments under
 * "data". initData fills in the version and message, and hides the cancel button when state is 0.
 * The confirm button opens installUrl in a browser. The dialog cannot be dismissed by back press
 * or an outside tap, so only its buttons act.
 */
package com.ralvarel.money.elsalix.ui.main.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.DialogUpdateBinding
import com.elsalix.base_lib.base.dialog.BaseMvvmDialogFragment
import com.ralvarel.money.elsalix.ui.main.viewmodel.MainViewModel
import com.ralvarel.money.elsalix.utils.Utils

class DialogUpdate : BaseMvvmDialogFragment<MainViewModel, DialogUpdateBinding>() {

    val data by lazy {
        arguments?.let {
            // Uses the typed getter on API 33 and later, and a safe cast on older releases. Either
            // path yields null when the key is absent.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("data", UpdateResp::class.java)
            } else {
                it.getParcelable<Parcelable>("data") as? UpdateResp
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(resp: UpdateResp?): DialogUpdate {
            val bundle = Bundle()
            val update = DialogUpdate()
            bundle.putParcelable("data", resp)
            update.arguments = bundle
            return update
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun initObserver() {
    }

    override fun initAction() {
        mBinding.apply {
            tvConfrim.setOnClickListener {
                // Opens the browser but leaves the dialog open.
                Utils.openBrowser(data?.installUrl,mActivity)
            }

            tvCancel.setOnClickListener {
                dismiss()
            }
        }


    }

    override fun initView(view: View) {
        // Lets long update notes scroll inside the text view.
        mBinding.tvContent.movementMethod = ScrollingMovementMethod()

    }

    override fun initData() {
        // When state is 0 the cancel button is hidden, and together with setCancelable(false) the
        // dialog cannot be closed. A null response or null state leaves cancel visible.
        if (data?.state == 0) {
            mBinding.tvCancel.visibility = View.GONE
        }
        mBinding.tvVersion.text = data?.newVersion
        mBinding.tvContent.text = data?.msg
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, after the dialog has been created.
        dialog?.setCancelable(false)
    }

}
