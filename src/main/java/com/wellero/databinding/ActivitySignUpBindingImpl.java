/*
 * Binds activity_sign_up. Its id map is the largest in this group at seven entries, so the
 * bindings array has eight slots. The private constructor casts those slots into the base class
 * fields and keeps the root privately. Binding itself is trivial: with nothing to evaluate,
 * executeBindings only resets the flag that invalidateAll raised.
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

import com.google.android.material.textfield.TextInputEditText;
import com.wellero.R;

/** Binding for activity_sign_up; the layout declares no variables. */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    /**
     * Each id keeps the slot its field holds in the base class order. For example, whatsapp gets 7
     * and is cast to TextView in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login, 1);
        sViewsWithIds.put(R.id.mPin, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.signUp, 6);
        sViewsWithIds.put(R.id.whatsapp, 7);
    }
    private final LinearLayout mboundView0;
    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 for the root plus seven mapped views; an id mapped to 7 needs a length of at
        // least 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public synchronized void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings are all synchronized on this
        // object, so this write and the later reset to 0 cannot interleave.
        mDirtyFlags = 0x1L;
        requestRebind();
    }
    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so the id and value are ignored.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the base constructor received 0 for their count, so
        // no change ever marks the binding dirty.
        return false;
    }
    @Override
    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
