/*
 * Concrete binding for the confirmation layout. It fills the title, message and confirm text from
 * the Arguments, and drives the loading state from the view model's isLoading LiveData.
 * setArguments marks bit 0x2 and setViewModel marks 0x4; a change inside isLoading marks 0x1
 * through onFieldChange, and 0x8 forces a full pass. executeBindings works on a snapshot of these
 * bits. While loading, it disables the close, up and confirm views, passes the loading state to
 * the progress indicator and passes its negation to the title and message. Observation of
 * isLoading is registered again on each pass where the view model or its LiveData is dirty.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmationFragmentBindingImpl extends ConfirmationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view in this layout is reached through a binding tag,
        // in slots 0 to 6, rather than by resource id.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The progress indicator has a binding expression but no public field, so it is held privately
     * here for executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;

    public ConfirmationFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count: slot 0 is the isLoading LiveData, observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.bClose.setTag(null);
        this.bConfirm.setTag(null);
        this.bUp.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[5];
        this.loadingIndicator.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes every view even before any input is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It is part of both masks used in executeBindings, 0xa and 0xd.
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
        // An unknown id returns false and changes nothing; a value of the wrong class throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setArguments((com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArguments(@Nullable com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments Arguments) {
        this.mArguments = Arguments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id is ignored and reports
                // no change.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with field id 0. Marking 0x1 and returning true makes the
        // superclass request a rebind, which recomputes the enabled and loading state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String argumentsTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean boxedBooleanFalse = false;
        com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment.Arguments arguments = mArguments;
        com.sytebex.topview.features.confirmationFragment.ui.ConfirmationViewModel viewModel = mViewModel;
        java.lang.String argumentsConfirmButton = null;
        java.lang.String argumentsMessage = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueBoxedBooleanFalse = false;

        // Mask 0xa means arguments changed or a full refresh. A null arguments leaves all three
        // strings null, so the three text views receive null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (arguments != null) {
                    // read arguments.title
                    argumentsTitle = arguments.getTitle();
                    // read arguments.confirmButton
                    argumentsConfirmButton = arguments.getConfirmButton();
                    // read arguments.message
                    argumentsMessage = arguments.getMessage();
                }
        }
        // Mask 0xd covers isLoading, the view model and a full refresh, since replacing the view
        // model can also replace the LiveData being watched.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. With a null
                // view model this passes null, which drops the old observation.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A null LiveData or null value stays null, and safeUnbox turns it into false.
                // Example: false or null gives boxedBooleanFalse false and its negation true, so
                // the views are enabled; a value of true gives the reverse.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                boxedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // read !(safeUnbox(viewModel.isLoading.getValue()))
                viewModelIsLoadingGetValueBoxedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!(boxedBooleanFalse));
        }
        // The loading indicator gets the loading state itself, while the close, up and confirm
        // views and the two texts get its negation, so they always receive opposite values.
        if ((dirtyFlags & 0xdL) != 0) {

            this.bClose.setEnabled(viewModelIsLoadingGetValueBoxedBooleanFalse);
            this.bConfirm.setEnabled(viewModelIsLoadingGetValueBoxedBooleanFalse);
            this.bUp.setEnabled(viewModelIsLoadingGetValueBoxedBooleanFalse);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.loadingIndicator, boxedBooleanFalse);
            com.sytebex.topview.util.BindingAdaptersKt.setAlpha(this.tvMessage, viewModelIsLoadingGetValueBoxedBooleanFalse);
            com.sytebex.topview.util.BindingAdaptersKt.setAlpha(this.tvTitle, viewModelIsLoadingGetValueBoxedBooleanFalse);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Text writes run only when arguments are dirty, so a loading-state change never
            // rewrites the confirm, message or title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bConfirm, argumentsConfirmButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, argumentsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, argumentsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): arguments
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
