/*
 * Exposes the views of activity_place_bid: appBar, two RadioButtons named open and close, a
 * RecyclerView named digits, a points EditText and a submit Button. Each field is final and set
 * only by the constructor.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for activity_place_bid: its views with ids, in alphabetical field order. */
public abstract class ActivityPlaceBidBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;
  @NonNull
  public final RadioButton close;
  @NonNull
  public final RecyclerView digits;
  @NonNull
  public final RadioButton open;
  @NonNull
  public final EditText points;
  @NonNull
  public final Button submit;

  /**
   * The parameters follow the field order, which places close before digits and open. The
   * subclass's casts of bindings[2] to bindings[4] depend on that order.
   */
  protected ActivityPlaceBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RadioButton close, RecyclerView digits, RadioButton open, EditText points,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.close = close;
    this.digits = digits;
    this.open = open;
    this.points = points;
    this.submit = submit;
  }
}
