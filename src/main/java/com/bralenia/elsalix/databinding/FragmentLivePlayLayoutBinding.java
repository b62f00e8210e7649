/*
 * Abstract binding for fragment_live_play_layout that exposes the layout's ViewPager2 as vp2.
 * Callers obtain an instance through inflate or bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every route ends in ViewDataBinding, which builds the
 * concrete implementation that supplies vp2 to the constructor.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * The vertical pager of live rooms (LiveItemFragment).
 */
public abstract class FragmentLivePlayLayoutBinding extends ViewDataBinding {
  /**
   * vp2 is final and set once by the constructor, so it keeps pointing at the same pager for the
   * binding's whole life.
   */
  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only subclasses call this constructor, passing the pager they found in the view tree.
   */
  protected FragmentLivePlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches inflating through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentLivePlayLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view has no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLivePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the null parent and attachToRoot of false leave placement entirely to the caller.
    return ViewDataBinding.<FragmentLivePlayLayoutBinding>inflateInternal(inflater, R.layout.fragment_live_play_layout, null, false, component);
  }

  public static FragmentLivePlayLayoutBinding bind(@NonNull View view) {
    // Uses the default component for views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLivePlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_live_play_layout for the cast to succeed.
    return (FragmentLivePlayLayoutBinding)bind(component, view, R.layout.fragment_live_play_layout);
  }
}
