/*
 * Binding for the desawar bid history layout, using the same five ids and slot numbers as the
 * plain bid history binding. The constructor resolves appBar, endDate, historyList, startDate and
 * submit under the root once, then requests one rebind through invalidateAll. executeBindings has
 * no expressions to evaluate and only clears mDirtyFlags.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wellero.R;

/** Binding for activity_desawar_bid_history; the layout declares no variables. */
public class ActivityDesawarBidHistoryBindingImpl extends ActivityDesawarBidHistoryBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.endDate, 2);
        sViewsWithIds.put(R.id.historyList, 3);
        sViewsWithIds.put(R.id.startDate, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    private final LinearLayout mboundView0;
    public ActivityDesawarBidHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDesawarBidHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for example, a startDate that is not a
        // TextView would throw ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called by the constructor and by any caller that wants a full refresh; requestRebind then
     * schedules executeBindings instead of running it at once.
     */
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
