/*
 * Binds activity_how_to_play. mapBindings finds the root and the two views with ids, and the
 * private constructor hands those views to the base class. A single dirty bit tracks the first
 * bind. There are no variables, so executeBindings writes nothing into views and only clears that
 * bit.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellero.R;

/** Binding for activity_how_to_play; the layout declares no variables. */
public class ActivityHowToPlayBindingImpl extends ActivityHowToPlayBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    private final LinearLayout mboundView0;
    public ActivityHowToPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 3 covers slot 0 for the root LinearLayout and slots 1 and 2 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityHowToPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout, and setRootTag then attaches
        // this binding to the root view.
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
     * This initializer runs after super() returns and before the rest of the constructor body.
     * invalidateAll then narrows the all-ones value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
