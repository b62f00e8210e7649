/*
 * Base for list-style fragments that obtains its view model and binds it to a loading dialog.
 * onCreateView assigns mViewModel before the parent creates the view, and onViewCreated then hooks
 * up the dialog and the subclass observers in that order.
 */
package com.elsalix.base_lib.base.fragment;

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
 * des: 列表页fragment基类
 */
public abstract class BaseListMvvmFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BaseConfigFragment<VB> {

    // vm 作为成员变量，子类中会使用
    protected VM mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before super.onCreateView, so mViewModel is already set when the view is built and
        // when onViewCreated uses it.
        initViewModel();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseViewModel(mViewModel);
        initObserver();
    }

    public void initBaseViewModel(ViewModel viewModel) {
        // Only a BaseViewModel exposes the loading LiveData. Any other view model gets no dialog
        // handling.
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).getLoadingDialog().observe(getViewLifecycleOwner(), mode -> {
                // Mode 1 shows a cancelable dialog, 2 shows one that cannot be cancelled, and any
                // other value hides it. The observer follows the view lifecycle, so it stops when
                // the view is destroyed.
                if (mode == 1) {
                    showLoadingDialog();
                } else if (mode == 2) {
                    //不能取消的加载框
                    showLoadingDialog(false);
                } else {
                    hideLoadingDialog();
                }
            });
        }
    }

    /**
     * 初始化viewModel
     */
    private void initViewModel() {
        mViewModel = ViewModelManager.reflexFragmentModel(this.getClass(), this);
    }


    /**
     * 初始化订阅消息观察者
     */
    protected abstract void initObserver();
}
