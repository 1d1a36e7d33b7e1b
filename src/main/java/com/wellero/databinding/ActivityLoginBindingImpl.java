/*
 * Binds activity_login. The static id map assigns slots 1 to 6, mapBindings fills a seven-entry
 * array from the inflated root, and the private constructor casts each entry to the type the base
 * class field expects. Dirty-flag methods are synchronized on this binding. Since the layout has
 * no expressions, a pending bind is just a flag that executeBindings resets.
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

/** Binding for activity_login; the layout declares no variables. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * The slots follow the field order that the casts below rely on. For example, R.id.password
     * maps to 3, and bindings[3] is cast to TextInputEditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forgot, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.register, 4);
        sViewsWithIds.put(R.id.userMobile, 5);
        sViewsWithIds.put(R.id.whatsapp, 6);
    }
    private final LinearLayout mboundView0;
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus the six mapped views, so the highest slot index, 6, still
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[5]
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
        // Returns true from construction until executeBindings runs, because invalidateAll leaves
        // the flag at 1.
        return mDirtyFlags != 0;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and the value is ignored.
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
