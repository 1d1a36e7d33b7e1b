/*
 * Presents the activity_desawar_bid_history layout as typed views: an app bar, start and end date
 * text views, a history RecyclerView and a submit button. These fields match
 * ActivityBidHistoryBinding, but this class is tied to a different layout id. It is obtained by
 * inflating the layout or by binding an existing tree. The overloads that omit the component add
 * DataBindingUtil's default one and delegate to the deprecated forms. Once set, the references do
 * not change.
 */
package com.wellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellero.R;

public abstract class ActivityDesawarBidHistoryBinding extends ViewDataBinding {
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

  /**
   * Only assigns the views it receives; the int is forwarded as the number of observed local
   * fields.
   */
  protected ActivityDesawarBidHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBar, TextView endDate, RecyclerView historyList,
      TextView startDate, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.endDate = endDate;
    this.historyList = historyList;
    this.startDate = startDate;
    this.submit = submit;
  }

  @NonNull
  public static ActivityDesawarBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesawarBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout parameters, while true also inserts the
    // inflated tree into root.
    return ViewDataBinding.<ActivityDesawarBidHistoryBinding>inflateInternal(inflater, R.layout.activity_desawar_bid_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesawarBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesawarBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the inflated view detached, without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityDesawarBidHistoryBinding>inflateInternal(inflater, R.layout.activity_desawar_bid_history, null, false, component);
  }

  public static ActivityDesawarBidHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesawarBidHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The activity_desawar_bid_history id chooses the binding, which is then cast to this class.
    return (ActivityDesawarBidHistoryBinding)bind(component, view, R.layout.activity_desawar_bid_history);
  }
}
