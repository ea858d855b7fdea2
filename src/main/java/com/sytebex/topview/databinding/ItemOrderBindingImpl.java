/*
 * Fills one order row from two inputs. The order item supplies the title, the order id text and
 * the validity text, and the image-file flag decides whether the image is cleared. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings then takes and resets those bits and updates only the views
 * whose inputs changed. The constructor maps the views into an array once and calls invalidateAll,
 * so the first pass writes every view.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the constructor's indices 1 to 4 must match these values, and the count 5 passed to
        // mapBindings covers the root plus these four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvOrderId, 3);
        sViewsWithIds.put(R.id.tvValidUntil, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: tvOrderId comes from
        // slot 3 and tvTitle from slot 2, as mapped above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit alone and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks that executeBindings checks, 0x5 for the texts and
                // 0x6 for the image, so a full refresh reruns both blocks.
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
        // Ids 21 and 13 route to the order-item and image-flag setters; any other id returns
        // false, telling the caller this layout has no such variable, and a value of the wrong
        // type fails the cast.
        if (21 == variableId) {
            setOrderItem((com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem) variable);
        }
        else if (13 == variableId) {
            setImageFileExists((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem orderItem) {
        this.mOrderItem = orderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the rebind request, so the scheduled pass is sure to see
        // this change.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setImageFileExists(@Nullable java.lang.Boolean imageFileExists) {
        this.mImageFileExists = imageFileExists;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Copying and clearing under the lock means a setter called while the pass runs sets
            // fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.myOrders.adapters.OrderRow.OrderItem orderItem = mOrderItem;
        // 0x5 is the order item's bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String orderItemTitle = null;
            java.lang.String orderIdText = null;
            java.lang.String validUntilText = null;
            // With a null item all three strings stay null, which empties the text views instead
            // of leaving a recycled row's old text.
            if (orderItem != null) {
                orderItemTitle = orderItem.getTitle();
                orderIdText = tvOrderId.getResources().getString(R.string.order_id, orderItem.getOrderId());
                // If getPassed is true the fixed expired string is used; otherwise getValidUntil
                // is formatted into valid_until_, just as getOrderId is formatted into order_id
                // above.
                validUntilText = orderItem.getPassed() ? tvValidUntil.getResources().getString(R.string.valid_until_expired) : tvValidUntil.getResources().getString(R.string.valid_until_, orderItem.getValidUntil());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidUntil, validUntilText);
        }
        // 0x6 is the flag's bit 0x2 plus 0x4; safeUnbox turns a null flag into false, so only an
        // explicit true leaves the current drawable in place.
        if ((dirtyFlags & 0x6L) != 0 && !safeUnbox(mImageFileExists)) {
            // Without an image file a recycled row drops its old bitmap, so the grey placeholder shows.
            this.imageView.setImageDrawable(null);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this start value before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): imageFileExists
        flag 2 (0x4L): null
    flag mapping end*/
}
