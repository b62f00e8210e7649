/*
 * Adds a view model to a bottom-sheet dialog base. ViewModelManager builds mViewModel from the
 * class's generic types before the parent inflates the view. After the parent's onViewCreated, the
 * loading-dialog LiveData is wired to the spinner, initObserver runs, and isViewCreated becomes
 * true.
 */
package com.elsalix.base_lib.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.elsalix.base_lib.base.mvvm.BaseViewModel;
import com.elsalix.base_lib.util.ViewModelManager;

/**
 * @desc: 基础的MVVM类型的BottomSheetDialogFragment
 * 简化逻辑可以就继承这个类
 */
public abstract class BaseMvvmBottomSheetDialog<VB extends ViewDataBinding, VM extends ViewModel> extends BaseBottomSheetConfigDialog<VB> {

    protected VM mViewModel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before super.onCreateView, so mViewModel is already assigned when the parent
        // inflates and sets up the view.
        initViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseViewModel(mViewModel);
        initObserver();
        // This is set last, so code that checks it sees true only after observers are registered.
        // Nothing here resets it.
        isViewCreated = true;
    }

    public boolean isViewCreated = false;         //用于判断页面的创建情况

    //初始化观察信息的方法
    protected abstract void initObserver();

    /**
     * 用于初始化BaseViewModel中的相关信息，
     * 如上拉、下拉、请求加载框，错误信息、缺省布局信息的处理
     */
    public void initBaseViewModel(ViewModel viewModel) {
        if (viewModel instanceof BaseViewModel) {
            //用于自动监听加载框的显示
            ((BaseViewModel) viewModel).getLoadingDialog().observe(this, type -> {
                // 1 shows a cancellable spinner, 2 a non-cancellable one, and any other value
                // hides it.
                if (type == 1) {
                    showLoadingDialog();
                } else if (type == 2) {
                    showLoadingDialog(false);
                } else {
                    hideLoadingDialog();
                }
            });
        }
    }


    //根据当前泛型，拿到对应的ViewModel，目前主要是用来完成ViewModel的初始化操作
    private void initViewModel() {
        mViewModel = ViewModelManager.reflexViewModel(getClass(), this);
    }



}
