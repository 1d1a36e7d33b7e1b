/*
 * Gives ActivityDashboardBinding its concrete form for a layout that declares no variables and
 * observes no fields. A static table maps thirteen view ids to array slots, with slot 0 reserved
 * for the root. The public constructor has mapBindings fill a 14-slot array from the view tree,
 * and the private one casts those slots into the superclass fields. mDirtyFlags is the only
 * mutable state. invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without updating any view.
 */
package com.wellero.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.wellero.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; a view that is absent from the table is
     * not captured, except the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.walletBalance, 4);
        sViewsWithIds.put(R.id.slider, 5);
        sViewsWithIds.put(R.id.call, 6);
        sViewsWithIds.put(R.id.whatsapp, 7);
        sViewsWithIds.put(R.id.gameRate, 8);
        sViewsWithIds.put(R.id.addFund, 9);
        sViewsWithIds.put(R.id.withdrawFund, 10);
        sViewsWithIds.put(R.id.starLine, 11);
        sViewsWithIds.put(R.id.galiDesawar, 12);
        sViewsWithIds.put(R.id.gameRV, 13);
    }

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root plus the thirteen ids listed above, whose slots run from 1
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; R.id.menu was put at slot 3, so
        // bindings[3] is cast to ImageView and lands in the menu field.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (DrawerLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (ViewPager2) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Clears the marker tag on the root DrawerLayout after mapping, so the view's tag is free
        // again.
        this.dashboardDrawer.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to bit 0
        // before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a write here from interleaving with the read and reset in executeBindings
        // or the check in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the all-ones initial value and the 0x1 left
            // by invalidateAll both report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means an invalidation that
            // arrives later sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
