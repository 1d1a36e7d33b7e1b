/*
 * Keeps typed references to the views of the activity_add_fund layout: the app bar, the payment
 * radio group and its three radio buttons, two text fields and a submit button. A binding comes
 * either from inflating that layout or from binding a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), so every path reaches the layout id in one place. The
 * constructor only stores the views a subclass hands it, and the final fields never change
 * afterwards.
 */
package com.wellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellero.R;

public abstract class ActivityAddFundBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RadioButton googlePay;

  @NonNull
  public final EditText note;

  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final RadioButton paytm;

  @NonNull
  public final RadioButton phonePay;

  @NonNull
  public final EditText point;

  @NonNull
  public final Button submit;

  /**
   * Views arrive already located; the int goes straight to ViewDataBinding as the number of
   * observed local fields.
   */
  protected ActivityAddFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RadioButton googlePay, EditText note, RadioGroup paymentGroup, RadioButton paytm,
      RadioButton phonePay, EditText point, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.googlePay = googlePay;
    this.note = note;
    this.paymentGroup = paymentGroup;
    this.paytm = paytm;
    this.phonePay = phonePay;
    this.point = point;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<ActivityAddFundBinding>inflateInternal(inflater, R.layout.activity_add_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout root gets no parent-derived layout parameters and is
    // never attached.
    return ViewDataBinding.<ActivityAddFundBinding>inflateInternal(inflater, R.layout.activity_add_fund, null, false, component);
  }

  public static ActivityAddFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the activity_add_fund layout id, and the general ViewDataBinding
    // result is then narrowed to this class.
    return (ActivityAddFundBinding)bind(component, view, R.layout.activity_add_fund);
  }
}
