/*
 * Abstract base for the forgot-password binding: four TextInputEditText fields (confirmPassword,
 * mobile, oldPassword, password) and the submit button, each final and non-null. The constructor
 * calls ViewDataBinding first, then assigns the views in the alphabetical order of its parameters,
 * which the Impl's casts follow slot by slot.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/** Binding for activity_forgot_password: its views with ids, in alphabetical field order. */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPassword;
  @NonNull
  public final TextInputEditText mobile;
  @NonNull
  public final TextInputEditText oldPassword;
  @NonNull
  public final TextInputEditText password;
  @NonNull
  public final Button submit;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPassword, TextInputEditText mobile, TextInputEditText oldPassword,
      TextInputEditText password, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.mobile = mobile;
    this.oldPassword = oldPassword;
    this.password = password;
    this.submit = submit;
  }
}
