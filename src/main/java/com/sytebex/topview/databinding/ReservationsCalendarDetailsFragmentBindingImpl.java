/*
 * Binds a reservation calendar details screen to a ReservationCalendarDetailsViewModel. Seven of
 * the view model's Boolean LiveData values, plus a few formatted strings, become view visibility,
 * layout weights and heights, text, colors and an icon. Each LiveData slot and the view model own
 * one bit in mDirtyFlags; a change sets its bit and requests a rebind. executeBindings later
 * snapshots and clears the flags under the lock, recomputes only the derived values whose masks
 * meet those bits, and pushes them to the views. While computing, it sets higher bits in its local
 * copy to record which branch a condition took, so values needed by one branch only are read only
 * then.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Holds the views found in the inflated layout and the logic that keeps them in step with the view
 * model; the named view fields and mViewModel come from the base class, since they are used here
 * but not declared.
 */
public class ReservationsCalendarDetailsFragmentBindingImpl extends ReservationsCalendarDetailsFragmentBinding  {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of these view ids to its slot, 16 to 21, in the array that mapBindings fills;
        // the constructor reads those slots to hand the views to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.tv_please_review, 17);
        sViewsWithIds.put(R.id.tv_explanation, 18);
        sViewsWithIds.put(R.id.rv_conflicts, 19);
        sViewsWithIds.put(R.id.cl_reservations, 20);
        sViewsWithIds.put(R.id.issueSubtitleBarrier, 21);
    }
    /**
     * Root LinearLayout taken from slot 0; only its tag is touched here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 10 whose visibility and text color follow date mode.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * CardView from slot 7 whose layout weight is the mirror of cvDate's.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;

    /**
     * mapBindings walks root and fills a 22-slot array, indices 0 to 21, using sViewsWithIds; the
     * private constructor then takes each view from its fixed slot.
     */
    public ReservationsCalendarDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ReservationsCalendarDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, 0 to 6, used by onFieldChange and
        // updateLiveDataRegistration; the views that follow must stay in the order the base
        // constructor declares.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.sytebex.topview.features.startDateCalendar.ui.StartDateCalendarView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            );
        // Tags on the bound views are cleared once the views are found by slot, so the layout's
        // binding tags do not stay on them.
        this.clConflictWarning.setTag(null);
        this.confirmStartDate.setTag(null);
        this.cvDate.setTag(null);
        this.ivWarning.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvTicketsOrders.setTag(null);
        this.startDateCalendarView.setTag(null);
        this.tvDate.setTag(null);
        this.tvIssue.setTag(null);
        this.tvReservationTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.vContainer.setTag(null);
        this.vSeparator.setTag(null);
        this.vTitleCenterer.setTag(null);
        // setRootTag links the root back to this binding, then invalidateAll schedules the first
        // full bind; until it runs, hasPendingBindings reports true.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x100, a bit contained in every base
                // mask executeBindings tests, so one bind recomputes and applies every value; it
                // is also the only bit that sets the calendar view's layout resource.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the check uses the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, telling the caller this layout
        // does not declare that variable.
        boolean variableSet = true;
        // 28: id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel ViewModel) {
        // Bit 0x80 is part of every base mask, so a new view model recomputes every derived value
        // and re-registers each LiveData slot on the new object, but leaves the calendar layout
        // resource, bit 0x100, alone. Property 28 is announced before the rebind request.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 order activated,
        // 1 conflict warning, 2 selected date, 3 no internet, 4 preferred activation, 5 action
        // required, 6 date mode. Each slot owns bit 1 shifted left by its number, 0x1 to 0x40;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOrderActivatedMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConflictWarningActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSelectedDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNoInternetConnection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPreferredActivationMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsActionRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDateMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderActivatedMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOrderActivatedMode, int fieldId) {
        // A LiveData change arrives with field id 0; only then is the slot's bit set and true
        // returned so a rebind follows. Other ids leave the flags untouched, and the six handlers
        // below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConflictWarningActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelConflictWarningActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoInternetConnection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoInternetConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreferredActivationMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPreferredActivationMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActionRequired(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActionRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDateMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs in four phases: snapshot the flags, compute values for dirty inputs while recording
        // branch bits, lazily read values only one branch needs, then apply each value under the
        // mask used to compute it, so views whose inputs did not change are left alone.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive mid-bind set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.reservationCalendarDetails.viewmodel.ReservationCalendarDetailsViewModel viewModel = mViewModel;
        // These defaults stand whenever the view model or a LiveData is null, since safeUnbox
        // turns a null Boolean into false.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOrderActivatedMode = null;
        java.lang.Boolean viewModelIsOrderActivatedModeGetValue = null;
        boolean isOrderActivated = false;
        int tvDateTextColor = 0;
        boolean tvDateClickable = false;
        boolean conflictWarningActive = false;
        float confirmStartDateHeight = 0;
        boolean startDateCalendarVisible = false;
        boolean hasSelectedDate = false;
        boolean isPreferredActivationMode = false;
        boolean isActionRequired = false;
        boolean isActionNotRequired = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDateMode = null;
        java.lang.Boolean viewModelIsDateModeGetValue = null;
        boolean isDateMode = false;
        boolean isNotDateMode = false;
        int cvDateWeight = 0;
        int mboundView7Weight = 0;
        boolean ordersVisible = false;
        boolean isConnected = false;
        boolean subtitleCondition = false;
        boolean preferredOrOrderActivated = false;
        android.graphics.drawable.Drawable warningDrawable = null;
        java.lang.String issueText = null;
        boolean warningVisible = false;
        java.lang.String preferredActivationDateRange = null;
        boolean mboundView10Highlighted = false;
        java.lang.String tvDateText = null;
        boolean subtitleVisible = false;
        boolean tvDateVisible = false;
        int mboundView10TextColor = 0;

        // 0x1ff covers the nine base bits: slots 0x1 to 0x40, view model 0x80 and full
        // invalidation 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrderActivatedMode
                        viewModelIsOrderActivatedMode = viewModel.isOrderActivatedMode();
                    }
                    // Registration runs even with a null LiveData, so an observer left on a
                    // previous view model's LiveData in slot 0 is replaced.
                    updateLiveDataRegistration(0, viewModelIsOrderActivatedMode);

                    if (viewModelIsOrderActivatedMode != null) {
                        viewModelIsOrderActivatedModeGetValue = viewModelIsOrderActivatedMode.getValue();
                    }

                    // A missing view model, a missing LiveData or a null value all give false
                    // here, which selects the not-activated branch.
                    isOrderActivated = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderActivatedModeGetValue);
                // 0x1000 (activated) later builds the expiry text and 0x800 (not activated) later
                // fetches the preferred activation range, so only the string that is shown gets
                // formatted.
                if((dirtyFlags & 0x181L) != 0) {
                    if(isOrderActivated) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // An activated order shows the date in grey_70 and the date cannot be clicked;
                    // otherwise it is blue_new_design and clickable.
                    tvDateTextColor = isOrderActivated ? getColorFromResource(tvDate, R.color.grey_70) : getColorFromResource(tvDate, R.color.blue_new_design);
                    tvDateClickable = androidx.databinding.ViewDataBinding.safeUnbox(!isOrderActivated);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConflictWarningActive = null;

                    if (viewModel != null) {
                        // read viewModel.conflictWarningActive
                        viewModelConflictWarningActive = viewModel.getConflictWarningActive();
                    }
                    updateLiveDataRegistration(1, viewModelConflictWarningActive);

                    conflictWarningActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConflictWarningActive != null ? viewModelConflictWarningActive.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(conflictWarningActive) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // A conflict warning raises the confirm button to button_size_45 and hides the
                    // calendar view; without one the button uses button_size_37 and the calendar
                    // shows.
                    confirmStartDateHeight = conflictWarningActive ? confirmStartDate.getResources().getDimension(R.dimen.button_size_45) : confirmStartDate.getResources().getDimension(R.dimen.button_size_37);
                    startDateCalendarVisible = androidx.databinding.ViewDataBinding.safeUnbox(!conflictWarningActive);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedDate = null;

                    if (viewModel != null) {
                        // read viewModel.hasSelectedDate
                        viewModelHasSelectedDate = viewModel.getHasSelectedDate();
                    }
                    updateLiveDataRegistration(2, viewModelHasSelectedDate);

                    // This value only drives the confirm button's enabled state, under mask 0x184.
                    hasSelectedDate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedDate != null ? viewModelHasSelectedDate.getValue() : null);
            }
            // Mask 0x1d1 also holds the date-mode and order-activated bits, because
            // preferredOrOrderActivated and the tvDate visibility combine this value with them.
            if ((dirtyFlags & 0x1d1L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPreferredActivationMode = null;

                    if (viewModel != null) {
                        // read viewModel.isPreferredActivationMode
                        viewModelIsPreferredActivationMode = viewModel.isPreferredActivationMode();
                    }
                    updateLiveDataRegistration(4, viewModelIsPreferredActivationMode);

                    isPreferredActivationMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreferredActivationMode != null ? viewModelIsPreferredActivationMode.getValue() : null);
                // False sets 0x8000, which makes a later block read isOrderActivated, since
                // preferredOrOrderActivated then depends on it. For example, if only the date-mode
                // bit is dirty and preferred is false, the order-activated block above was skipped
                // and 0x8000 fetches it.
                if((dirtyFlags & 0x1d1L) != 0) {
                    if(isPreferredActivationMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1e8L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActionRequired = null;

                    if (viewModel != null) {
                        // read viewModel.isActionRequired
                        viewModelIsActionRequired = viewModel.isActionRequired();
                    }
                    updateLiveDataRegistration(5, viewModelIsActionRequired);

                    isActionRequired = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionRequired != null ? viewModelIsActionRequired.getValue() : null);
                // With action required and the issue mask 0x1a8 dirty, 0x100000000 asks for
                // noInternetConnection to be read for the issue text and icon.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(isActionRequired) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // With action required and the warning-visibility mask 0x1e0 dirty, 0x1000000000
                // asks for isDateMode, because the warning shows only outside date mode.
                if((dirtyFlags & 0x1e0L) != 0) {
                    if(isActionRequired) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    isActionNotRequired = !isActionRequired;
                // 0x400 (no action required) also asks for noInternetConnection, because the
                // subtitle then depends on connectivity.
                if((dirtyFlags & 0x1e8L) != 0) {
                    if(isActionNotRequired) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDateMode
                        viewModelIsDateMode = viewModel.isDateMode();
                    }
                    updateLiveDataRegistration(6, viewModelIsDateMode);

                    if (viewModelIsDateMode != null) {
                        viewModelIsDateModeGetValue = viewModelIsDateMode.getValue();
                    }

                    isDateMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateModeGetValue);
                // The same date-mode branch bits are set again by every later block that reads
                // isDateMode, so the recorded branch always matches the last read value.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(isDateMode) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1d0L) != 0) {
                    if(isDateMode) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // Example: date mode true gives cvDate weight 83 and the slot 7 card weight 7 and
                // hides the orders views; false swaps the weights to 7 and 83 and shows them.
                if((dirtyFlags & 0x1c0L) != 0) {
                    isNotDateMode = !isDateMode;
                    mboundView7Weight = isDateMode ? 7 : 83;
                    cvDateWeight = isDateMode ? 83 : 7;
                    ordersVisible = androidx.databinding.ViewDataBinding.safeUnbox(isNotDateMode);
                }
            }
        }
        // Reached only when preferred activation mode is false; if the LiveData is null, the value
        // falls back to one already read above in this pass.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOrderActivatedMode
                    viewModelIsOrderActivatedMode = viewModel.isOrderActivatedMode();
                }
                updateLiveDataRegistration(0, viewModelIsOrderActivatedMode);

                isOrderActivated = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderActivatedMode != null ? viewModelIsOrderActivatedMode.getValue() : viewModelIsOrderActivatedModeGetValue);
            if((dirtyFlags & 0x181L) != 0) {
                if(isOrderActivated) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Either branch that needs connectivity triggers this read: action required (0x100000000)
        // or not required (0x400). A null LiveData or null value counts as connected, because the
        // unboxed false is negated.
        if ((dirtyFlags & 0x100000400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoInternetConnection = null;

                if (viewModel != null) {
                    // read viewModel.noInternetConnection
                    viewModelNoInternetConnection = viewModel.getNoInternetConnection();
                }
                updateLiveDataRegistration(3, viewModelNoInternetConnection);

                isConnected = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoInternetConnection != null ? viewModelNoInternetConnection.getValue() : null);
        }
        // Reached when action is required; this read supplies isNotDateMode for the warning
        // visibility.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDateMode
                    viewModelIsDateMode = viewModel.isDateMode();
                }
                updateLiveDataRegistration(6, viewModelIsDateMode);

                if (viewModelIsDateMode != null) {
                    viewModelIsDateModeGetValue = viewModelIsDateMode.getValue();
                }

                isDateMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateModeGetValue);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(isDateMode) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x1d0L) != 0) {
                if(isDateMode) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                isNotDateMode = !isDateMode;
        }
        // Example: no action required and online gives true and sets 0x4000, which fetches
        // isDateMode below so the subtitle shows only outside date mode; a required action always
        // gives false.
        if ((dirtyFlags & 0x1e8L) != 0) {

                // no action required and connected
                subtitleCondition = isActionNotRequired ? isConnected : false;
            if((dirtyFlags & 0x1e8L) != 0) {
                if(subtitleCondition) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // A true result, from preferred activation mode or an activated order, sets 0x400000 so
        // isDateMode is fetched for the tvDate visibility.
        if ((dirtyFlags & 0x1d1L) != 0) {

                preferredOrOrderActivated = isPreferredActivationMode ? true : isOrderActivated;
            if((dirtyFlags & 0x1d1L) != 0) {
                if(preferredOrOrderActivated) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Must come after subtitleCondition has used isConnected, because isConnected is
        // overwritten here; in the other order the subtitle would never show when no action is
        // required.
        if ((dirtyFlags & 0x1a8L) != 0) {

                // from here on isConnected also requires an action to be required
                if (!isActionRequired) {
                    isConnected = false;
                }
            if((dirtyFlags & 0x1a8L) != 0) {
                if(isConnected) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // Example: action required and online shows the action_required string with
                // ic_warning_red; action required and offline shows reservations_no_internet with
                // ic_no_internet. With no action required the no-internet pair is chosen, but
                // visibility comes from warningVisible, which is then false.
                issueText = isConnected ? tvIssue.getResources().getString(R.string.action_required) : tvIssue.getResources().getString(R.string.reservations_no_internet);
                warningDrawable = isConnected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWarning.getContext(), R.drawable.ic_warning_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWarning.getContext(), R.drawable.ic_no_internet);
        }
        // The warning icon and issue text show only when action is required and date mode is off.
        if ((dirtyFlags & 0x1e0L) != 0 && isActionRequired) {
                warningVisible = isNotDateMode;
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPreferredActivationDateRangeFormatted()
                    preferredActivationDateRange = viewModel.getPreferredActivationDateRangeFormatted();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                java.lang.String expirationDateAndTime = null;

                if (viewModel != null) {
                    // read viewModel.getExpirationDateAndTimeFormatted()
                    expirationDateAndTime = viewModel.getExpirationDateAndTimeFormatted();
                }
                // The expires_at string takes the formatted expiration as its format argument.
                tvDateText = tvDate.getResources().getString(R.string.expires_at, expirationDateAndTime);
        }
        // 0x4000 (subtitle condition true) or 0x400000 (preferred or activated) needs
        // isNotDateMode, so isDateMode is read here if no earlier block did; a null LiveData falls
        // back to a value already read in this pass.
        if ((dirtyFlags & 0x404000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDateMode
                    viewModelIsDateMode = viewModel.isDateMode();
                }
                updateLiveDataRegistration(6, viewModelIsDateMode);

                isDateMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDateMode != null ? viewModelIsDateMode.getValue() : viewModelIsDateModeGetValue);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(isDateMode) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x1d0L) != 0) {
                if(isDateMode) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }

                isNotDateMode = !isDateMode;
        }
        // Runs after the expiry text block: an activated order keeps that text, otherwise it is
        // replaced by the preferred range read under 0x800.
        if ((dirtyFlags & 0x181L) != 0) {
                // activated orders show their expiry, otherwise the preferred activation range
                if (!isOrderActivated) {
                    tvDateText = preferredActivationDateRange;
                }
        } else {
                tvDateText = null;
        }
        // Stays false unless the condition held, so the subtitle hides in date mode and whenever
        // the condition fails.
        if ((dirtyFlags & 0x1e8L) != 0 && subtitleCondition) {
                subtitleVisible = isNotDateMode;
        }
        // Example: preferred mode true and date mode false gives a visible tvDate; date mode true
        // hides it whatever the other flags are.
        if ((dirtyFlags & 0x1d1L) != 0 && preferredOrOrderActivated) {
                tvDateVisible = isNotDateMode;
        }
        // The slot 10 TextView is black_new_design only in date mode with preferred activation
        // mode; every other combination gives grey_89.
        if ((dirtyFlags & 0x1d0L) != 0) {

                if (isDateMode) {
                    mboundView10Highlighted = isPreferredActivationMode;
                }
            if((dirtyFlags & 0x1d0L) != 0) {
                if(mboundView10Highlighted) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                mboundView10TextColor = mboundView10Highlighted ? getColorFromResource(mboundView10, R.color.black_new_design) : getColorFromResource(mboundView10, R.color.grey_89);
        }

        // Apply phase: each group repeats its compute mask, so a view is written only when one of
        // its inputs, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x182L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.clConflictWarning, conflictWarningActive);
            com.sytebex.topview.util.BindingAdaptersKt.setLayoutHeight(this.confirmStartDate, confirmStartDateHeight);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.startDateCalendarView, startDateCalendarVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Confirm is enabled only once a date is selected.
            this.confirmStartDate.setEnabled(hasSelectedDate);
        }
        // In date mode vContainer, vTitleCenterer and the slot 10 TextView show while the orders
        // list, title and separator hide; outside date mode the reverse.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setLayoutWeight(this.cvDate, cvDateWeight);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView10, isDateMode);
            com.sytebex.topview.util.BindingAdaptersKt.setLayoutWeight(this.mboundView7, mboundView7Weight);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.rvTicketsOrders, ordersVisible);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvReservationTitle, ordersVisible);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.vContainer, isDateMode);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.vSeparator, ordersVisible);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.vTitleCenterer, isDateMode);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWarning, warningDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssue, issueText);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.ivWarning, warningVisible);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvIssue, warningVisible);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            this.mboundView10.setTextColor(mboundView10TextColor);
        }
        // Only a full invalidation sets the small calendar layout; setting a new view model alone
        // does not reapply it.
        if ((dirtyFlags & 0x100L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setLayoutResId(this.startDateCalendarView, R.layout.start_date_calendar_view_small_version);
        }
        // Clickability, text and color are written together because all three derive from
        // isOrderActivated.
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvDate.setClickable(tvDateClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateText);
            this.tvDate.setTextColor(tvDateTextColor);
        }
        if ((dirtyFlags & 0x1d1L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvDate, tvDateVisible);
        }
        if ((dirtyFlags & 0x1e8L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvSubtitle, subtitleVisible);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x100.
     * Bits above 0x100 never stay here, as they are set only in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
