/*
 * Turns a tour row's inputs into view state. The tour's name goes to the label, the button type
 * shows at most one of the order and reserve buttons, and the offline flag enables or disables the
 * reserve button. The setters for tour, button type and offline flag each set their own bit in
 * mDirtyFlags under the lock, notify listeners and request a rebind. executeBindings then takes
 * the bits and runs only the blocks whose masks they hit. Bit 0x8, set by invalidateAll, forces
 * every block.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ItemTourBindingImpl extends ItemTourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 of the array that mapBindings fills; the count 6 in the constructor covers
        // these plus the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderIcon, 1);
        sViewsWithIds.put(R.id.tvTourName, 2);
        sViewsWithIds.put(R.id.buttonBarrier, 3);
        sViewsWithIds.put(R.id.btnOrder, 4);
        sViewsWithIds.put(R.id.btnReserve, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: btnOrder from slot 4, btnReserve from
        // 5, the barrier from 3, the icon from 1 and the name label from 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, 0x9, 0xa and 0xc, so a full refresh reruns every
                // block.
                mDirtyFlags = 0x8L;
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
        // Ids 26, 22, 5 and 19 route to the tour, position, button-type and offline setters;
        // unknown ids return false, and a wrongly typed value fails its cast.
        if (26 == variableId) {
            setTour((com.sytebex.topview.model.Tour) variable);
        }
        else if (22 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setButtonType((com.sytebex.topview.features.tours.adapters.orders.TourViewHolder.TourStatus) variable);
        }
        else if (19 == variableId) {
            setNoInternetConnection((java.lang.Boolean) variable);
        }
        else {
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
    public void setPosition(@Nullable java.lang.Integer position) {
        // Stores the value for getPosition only; it sets no dirty bit and requests no rebind.
        this.mPosition = position;
    }

    @Override
    public void setButtonType(@Nullable com.sytebex.topview.features.tours.adapters.orders.TourViewHolder.TourStatus buttonType) {
        this.mButtonType = buttonType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNoInternetConnection(@Nullable java.lang.Boolean noInternetConnection) {
        this.mNoInternetConnection = noInternetConnection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
        com.sytebex.topview.model.Tour tour = mTour;
        com.sytebex.topview.features.tours.adapters.orders.TourViewHolder.TourStatus buttonType = mButtonType;
        // 0x9 is the tour's bit 0x1 plus 0x8; a null tour passes null and clears the label.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourName, tour != null ? tour.getName() : null);
        }
        // 0xa is the button type's bit 0x2 plus 0x8. For example, TICKET makes btnOrder VISIBLE
        // and btnReserve GONE, RESERVATION does the reverse, and null hides both.
        if ((dirtyFlags & 0xaL) != 0) {
            // An expired or done tour shows neither button.
            this.btnOrder.setVisibility(buttonType == com.sytebex.topview.features.tours.adapters.orders.TourViewHolder.TourStatus.TICKET ? View.VISIBLE : View.GONE);
            this.btnReserve.setVisibility(buttonType == com.sytebex.topview.features.tours.adapters.orders.TourViewHolder.TourStatus.RESERVATION ? View.VISIBLE : View.GONE);
        }
        // 0xc is the offline bit 0x4 plus 0x8, so changing only the button type keeps the enabled
        // state from the last pass. A true flag gives setEnabled(false), while null or false gives
        // setEnabled(true).
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnReserve.setEnabled(!safeUnbox(mNoInternetConnection));
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tour
        flag 1 (0x2L): buttonType
        flag 2 (0x4L): noInternetConnection
        flag 3 (0x8L): null
    flag mapping end*/
}
