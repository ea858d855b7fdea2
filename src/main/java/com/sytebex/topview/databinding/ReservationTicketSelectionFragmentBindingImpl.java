/*
 * Binds a ReservationTicketSelectionViewModel to the ticket selection screen. The title LiveData
 * drives tvTitle's text. Whether the selected ticket id set is non-empty decides if the cancel and
 * reschedule buttons are enabled. Setters and LiveData callbacks only raise bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears those bits and updates just the
 * views whose bits were set. Bit 0 is the title, bit 1 the selected ids, bit 2 the view model and
 * bit 3 a full refresh.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ReservationTicketSelectionFragmentBindingImpl extends ReservationTicketSelectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression sit in binding slots 4 and 5. mapBindings fills
        // the other slots from the layout's binding tags, six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b_close, 4);
        sViewsWithIds.put(R.id.ll_reservations, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservationTicketSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReservationTicketSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields. It matches local ids 0 and 1 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.bCancelExistingReservation.setTag(null);
        this.bReschedule.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view finds it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls under both masks in executeBindings, 0xd and 0xe, so the next pass
                // refreshes the title and both buttons.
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
        // Id 28 is the same id that setViewModel reports. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes every bound view and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTicketIds((androidx.lifecycle.LiveData<java.util.Set<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty. Returning true is what makes the base class
        // request a rebind; false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTicketIds(androidx.lifecycle.LiveData<java.util.Set<java.lang.String>> ViewModelSelectedTicketIds, int fieldId) {
        // 0x2 falls only under mask 0xe, so a change to the selected ids re-evaluates the buttons
        // without touching the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelSelectedTicketIdsSizeInt0 = 0;
        com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel viewModel = mViewModel;
        boolean viewModelSelectedTicketIdsSizeInt0IsValIntegerValue0 = false;
        androidx.lifecycle.LiveData<java.util.Set<java.lang.String>> viewModelSelectedTicketIds = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;
        java.util.Set<java.lang.String> viewModelSelectedTicketIdsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                // Registering again on each pass moves the observer to the current view model's
                // LiveData. A null view model passes null here and drops the old observation.
                updateLiveDataRegistration(0, viewModelTitle1);

                // read viewModel.title.getValue()
                viewModelTitle = ((viewModelTitle1 != null) ? viewModelTitle1.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedTicketIds
                    viewModelSelectedTicketIds = viewModel.getSelectedTicketIds();
                }
                updateLiveDataRegistration(1, viewModelSelectedTicketIds);
                if (viewModelSelectedTicketIds != null) {
                    // read viewModel.selectedTicketIds.getValue()
                    viewModelSelectedTicketIdsGetValue = viewModelSelectedTicketIds.getValue();
                }

                // A null view model, LiveData or set leaves the size at 0, which disables both
                // buttons. For example, a set holding two ids gives size 2, and 2 > 0 enables
                // both.
                if (viewModelSelectedTicketIdsGetValue != null) {
                    // read viewModel.selectedTicketIds.getValue().size()
                    viewModelSelectedTicketIdsSizeInt0 = viewModelSelectedTicketIdsGetValue.size();
                }

                // read (viewModel.selectedTicketIds.getValue().size()) > (0)
                viewModelSelectedTicketIdsSizeInt0IsValIntegerValue0 = (viewModelSelectedTicketIdsSizeInt0) > (0);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.bCancelExistingReservation.setEnabled(viewModelSelectedTicketIdsSizeInt0IsValIntegerValue0);
            this.bReschedule.setEnabled(viewModelSelectedTicketIdsSizeInt0IsValIntegerValue0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new title has the same
            // contents as the displayed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.selectedTicketIds
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
