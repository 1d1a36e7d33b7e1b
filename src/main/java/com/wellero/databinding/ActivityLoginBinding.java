/*
 * Exposes the six id-bearing views of activity_login as final fields, each set once in the
 * constructor: two TextInputEditText inputs (userMobile and password), a login Button, and the
 * TextViews forgot, register and whatsapp.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/** Binding for activity_login: its views with ids, in alphabetical field order. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgot;
  @NonNull
  public final Button login;
  @NonNull
  public final TextInputEditText password;
  @NonNull
  public final TextView register;
  @NonNull
  public final TextInputEditText userMobile;
  @NonNull
  public final TextView whatsapp;

  /**
   * The parameters follow the field order. The subclass passes bindings[1] to bindings[6] in this
   * same order, so adding a view means changing this list, the id map and the casts together.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgot, Button login, TextInputEditText password, TextView register,
      TextInputEditText userMobile, TextView whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgot = forgot;
    this.login = login;
    this.password = password;
    this.register = register;
    this.userMobile = userMobile;
    this.whatsapp = whatsapp;
  }
}
