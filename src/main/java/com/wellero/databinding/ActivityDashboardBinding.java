/*
 * Holds typed handles for the fourteen views of activity_dashboard: a DrawerLayout, a drawer view,
 * a SwipeRefreshLayout, a ViewPager2 slider, a game RecyclerView, a menu icon and eight text views
 * such as the wallet balance. A binding is created by inflating that layout or by binding an
 * inflated tree. The short overloads insert the default component and delegate, so the layout id
 * appears only in the deprecated methods. ActivityDashboardBindingImpl, also in this document, is
 * the concrete subclass. It finds each view and passes it up through the protected constructor,
 * which stores them unchanged.
 */
package com.wellero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.wellero.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFund;

  @NonNull
  public final TextView call;

  /**
   * The binding's root view: the Impl subclass passes slot 0 of its mapped array here, the slot
   * that holds the tree's own root.
   */
  @NonNull
  public final DrawerLayout dashboardDrawer;

  @NonNull
  public final View drawer;

  @NonNull
  public final TextView galiDesawar;

  @NonNull
  public final RecyclerView gameRV;

  @NonNull
  public final TextView gameRate;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 slider;

  @NonNull
  public final TextView starLine;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final TextView withdrawFund;

  /**
   * The parameter order follows the field names alphabetically, so the Impl subclass casts its
   * array entries in that order and not in index order; for example addFund comes first but reads
   * slot 9.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFund, TextView call, DrawerLayout dashboardDrawer, View drawer,
      TextView galiDesawar, RecyclerView gameRV, TextView gameRate, ImageView menu,
      SwipeRefreshLayout refreshLayout, ViewPager2 slider, TextView starLine,
      TextView walletBalance, TextView whatsapp, TextView withdrawFund) {
    // The Impl subclass passes 0 here, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFund = addFund;
    this.call = call;
    this.dashboardDrawer = dashboardDrawer;
    this.drawer = drawer;
    this.galiDesawar = galiDesawar;
    this.gameRV = gameRV;
    this.gameRate = gameRate;
    this.menu = menu;
    this.refreshLayout = refreshLayout;
    this.slider = slider;
    this.starLine = starLine;
    this.walletBalance = walletBalance;
    this.whatsapp = whatsapp;
    this.withdrawFund = withdrawFund;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the activity_dashboard id;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with no parent, so it stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the activity_dashboard layout id, then cast to this abstract type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
