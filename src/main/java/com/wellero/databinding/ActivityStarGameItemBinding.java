/*
 * Holds the appBar view and the recyclerView RecyclerView of activity_star_game_item as final
 * fields.
 */
package com.wellero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for activity_star_game_item: its views with ids, in alphabetical field order. */
public abstract class ActivityStarGameItemBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies appBar from bindings[1] and recyclerView from bindings[2], matching this
   * parameter order.
   */
  protected ActivityStarGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }
}
