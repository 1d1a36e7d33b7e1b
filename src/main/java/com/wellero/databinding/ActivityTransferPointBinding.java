/*
 * Holds the views of activity_transfer_point: the appBar view, two EditText inputs (mobile and
 * point) and a submit Button, each final and non-null.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_transfer_point: its views with ids, in alphabetical field order. */
public abstract class ActivityTransferPointBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final EditText mobile;
  @NonNull
  public final EditText point;
  @NonNull
  public final Button submit;

  /**
   * A subclass must pass the views in this order, appBar, mobile, point, submit, to match the
   * fields they fill.
   */
  protected ActivityTransferPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, EditText mobile, EditText point, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mobile = mobile;
    this.point = point;
    this.submit = submit;
  }
}
