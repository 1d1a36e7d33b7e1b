/*
 * Binds activity_pin_verification. A five-entry id map drives mapBindings, which produces a
 * six-entry array. The private constructor casts that array into the four EditText fields and the
 * title. The root LinearLayout stays private to this class. The synchronized flag methods give a
 * single pending bind that executeBindings clears without touching any view.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellero.R;

/** Binding for activity_pin_verification; the layout declares no variables. */
public class ActivityPinVerificationBindingImpl extends ActivityPinVerificationBinding {

    /**
     * The ids no1 to no4 take slots 1 to 4 and title takes slot 5, matching the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no1, 1);
        sViewsWithIds.put(R.id.no2, 2);
        sViewsWithIds.put(R.id.no3, 3);
        sViewsWithIds.put(R.id.no4, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    private final LinearLayout mboundView0;
    public ActivityPinVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five mapped views; the length must exceed the largest slot value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPinVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            );
        // If the layout's root is ever changed to a type other than LinearLayout, this cast throws
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public synchronized void invalidateAll() {
        // Reached first from the constructor, after the field initializer has set all bits. Later
        // calls reset the flag to 1 and request another empty bind.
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
