/*
 * Finds a ViewModel class in the generic type arguments of the caller's direct superclass, then
 * gets the instance from a ViewModelProvider scoped to the given activity or fragment. Each
 * overload takes the same three steps: read the superclass's type arguments, pick one by position,
 * then get the instance with the supplied factory or the default one.
 */
package ccom.elsalix.base_lib.util

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * viewmodel 辅助工具
 */
object ViewModelUtils {
    /**
     * 创建ViewModel
     *
     * @param position 需要创建的ViewModel在泛型数组中的索引
     */
    fun <VM : ViewModel> createViewModel(
        activity: ComponentActivity, factory: ViewModelProvider.Factory? = null, position: Int
    ): VM {
        // The cast works only when the runtime class directly extends a parameterized type;
        // otherwise it throws.
        val type = activity::class.java.genericSuperclass as ParameterizedType
        // Type arguments that are not plain classes are dropped first, so for Base<Binding, MyVM>
        // position 1 yields MyVM.
        val vmClass =
            type.actualTypeArguments.filterIsInstance(Class::class.java)[position] as Class<VM>
        // A null factory falls back to the provider's default factory.
        return factory?.let { ViewModelProvider(activity, factory).get(vmClass) }
            ?: ViewModelProvider(activity).get(vmClass)
    }

    /**
     * 创建ViewModel
     *
     * @param position 需要创建的ViewModel在泛型数组中的索引
     */
    fun <VM : ViewModel> createViewModel(fragment: Fragment, factory: ViewModelProvider.Factory? = null, position: Int): VM {
        val type = fragment::class.java.genericSuperclass as ParameterizedType
        val vmClass =
            type.actualTypeArguments.filterIsInstance(Class::class.java)[position] as Class<VM>
        return factory?.let { ViewModelProvider(fragment,factory).get(vmClass) } ?: ViewModelProvider(fragment).get(vmClass)
    }

    /**
     * 创建Activity ViewModel
     *
     * @param position 需要创建的ViewModel在泛型数组中的索引
     */
    fun <VM : ViewModel> createActivityViewModel(activity: FragmentActivity, factory: ViewModelProvider.Factory? = null, position: Int): VM {
        val type = activity::class.java.genericSuperclass as ParameterizedType
        val vmClass =
            type.actualTypeArguments.filterIsInstance(Class::class.java)[position] as Class<VM>
        return factory?.let { ViewModelProvider(activity,factory).get(vmClass) } ?: ViewModelProvider(activity).get(vmClass)
    }
}
