/*
 * Exposes the seven id-bearing views of activity_sign_up: four TextInputEditText inputs (mPin,
 * mobile, name and password), a signUp Button, and the TextViews login and whatsapp. Each is a
 * final, non-null field.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/** Binding for activity_sign_up: its views with ids, in alphabetical field order. */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView login;
  @NonNull
  public final TextInputEditText mPin;
  @NonNull
  public final TextInputEditText mobile;
  @NonNull
  public final TextInputEditText name;
  @NonNull
  public final TextInputEditText password;
  @NonNull
  public final Button signUp;
  @NonNull
  public final TextView whatsapp;

  /**
   * mPin precedes mobile in this order because field names sort with case, and the subclass passes
   * bindings[2] as mPin and bindings[3] as mobile to match.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView login, TextInputEditText mPin, TextInputEditText mobile, TextInputEditText name,
      TextInputEditText password, Button signUp, TextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.mPin = mPin;
    this.mobile = mobile;
    this.name = name;
    this.password = password;
    this.signUp = signUp;
    this.whatsapp = whatsapp;
  }
}
