/*
 * Implements the ticket row binding by tracking changed inputs in the bit mask mDirtyFlags, so a
 * rebind updates only the views affected. setTicket sets bit 0x1 and setChecked sets bit 0x2; each
 * then announces its property id and requests a rebind. invalidateAll sets bit 0x4, which forces
 * every view to refresh. executeBindings reads and clears the mask under the instance lock, then
 * recomputes the ticket id and title texts when 0x1 or 0x4 is set, and the checkbox drawable when
 * 0x2 or 0x4 is set. That lock guards mDirtyFlags between the setters and the rebind pass.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ReservationItemViewTicketBindingImpl extends ReservationItemViewTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout has no included layouts and no views that must
        // be found purely by their id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the row; it is held so its tag can be cleared and never receives
     * bound values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservationItemViewTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, 1 the checkbox, 2 the title and
        // 3 the ticket id, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservationItemViewTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These tags only served to locate the views, so they are cleared once each view is held
        // in a field.
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTicketId.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Queues a full bind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, because bit 0x4 alone already makes
                // both update blocks run.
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
        // 25: ticket
        if (25 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setTicket((com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket) variable);
        }
        // 8: checked
        else if (8 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket Ticket) {
        // Stores the ticket, then sets bit 0x1 so that the next pass refreshes only the two ticket
        // texts; listeners are told that property 25 changed.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        // Stores the flag, then sets bit 0x2 so that the next pass refreshes only the checkbox
        // drawable; listeners are told that property 8 changed.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Because the mask is copied and cleared under the lock, a setter that runs during
            // this pass sets a fresh bit and causes another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel.ReservationTicket ticket = mTicket;
        java.lang.Boolean checked = mChecked;
        java.lang.String stringValueOfTicketTicketId = null;
        java.lang.String ticketTitle = null;
        java.lang.String tvTicketIdAndroidStringFormatBracketsTicketTicketId = null;
        boolean chCheckedJavaLangBoolean = false;
        android.graphics.drawable.Drawable ivCheckboxAndroidDrawableIvCheckboxAppCompatResourcesGetDrawableIvCheckboxGetContextCheckedTrueCheckboxCheckedCheckboxUnchecked = null;

        // 0x5 combines ticket bit 0x1 with full-bind bit 0x4. For example, after only setChecked
        // the mask is 0x2, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null ticket the id and title stay null, and the null id is still passed
                // as the argument to format_brackets.
                if (ticket != null) {
                    // read ticket.ticketId
                    stringValueOfTicketTicketId = ticket.getTicketId();
                    // read ticket.title
                    ticketTitle = ticket.getTitle();
                }


                // read @{@string/format_brackets(ticket.ticketId)}
                tvTicketIdAndroidStringFormatBracketsTicketTicketId = tvTicketId.getResources().getString(R.string.format_brackets, stringValueOfTicketTicketId);
        }
        // 0x6 combines checked bit 0x2 with full-bind bit 0x4. safeUnbox turns a null flag into
        // false, so an unbound row shows checkbox_unchecked.
        if ((dirtyFlags & 0x6L) != 0) {



                // read checked
                chCheckedJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(chCheckedJavaLangBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read checked ? @drawable/checkbox_checked : @drawable/checkbox_unchecked
                ivCheckboxAndroidDrawableIvCheckboxAppCompatResourcesGetDrawableIvCheckboxGetContextCheckedTrueCheckboxCheckedCheckboxUnchecked = ((chCheckedJavaLangBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.checkbox_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), R.drawable.checkbox_unchecked)));
        }
        // The drawable is applied only when its input changed, which leaves the texts alone after
        // a checked-only update.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, ivCheckboxAndroidDrawableIvCheckboxAppCompatResourcesGetDrawableIvCheckboxGetContextCheckedTrueCheckboxCheckedCheckboxUnchecked);
        }
        // Writes both texts under the same mask that gated their computation, so a checked-only
        // pass never clears them with nulls.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketId, tvTicketIdAndroidStringFormatBracketsTicketTicketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ticketTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces the mask with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
