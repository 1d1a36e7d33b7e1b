/*
 * View binding for the add-fund layout, built over a root that is already inflated. The public
 * constructor has mapBindings walk the hierarchy and fill a nine-slot array: slot 0 is the root
 * and slots 1 to 8 are the views whose ids sViewsWithIds assigns. The private constructor then
 * casts those slots into the parent's fields. The layout has no variables or expressions, so a
 * rebind does nothing but clear mDirtyFlags.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wellero.R;

/** Binding for activity_add_fund; the layout declares no variables. */
public class ActivityAddFundBindingImpl extends ActivityAddFundBinding {

    /**
     * Id-to-slot table shared by every instance. Slot numbers follow the alphabetical order of the
     * parent's constructor parameters; for example, R.id.point goes to slot 7 and becomes the
     * point EditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.googlePay, 2);
        sViewsWithIds.put(R.id.note, 3);
        sViewsWithIds.put(R.id.paymentGroup, 4);
        sViewsWithIds.put(R.id.paytm, 5);
        sViewsWithIds.put(R.id.phonePay, 6);
        sViewsWithIds.put(R.id.point, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    private final LinearLayout mboundView0;
    public ActivityAddFundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAddFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RadioButton) bindings[2]
            , (EditText) bindings[3]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (EditText) bindings[7]
            , (Button) bindings[8]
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
     * The initializer runs after super returns but before the constructor body. The invalidateAll
     * call at the end of construction therefore replaces this all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
