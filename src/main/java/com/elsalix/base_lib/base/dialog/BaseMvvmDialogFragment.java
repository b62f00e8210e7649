/*
 * Builds a view model from the subclass's generic arguments and connects it to the dialog base.
 * Before inflation, the first type argument of the direct superclass is read and, if it is a
 * concrete ViewModel class, created with its no-argument constructor. After the parent's
 * onViewCreated, a BaseViewModel's loading-dialog LiveData drives the spinner and initObserver
 * runs.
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
import com.elsalix.base_lib.util.L;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * VM must come first because initViewModel reads type argument index 0.
 */
public abstract class BaseMvvmDialogFragment<VM extends ViewModel, VB extends ViewDataBinding> extends BaseDialogFragment<VB> {

    protected VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before super.onCreateView so mViewModel is ready for the hooks run from view
        // creation.
        initViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBaseViewModel(mViewModel);
        initObserver();
    }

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
                // 1 shows a cancellable spinner, 2 a non-cancellable one, and anything else hides
                // it.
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
        // Only the immediate superclass is examined. For FooDialog extends
        // BaseMvvmDialogFragment<FooVM, FooBinding>, argument 0 is FooVM, but a further subclass
        // without type arguments gets a plain Class here and mViewModel stays null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class<?> modelClazz = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Class<ViewModel> viewModelClazz = ViewModel.class;
                //如果泛型的值是viewmodel
                if (viewModelClazz.isAssignableFrom(modelClazz)) {
                    //如果泛型的值不是抽象的
                    if (!Modifier.isAbstract(modelClazz.getModifiers())) {
                        // This needs an accessible no-argument constructor, otherwise the
                        // exception is printed and mViewModel stays null. The object is created
                        // directly rather than through a ViewModelProvider, so each view creation
                        // gets a new instance.
                        mViewModel = (VM) modelClazz.newInstance();
                        L.d("通过泛型参数创建ViewModel:" + mViewModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
