/*
 * Holds the appBar view and the text TextView of activity_how_to_play as final fields that
 * activity code reads directly.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_how_to_play: its views with ids, in alphabetical field order. */
public abstract class ActivityHowToPlayBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final TextView text;

  /**
   * The argument order must match the casts in ActivityHowToPlayBindingImpl, which passes
   * bindings[1] as appBar and bindings[2] as text.
   */
  protected ActivityHowToPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.text = text;
  }
}
