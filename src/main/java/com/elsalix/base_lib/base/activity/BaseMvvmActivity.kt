/*
 * Creates the view model by reflection from the activity class before the base class's onCreate
 * runs. If that model is a BaseViewModel, it turns each loadingDialog value into showing or hiding
 * a loading dialog. Only then does it call initObserver, so subclasses register observers on a
 * model that is already set up.
 */
package com.elsalix.base_lib.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.elsalix.base_lib.base.mvvm.BaseViewModel
import com.elsalix.base_lib.util.ViewModelManager

/**
 * 描述：Mvvm框架Activity基类，通过反射获取viewModel
 */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : ViewModel> : BaseConfigActivity<VB>() {

    lateinit var mViewModel: VM

    protected abstract fun initObserver()


    override fun onCreate(savedInstanceState: Bundle?) {
        // mViewModel is lateinit, so it must be assigned before super.onCreate and anything it
        // triggers reads it; an earlier read throws UninitializedPropertyAccessException.
        initViewModel()
        super.onCreate(savedInstanceState)
        initBaseViewModel(mViewModel)
        initObserver()
    }

    private fun initBaseViewModel(viewModel: ViewModel?) {
        when (viewModel) {
            is BaseViewModel -> {
                // 1：默认加载框，2：透明加载框，其他：隐藏
                viewModel.loadingDialog.observe(this) {
                    when (it) {
                        1 -> showLoadingDialog()
                        2 -> showLoadingDialog(false)
                        else -> hideLoadingDialog()
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelManager.reflexViewModel(javaClass, this)
    }

}
