/*
 * Wires the tours list layout to ToursViewModel. The constructor maps the inflated views into
 * slots, then marks everything dirty so the first binding pass runs. Changes arrive through
 * setViewModel or through the two observed LiveData values, and each sets a bit in mDirtyFlags
 * under the object's lock. executeBindings later takes and clears those bits and refreshes only
 * the views whose masks match. It also re-registers the LiveData, so a new view model's values are
 * observed. The title shows the order's package name, and the header receives the top margin
 * offset.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ToursListFragmentBindingImpl extends ToursListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds pairs each view id with its slot in the bindings array. The private
        // constructor reads slots 1 to 6 by these same numbers, so changing one side alone makes
        // the casts pick the wrong views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.bUp, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.bEditStartDate, 4);
        sViewsWithIds.put(R.id.rvToursCategory, 5);
        sViewsWithIds.put(R.id.rvTours, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToursListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the slot count: slot 0 for the root LinearLayout plus the
        // six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToursListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields, matching local ids 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding recorded on the
        // root view. invalidateAll then replaces the all-ones initial flags with 0x8 and requests
        // the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 28 is accepted, the same id setViewModel reports to listeners. Any other id
        // returns false and is ignored.
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.tours.viewmodel.ToursViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.tours.viewmodel.ToursViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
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
        com.sytebex.topview.features.tours.viewmodel.ToursViewModel viewModel = mViewModel;
        // Mask 0xd covers bits 0, 2 and 3: the order changed, a new view model arrived, or
        // everything was invalidated. If only the order LiveData fires, the flags are 0x1. The
        // title then updates, while 0x1 & 0xe is 0 and the header is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Order> viewModelOrder = viewModel != null ? viewModel.getOrder() : null;
            updateLiveDataRegistration(0, viewModelOrder);
            // A null view model, null LiveData or null value all give null text.
            com.sytebex.topview.model.brcp.Order viewModelOrderValue = viewModelOrder != null ? viewModelOrder.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelOrderValue != null ? viewModelOrderValue.getPackageName() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelTopMarginOffset = viewModel != null ? viewModel.getTopMarginOffset() : null;
            updateLiveDataRegistration(1, viewModelTopMarginOffset);
            // safeUnbox turns a missing offset into 0, so the header gets offset 0 until the
            // LiveData holds a value.
            java.lang.Integer viewModelTopMarginOffsetValue = viewModelTopMarginOffset != null ? viewModelTopMarginOffset.getValue() : null;
            // The header slides up as the tour list scrolls.
            com.sytebex.topview.util.BindingAdaptersKt.setNegativeOffset(this.header, safeUnbox(viewModelTopMarginOffsetValue));
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows this to 0x8, and both
     * masks in executeBindings include that bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.order
        flag 1 (0x2L): viewModel.topMarginOffset
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
