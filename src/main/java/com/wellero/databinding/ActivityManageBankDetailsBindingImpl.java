/*
 * Binds activity_manage_bank_details. Views are located once by id through mapBindings, cast in
 * slot order, and handed to the base class. After that, only the dirty flag changes, going from
 * the initial all-ones value to 1 in invalidateAll and to 0 in executeBindings. Nothing is
 * observed, so later data changes never trigger a rebind from this class.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellero.R;

/** Binding for activity_manage_bank_details; the layout declares no variables. */
public class ActivityManageBankDetailsBindingImpl extends ActivityManageBankDetailsBinding {

    /**
     * appBar takes slot 2 because of the alphabetical order, so bindings[2] is cast to View, not
     * EditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.accountNumber, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.bankName, 3);
        sViewsWithIds.put(R.id.holderName, 4);
        sViewsWithIds.put(R.id.ifscCode, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    private final LinearLayout mboundView0;
    public ActivityManageBankDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A seven-entry array: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityManageBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of local observable fields. None exist, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (View) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (Button) bindings[6]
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
        // With no bound expressions there is nothing to push into the views; clearing the flag is
        // what makes hasPendingBindings report false.
        mDirtyFlags = 0;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
