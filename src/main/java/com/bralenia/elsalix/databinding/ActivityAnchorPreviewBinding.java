/*
 * Abstract data-binding class for activity_chat_anchor_preview's sibling layout
 * activity_anchor_preview. Its static inflate and bind factories hand the layout id to
 * ViewDataBinding, and the data binding mapper turns that id into the generated subclass, whose
 * constructor stores the FrameLayout here. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed versions, so
 * every path ends in inflateInternal or the inherited bind with R.layout.activity_anchor_preview.
 * The layout id is the only thing choosing the concrete class, so it must stay in step with the
 * layout file and the generated mapper.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;

/**
 * Host of the broadcast preview (AnchorPreviewActivity): the root is the fragment container fl_container.
 */
public abstract class ActivityAnchorPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected ActivityAnchorPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once; the constructor is the only place it is written.
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding returned is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the return type; the object itself comes from the
    // mapper's entry for this layout id.
    return ViewDataBinding.<ActivityAnchorPreviewBinding>inflateInternal(inflater, R.layout.activity_anchor_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAnchorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the XML root are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityAnchorPreviewBinding>inflateInternal(inflater, R.layout.activity_anchor_preview, null, false, component);
  }

  public static ActivityAnchorPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAnchorPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not anything read from view, tells the mapper which binding to
    // build before the cast.
    return (ActivityAnchorPreviewBinding)bind(component, view, R.layout.activity_anchor_preview);
  }
}
