/*
 * Binds a ticket to a single row by choosing one of two strings for tvTicket: one_adult when the
 * ticket is an adult ticket, otherwise one_kid. setTicket stores the ticket, sets bit 0x1 in
 * mDirtyFlags, announces property 25 and requests a rebind. invalidateAll sets bit 0x2 to force a
 * full refresh. executeBindings clears the mask under the lock and rewrites the text only when
 * either of those bits was set; the person image is located but receives no bound value.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ReservationItemViewTicketSingleBindingImpl extends ReservationItemViewTicketSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_person has no binding expression, so it is found by its view id and placed in slot 2
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_person, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservationItemViewTicketSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 is the root, 1 is tvTicket and 2 is iv_person.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReservationItemViewTicketSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed image first, then text, which matches the base constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTicket.setTag(null);
        setRootTag(root);
        // Queues a full bind, so the first pass sets the ticket text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for the single update block to run.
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
        // 25: ticket
        if (25 == variableId) {
            setTicket((com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Clearing the mask under the lock means a setTicket during this pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket ticket = mTicket;
        boolean ticketAdult = false;
        java.lang.String tvTicketAndroidStringOneKidTicketAdultTvTicketAndroidStringOneAdult = null;

        // 0x3 combines ticket bit 0x1 with full-bind bit 0x2, so either change recomputes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ticket leaves ticketAdult false, so an unset row shows one_kid.
                if (ticket != null) {
                    // read ticket.adult
                    ticketAdult = ticket.isAdult();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketAdult) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ticket.adult ? @string/one_adult : @string/one_kid
                tvTicketAndroidStringOneKidTicketAdultTvTicketAndroidStringOneAdult = ((ticketAdult) ? (tvTicket.getResources().getString(R.string.one_adult)) : (tvTicket.getResources().getString(R.string.one_kid)));
        }
        // Uses the same mask as the computation, so the text is written only in the pass that
        // chose it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicket, tvTicketAndroidStringOneKidTicketAdultTvTicketAndroidStringOneAdult);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
