/*
 * Drives the my-orders screen from one Boolean, hasOrders, by choosing which views are shown.
 * setHasOrders stores the value, sets bit 0x2 and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the lock. When bit 0x2 or the full-refresh bit 0x4 is set, it
 * shows the list and download button for true, or the included empty-state layout for false. The
 * included item_no_active_orders binding is kept as a child: refresh, pending checks, lifecycle
 * owner and every binding pass are passed on to it.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class MyOrdersFragmentBindingImpl extends MyOrdersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bound-view array: the root at 0, the two id'd views at 1 and 2, and
        // the included layout's binding at 3, placed under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_no_active_orders"},
            new int[] {3},
            new int[] {R.layout.item_no_active_orders});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ordersRecyclerView, 1);
        sViewsWithIds.put(R.id.downloadTickets, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyOrdersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyOrdersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.sytebex.topview.databinding.ItemNoActiveOrdersBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Ties the included empty-state binding to this one as its container, before the first
        // invalidateAll.
        setContainedBinding(this.emptyStateContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 is in the executeBindings mask, so the next
                // pass redraws from the current hasOrders value.
                mDirtyFlags = 0x4L;
        }
        emptyStateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (emptyStateContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked here is the one setHasOrders announces through notifyPropertyChanged; any
        // other id is refused with false.
        if (12 == variableId) {
            setHasOrders((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasOrders(@Nullable java.lang.Boolean hasOrders) {
        this.mHasOrders = hasOrders;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the observable registered as n in executeBindings; it sets flag bit n.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so an unset value shows the empty state: for null
            // or false, the button and list become GONE and the empty-state root VISIBLE.
            boolean hasOrders = safeUnbox(mHasOrders);
            this.downloadTickets.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
            this.ordersRecyclerView.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
            this.emptyStateContainer.getRoot().setVisibility(hasOrders ? View.GONE : View.VISIBLE);
        }
        // Runs on every pass, whatever the flags, so the included layout's own pending changes are
        // applied too.
        executeBindingsOn(emptyStateContainer);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateContainer
        flag 1 (0x2L): hasOrders
        flag 2 (0x4L): null
    flag mapping end*/
}
