/*
 * Finds the ViewModel type named in a class's generic superclass and gets that ViewModel from a
 * ViewModelProvider. Each method reads the type arguments of viewModelClass's generic superclass
 * and takes the first one that is a ViewModel subclass. If there is none, it recurses into the
 * superclass until one is found or the hierarchy runs out. reflexViewModel scopes the result to
 * the given owner and returns null on failure; reflexFragmentModel scopes it to the fragment's
 * activity and throws on failure.
 */
package com.elsalix.base_lib.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewModelManager {

    /**
     * 反射获取ViewModel
     */
    public static <VM extends ViewModel> VM reflexViewModel(Class<?> viewModelClass, ViewModelStoreOwner obj) {
        try {
            // For class Screen extends Base<Binding, MyViewModel>, this yields Base<Binding,
            // MyViewModel>; Binding is skipped and MyViewModel is used.
            Type type = viewModelClass.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type itemType : ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments()) {
                    Class modelClass;
                    try {
                        // Arguments that are not plain classes, such as a type variable or a
                        // parameterized type, fail this cast and are skipped.
                        modelClass = (Class) itemType;
                    } catch (Exception e) {
                        continue;
                    }
                    if (ViewModel.class.isAssignableFrom(modelClass)) {
                        // The provider is scoped to obj, so repeated calls for the same owner
                        // return the same instance.
                        return (VM) new ViewModelProvider(obj).get(modelClass);
                    }
                }
            }
            // At the top of the hierarchy getSuperclass returns null and the next call throws
            // NullPointerException, which is caught and turned into a null result.
            return reflexViewModel(viewModelClass.getSuperclass(), obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 反射获取shareViewModel
     */
    public static <VM extends ViewModel> VM reflexFragmentModel(Class<?> viewModelClass, Fragment obj) {
        try {
            Type type = viewModelClass.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type itemType : ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments()) {
                    Class modelClass;
                    try {
                        modelClass = (Class) itemType;
                    } catch (Exception e) {
                        continue;
                    }
                    if (ViewModel.class.isAssignableFrom(modelClass)) {
                        // Scoped to the host activity, so fragments of the same activity share one
                        // instance; requireActivity throws if the fragment is not attached, and
                        // that is rethrown below.
                        return (VM) new ViewModelProvider(obj.requireActivity()).get(modelClass);
                    }
                }
            }
            return reflexFragmentModel(viewModelClass.getSuperclass(), obj);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including walking past the top of the hierarchy, is rethrown as a
            // RuntimeException instead of returning null.
            throw new  RuntimeException(e.getMessage(),e);
        }

    }

}
