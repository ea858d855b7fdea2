/*
 * Binds the reschedule-fees layout to a RescheduleFeesViewModel, and its isLoading LiveData is the
 * only value read. setViewmodel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then swaps the bits out under the lock and, if any of the three is set,
 * re-registers the isLoading observer in slot 0 and sets the progress bar's visibility. A new
 * isLoading value sets bit 0 through onFieldChange, so the same block runs again.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class RescheduleFeesFragmentBindingImpl extends RescheduleFeesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id'd views in slots 1 to 5 plus the root at 0, hence the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RescheduleFeesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RescheduleFeesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
                // Bit 0x4 alone is enough to run the single block, since its mask is 0x7.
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
        // Same id that setViewmodel passes to notifyPropertyChanged; other ids return false.
        if (29 == variableId) {
            setViewmodel((com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the isLoading block read the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        // Read once for the pass; a null model gives null LiveData and so a hidden bar.
        com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsLoading = viewmodel != null ? viewmodel.isLoading() : null;
            // Slot 0 matches flag 0; passing null removes the observer of a previous model.
            updateLiveDataRegistration(0, viewmodelIsLoading);
            java.lang.Boolean viewmodelIsLoadingValue = viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null;
            // For example, isLoading true gives VISIBLE; false or no value yet gives GONE through
            // safeUnbox.
            this.progressBar.setVisibility(safeUnbox(viewmodelIsLoadingValue) ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * All bits are set at creation; the constructor's invalidateAll then narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
