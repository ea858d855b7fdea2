/*
 * Fills the cancellation-confirmed layout from its args. The constructor maps the root
 * ConstraintLayout and five views with ids, then invalidateAll schedules the first pass. setArgs,
 * called directly or through setVariable with id 2, stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock. When args or the invalidate
 * bit is dirty and args is non-null, it hands llCanceledReservations and args to the
 * setCanceledReservations adapter.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ReservationCancelationConfirmedFragmentBindingImpl extends ReservationCancelationConfirmedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow these puts and slot 0 is the root, so mapBindings gets 6 and the
        // constructor reads each view back by the same index.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.bClose, 2);
        sViewsWithIds.put(R.id.llCanceledReservations, 3);
        sViewsWithIds.put(R.id.bMakeANewReservation, 4);
        sViewsWithIds.put(R.id.bReturnToMyPass, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservationCancelationConfirmedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReservationCancelationConfirmedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, and the 0x3 mask in executeBindings matches
                // either it or the args bit.
                mDirtyFlags = 0x2L;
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
        // Any other id is left unstored and returns false, telling the caller this layout has no
        // such variable.
        if (2 == variableId) {
            setArgs((com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments args) {
        this.mArgs = args;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying with id 2 tells property observers that args changed; requestRebind then
        // schedules executeBindings instead of binding at once.
        notifyPropertyChanged(2);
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
            // Because the flags are copied and zeroed under the lock, a setArgs call made during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment.Arguments args = mArgs;
        // Example: after the constructor the flags are 0x2, and setArgs adds 0x1; either one
        // matches 0x3. A null args still skips the adapter and leaves the container as it was.
        if ((dirtyFlags & 0x3L) != 0 && args != null) {
            // Adds one ReservationView per cancelled reservation.
            com.sytebex.topview.util.BindingAdaptersKt.setCanceledReservations(this.llCanceledReservations, args);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): args
        flag 1 (0x2L): null
    flag mapping end*/
}
