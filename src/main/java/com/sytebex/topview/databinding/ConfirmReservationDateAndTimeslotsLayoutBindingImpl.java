/*
 * Binds the date and timeslot picking layout to five variables: the adults-and-kids text, three
 * flags for loading, empty and confirmable states, and a view model whose tour and single-entry
 * LiveData it observes. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind, and a LiveData change arrives through onFieldChange and sets the bit of its slot.
 * executeBindings then takes and clears the bits and refreshes only the views whose mask overlaps
 * them. Bit 7, set by invalidateAll, refreshes all of them.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ConfirmReservationDateAndTimeslotsLayoutBindingImpl extends ConfirmReservationDateAndTimeslotsLayoutBinding {

    /**
     * There are no included layouts; sViewsWithIds maps each view id to its slot in the bindings
     * array, so slots 1 to 19 are filled by id and slot 0 is the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.availableDatesList, 1);
        sViewsWithIds.put(R.id.availableHoursList, 2);
        sViewsWithIds.put(R.id.bUp, 3);
        sViewsWithIds.put(R.id.bottomGuideline, 4);
        sViewsWithIds.put(R.id.confirmReservation, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_person, 8);
        sViewsWithIds.put(R.id.loadingTimeLabel, 9);
        sViewsWithIds.put(R.id.noAvailableTimeSlotsContainer, 10);
        sViewsWithIds.put(R.id.noAvailableTimeSlotsLabel, 11);
        sViewsWithIds.put(R.id.packageName, 12);
        sViewsWithIds.put(R.id.selectDateBarrier, 13);
        sViewsWithIds.put(R.id.selectDateLabel, 14);
        sViewsWithIds.put(R.id.selectTimeLabel, 15);
        sViewsWithIds.put(R.id.startDateCalendarView, 16);
        sViewsWithIds.put(R.id.startGuideline, 17);
        sViewsWithIds.put(R.id.topGuideline, 18);
        sViewsWithIds.put(R.id.tvAdultsAndKids, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfirmReservationDateAndTimeslotsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ConfirmReservationDateAndTimeslotsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the tour LiveData and 1 for the single-entry LiveData,
        // matching the updateLiveDataRegistration calls below.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root, then setRootTag stores this binding on the root so
        // later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 7 set so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; bit 7 is in every mask in
                // executeBindings (0xc1, 0xc2, 0x84, 0x88, 0x90, 0xa0), so everything is redone.
                mDirtyFlags = 0x80L;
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
        // An id not listed returns false, telling the caller the variable is not part of this
        // layout; each listed id is the one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setAdultsAndKidsText((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setLoadingTimeslots((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setNoTimeSlots((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setCanConfirmReservation((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel.ConfirmReservationDatesAndTimeslotsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdultsAndKidsText(@Nullable java.lang.String adultsAndKidsText) {
        this.mAdultsAndKidsText = adultsAndKidsText;
        synchronized(this) {
            // Bit 2 (0x4) only meets mask 0x84, so just tvAdultsAndKids is rewritten on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLoadingTimeslots(@Nullable java.lang.Boolean loadingTimeslots) {
        this.mLoadingTimeslots = loadingTimeslots;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setNoTimeSlots(@Nullable java.lang.Boolean noTimeSlots) {
        this.mNoTimeSlots = noTimeSlots;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCanConfirmReservation(@Nullable java.lang.Boolean canConfirmReservation) {
        this.mCanConfirmReservation = canConfirmReservation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel.ConfirmReservationDatesAndTimeslotsViewModel viewModel) {
        // Bit 6 is in masks 0xc1 and 0xc2, so a new view model makes both LiveData be looked up
        // again and re-registered on that model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the observable registered as n in executeBindings; it sets flag bit n.
        if (fieldId == 0) {
            synchronized(this) {
                // For example, localFieldId 1, the single-entry LiveData, sets 0x2, which meets
                // mask 0xc2 and redoes the list and calendar visibility.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.viewModel.ConfirmReservationDatesAndTimeslotsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = viewModel != null ? viewModel.getTour() : null;
            // Registers the current LiveData in slot 0, replacing any earlier one; a null view
            // model or LiveData leaves the slot empty.
            updateLiveDataRegistration(0, viewModelTour);
            com.sytebex.topview.model.Tour viewModelTourValue = viewModelTour != null ? viewModelTour.getValue() : null;
            // With no view model, no tour or no value yet, the package name is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, viewModelTourValue != null ? viewModelTourValue.getName() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSingleTourSingleEntry = viewModel != null ? viewModel.isSingleTourSingleEntry() : null;
            updateLiveDataRegistration(1, viewModelIsSingleTourSingleEntry);
            java.lang.Boolean viewModelIsSingleTourSingleEntryValue = viewModelIsSingleTourSingleEntry != null ? viewModelIsSingleTourSingleEntry.getValue() : null;
            // A single-tour single-entry pass picks its date on the calendar instead of the date list.
            boolean singleTourSingleEntry = safeUnbox(viewModelIsSingleTourSingleEntryValue);
            this.availableDatesList.setVisibility(!singleTourSingleEntry ? View.VISIBLE : View.GONE);
            this.startDateCalendarView.setVisibility(singleTourSingleEntry ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultsAndKids, mAdultsAndKidsText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the label.
            this.loadingTimeLabel.setVisibility(safeUnbox(mLoadingTimeslots) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.noAvailableTimeSlotsContainer.setVisibility(safeUnbox(mNoTimeSlots) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null value leaves the confirm button disabled.
            this.confirmReservation.setEnabled(safeUnbox(mCanConfirmReservation));
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tour
        flag 1 (0x2L): viewModel.isSingleTourSingleEntry
        flag 2 (0x4L): adultsAndKidsText
        flag 3 (0x8L): loadingTimeslots
        flag 4 (0x10L): noTimeSlots
        flag 5 (0x20L): canConfirmReservation
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
