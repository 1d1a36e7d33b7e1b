/*
 * Holds the three views of activity_single_input: the appBar view, an input EditText and a submit
 * Button.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_single_input: its views with ids, in alphabetical field order. */
public abstract class ActivitySingleInputBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final EditText input;
  @NonNull
  public final Button submit;

  /**
   * The argument order matches the subclass's casts: appBar from bindings[1], input from
   * bindings[2] and submit from bindings[3].
   */
  protected ActivitySingleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, EditText input, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.input = input;
    this.submit = submit;
  }
}
