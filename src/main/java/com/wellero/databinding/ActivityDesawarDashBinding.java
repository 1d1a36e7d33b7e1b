/*
 * Binds the activity_desawar_dash layout to typed views: an app bar, bid and winning history text
 * views, a SwipeRefreshLayout, and two RecyclerViews for games and rates. An instance comes from
 * inflating the layout or from binding a view that is already inflated. Each overload without a
 * component forwards to the deprecated overload with DataBindingUtil.getDefaultComponent(). Only
 * the deprecated overloads name R.layout.activity_desawar_dash. The protected constructor stores
 * the views a subclass supplies, and they stay fixed afterwards.
 */
package com.wellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellero.R;

public abstract class ActivityDesawarDashBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView bidHistory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView starGameRV;

  @NonNull
  public final RecyclerView starRateRV;

  @NonNull
  public final TextView winningHistory;

  /**
   * Both RecyclerView parameters share a type, so a subclass that swaps their order would still
   * compile but fill the wrong fields.
   */
  protected ActivityDesawarDashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView bidHistory, SwipeRefreshLayout refreshLayout,
      RecyclerView starGameRV, RecyclerView starRateRV, TextView winningHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bidHistory = bidHistory;
    this.refreshLayout = refreshLayout;
    this.starGameRV = starGameRV;
    this.starRateRV = starRateRV;
    this.winningHistory = winningHistory;
  }

  @NonNull
  public static ActivityDesawarDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesawarDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<ActivityDesawarDashBinding>inflateInternal(inflater, R.layout.activity_desawar_dash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesawarDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesawarDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityDesawarDashBinding>inflateInternal(inflater, R.layout.activity_desawar_dash, null, false, component);
  }

  public static ActivityDesawarDashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesawarDashBinding bind(@NonNull View view, @Nullable Object component) {
    // Dispatch is by the activity_desawar_dash layout id; the result is narrowed to this class
    // with a cast.
    return (ActivityDesawarDashBinding)bind(component, view, R.layout.activity_desawar_dash);
  }
}
