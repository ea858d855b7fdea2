/*
 * Drives the start date calendar screen from StartDateCalendarViewModel: the isLoading LiveData
 * sets the progress bar's visibility, and the selectedStartDate LiveData enables the confirm
 * button. Setting the view model raises flag bit 2, LiveData changes raise bit 0 or 1 through
 * onFieldChange, and invalidateAll raises bit 3. executeBindings takes and clears the flags, then
 * reruns each expression whose mask meets them. Each rerun registers its LiveData again under
 * local field 0 or 1, so a replaced view model moves the observation to the new object.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class StartDateCalendarFragmentBindingImpl extends StartDateCalendarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the bindings indexes cast in the private constructor, with slot
        // 0 kept for the root ConstraintLayout.
        sViewsWithIds.put(R.id.tvSkip, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.startDateCalendarView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.confirmStartDate, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StartDateCalendarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StartDateCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isLoading and slot 1 observes selectedStartDate, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView) bindings[3]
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
                // Bit 3 lies in both masks (0xd and 0xe), so a full invalidate reruns both
                // expressions.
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
        // 28 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // is refused with false, and the value is ignored.
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in both masks as well, so a new view model updates both the progress bar
            // and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        // Schedules executeBindings rather than running it immediately.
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
            // The flags are taken and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel viewModel = mViewModel;
        // 0xd covers bits 0, 2 and 3. For example, if only selectedStartDate changed the flags are
        // 0x2, and 0x2 & 0xd is 0, so visibility is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            // A null LiveData releases whatever slot 0 was observing.
            updateLiveDataRegistration(0, viewModelIsLoading);
            java.lang.Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
            // safeUnbox turns null into false, so a missing view model or an unset value hides the
            // bar.
            this.progressBar.setVisibility(safeUnbox(viewModelIsLoadingValue) ? View.VISIBLE : View.GONE);
        }
        // 0xe covers bits 1, 2 and 3, so a change to isLoading alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<com.kizitonwose.calendar.core.CalendarDay> viewModelSelectedStartDate = viewModel != null ? viewModel.getSelectedStartDate() : null;
            updateLiveDataRegistration(1, viewModelSelectedStartDate);
            com.kizitonwose.calendar.core.CalendarDay viewModelSelectedStartDateValue = viewModelSelectedStartDate != null ? viewModelSelectedStartDate.getValue() : null;
            // The button is enabled only when a day is held. A null view model, a null LiveData or
            // an unset value all disable it.
            this.confirmStartDate.setEnabled(viewModelSelectedStartDateValue != null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.selectedStartDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
