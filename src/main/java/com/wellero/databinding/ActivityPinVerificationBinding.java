/*
 * Holds four EditText fields, no1 to no4, and the title TextView of activity_pin_verification. The
 * constructor sets each field once and nothing reassigns it.
 */
package com.wellero.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_pin_verification: its views with ids, in alphabetical field order. */
public abstract class ActivityPinVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText no1;
  @NonNull
  public final EditText no2;
  @NonNull
  public final EditText no3;
  @NonNull
  public final EditText no4;
  @NonNull
  public final TextView title;

  /**
   * The subclass passes bindings[1] to bindings[5] in this parameter order, so no1 comes from slot
   * 1 and title from slot 5.
   */
  protected ActivityPinVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText no1, EditText no2, EditText no3, EditText no4, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no1 = no1;
    this.no2 = no2;
    this.no3 = no3;
    this.no4 = no4;
    this.title = title;
  }
}
