/*
 * Activity base that creates its view model before super.onCreate runs. It then hooks
 * loading-dialog updates for BaseViewModel instances and lets the subclass register observers, in
 * that order.
 */
package com.elsalix.base_lib.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.elsalix.base_lib.base.mvvm.BaseViewModel;
import com.elsalix.base_lib.util.ViewModelManager;

/**
 * 类描述：需要提前初始化的 viewModel 的
 */
public abstract class BaseMvvmFoStartActivity<VM extends ViewModel> extends AppCompatActivity {

    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //预先加载 viewModel
        initViewModel();
        super.onCreate(savedInstanceState);
        initBaseViewModel(mViewModel);
        initObserver();
    }


    public void initBaseViewModel(ViewModel viewModel) {
        if (viewModel instanceof BaseViewModel) {
            BaseViewModel baseViewModel = (BaseViewModel) viewModel;
            baseViewModel.getLoadingDialog().observe(this, loadingDialogConfig -> {

            });
        }
    }


    /**
     * 初始化 ViewModel , 通过java泛型反射 实例出ViewModel
     */
    private void initViewModel() {
        // Builds the view model from the concrete subclass's class, with this activity passed as
        // the second argument.
        mViewModel = ViewModelManager.reflexViewModel(this.getClass(), this);
    }


    /**
     * Called once from onCreate, after mViewModel is set.
     */
    protected abstract void initObserver();


}
