/*
 * Holds typed, non-null references to the withdraw screen's app bar, history list, points field
 * and submit button. The generated subclass's constructor fills them once, and callers read them
 * directly instead of calling findViewById.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for activity_withdraw_fund: its views with ids, in alphabetical field order. */
public abstract class ActivityWithdrawFundBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final RecyclerView historyList;
  @NonNull
  public final EditText point;
  @NonNull
  public final Button submit;

  /**
   * The _localFieldCount argument is the number of observed fields, and the Impl passes 0.
   */
  protected ActivityWithdrawFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView historyList, EditText point, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.historyList = historyList;
    this.point = point;
    this.submit = submit;
  }
}
