/*
 * Abstract binding for the activity_control_panel layout. It exposes thirteen of the layout's
 * views: five Buttons, three RadioButtons, the RadioGroup rg, two EditTexts, the LinearLayout
 * llWeb and the text view tvLocalInfo. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.activity_control_panel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityControlPanelBindingImpl finds each view by id and
 * passes it to the protected constructor, so the fields are set once and never change.
 */
package com.elsalix.base_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsalix.base_lib.R;

public abstract class ActivityControlPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnErrorLog;

  @NonNull
  public final Button btnLog;

  @NonNull
  public final Button btnOpenWeb;

  @NonNull
  public final Button btnOpenWeb1;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioButton cbDev;

  @NonNull
  public final RadioButton cbProduction;

  @NonNull
  public final RadioButton cbTest;

  @NonNull
  public final EditText editToken;

  @NonNull
  public final EditText etWebAddress;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatTextView tvLocalInfo;

  /**
   * Parameters come in alphabetical field order, not layout order. The Impl passes each from its
   * own slot index, so reordering one side without the other would hand views to the wrong fields
   * or fail a cast.
   */
  protected ActivityControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnErrorLog, Button btnLog, Button btnOpenWeb, Button btnOpenWeb1, Button btnSave,
      RadioButton cbDev, RadioButton cbProduction, RadioButton cbTest, EditText editToken,
      EditText etWebAddress, LinearLayout llWeb, RadioGroup rg, AppCompatTextView tvLocalInfo) {
    // _localFieldCount is the number of observed fields; the Impl passes 0 because it observes
    // none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorLog = btnErrorLog;
    this.btnLog = btnLog;
    this.btnOpenWeb = btnOpenWeb;
    this.btnOpenWeb1 = btnOpenWeb1;
    this.btnSave = btnSave;
    this.cbDev = cbDev;
    this.cbProduction = cbProduction;
    this.cbTest = cbTest;
    this.editToken = editToken;
    this.etWebAddress = etWebAddress;
    this.llWeb = llWeb;
    this.rg = rg;
    this.tvLocalInfo = tvLocalInfo;
  }

  @NonNull
  public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and forwards to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With a null root the result
    // stands alone, and layout params from the XML root are not applied.
    return ViewDataBinding.<ActivityControlPanelBinding>inflateInternal(inflater, R.layout.activity_control_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overloads above but with no parent: it ends in a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityControlPanelBinding>inflateInternal(inflater, R.layout.activity_control_panel, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_control_panel. It wraps the existing views
   * instead of inflating new ones.
   */
  public static ActivityControlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControlPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type using the layout id given here.
    return (ActivityControlPanelBinding)bind(component, view, R.layout.activity_control_panel);
  }
}
