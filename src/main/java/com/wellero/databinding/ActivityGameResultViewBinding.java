/*
 * Abstract base for the game result view binding, with two final fields, the appBar view and a
 * RecyclerView, assigned in that order after the ViewDataBinding constructor runs.
 */
package com.wellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for activity_game_result_view: its views with ids, in alphabetical field order. */
public abstract class ActivityGameResultViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityGameResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
