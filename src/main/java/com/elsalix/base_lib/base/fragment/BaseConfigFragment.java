package com.elsalix.base_lib.base.fragment;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.activity.BaseConfigActivity;
import com.elsalix.base_lib.common.dialog.LoadingDialog;
import com.elsalix.base_lib.util.ColorUtils;

/**
 * Adds status bar, keyboard and loading dialog helpers to LazyFragment. The status bar and
 * hideKeyboard calls only take effect when the host activity is a BaseConfigActivity.
 */
public abstract class BaseConfigFragment<VB extends ViewDataBinding> extends LazyFragment<VB> {

    // fragment内部自己维护的loadingDialog
    private LoadingDialog loadingDialog;

    protected void setStatusBarMode(boolean isDarkMode) {
        if (getActivity() instanceof BaseConfigActivity) {
            ((BaseConfigActivity) getActivity()).setStatusBarMode(isDarkMode);
        }
    }

    protected boolean isDarkMode() {
        if (getActivity() instanceof BaseConfigActivity) {
            return ((BaseConfigActivity) getActivity()).isDarkMode();
        }
        // Any other host activity is reported as not dark mode.
        return false;
    }

    /**
     * 状态栏颜色
     */
    protected int getStatusColor() {
        return ColorUtils.getColor(R.color.white);
    }


    public void hideKeyboard() {
        if (getActivity() instanceof BaseConfigActivity) {
            ((BaseConfigActivity) getActivity()).hideKeyboard();
        }
    }


    /**
     * Works for any host activity because it uses the decor view's window token rather than a
     * focused view.
     */
    public void hideKeyboards() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }


    public void showLoadingDialog() {
        showLoadingDialog(true);
    }


    /**
     * The dialog goes through the child fragment manager, so it belongs to this fragment. A second
     * call while it is added does nothing.
     */
    public void showLoadingDialog(boolean cancelable) {
        //dialog已经显示时不重复弹出
        if (loadingDialog != null && loadingDialog.isAdded()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        } else {
            // A dialog that exists but is not added is dismissed first, so the same instance can
            // be shown again.
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog.setCancelable(cancelable);
        //状态已保存后不能再显示dialog
        //Can not perform this action after onSaveInstanceState
        if (getChildFragmentManager().isStateSaved()) {
            // Showing after state is saved would throw, so the request is dropped and not retried
            // later.
            return;
        }
        loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
    }


    public void hideLoadingDialog() {
        // A pending show has already attached the fragment manager even though isAdded() is still
        // false, so the dismiss is queued after it.
        if (loadingDialog != null && (loadingDialog.isAdded() || loadingDialog.getFragmentManager() != null)) {
            loadingDialog.dismissAllowingStateLoss();
            // Cleared so the next show creates a new dialog. If the dialog was never given to a
            // fragment manager, the field is kept.
            loadingDialog = null;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }
}
