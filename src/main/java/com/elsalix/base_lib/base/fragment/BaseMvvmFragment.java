/*
 * Base for MVVM fragments that builds the view model before the view is created and, once it
 * exists, connects the loading dialog and the subclass observers. isViewCreated becomes true only
 * after both steps, so code that reads it can tell the observers are registered.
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
 * des: mvvm的fragment的基类
 *
 */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BaseConfigFragment<VB> {

    // vm 作为成员变量，子类中会使用
    protected VM mViewModel;

    /**
     * Public and set to true at the end of onViewCreated; nothing in this class sets it back to
     * false.
     */
    public boolean isViewCreated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigned before super.onCreateView so mViewModel is ready for onViewCreated.
        initViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化订阅消息观察者
     */
    protected abstract void initObserver();


    /**
     * 初始化viewModel
     */
    protected void initViewModel() {
        // Protected, unlike the list variant, so a subclass can override it and supply mViewModel
        // another way.
        mViewModel = ViewModelManager.reflexViewModel(this.getClass(), this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseViewModel(mViewModel);
        initObserver();
        // Set after initObserver, so it is still false while subclass observers are being
        // registered.
        isViewCreated = true;
    }

    public void initBaseViewModel(ViewModel viewModel) {
        // Values 1 and 2 show a cancelable or a non-cancelable dialog, and any other value hides
        // it. The observer is bound to the view lifecycle owner.
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).getLoadingDialog().observe(getViewLifecycleOwner(), mode -> {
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

}
