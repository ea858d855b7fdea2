/*
 * Fills one conflict row from a Tour and a first-item flag. Each setter, also reached through
 * setVariable with id 26 for the tour or 16 for the flag, stores its value, sets its own bit and
 * asks for a rebind. executeBindings snapshots and clears the flags under the lock. It then
 * updates only the views whose inputs changed, the tour name text and the separator visibility,
 * and the invalidate-all bit refreshes both.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ReservationConflictItemBindingImpl extends ReservationConflictItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these puts and slot 0 is the root, so mapBindings gets 5. The constructor
        // reads bindings[4] as the container and bindings[1] as the separator.
        sViewsWithIds.put(R.id.vSeparator, 1);
        sViewsWithIds.put(R.id.ivCategory, 2);
        sViewsWithIds.put(R.id.tvTourName, 3);
        sViewsWithIds.put(R.id.conflictsContainer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservationConflictItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReservationConflictItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks in executeBindings, so it forces the name and
                // the separator to update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setTour((com.sytebex.topview.model.Tour) variable);
        }
        else if (16 == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false without storing anything, telling the caller this layout
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTour(@Nullable com.sytebex.topview.model.Tour tour) {
        this.mTour = tour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsFirstItem(@Nullable java.lang.Boolean isFirstItem) {
        this.mIsFirstItem = isFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock keeps a setter call made during binding as a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.model.Tour tour = mTour;
        // 0x5 is the tour bit or the invalidate bit; a null tour sets the name text to null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourName, tour != null ? tour.getName() : null);
        }
        // 0x6 is the first-item bit or the invalidate bit. Example: true gives GONE, while false
        // or null unboxes to false and gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // No separator above the first row.
            this.vSeparator.setVisibility(!safeUnbox(mIsFirstItem) ? View.VISIBLE : View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tour
        flag 1 (0x2L): isFirstItem
        flag 2 (0x4L): null
    flag mapping end*/
}
