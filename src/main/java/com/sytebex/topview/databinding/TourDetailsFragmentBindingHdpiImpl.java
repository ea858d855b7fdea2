/*
 * Binds the tour details view model to the screen: it locates the layout's views, observes six
 * LiveData values from the model, and turns them into visibility, enabled state and text. Pending
 * work is tracked as bits in mDirtyFlags, where setViewModel, invalidateAll and the change
 * handlers set bits and request a rebind. executeBindings then copies and clears the bits, reads
 * only the values whose bits are set, and updates only the views that depend on them. Each read
 * also registers its LiveData, so later changes come back through onFieldChange. Bits above the
 * first eight are set within one pass to record which way each condition went, which decides what
 * else must be read.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytebex.topview.BR;
import com.sytebex.topview.R;
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel;
import com.sytebex.topview.model.Tour;
import com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase;
import com.sytebex.topview.util.BindingAdaptersKt;

/**
 * Adds two privately held views to the base fields: the root scroll view and the status layout.
 */
public class TourDetailsFragmentBindingHdpiImpl extends TourDetailsFragmentBinding {

    /**
     * No included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to slots 13 through 19 of the bindings
        // array; slots 0 through 12 hold the tagged views this class updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 13);
        sViewsWithIds.put(R.id.icBack, 14);
        sViewsWithIds.put(R.id.viewTicketContainer, 15);
        sViewsWithIds.put(R.id.buttonBarrier, 16);
        sViewsWithIds.put(R.id.startGuideline, 17);
        sViewsWithIds.put(R.id.endGuideline, 18);
        sViewsWithIds.put(R.id.bottomGuideline, 19);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout statusLayout;

    public TourDetailsFragmentBindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a 20-slot array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TourDetailsFragmentBindingHdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 matches the LiveData registration indexes 0 to 5 used in executeBindings,
        // and each cast takes the slot that belongs to the matching base-class field.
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
        // Clears the tags mapBindings used to locate the views, leaving each view's tag free.
        this.bReserve.setTag(null);
        this.bTickets.setTag(null);
        this.contentFailedToLoadLabel.setTag(null);
        this.headerImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.missingContentImage.setTag(null);
        this.missingHeaderImage.setTag(null);
        this.packageDetailsWebView.setTag(null);
        this.packageTitle.setTag(null);
        this.refreshPageLabel.setTag(null);
        this.tvConnectToTheInternet.setTag(null);
        this.tvOrderStatusIfReservationNotRequired.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything stale so the first rebind fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 7 alone marks every dependency stale, because each
                // input mask tested in executeBindings (0xd9, 0xc1, 0xc2 and the rest) contains
                // 0x80. This also replaces the all-ones starting value during construction.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change handler that has not yet been processed,
            // counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id this class also passes to notifyPropertyChanged for the view model; any
        // other id returns false to signal that the variable is not part of this layout.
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
        // The field is written before bit 6 is set, so a rebind that sees the bit reads the new
        // model; the lock guards mDirtyFlags against a concurrent executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding, then schedules a rebind rather than running one
        // immediately.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 offline state, 1 order
        // status text, 2 header image presence, 3 reservation status, 4 tour, 5 HTML content
        // presence. Unknown ids return false, so no rebind follows.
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
        // Each handler reacts only to whole-value notifications (BR._all), setting its own bit
        // from the flag mapping and returning true so a rebind is requested; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusIfReservationNotRequired(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderStatusIfReservationNotRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageFileExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImageFileExists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationStatus(androidx.lifecycle.LiveData<com.sytebex.topview.usecases.brcp.CheckReservationStatusUseCase.ReservationStatus> ViewModelReservationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTour(androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> ViewModelTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtmlFileExists(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHtmlFileExists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile; with a
        // null model every LiveData is null and each safeUnbox gives false.
        TourDetailsViewModel viewModel = mViewModel;
        String viewModelOrderStatusIfReservationNotRequiredGetValue = null;
        LiveData<CheckReservationStatusUseCase.ReservationStatus> viewModelReservationStatus = null;
        CheckReservationStatusUseCase.ReservationStatus viewModelReservationStatusGetValue = null;
        LiveData<Tour> viewModelTour = null;
        Tour viewModelTourGetValue = null;
        Boolean viewModelTourGetValueGetReservationRequired = null;
        String viewModelTourGetValueGetName = null;
        boolean viewModelIsOfflineGetValue = false;
        boolean notOffline = false;
        boolean bReserveEnabled = false;
        boolean viewModelImageFileExistsGetValue = false;
        boolean imageFileMissing = false;
        boolean reservationRequired = false;
        boolean reservationNotRequired = false;
        boolean orderStatusVisible = false;
        boolean viewModelHtmlFileExistsGetValue = false;
        boolean htmlFileMissing = false;

        // 0xff covers bits 0 to 7, the direct inputs; bits 8 and up only appear during this pass.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xd9 is offline, reservation status, tour, model or everything: the visibility
            // formulas below mix these inputs, so connectivity is re-read whenever any of them
            // changes.
            if ((dirtyFlags & 0xd9L) != 0) {
                    LiveData<Boolean> viewModelIsOffline = null;
                    if (viewModel != null) {
                        viewModelIsOffline = viewModel.isOffline();
                    }
                    // Registering index 0 (or unregistering it when the source is null) makes
                    // later value changes reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelIsOffline);

                    viewModelIsOfflineGetValue = ViewDataBinding.safeUnbox(viewModelIsOffline != null ? viewModelIsOffline.getValue() : null);
                    // Records which way the condition went in the local copy so later blocks know
                    // whether reservation completeness must be read; these bits are never written
                    // back to mDirtyFlags.
                    if (viewModelIsOfflineGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    notOffline = !viewModelIsOfflineGetValue;
                    if (notOffline) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // The reserve button is enabled exactly when online, and is only recomputed
                    // when offline state, the model or everything is dirty.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        bReserveEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notOffline));
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<String> viewModelOrderStatusIfReservationNotRequired = null;
                    if (viewModel != null) {
                        viewModelOrderStatusIfReservationNotRequired = viewModel.getOrderStatusIfReservationNotRequired();
                    }
                    updateLiveDataRegistration(1, viewModelOrderStatusIfReservationNotRequired);

                    if (viewModelOrderStatusIfReservationNotRequired != null) {
                        viewModelOrderStatusIfReservationNotRequiredGetValue = viewModelOrderStatusIfReservationNotRequired.getValue();
                    }
            }
            // A null image flag unboxes to false, so headerImage receives false and
            // missingHeaderImage true.
            if ((dirtyFlags & 0xc4L) != 0) {
                    MutableLiveData<Boolean> viewModelImageFileExists = null;
                    if (viewModel != null) {
                        viewModelImageFileExists = viewModel.getImageFileExists();
                    }
                    updateLiveDataRegistration(2, viewModelImageFileExists);

                    viewModelImageFileExistsGetValue = ViewDataBinding.safeUnbox(viewModelImageFileExists != null ? viewModelImageFileExists.getValue() : null);
                    imageFileMissing = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelImageFileExistsGetValue));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        viewModelReservationStatus = viewModel.getReservationStatus();
                    }
                    updateLiveDataRegistration(3, viewModelReservationStatus);

                    if (viewModelReservationStatus != null) {
                        viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
                    }
            }
            // The tour is read when the tour, reservation status, model or everything is dirty; a
            // null tour or null flag counts as no reservation required.
            if ((dirtyFlags & 0xd8L) != 0) {
                    if (viewModel != null) {
                        viewModelTour = viewModel.getTour();
                    }
                    updateLiveDataRegistration(4, viewModelTour);

                    if (viewModelTour != null) {
                        viewModelTourGetValue = viewModelTour.getValue();
                    }

                    if (viewModelTourGetValue != null) {
                        viewModelTourGetValueGetReservationRequired = viewModelTourGetValue.getReservationRequired();
                    }

                    reservationRequired = ViewDataBinding.safeUnbox(viewModelTourGetValueGetReservationRequired);
                    if (reservationRequired) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    reservationNotRequired = !reservationRequired;
                    if (reservationNotRequired) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // Title and order-status visibility depend only on the tour, so they use 0xd0,
                    // which leaves out reservation status.
                    if ((dirtyFlags & 0xd0L) != 0) {
                        orderStatusVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(reservationNotRequired));
                        if (viewModelTourGetValue != null) {
                            viewModelTourGetValueGetName = viewModelTourGetValue.getName();
                        }
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    MutableLiveData<Boolean> viewModelHtmlFileExists = null;
                    if (viewModel != null) {
                        viewModelHtmlFileExists = viewModel.getHtmlFileExists();
                    }
                    updateLiveDataRegistration(5, viewModelHtmlFileExists);

                    viewModelHtmlFileExistsGetValue = ViewDataBinding.safeUnbox(viewModelHtmlFileExists != null ? viewModelHtmlFileExists.getValue() : null);
                    htmlFileMissing = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelHtmlFileExistsGetValue));
            }
        }

        boolean showTickets = false;
        boolean hasAllReservations = false;
        boolean notAllReservations = false;
        // 0x25000 means offline or reservation required; only then are status details needed,
        // either whether any reservation exists or whether all are present.
        if ((dirtyFlags & 0x25000L) != 0) {
            if (viewModel != null) {
                viewModelReservationStatus = viewModel.getReservationStatus();
            }
            // Repeats the registration so index 3 is observed even when the earlier status block
            // was skipped.
            updateLiveDataRegistration(3, viewModelReservationStatus);

            if (viewModelReservationStatus != null) {
                viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
            }

            // When reservation is required, the tickets button follows whether any reservation
            // exists; a null status leaves it false.
            if ((dirtyFlags & 0x4000L) != 0 && viewModelReservationStatusGetValue != null) {
                showTickets = viewModelReservationStatusGetValue.getHasReservations();
            }
            if ((dirtyFlags & 0x21000L) != 0) {
                if (viewModelReservationStatusGetValue != null) {
                    hasAllReservations = viewModelReservationStatusGetValue.getHasAllReservations();
                }
                // notAllReservations is filled here only for the offline case; the
                // reservation-required case is recomputed later under bit 9.
                if ((dirtyFlags & 0x20000L) != 0) {
                    notAllReservations = !hasAllReservations;
                }
            }
        }

        boolean onlineOrAllReservations = false;
        boolean offlineAndNotAllReservations = false;
        if ((dirtyFlags & 0xd9L) != 0) {
            // Example: offline with some reservations missing gives onlineOrAllReservations false
            // and offlineAndNotAllReservations true; online always gives true and false
            // respectively.
            onlineOrAllReservations = notOffline ? true : hasAllReservations;
            offlineAndNotAllReservations = viewModelIsOfflineGetValue ? notAllReservations : false;
            if (onlineOrAllReservations) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if (offlineAndNotAllReservations) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // tickets are shown when no reservation is required, otherwise only with reservations
        if ((dirtyFlags & 0xd8L) != 0) {
            // Only raises the value to true; when reservation is required the value from the
            // status block stands.
            if (reservationNotRequired) {
                showTickets = true;
            }
        }
        else {
            // The tickets button is only updated under 0xd8, so this value is never applied.
            showTickets = false;
        }

        // Bits 19 or 11 mean one combined condition is true, so reservationRequired is re-read,
        // falling back to the tour-block value when the tour is null.
        if ((dirtyFlags & 0x80800L) != 0) {
                if (viewModel != null) {
                    viewModelTour = viewModel.getTour();
                }
                updateLiveDataRegistration(4, viewModelTour);

                if (viewModelTour != null) {
                    viewModelTourGetValue = viewModelTour.getValue();
                }

                reservationRequired = ViewDataBinding.safeUnbox(viewModelTourGetValue != null ? viewModelTourGetValue.getReservationRequired() : viewModelTourGetValueGetReservationRequired);
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (reservationRequired) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        boolean connectToTheInternetVisible = false;
        boolean statusLayoutVisible = false;
        if ((dirtyFlags & 0xd9L) != 0) {
            // Example: offline, reservation required, reservations incomplete shows the
            // connect-to-internet label and hides the status layout; online with reservation
            // required shows the status layout instead; a tour needing no reservation hides both.
            connectToTheInternetVisible = offlineAndNotAllReservations ? reservationRequired : false;
            statusLayoutVisible = onlineOrAllReservations ? reservationRequired : false;
        }

        // Bit 9 (reservation required) triggers a fresh completeness read for the online case too,
        // so reserveVisible has a value whatever the connectivity.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    viewModelReservationStatus = viewModel.getReservationStatus();
                }
                updateLiveDataRegistration(3, viewModelReservationStatus);

                if (viewModelReservationStatus != null) {
                    viewModelReservationStatusGetValue = viewModelReservationStatus.getValue();
                }
                notAllReservations = !(viewModelReservationStatusGetValue != null ? viewModelReservationStatusGetValue.getHasAllReservations() : hasAllReservations);
        }

        boolean reserveVisible = false;
        if ((dirtyFlags & 0xd8L) != 0) {
            // The reserve button shows only for tours that need a reservation and still lack some.
            reserveVisible = reservationRequired ? notAllReservations : false;
        }

        // Each view update is guarded by the mask of the inputs it depends on, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.bReserve.setEnabled(bReserveEnabled);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            BindingAdaptersKt.setVisibility(this.bReserve, reserveVisible);
            BindingAdaptersKt.setVisibility(this.bTickets, showTickets);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Missing HTML content, including a null flag, shows the failure label, placeholder
            // image and refresh hint while the web view gets false.
            BindingAdaptersKt.setVisibility(this.contentFailedToLoadLabel, htmlFileMissing);
            BindingAdaptersKt.setVisibility(this.missingContentImage, htmlFileMissing);
            BindingAdaptersKt.setVisibility(this.packageDetailsWebView, viewModelHtmlFileExistsGetValue);
            BindingAdaptersKt.setVisibility(this.refreshPageLabel, htmlFileMissing);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdaptersKt.setVisibility(this.headerImage, viewModelImageFileExistsGetValue);
            BindingAdaptersKt.setVisibility(this.missingHeaderImage, imageFileMissing);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Rebuilds the status layout's items from the current reservation status whenever that
            // status, the model or everything changes; a null status is passed through as is.
            BindingAdaptersKt.setReservationStatusItems(this.statusLayout, viewModelReservationStatusGetValue);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            BindingAdaptersKt.setVisibility(this.statusLayout, statusLayoutVisible);
            BindingAdaptersKt.setVisibility(this.tvConnectToTheInternet, connectToTheInternetVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The title follows the tour name read in the tour block.
            TextViewBindingAdapter.setText(this.packageTitle, viewModelTourGetValueGetName);
            BindingAdaptersKt.setVisibility(this.tvOrderStatusIfReservationNotRequired, orderStatusVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The text is set under its own mask, separately from its visibility, which comes from
            // the tour block.
            TextViewBindingAdapter.setText(this.tvOrderStatusIfReservationNotRequired, viewModelOrderStatusIfReservationNotRequiredGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOffline
        flag 1 (0x2L): viewModel.orderStatusIfReservationNotRequired
        flag 2 (0x4L): viewModel.imageFileExists
        flag 3 (0x8L): viewModel.reservationStatus
        flag 4 (0x10L): viewModel.tour
        flag 5 (0x20L): viewModel.htmlFileExists
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): tour.reservationRequired == false
        flag 9 (0x200L): tour.reservationRequired == true
        flag 10 (0x400L): isOffline && !hasAllReservations == false
        flag 11 (0x800L): isOffline && !hasAllReservations == true
        flag 12 (0x1000L): !isOffline == false
        flag 13 (0x2000L): !isOffline == true
        flag 14 (0x4000L): !tour.reservationRequired == false
        flag 15 (0x8000L): !tour.reservationRequired == true
        flag 16 (0x10000L): isOffline == false
        flag 17 (0x20000L): isOffline == true
        flag 18 (0x40000L): !isOffline || hasAllReservations == false
        flag 19 (0x80000L): !isOffline || hasAllReservations == true
    flag mapping end*/
}
