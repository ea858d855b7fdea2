/*
 * Binds a tour-details screen layout to a TourDetailsViewModel by observing six of its LiveData
 * values and pushing them into views as text, visibility, enabled state and reservation items. A
 * LiveData change arrives in onFieldChange, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and recomputes only the views whose masks
 * overlap them. setViewModel and invalidateAll set bits that every mask includes, so all views are
 * rebuilt and every observer is re-registered against the current view model.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class TourDetailsFragmentBindingXxhdpiImpl extends TourDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 13 to 19 hold views that have ids
        // but get no values from the view model, so they sit after the bound views in slots 0 to
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 13);
        sViewsWithIds.put(R.id.icBack, 14);
        sViewsWithIds.put(R.id.viewTicketContainer, 15);
        sViewsWithIds.put(R.id.buttonBarrier, 16);
        sViewsWithIds.put(R.id.startGuideline, 17);
        sViewsWithIds.put(R.id.endGuideline, 18);
        sViewsWithIds.put(R.id.bottomGuideline, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public TourDetailsFragmentBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array from the root's view tree, using sViewsWithIds for
        // slots 13 to 19; the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TourDetailsFragmentBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching local field ids 0 to 5 in
        // onFieldChange. Each cast relies on the slot index matching the layout, so adding or
        // reordering views in the layout changes these indexes.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.sytebex.topview.widget.TouchWebView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Each bound view's tag is cleared once the view is stored, so only the root keeps a tag,
        // set by setRootTag below.
        this.bReserve.setTag(null);
        this.bTickets.setTag(null);
        this.contentFailedToLoadLabel.setTag(null);
        this.headerImage.setTag(null);
        // Only the root layout and the reservation-items container are held as private fields
        // here; mboundView5 later receives reservation items and their visibility.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.missingContentImage.setTag(null);
        this.missingHeaderImage.setTag(null);
        this.packageDetailsWebView.setTag(null);
        this.packageTitle.setTag(null);
        this.refreshPageLabel.setTag(null);
        this.tvConnectToTheInternet.setTag(null);
        this.tvOrderStatusIfReservationNotRequired.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because it schedules the first full bind
        // that touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is a bit that every mask checked in executeBindings includes, so the next
                // pass recomputes every view. Assigning instead of OR-ing drops the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the bits set only while executeBindings runs, counts as
            // pending, because only mDirtyFlags is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the same id passed to notifyPropertyChanged in setViewModel. Any other id leaves
        // the binding untouched and returns false, so the caller can tell that the variable is not
        // used here.
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view mask, so a new view model makes the next pass re-read all
            // six LiveData values and move the observers onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slots 0
        // to 5 set bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOffline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatusIfReservationNotRequired((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageFileExists((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReservationStatus((androidx.lifecycle.LiveData<com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelTour((androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour>) object, fieldId);
            case 5 :
                return onChangeViewModelHtmlFileExists((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOffline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOffline, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the view dirty. Returning true tells
        // the caller to schedule a rebind. The five handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusIfReservationNotRequired(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderStatusIfReservationNotRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageFileExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImageFileExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationStatus(androidx.lifecycle.LiveData<com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus> ViewModelReservationStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTour(androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> ViewModelTour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtmlFileExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHtmlFileExists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTourName = null;
        java.lang.String viewModelOrderStatusIfReservationNotRequiredGetValue = null;
        com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus viewModelReservationStatusGetValue = null;
        androidx.lifecycle.LiveData<com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus> viewModelReservationStatus = null;
        androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = null;
        com.sytebex.topview.model.Tour viewModelTourGet = null;
        java.lang.Boolean viewModelTourReservationRequiredValue = null;
        boolean viewModelIsOfflineGetValue = false;
        boolean viewModelIsOfflineGetValueNot = false;
        boolean reserveButtonEnabled = false;
        boolean viewModelImageFileExistsGetValue = false;
        boolean viewModelImageFileExistsGetValueNot = false;
        boolean viewModelTourReservationRequired = false;
        boolean viewModelTourReservationRequiredNot = false;
        boolean orderStatusVisible = false;
        boolean viewModelHtmlFileExistsGetValue = false;
        boolean viewModelHtmlFileExistsGetValueNot = false;

        // 0xff covers the eight source bits. Bits from 0x100 up to 0x80000 are only set on the
        // local copy during this pass, to record which branch of each condition was taken so that
        // later steps know which values they still need.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xd9 combines isOffline (0x1), reservation status (0x8), tour (0x10), the view model
            // (0x40) and a full invalidate (0x80), which are all the inputs of the
            // offline-dependent views.
            if ((dirtyFlags & 0xd9L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOffline = null;
                if (viewModel != null) {
                    // read viewModel.isOffline
                    viewModelIsOffline = viewModel.isOffline();
                }
                // Registering in slot 0 makes later changes to this LiveData reach onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewModelIsOffline);

                // safeUnbox turns a missing LiveData or a null value into false, so an unknown
                // state is treated as online.
                viewModelIsOfflineGetValue = ViewDataBinding.safeUnbox(viewModelIsOffline != null ? viewModelIsOffline.getValue() : null);
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (viewModelIsOfflineGetValue) {
                            // For isOffline the pair 0x20000/0x10000 marks offline and online; for
                            // its negation, 0x2000/0x1000 marks online and offline. Both 0x20000
                            // and 0x1000 mean offline, and they decide below whether reservation
                            // flags must be read.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                viewModelIsOfflineGetValueNot = !viewModelIsOfflineGetValue;
                if ((dirtyFlags & 0xd9L) != 0) {
                    if (viewModelIsOfflineGetValueNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // the reserve button is only enabled while online
                    reserveButtonEnabled = ViewDataBinding.safeUnbox(viewModelIsOfflineGetValueNot);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelOrderStatusIfReservationNotRequired = null;
                if (viewModel != null) {
                    // read viewModel.orderStatusIfReservationNotRequired
                    viewModelOrderStatusIfReservationNotRequired = viewModel.getOrderStatusIfReservationNotRequired();
                }
                updateLiveDataRegistration(1, viewModelOrderStatusIfReservationNotRequired);

                if (viewModelOrderStatusIfReservationNotRequired != null) {
                    viewModelOrderStatusIfReservationNotRequiredGetValue = viewModelOrderStatusIfReservationNotRequired.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelImageFileExists = null;
                if (viewModel != null) {
                    // read viewModel.imageFileExists
                    viewModelImageFileExists = viewModel.getImageFileExists();
                }
                updateLiveDataRegistration(2, viewModelImageFileExists);

                // A null or unset value counts as no image file, so the placeholder image is shown
                // and headerImage is hidden.
                viewModelImageFileExistsGetValue = ViewDataBinding.safeUnbox(viewModelImageFileExists != null ? viewModelImageFileExists.getValue() : null);
                viewModelImageFileExistsGetValueNot = ViewDataBinding.safeUnbox(!viewModelImageFileExistsGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reservationStatus
                    viewModelReservationStatus = viewModel.getReservationStatus();
                }
                // The raw status object is kept because setReservationStatusItems receives it as
                // it is, including null.
                updateLiveDataRegistration(3, viewModelReservationStatus);

                if (viewModelReservationStatus != null) {
                    viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xd8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tour
                    viewModelTour = viewModel.getTour();
                }
                updateLiveDataRegistration(4, viewModelTour);

                if (viewModelTour != null) {
                    viewModelTourGet = viewModelTour.getValue();
                }
                if (viewModelTourGet != null) {
                    viewModelTourReservationRequiredValue = viewModelTourGet.getReservationRequired();
                }
                // A null tour, or a null reservationRequired flag, is treated as not required.
                viewModelTourReservationRequired = ViewDataBinding.safeUnbox(viewModelTourReservationRequiredValue);
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (viewModelTourReservationRequired) {
                            // 0x200/0x100 mark required/not required; 0x8000/0x4000 below mark the
                            // negation, so 0x4000 also means required.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelTourReservationRequiredNot = !viewModelTourReservationRequired;
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (viewModelTourReservationRequiredNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0xd0 leaves out the reservation status bit, so a status change alone does not
                // reset the title or the order-status visibility.
                if ((dirtyFlags & 0xd0L) != 0) {
                    orderStatusVisible = ViewDataBinding.safeUnbox(viewModelTourReservationRequiredNot);
                    if (viewModelTourGet != null) {
                        viewModelTourName = viewModelTourGet.getName();
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHtmlFileExists = null;
                if (viewModel != null) {
                    // read viewModel.htmlFileExists
                    viewModelHtmlFileExists = viewModel.getHtmlFileExists();
                }
                updateLiveDataRegistration(5, viewModelHtmlFileExists);

                viewModelHtmlFileExistsGetValue = ViewDataBinding.safeUnbox(viewModelHtmlFileExists != null ? viewModelHtmlFileExists.getValue() : null);
                viewModelHtmlFileExistsGetValueNot = ViewDataBinding.safeUnbox(!viewModelHtmlFileExistsGetValue);
            }
        }

        boolean reservationStatusHasReservations = false;
        boolean reservationStatusHasAllReservations = false;
        boolean reservationStatusHasAllReservationsNot = false;
        // 0x25000 means offline (0x20000 or 0x1000) or a required reservation (0x4000), the only
        // cases that need reservation flags. The status is read again because the block at 274
        // runs only when 0xc8 is dirty.
        if ((dirtyFlags & 0x25000L) != 0) {
            if (viewModel != null) {
                viewModelReservationStatus = viewModel.getReservationStatus();
            }
            updateLiveDataRegistration(3, viewModelReservationStatus);
            if (viewModelReservationStatus != null) {
                viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
            }
            // hasReservations is only read for tours that require a reservation; for other tours
            // it is overridden to true further down.
            if ((dirtyFlags & 0x4000L) != 0 && viewModelReservationStatusGetValue != null) {
                reservationStatusHasReservations = viewModelReservationStatusGetValue.getHasReservations();
            }
            // 0x21000 is set only when offline, so hasAllReservations is read here only in the
            // offline case; the online case for required tours reads it at 419.
            if ((dirtyFlags & 0x21000L) != 0) {
                if (viewModelReservationStatusGetValue != null) {
                    reservationStatusHasAllReservations = viewModelReservationStatusGetValue.getHasAllReservations();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    reservationStatusHasAllReservationsNot = !reservationStatusHasAllReservations;
                }
            }
        }

        // online, or every reservation is already known
        boolean onlineOrHasAllReservations = false;
        // offline with reservations still missing
        boolean offlineAndMissingReservations = false;
        if ((dirtyFlags & 0xd9L) != 0) {
            // Example: offline with hasAllReservations false gives onlineOrHasAllReservations
            // false and offlineAndMissingReservations true; online gives true and false whatever
            // the status.
            onlineOrHasAllReservations = viewModelIsOfflineGetValueNot ? true : reservationStatusHasAllReservations;
            offlineAndMissingReservations = viewModelIsOfflineGetValue ? reservationStatusHasAllReservationsNot : false;
            if ((dirtyFlags & 0xd9L) != 0) {
                // These branch bits feed the 0x80800 check below, which re-reads
                // reservationRequired whenever either derived value is true.
                dirtyFlags |= onlineOrHasAllReservations ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xd9L) != 0) {
                dirtyFlags |= offlineAndMissingReservations ? 0x800L : 0x400L;
            }
        }

        // the tickets button shows when no reservation is required or reservations exist
        if ((dirtyFlags & 0xd8L) != 0) {
            // A tour that needs no reservation always shows the tickets button. A required tour
            // keeps the hasReservations value read at 348. When 0xd8 is clean the value is false,
            // but bTickets is not updated in that case.
            if (viewModelTourReservationRequiredNot) {
                reservationStatusHasReservations = true;
            }
        }
        else {
            reservationStatusHasReservations = false;
        }

        // reservationRequired is needed at 407 and 408. When only isOffline changed (0x1), the
        // tour block at 285 did not run and the value would still be false, so it is read here. If
        // the tour is null, the earlier value is kept.
        if ((dirtyFlags & 0x80800L) != 0) {
            if (viewModel != null) {
                viewModelTour = viewModel.getTour();
            }
            updateLiveDataRegistration(4, viewModelTour);
            if (viewModelTour != null) {
                viewModelTourGet = viewModelTour.getValue();
            }
            viewModelTourReservationRequired = ViewDataBinding.safeUnbox(viewModelTourGet != null ? viewModelTourGet.getReservationRequired() : viewModelTourReservationRequiredValue);
            if ((dirtyFlags & 0xd8L) != 0) {
                if (viewModelTourReservationRequired) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        boolean connectToTheInternetVisible = false;
        boolean reservationStatusItemsVisible = false;
        if ((dirtyFlags & 0xd9L) != 0) {
            // Example: offline, required, hasAllReservations false gives
            // connectToTheInternetVisible true and reservationStatusItemsVisible false. Online and
            // required gives the opposite. Neither shows for a tour that does not require a
            // reservation.
            connectToTheInternetVisible = offlineAndMissingReservations ? viewModelTourReservationRequired : false;
            reservationStatusItemsVisible = onlineOrHasAllReservations ? viewModelTourReservationRequired : false;
        }

        // 0x200 means a required tour. hasAllReservations is recomputed from the current status
        // here because the read at 352 is skipped when online.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelReservationStatus = viewModel.getReservationStatus();
            }
            updateLiveDataRegistration(3, viewModelReservationStatus);
            if (viewModelReservationStatus != null) {
                viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
            }
            reservationStatusHasAllReservationsNot = !(viewModelReservationStatusGetValue != null ? viewModelReservationStatusGetValue.getHasAllReservations() : reservationStatusHasAllReservations);
        }

        // the reserve button shows when a reservation is required and not all reservations exist
        boolean reserveButtonVisible = (dirtyFlags & 0xd8L) != 0 ? (viewModelTourReservationRequired ? reservationStatusHasAllReservationsNot : false) : false;

        // Enabled state follows only isOffline, the view model and a full invalidate (0xc1), not
        // the tour or the reservation status.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.bReserve.setEnabled(reserveButtonEnabled);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // Example: online, required, hasAllReservations true gives reserveButtonVisible false.
            // Offline, required, hasAllReservations false keeps the button visible but disabled.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.bReserve, reserveButtonVisible);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.bTickets, reservationStatusHasReservations);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A missing or unset HTML file hides the web view and shows the failure label,
            // placeholder image and refresh hint instead.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.contentFailedToLoadLabel, viewModelHtmlFileExistsGetValueNot);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.missingContentImage, viewModelHtmlFileExistsGetValueNot);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.packageDetailsWebView, viewModelHtmlFileExistsGetValue);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.refreshPageLabel, viewModelHtmlFileExistsGetValueNot);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.headerImage, viewModelImageFileExistsGetValue);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.missingHeaderImage, viewModelImageFileExistsGetValueNot);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Items follow reservation status changes (0xc8), while the container's visibility at
            // 446 uses the wider 0xd9 mask.
            com.sytebex.topview.util.BindingAdaptersKt.setReservationStatusItems(this.mboundView5, viewModelReservationStatusGetValue);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView5, reservationStatusItemsVisible);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvConnectToTheInternet, connectToTheInternetVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTitle, viewModelTourName);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.tvOrderStatusIfReservationNotRequired, orderStatusVisible);
        }
        // The text is set under 0xc2 while its visibility at 451 uses 0xd0, so each is updated
        // only when its own inputs change.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusIfReservationNotRequired, viewModelOrderStatusIfReservationNotRequiredGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
