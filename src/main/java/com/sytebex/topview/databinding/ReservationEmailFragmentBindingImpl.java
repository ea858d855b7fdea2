/*
 * Keeps the reservation e-mail form and its view model in step in both directions. When a view
 * model is set, executeBindings registers observers on six of its LiveData values, one per local
 * field slot. It copies their current values into the two text fields, the two input-layout
 * errors, the progress bar's visibility and the confirm button's enabled state. A later change to
 * any observed value sets only its own bit through onFieldChange, so the next pass reruns only
 * that block. The first pass also attaches text watchers whose inverse listeners write each
 * field's text back into the matching MutableLiveData.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ReservationEmailFragmentBindingImpl extends ReservationEmailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bindings array follows these puts with the root at 0, hence 10 slots; the
        // constructor reads each view back by the same index.
        sViewsWithIds.put(R.id.bUp, 1);
        sViewsWithIds.put(R.id.bClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tilEmail, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.tilConfirmationEmail, 6);
        sViewsWithIds.put(R.id.etConfirmationEmail, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.bConfirmReservation, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReservationEmailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReservationEmailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData registration slots that executeBindings uses, indexes 0 to
        // 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the invalidate-all flag. Every block's mask includes it, so the
                // first pass runs all seven blocks, including the text watcher setup that only
                // this bit selects.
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
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in the masks of all six LiveData blocks but not in the 0x80 watcher
            // block. A new view model therefore re-registers and rebinds every value without
            // attaching the text watchers again.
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
                // Example: a new isLoading value arrives as local field 4 and sets 0x10, so only
                // the progress bar block, mask 0xd0, reruns.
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
            // Clearing the flags under the lock keeps changes made during this pass as new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel viewModel = mViewModel;
        // Each mask is the field's own bit plus 0x40 and 0x80; for example, 0xc1 is 0x80 + 0x40 +
        // 0x1. A null view model registers null in the slot, which drops any earlier observer, and
        // writes null values into the views.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
            // Registering before reading the value means a later change to this LiveData sets bit
            // 0 and triggers another pass.
            updateLiveDataRegistration(0, viewModelEmail);
            java.lang.String viewModelEmailValue = viewModelEmail != null ? viewModelEmail.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationEmail = viewModel != null ? viewModel.getConfirmationEmail() : null;
            updateLiveDataRegistration(1, viewModelConfirmationEmail);
            java.lang.String viewModelConfirmationEmailValue = viewModelConfirmationEmail != null ? viewModelConfirmationEmail.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmationEmail, viewModelConfirmationEmailValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = viewModel != null ? viewModel.getEmailError() : null;
            updateLiveDataRegistration(2, viewModelEmailError);
            java.lang.String viewModelEmailErrorValue = viewModelEmailError != null ? viewModelEmailError.getValue() : null;
            // The setError adapter receives null when there is no view model, no error LiveData or
            // no value in it.
            com.sytebex.topview.util.BindingAdaptersKt.setError(this.tilEmail, viewModelEmailErrorValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmationEmailError = viewModel != null ? viewModel.getConfirmationEmailError() : null;
            updateLiveDataRegistration(3, viewModelConfirmationEmailError);
            java.lang.String viewModelConfirmationEmailErrorValue = viewModelConfirmationEmailError != null ? viewModelConfirmationEmailError.getValue() : null;
            com.sytebex.topview.util.BindingAdaptersKt.setError(this.tilConfirmationEmail, viewModelConfirmationEmailErrorValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(4, viewModelIsLoading);
            java.lang.Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
            // Example: a null or false isLoading unboxes to false and hides the bar with GONE;
            // true shows it.
            this.progressBar.setVisibility(safeUnbox(viewModelIsLoadingValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSubmit = viewModel != null ? viewModel.getCanSubmit() : null;
            updateLiveDataRegistration(5, viewModelCanSubmit);
            java.lang.Boolean viewModelCanSubmitValue = viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null;
            // A null canSubmit value unboxes to false, so the button stays disabled until the view
            // model holds true.
            this.bConfirmReservation.setEnabled(safeUnbox(viewModelCanSubmitValue));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only under the invalidate bit, so the watchers are set once rather than on
            // every value change; they call the inverse listeners below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmationEmail, null, null, null, etConfirmationEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
        }
    }
    // Two-way bindings: each field's text is written back into its LiveData.
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel viewModel = mViewModel;
            // With no view model or no email LiveData the typed text is dropped. Otherwise
            // setValue fires the slot 0 observer, and the next pass writes that text back to the
            // field.
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmationEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.sytebex.topview.features.reservationEmail.ReservationEmailViewModel viewModel = mViewModel;
            // Works like the e-mail listener for the confirmation field, whose LiveData sits in
            // slot 1 and sets bit 0x2 when written.
            if (viewModel != null && viewModel.getConfirmationEmail() != null) {
                viewModel.getConfirmationEmail().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmationEmail));
            }
        }
    };
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.confirmationEmail
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): viewModel.confirmationEmailError
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.canSubmit
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
