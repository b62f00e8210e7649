/*
 * Shows a fixed-size dialog fragment that plays an animation while it is open. initView loads
 * loading.json into the binding's animation view and starts it. onStart stops outside touches from
 * cancelling the dialog and removes the dimming behind it. onDismiss cancels the animation before
 * the base class handles the dismissal.
 */
package com.elsalix.base_lib.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.dialog.BaseDialogFragment;
import com.elsalix.base_lib.databinding.DialogLoadingBinding;
import com.elsalix.base_lib.util.DipUtil;
import com.orhanobut.logger.Logger;

public class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding> {

    @Override
    public void onStart() {
        // super.onStart runs first so that getDialog returns the shown dialog. The null check
        // covers a fragment that has no dialog.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A tap outside the dialog no longer closes it. Other ways of dismissing it are not
            // changed here.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // Remove dialog dim
            dialog.getWindow().setDimAmount(0.0f); // No dimming behind the dialog
        }
        Logger.d("LoadingDialog:onStart");
    }

    @Override
    protected int getWidth() {
        // Width and height come from DipUtil.getIntDip for 180 and 190, a slightly
        // taller-than-wide box.
        return DipUtil.getIntDip(180.0f);
    }

    @Override
    protected int getHeight() {
        return DipUtil.getIntDip(190.0f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // The animation started here keeps playing until onDismiss cancels it.
        mBinding.lottieLoading.setAnimation("loading.json");
        mBinding.lottieLoading.playAnimation();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The animation stops before super.onDismiss so it is not left running after the dialog
        // closes.
        mBinding.lottieLoading.cancelAnimation();
        super.onDismiss(dialogInterface);
    }

    @Override
    protected void initAction() {

    }

}
