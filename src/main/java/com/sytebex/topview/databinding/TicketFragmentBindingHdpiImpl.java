/*
 * Binds a ticket screen's views to a TicketViewModel and a blink-mode flag. It shows a ticket code
 * or number, a sequence-number label, departure details and an overlay with text, and it switches
 * between a plain and a blinking QR image. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits, reads only the values whose bits are set, and writes only the affected views. Bits 0x1 to
 * 0x200 are inputs; higher bits are derived within one pass to record which branch (blink on or
 * off, external tour or not, adult or kid) later steps must compute.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * Holds ten views located by binding tags at indices 0 to 9 and fifteen more located by id at
 * indices 10 to 24; only the tagged views are written or have their tags cleared here.
 */
public class TicketFragmentBindingHdpiImpl extends TicketFragmentBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 10 to 24 fill the top of the
     * 25-slot array passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytebex.topview.R.id.active_cardView, 10);
        sViewsWithIds.put(com.sytebex.topview.R.id.dateAndTimeLabel, 11);
        sViewsWithIds.put(com.sytebex.topview.R.id.reservationDate, 12);
        sViewsWithIds.put(com.sytebex.topview.R.id.fetchingExternalTicketsContainer, 13);
        sViewsWithIds.put(com.sytebex.topview.R.id.qrCodeContainer, 14);
        sViewsWithIds.put(com.sytebex.topview.R.id.cardStartGuideline, 15);
        sViewsWithIds.put(com.sytebex.topview.R.id.cardStartGuidelineSmall, 16);
        sViewsWithIds.put(com.sytebex.topview.R.id.cardEndGuideline, 17);
        sViewsWithIds.put(com.sytebex.topview.R.id.cardEndGuidelineSmall, 18);
        sViewsWithIds.put(com.sytebex.topview.R.id.cardBottomGuideline, 19);
        sViewsWithIds.put(com.sytebex.topview.R.id.cardBottomGuidelineSmall, 20);
        sViewsWithIds.put(com.sytebex.topview.R.id.cardTopGuideline, 21);
        sViewsWithIds.put(com.sytebex.topview.R.id.rootStartGuideline, 22);
        sViewsWithIds.put(com.sytebex.topview.R.id.rootEndGuideline, 23);
        sViewsWithIds.put(com.sytebex.topview.R.id.rootBottomGuideline, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Overlay container whose visibility follows shouldDisplayOverlay; the root layout mboundView0
     * is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public TicketFragmentBindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills one array: tagged views at indices 0 to 9,
        // id-mapped views at 10 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TicketFragmentBindingHdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observation slots (0 to 6) used by
        // updateLiveDataRegistration and dispatched in onFieldChange; each cast must match the
        // view's real type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that let mapBindings locate these views are cleared now that the views are held
        // in fields.
        this.bOverlay.setTag(null);
        this.blinkBackground.setTag(null);
        this.departureLabel.setTag(null);
        this.departureValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.qrBlinkImageView.setTag(null);
        this.qrImageView.setTag(null);
        this.ticketId.setTag(null);
        this.ticketType.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every input mask of executeBindings, so one pass computes and
                // writes every view. Assigning instead of OR-ing drops pending bits, which 0x200
                // already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the initial all-ones value also
            // counts until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 4 to setBlinkMode and id 28 to setViewModel, the same ids each setter passes
        // to notifyPropertyChanged; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setBlinkMode((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlinkMode(@Nullable java.lang.Boolean BlinkMode) {
        // The field is written before the bit is set, so the pass this bit triggers reads the new
        // value; null later unboxes to false and shows the plain QR image.
        this.mBlinkMode = BlinkMode;
        synchronized(this) {
            // 0x80 reaches only the QR image pair (mask 0x280) and the blink background (mask
            // 0x390).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every input mask, so each LiveData is read again and re-registered from
            // the new instance; with a null view model every getter is skipped and each slot is
            // registered with null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case casts to the type registered in that slot; an unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMultipleDeparture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExternalTicket((androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.ExternalTicket>) object, fieldId);
            case 2 :
                return onChangeViewModelStopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInternalTicket((androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Ticket>) object, fieldId);
            case 4 :
                return onChangeViewModelShouldDisplayOverlay((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTour((androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour>) object, fieldId);
            case 6 :
                return onChangeViewModelOverlayText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMultipleDeparture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMultipleDeparture, int fieldId) {
        // fieldId 0 means the observed value itself changed; only then is the bit set and true
        // returned so the base class treats the binding as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExternalTicket(androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.ExternalTicket> ViewModelExternalTicket, int fieldId) {
        // Bit 0x2 is only in mask 0x32a, so the ticket code is recomputed, but the external code
        // is read again only while the current tour is external.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStopName, int fieldId) {
        // Bit 0x4 reaches only the text of departureValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInternalTicket(androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Ticket> ViewModelInternalTicket, int fieldId) {
        // Bit 0x8 is in masks 0x32a and 0x328, so both the ticket number in ticketId and the
        // sequence label in ticketType are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldDisplayOverlay(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShouldDisplayOverlay, int fieldId) {
        // Bit 0x10 is in masks 0x310 and 0x390: the overlay container and the blink background
        // both depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTour(androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> ViewModelTour, int fieldId) {
        // Bit 0x20 drives ticket visibility, the external-or-internal choice, the ticket code and
        // the ticketType text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelOverlayText, int fieldId) {
        // Bit 0x40 updates only the text of bOverlay.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works with one pair of values even if a setter runs
        // meanwhile.
        java.lang.Boolean blinkMode = mBlinkMode;
        com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel viewModel = mViewModel;
        boolean blinkModeValue = false;
        int qrImageVisibility = 0;
        int qrBlinkImageVisibility = 0;

        // Blink mode is needed both for the QR pair (0x280) and for the blink background (0x390,
        // which also covers overlay changes).
        if ((dirtyFlags & 0x390L) != 0) {
            // read safeUnbox(blinkMode)
            blinkModeValue = ViewDataBinding.safeUnbox(blinkMode);
            // Derived bits record the branch taken: 0x800 and 0x80000 for blink on, 0x400 and
            // 0x40000 for blink off.
            if ((dirtyFlags & 0x280L) != 0) {
                if (blinkModeValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // 0x2000000 (blink on) makes the overlay value be read again in the 0x2103000 block;
            // 0x1000000 (blink off) skips that read, since the background is then hidden in any
            // case.
            if ((dirtyFlags & 0x390L) != 0) {
                if (blinkModeValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Example: blinkMode true gives qrImageView GONE and qrBlinkImageView VISIBLE; false
            // or null gives the reverse.
            if ((dirtyFlags & 0x280L) != 0) {
                    // read blinkMode ? GONE : VISIBLE
                    qrImageVisibility = ((blinkModeValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read blinkMode ? VISIBLE : GONE
                    qrBlinkImageVisibility = ((blinkModeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        boolean viewModelIsMultipleDepartureValue = false;
        java.lang.String viewModelStopNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShouldDisplayOverlay = null;
        java.lang.Boolean viewModelShouldDisplayOverlayGetValue = null;
        boolean viewModelShouldDisplayOverlayValue = false;
        boolean viewModelIsExternalTour = false;
        int ticketVisibility = 0;
        java.lang.String viewModelOverlayTextGetValue = null;

        // 0x37f covers every view-model bit but blinkMode, so this block is skipped when only
        // blinkMode changed.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMultipleDeparture = null;
                    if (viewModel != null) {
                        // read viewModel.isMultipleDeparture
                        viewModelIsMultipleDeparture = viewModel.isMultipleDeparture();
                    }
                    // Re-registering slot 0 on each pass ties observation to whatever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(0, viewModelIsMultipleDeparture);

                    // read safeUnbox(viewModel.isMultipleDeparture.getValue())
                    viewModelIsMultipleDepartureValue = ViewDataBinding.safeUnbox(viewModelIsMultipleDeparture != null ? viewModelIsMultipleDeparture.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelStopName = null;
                    if (viewModel != null) {
                        // read viewModel.stopName
                        viewModelStopName = viewModel.getStopName();
                    }
                    updateLiveDataRegistration(2, viewModelStopName);

                    if (viewModelStopName != null) {
                        // read viewModel.stopName.getValue()
                        viewModelStopNameGetValue = viewModelStopName.getValue();
                    }
            }
            // viewModelShouldDisplayOverlay is declared outside this block because the 0x2000000
            // block below reuses it.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldDisplayOverlay
                        viewModelShouldDisplayOverlay = viewModel.getShouldDisplayOverlay();
                    }
                    updateLiveDataRegistration(4, viewModelShouldDisplayOverlay);

                    if (viewModelShouldDisplayOverlay != null) {
                        // read viewModel.shouldDisplayOverlay.getValue()
                        viewModelShouldDisplayOverlayGetValue = viewModelShouldDisplayOverlay.getValue();
                    }
                    // read safeUnbox(viewModel.shouldDisplayOverlay.getValue())
                    viewModelShouldDisplayOverlayValue = ViewDataBinding.safeUnbox(viewModelShouldDisplayOverlayGetValue);
            }
            if ((dirtyFlags & 0x32aL) != 0) {
                    androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = null;
                    if (viewModel != null) {
                        // read viewModel.tour
                        viewModelTour = viewModel.getTour();
                    }
                    updateLiveDataRegistration(5, viewModelTour);

                    com.sytebex.topview.model.Tour viewModelTourGetValue = null;
                    if (viewModelTour != null) {
                        // read viewModel.tour.getValue()
                        viewModelTourGetValue = viewModelTour.getValue();
                    }
                // Visibility depends only on tour and view-model bits; example: a null tour value
                // sets 0x800000 and makes ticketId and ticketType GONE.
                long tourDirtyFlags = dirtyFlags & 0x320L;
                if (tourDirtyFlags != 0) {
                    boolean viewModelTourGetValueIsNull = viewModelTourGetValue == null;
                    if (tourDirtyFlags != 0) {
                        dirtyFlags |= viewModelTourGetValueIsNull ? 0x800000L : 0x400000L;
                    }
                    // read viewModel.tour.getValue() == null ? GONE : VISIBLE
                    ticketVisibility = ((viewModelTourGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                    // isExternalTour receives the tour value even when it is null; its answer
                    // decides which ticket source the rest of the pass reads.
                    if (viewModel != null) {
                        // read viewModel.isExternalTour(viewModel.tour.getValue())
                        viewModelIsExternalTour = viewModel.isExternalTour(viewModelTourGetValue);
                    }
                // 0x2000 marks an external tour (read the external ticket code); 0x1000 an
                // internal one (read the internal ticket number).
                if ((dirtyFlags & 0x32aL) != 0) {
                    if (viewModelIsExternalTour) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x200000 and 0x100000 repeat the same choice for the ticketType text; 0x100000
                // leads to the adult check.
                if ((dirtyFlags & 0x328L) != 0) {
                    if (viewModelIsExternalTour) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Overlay text is read independently of shouldDisplayOverlay, so bOverlay's text stays
            // current while the overlay is hidden.
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelOverlayText = null;
                    if (viewModel != null) {
                        // read viewModel.overlayText
                        viewModelOverlayText = viewModel.getOverlayText();
                    }
                    updateLiveDataRegistration(6, viewModelOverlayText);

                    if (viewModelOverlayText != null) {
                        // read viewModel.overlayText.getValue()
                        viewModelOverlayTextGetValue = viewModelOverlayText.getValue();
                    }
            }
        }

        java.lang.String ticketCode = null;
        com.sytebex.topview.model.brcp.Ticket viewModelInternalTicketGetValue = null;
        java.lang.String viewModelInternalTicketGetValueTicketNumber = null;
        boolean viewModelInternalTicketGetValueIsAdult = false;
        boolean overlayHidden = false;

        // 0x2103000 gathers the derived branch bits: external ticket (0x2000), internal ticket
        // (0x1000 or 0x100000) and blink on (0x2000000).
        if ((dirtyFlags & 0x2103000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                    androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.ExternalTicket> viewModelExternalTicket = null;
                    if (viewModel != null) {
                        // read viewModel.externalTicket
                        viewModelExternalTicket = viewModel.getExternalTicket();
                    }
                    // Slot 1 is registered only on the external branch, so external ticket changes
                    // are observed only after an external tour has been seen.
                    updateLiveDataRegistration(1, viewModelExternalTicket);

                    com.sytebex.topview.model.brcp.ExternalTicket viewModelExternalTicketGetValue = null;
                    if (viewModelExternalTicket != null) {
                        // read viewModel.externalTicket.getValue()
                        viewModelExternalTicketGetValue = viewModelExternalTicket.getValue();
                    }

                    // With no external ticket value the code stays null and ticketId is cleared.
                    if (viewModelExternalTicketGetValue != null) {
                        // read viewModel.externalTicket.getValue().getCode()
                        ticketCode = viewModelExternalTicketGetValue.getCode();
                    }
            }
            if ((dirtyFlags & 0x101000L) != 0) {
                    androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Ticket> viewModelInternalTicket = null;
                    if (viewModel != null) {
                        // read viewModel.internalTicket
                        viewModelInternalTicket = viewModel.getInternalTicket();
                    }
                    // The internal ticket is read for either internal branch, since both the
                    // number and the adult check need it.
                    updateLiveDataRegistration(3, viewModelInternalTicket);

                    if (viewModelInternalTicket != null) {
                        // read viewModel.internalTicket.getValue()
                        viewModelInternalTicketGetValue = viewModelInternalTicket.getValue();
                    }

                    // The number is read only when ticketId needs it (0x1000).
                    if ((dirtyFlags & 0x1000L) != 0 && viewModelInternalTicketGetValue != null) {
                        // read viewModel.internalTicket.getValue().getTicketNumber()
                        viewModelInternalTicketGetValueTicketNumber = viewModelInternalTicketGetValue.getTicketNumber();
                    }
                // Runs only when ticketType needs its label (0x100000); a null ticket or null
                // isAdult unboxes to false and selects the kid string.
                long adultDirtyFlags = dirtyFlags & 0x100000L;
                if (adultDirtyFlags != 0) {
                    // read safeUnbox(viewModel.internalTicket.getValue().isAdult())
                    viewModelInternalTicketGetValueIsAdult = ViewDataBinding.safeUnbox(viewModelInternalTicketGetValue != null ? viewModelInternalTicketGetValue.isAdult() : null);
                    if (adultDirtyFlags != 0) {
                        if (viewModelInternalTicketGetValueIsAdult) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            }
            // Read again here because when only blinkMode changed (0x80), the 0x310 block was
            // skipped and the overlay value would still be its default false.
            if ((dirtyFlags & 0x2000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldDisplayOverlay
                        viewModelShouldDisplayOverlay = viewModel.getShouldDisplayOverlay();
                    }
                    updateLiveDataRegistration(4, viewModelShouldDisplayOverlay);

                    // read safeUnbox(viewModel.shouldDisplayOverlay.getValue())
                    viewModelShouldDisplayOverlayValue = ViewDataBinding.safeUnbox(viewModelShouldDisplayOverlay != null ? viewModelShouldDisplayOverlay.getValue() : viewModelShouldDisplayOverlayGetValue);
                    overlayHidden = !viewModelShouldDisplayOverlayValue;
            }
        }

        // external tours show the external ticket code, others the internal ticket number
        if ((dirtyFlags & 0x32aL) != 0) {
            if (!viewModelIsExternalTour) {
                    ticketCode = viewModelInternalTicketGetValueTicketNumber;
            }
        }
        else {
                // When 0x32a is clear ticketId is not written, so this null is never applied.
                ticketCode = null;
        }

        // the blink background is only shown in blink mode while no overlay is displayed
        long blinkBackgroundDirtyFlags = dirtyFlags & 0x390L;
        int blinkBackgroundVisibility = 0;
        if (blinkBackgroundDirtyFlags != 0) {
            // Example: blink on with overlay not displayed gives overlayHidden true and a VISIBLE
            // background; blink on with the overlay displayed, or blink off, gives GONE.
            if (!blinkModeValue) {
                    overlayHidden = false;
            }
            if (blinkBackgroundDirtyFlags != 0) {
                dirtyFlags |= overlayHidden ? 0x20000L : 0x10000L;
            }
            blinkBackgroundVisibility = ((overlayHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        java.lang.String kidSequenceNumberText = null;
        java.lang.String sequenceNumberText = null;
        // Only one of 0x4000 (kid) and 0x8000 (adult) can be set, so one format string is filled
        // with the sequence number, which may be null.
        if ((dirtyFlags & 0xc000L) != 0) {
                java.lang.Integer viewModelInternalTicketGetValueGetSequenceNumber = null;
                if (viewModelInternalTicketGetValue != null) {
                    // read viewModel.internalTicket.getValue().getSequenceNumber()
                    viewModelInternalTicketGetValueGetSequenceNumber = viewModelInternalTicketGetValue.getSequenceNumber();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    kidSequenceNumberText = ticketType.getResources().getString(R.string.kid_sequence_number, viewModelInternalTicketGetValueGetSequenceNumber);
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    sequenceNumberText = ticketType.getResources().getString(R.string.adult_sequence_number, viewModelInternalTicketGetValueGetSequenceNumber);
                }
        }
        // The adult text is already in sequenceNumberText; the kid text replaces it only when not
        // adult, and outside the internal branch the label is null.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (!viewModelInternalTicketGetValueIsAdult) {
                    sequenceNumberText = kidSequenceNumberText;
            }
        }
        else {
                sequenceNumberText = null;
        }
        long ticketTypeDirtyFlags = dirtyFlags & 0x328L;
        java.lang.String ticketTypeText = null;
        if (ticketTypeDirtyFlags != 0) {
                // read viewModel.isExternalTour(viewModel.tour.getValue()) ? "" : sequence number text
                ticketTypeText = viewModelIsExternalTour ? "" : sequenceNumberText;
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // Writes come after all reads, each gated by the mask that computed its value, so
            // views not touched by the changed bits keep their state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bOverlay, viewModelOverlayTextGetValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            this.blinkBackground.setVisibility(blinkBackgroundVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Both departure views take the same boolean through the setVisibility adapter in
            // BindingAdaptersKt.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.departureLabel, viewModelIsMultipleDepartureValue);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.departureValue, viewModelIsMultipleDepartureValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureValue, viewModelStopNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The overlay container uses the same adapter with the unboxed shouldDisplayOverlay
            // value.
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView8, viewModelShouldDisplayOverlayValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.qrBlinkImageView.setVisibility(qrBlinkImageVisibility);
            this.qrImageView.setVisibility(qrImageVisibility);
        }
        if ((dirtyFlags & 0x32aL) != 0) {
            // Example: an external tour with a code shows that code; an internal tour shows the
            // internal ticket number; a missing value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketId, ticketCode);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // ticketId and ticketType hide together when the tour value is null.
            this.ticketId.setVisibility(ticketVisibility);
            this.ticketType.setVisibility(ticketVisibility);
        }
        if (ticketTypeDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketType, ticketTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMultipleDeparture
        flag 1 (0x2L): viewModel.externalTicket
        flag 2 (0x4L): viewModel.stopName
        flag 3 (0x8L): viewModel.internalTicket
        flag 4 (0x10L): viewModel.shouldDisplayOverlay
        flag 5 (0x20L): viewModel.tour
        flag 6 (0x40L): viewModel.overlayText
        flag 7 (0x80L): blinkMode
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
