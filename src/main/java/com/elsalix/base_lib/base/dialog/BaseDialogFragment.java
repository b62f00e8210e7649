/*
 * Hosts a data-binding layout in a dialog window and runs subclass hooks in a fixed order.
 * onCreate picks the style, onCreateView inflates getLayoutId() and caches the binding, context
 * and activity, onStart sizes, places and dims the window, and onViewCreated calls initView,
 * initData, the event-bus subscription and initAction in turn. A loading spinner can be shown as a
 * child dialog. Showing goes through a fragment transaction that allows state loss, and dismissing
 * hides the dialog first and then notifies an optional DismissListener.
 */
package com.elsalix.base_lib.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elsalix.base_lib.R;
import com.elsalix.base_lib.base.activity.BaseConfigActivity;
import com.elsalix.base_lib.common.dialog.LoadingDialog;
import com.elsalix.base_lib.util.Analytics;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Field;
import java.util.Map;

public abstract class BaseDialogFragment<VB extends ViewDataBinding> extends DialogFragment {

    /**
     * Set in onCreateView, so it is null until the view exists; dismissDelayed dereferences it and
     * must not be called before then.
     */
    protected VB mBinding;                      //界面的Binding
    protected FragmentActivity mActivity;       //界面的Activity上下文，可以用于startActivity跳转和各种类型的dialog的显示
    protected Context mContext;                 //界面的上下文
    private LoadingDialog loadingDialog;        //用于显示加载圈的dialog
    protected Fragment mFragment;               //当前Fragment的引用
    /**
     * Only dismiss() sets this to true, and nothing here sets it back to false.
     */
    protected Boolean isDismiss = false;        //标记dialog是否已通过dismiss关闭
    private DismissListener dismissListener;    //用于dismissListener的回调使用

    /**
     * 设置TransparentBottomSheetStyle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is applied only when dialogNoTitle() is true, which is the default; returning
        // false keeps the default DialogFragment style.
        if (dialogNoTitle()) {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentBottomSheetStyle);
        }
    }

    /**
     * 基类提供的自动获取上下文的记录用户行为的方法
     */
    protected void setAnalytics(String analyticEventName, Map<String, String> params) {
        Analytics.INSTANCE.setAnalytics(requireContext(), analyticEventName, params);
    }

    /**
     * Runs every time the dialog starts, so any change a subclass makes to the size or gravity
     * hooks takes effect on the next start.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Zero means no size was set and falls back to WRAP_CONTENT; MATCH_PARENT (-1) and
                // the default WRAP_CONTENT (-2) are non-zero and are used as given.
                layoutParams.width = getWidth() != 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = getHeight() != 0 ? getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
                // Zero is Gravity.NO_GRAVITY and becomes CENTER, so a dialog cannot be left with
                // no gravity.
                layoutParams.gravity = getGravity() != 0 ? getGravity() : Gravity.CENTER;

                // isTransparent takes precedence, and dimAmount() is ignored while it returns
                // true.
                if (isTransparent()) {
                    layoutParams.dimAmount = 0.0f;
                } else {
                    layoutParams.dimAmount = dimAmount();
                }
                window.setAttributes(layoutParams);
                // The window background is cleared so only the inflated layout's own background is
                // drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is attached to the dialog by the
        // fragment machinery.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mContext = getContext();
        mActivity = getActivity();
        mFragment = this;

        return mBinding.getRoot();
    }

    /**
     * Order matters: views exist before initData runs, and initAction binds listeners last. MVVM
     * subclasses add their own steps after this call returns.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initEventBus();
        initAction();
    }

    protected boolean dialogNoTitle() {
        return true;
    }

    private void initEventBus() {
        if (registerEvent() != null) {
            // The observer is bound to this fragment's lifecycle. Any exception from
            // onReceiverEvent is printed, so a failing handler does not crash the page.
            LiveEventBus.get(registerEvent(), Object.class).observe(this, data -> {
                try {
                    onReceiverEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 自定义了注册相关的事件，用于订阅事件，接收来自其他页面发送的通知
     */
    protected String registerEvent() {
        return null;
    }

    protected void onReceiverEvent(Object data) {

    }

    protected boolean isTransparent() {
        return false;
    }

    /**
     * The value goes straight to WindowManager.LayoutParams.dimAmount, where 0.0 means no dimming
     * and 1.0 means fully dark.
     */
    public Float dimAmount() {
        return 0.5f;
    }

    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 用于获取界面的XML布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 界面的View初始化在这里进行
     */
    protected abstract void initView(View view);

    /**
     * 界面初始化数据的方法
     */
    protected abstract void initData();

    /**
     * 界面事件绑定的方法
     */
    protected abstract void initAction();

    /**
     * 隐藏键盘的方法
     */
    public void hideKeyboard() {
        // This does nothing unless the host activity is a BaseConfigActivity.
        if (getActivity() instanceof BaseConfigActivity) {
            ((BaseConfigActivity) getActivity()).hideKeyboard();
        }
    }

    /**
     * 用于显示加载圈的方法，自动确定管理对象
     */
    public void showLoadingDialog() {
        showLoadingDialog(true);
    }

    /**
     * b sets whether the loading dialog can be cancelled. An existing instance is dismissed and a
     * new one is shown on the child fragment manager, so it belongs to this dialog.
     */
    public void showLoadingDialog(boolean b) {
        // Each call ends with a fresh LoadingDialog. A previous one is dismissed first, so
        // repeated calls never stack spinners.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        } else {
            // 如果已经存在实例，先关闭它
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = new LoadingDialog();
        }

        loadingDialog.setCancelable(b);
        if (!loadingDialog.isAdded()) {
            // The child fragment manager ties the spinner to this dialog rather than to the
            // activity.
            loadingDialog.show(getChildFragmentManager(), "LoadingDialog");
        }
    }

    /**
     * 隐藏加载圈的方法
     */
    public void hideLoadingDialog() {
        // The reference is kept after dismissal, and the next showLoadingDialog dismisses it again
        // before replacing it.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Show the dialog
     *
     * @param manager Pass in fragmentManager
     */
    public void show(FragmentManager manager) {
        // The tag defaults to the subclass's simple name, so ShareDialog is added under
        // "ShareDialog".
        show(manager, this.getClass().getSimpleName());
    }

    /**
     * Show the dialog
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Reflection builds a separate DialogFragment instance and sets its mDismissed and
        // mShownByMe fields to false. Any exception is printed and the show continues.
        try {
            // 通过反射在新建的DialogFragment实例上设置mDismissed和mShownByMe字段
            Class<?> clazz = Class.forName("androidx.fragment.app.DialogFragment");
            Object obj = clazz.getConstructor().newInstance();

            Field mDismissed = clazz.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(obj, false);
            Field mShownByMe = clazz.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(obj, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss means a show after the host saved its state does not throw, but the
        // add may not survive recreation.
        ft.commitAllowingStateLoss();
    }


    /**
     * Dismiss
     */
    @Override
    public void dismiss() {
        // Nothing happens when no Dialog exists yet. Otherwise the window is hidden at once,
        // before the asynchronous removal completes.
        if (getDialog() != null) {
            isDismiss = true;
            getDialog().hide();
            dismissAllowingStateLoss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener fires after the superclass handling, for every dismissal, including back
        // presses and outside taps, not only dismiss().
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 用于延迟dialog关闭
     */
    public void dismissDelayed(long delayMillis) {
        // The delay is in milliseconds and the callback runs on the root view's handler.
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delayMillis);
    }
}
