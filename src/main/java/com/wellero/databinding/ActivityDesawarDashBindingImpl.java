/*
 * Binding for the desawar dashboard layout, whose root LinearLayout holds a SwipeRefreshLayout,
 * two RecyclerViews and two history text views. The seven-slot array from mapBindings puts the
 * root at 0 and the six ids at 1 to 6. The private constructor casts each slot to the parent's
 * field type in that order. The layout has no variables, so the dirty flag only tracks whether the
 * first rebind is still due.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellero.R;

/** Binding for activity_desawar_dash; the layout declares no variables. */
public class ActivityDesawarDashBindingImpl extends ActivityDesawarDashBinding {

    /**
     * Slot numbers are positional. starGameRV at 4 and starRateRV at 5 must line up with the
     * parent's two RecyclerView parameters; because both share one type, swapping them would swap
     * the two lists without any cast error.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.bidHistory, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.starGameRV, 4);
        sViewsWithIds.put(R.id.starRateRV, 5);
        sViewsWithIds.put(R.id.winningHistory, 6);
    }
    private final LinearLayout mboundView0;
    public ActivityDesawarDashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityDesawarDashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    /**
     * Starts with every bit set, so the binding counts as dirty even before its constructor body
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
