/*
 * Stand-in for the data binding runtime's DataBinderMapper (not served here): maps a layout id
 * to the binding the app generated for it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
