/*
 * Holds the views of activity_manage_bank_details: four EditText inputs (accountNumber, bankName,
 * holderName and ifscCode), the appBar view and a submit Button. All are final and marked
 * non-null.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_manage_bank_details: its views with ids, in alphabetical field order. */
public abstract class ActivityManageBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNumber;
  @NonNull
  public final View appBar;
  @NonNull
  public final EditText bankName;
  @NonNull
  public final EditText holderName;
  @NonNull
  public final EditText ifscCode;
  @NonNull
  public final Button submit;

  /**
   * The parameter order mirrors the fields, so appBar sits second, between accountNumber and
   * bankName. The subclass's casts depend on this order.
   */
  protected ActivityManageBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountNumber, View appBar, EditText bankName, EditText holderName, EditText
      ifscCode, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.appBar = appBar;
    this.bankName = bankName;
    this.holderName = holderName;
    this.ifscCode = ifscCode;
    this.submit = submit;
  }
}
