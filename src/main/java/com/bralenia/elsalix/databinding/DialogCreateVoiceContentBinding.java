/*
 * Gives typed access to five views of the dialog_create_voice_content layout, including an
 * EditTextWithCounter, two OSSansRegulaTextView instances and an OSSansMediumTextView title. It
 * also supplies the factories that create them. Inflating or binding goes through ViewDataBinding
 * with this layout's id, and the object returned is the generated subclass, which fills the final
 * fields through the protected constructor. The overloads without a component argument use the
 * library's default component, so code that never installs a custom DataBindingComponent can call
 * them directly.
 */
package com.bralenia.elsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bralenia.elsalix.R;
import com.elsalix.base_lib.base.textview.OSSansMediumTextView;
import com.elsalix.base_lib.base.textview.OSSansRegulaTextView;
import com.ralvarel.money.elsalix.ui.voiceroom.view.EditTextWithCounter;

public abstract class DialogCreateVoiceContentBinding extends ViewDataBinding {
  @NonNull
  public final OSSansRegulaTextView btnSubmit;

  @NonNull
  public final EditTextWithCounter etContent;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final OSSansRegulaTextView tvCount;

  @NonNull
  public final OSSansMediumTextView tvTitle;

  /**
   * btnSubmit and tvCount are both OSSansRegulaTextView, so the compiler cannot tell their
   * positions apart. The subclass must pass them in exactly this order.
   */
  protected DialogCreateVoiceContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OSSansRegulaTextView btnSubmit, EditTextWithCounter etContent,
      ImageView icClose, OSSansRegulaTextView tvCount, OSSansMediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.icClose = icClose;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCreateVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not root, even when the inflated tree is attached to root.
    return ViewDataBinding.<DialogCreateVoiceContentBinding>inflateInternal(inflater, R.layout.dialog_create_voice_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateVoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not applied until a container adopts it.
    return ViewDataBinding.<DialogCreateVoiceContentBinding>inflateInternal(inflater, R.layout.dialog_create_voice_content, null, false, component);
  }

  public static DialogCreateVoiceContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateVoiceContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This deprecated overload is where binding by layout id actually happens; bind(view) routes
    // through it with the default component.
    return (DialogCreateVoiceContentBinding)bind(component, view, R.layout.dialog_create_voice_content);
  }
}
