/*
 * Abstract base for the desawar winning history binding, exposing appBar, the two date text views,
 * the history RecyclerView and the submit button as final fields. The constructor passes the
 * component, root and local field count to ViewDataBinding first, then stores the five views in
 * parameter order, which the Impl's slot numbers must follow.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for activity_desawar_winning_history: its views with ids, in alphabetical field order. */
public abstract class ActivityDesawarWinningHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final TextView endDate;
  @NonNull
  public final RecyclerView historyList;
  @NonNull
  public final TextView startDate;
  @NonNull
  public final Button submit;

  protected ActivityDesawarWinningHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView endDate, RecyclerView historyList, TextView startDate, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.endDate = endDate;
    this.historyList = historyList;
    this.startDate = startDate;
    this.submit = submit;
  }
}
