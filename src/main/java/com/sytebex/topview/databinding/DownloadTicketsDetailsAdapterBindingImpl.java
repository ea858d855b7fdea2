/*
 * Binds one ticket row: a ticket variable drives the type-and-number text, and an isChecked
 * variable picks the checkbox drawable. Both are plain values, not LiveData, so only the setters
 * mark dirty bits and request a rebind. executeBindings then redraws just the part whose bit is
 * set, or both after invalidateAll sets bit 2.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class DownloadTicketsDetailsAdapterBindingImpl extends DownloadTicketsDetailsAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCheckbox, 1);
        sViewsWithIds.put(R.id.tvTypeAndNumber, 2);
    }

    public DownloadTicketsDetailsAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: clMain as the root at 0, then ivCheckbox at 1 and tvTypeAndNumber at 2 from
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadTicketsDetailsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, meaning it is not a variable of this row.
        if (25 == variableId) {
            setTicket((com.sytebex.topview.model.AvailableTicket) variable);
        }
        else if (15 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.sytebex.topview.model.AvailableTicket ticket) {
        this.mTicket = ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            mDirtyFlags = 0;
        }
        com.sytebex.topview.model.AvailableTicket ticket = mTicket;
        // Mask 0x5 is the ticket bit plus the invalidateAll bit.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String typeAndNumber = null;
            // A null ticket leaves the text null, clearing any earlier text.
            if (ticket != null) {
                // e.g. "Adult 1 (T-1001)"
                android.content.res.Resources resources = tvTypeAndNumber.getResources();
                // A null isAdult unboxes to false and picks the kid string. The sequence number
                // fills that string, and the ticket number goes inside the bracket format, joined
                // to it by one space.
                typeAndNumber = resources.getString(safeUnbox(ticket.isAdult()) ? R.string.adult_sequence_number : R.string.kid_sequence_number, ticket.getSequenceNumber())
                        + " " + resources.getString(R.string.format_brackets, ticket.getTicketNumber());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeAndNumber, typeAndNumber);
        }
        // Mask 0x6 is the isChecked bit plus the invalidateAll bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null isChecked unboxes to false and shows the unchecked drawable; loading through
            // AppCompatResources lets vector drawables resolve on older platforms.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), safeUnbox(mIsChecked) ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked));
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
