/*
 * Binds activity_place_bid. mapBindings collects the six views with ids plus the root, and the
 * private constructor casts them in slot order into the base class. The dirty flag drives the only
 * binding work. invalidateAll marks one pending bind, and executeBindings clears it, because no
 * variable or observable value feeds the views.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wellero.R;

/** Binding for activity_place_bid; the layout declares no variables. */
public class ActivityPlaceBidBindingImpl extends ActivityPlaceBidBinding {

    /**
     * Slots 1 to 6 follow the alphabetical field names. For example, digits gets slot 3, so
     * bindings[3] is the RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.digits, 3);
        sViewsWithIds.put(R.id.open, 4);
        sViewsWithIds.put(R.id.points, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    private final LinearLayout mboundView0;
    public ActivityPlaceBidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 7 fits the root at slot 0 and slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPlaceBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RadioButton) bindings[2]
            , (RecyclerView) bindings[3]
            , (RadioButton) bindings[4]
            , (EditText) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are set, so the scheduled bind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public synchronized void invalidateAll() {
        mDirtyFlags = 0x1L;
        requestRebind();
    }
    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, because no variables are declared for this
        // layout.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
