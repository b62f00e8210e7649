/*
 * Shows a welcome dialog for a UnionCreateResp passed in through fragment arguments, filling the
 * welcome line, avatar, name with ID, and welcome text. newInstance must create it, because data
 * is read lazily from the "data" argument when initData first reads it. The dialog can't be
 * cancelled by back press or an outside tap, so only the confirm button closes it.
 */
package com.ralvarel.money.elsalix.ui.union.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.DialogInviteLayouBinding
import com.elsalix.base_lib.base.dialog.BaseDialogFragment
import com.elsalix.base_lib.image.load.ImageManager
import com.ralvarel.money.elsalix.ui.union.UnionCreateResp

class WelcomeInviteDialog : BaseDialogFragment<DialogInviteLayouBinding>() {

    val data: UnionCreateResp? by lazy {
        arguments?.run {
            // From API 33 the typed getParcelable is used; older versions read it untyped and cast
            // safely, so a wrong type gives null.
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("data", UnionCreateResp::class.java)
            } else {
                getParcelable<Parcelable>("data") as? UnionCreateResp
            }
        }
    }

    override fun initData() {
        mBinding.tvAlert.text = data?.roleWelcomeQuotes
        ImageManager.getInstance().load(data?.avatarUrl, mBinding.ivAvatar)
        // Without data this shows "null(ID:null)", because string templates print null values that
        // way.
        mBinding.tvUsername.text = "${data?.nickName}(ID:${data?.id})"
        mBinding.tvContent.text = data?.welcomeQuotes
    }

    override fun initAction() {
        mBinding.tvConfirm?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_invite_layou

    override fun initView(view: View) {
    }

    override fun getWidth(): Int = -1

    /**
     * Cancelable is set after super.onStart, once the dialog exists, so dialog is not null by
     * then.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    companion object {
        fun newInstance(data: UnionCreateResp): WelcomeInviteDialog {
            return WelcomeInviteDialog().apply {
                Bundle().apply {
                    putParcelable("data", data)
                    arguments = this
                }
            }
        }
    }
}
