/*
 * Binds a ticket screen layout to a TicketViewModel and a blink-mode flag, pushing LiveData values
 * into the views for ticket id, ticket type, departure stop, overlay text, blink background and QR
 * image visibility. Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, reads only the sources whose bits
 * are set, and writes only the affected views. The seven LiveData sources occupy observer slots 0
 * to 6, and each slot's change handler sets bit 1 shifted left by the slot number. Every read and
 * write of mDirtyFlags after its initial value happens under the instance lock, because observer
 * callbacks, setters and the rebind can run at different times.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketFragmentBindingXxhdpiImpl extends TicketFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    /**
     * Starting at -1L sets every bit, so the binding counts as pending from the moment it exists;
     * the constructor's invalidateAll then narrows it to 0x200. Bits 0x1 to 0x40 match LiveData
     * slots 0 to 6, 0x80 is blinkMode, 0x100 is viewModel and 0x200 is a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public TicketFragmentBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 25-slot array whose indices the
        // private constructor relies on; the null sIncludes means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TicketFragmentBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots (0 to 6) later used by updateLiveDataRegistration
        // and onFieldChange. Each cast must match the view type at that slot, or construction
        // throws ClassCastException.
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
        // Tags on the views captured for binding are cleared once they are held in fields.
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
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last so the first executeBindings sees every field assigned and fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: each top-level mask in executeBindings
                // includes 0x200, and the derived bits set along the way reach the remaining
                // steps, so this one bit forces every read and every view write.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one bit is still set; bits are cleared only when
            // executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 28 are the same ids the two setters pass to notifyPropertyChanged. An unknown
        // id returns false without side effects, while a value of the wrong type for a known id
        // throws ClassCastException.
        boolean variableSet = true;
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
        // Views do not change during this call; only the 0x80 bit is set and a rebind requested. A
        // null value is later unboxed to false, which shows the plain QR image.
        this.mBlinkMode = BlinkMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel ViewModel) {
        // A new view model sets 0x100, which every view-model-dependent mask includes, so all
        // seven LiveData sources are re-read and their slots re-registered against the new
        // object's LiveData, or against null when ViewModel is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result means the
        // change marked a bit and should lead to a rebind; slots outside 0 to 6 return false.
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
    /**
     * Slot 0 handler: only fieldId 0 counts as a change of the LiveData value. Other ids return
     * false and leave the flags alone.
     */
    private boolean onChangeViewModelIsMultipleDeparture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMultipleDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2; the bit is only acted on through the tour block, which decides whether the
     * external ticket is read at all.
     */
    private boolean onChangeViewModelExternalTicket(androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.ExternalTicket> ViewModelExternalTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives both the ticket id and the ticket type text.
     */
    private boolean onChangeViewModelInternalTicket(androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Ticket> ViewModelInternalTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which feeds the overlay container visibility and, in blink mode, the blink
     * background.
     */
    private boolean onChangeViewModelShouldDisplayOverlay(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShouldDisplayOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTour(androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> ViewModelTour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverlayText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelOverlayText, int fieldId) {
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
        // Snapshot and clear happen together under the lock, so a change arriving mid-run sets
        // bits for a new pass instead of being lost. The local copy then gains derived bits above
        // 0x200 that record which branch of a condition was taken and steer the later steps.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean blinkMode = mBlinkMode;
        com.sytebex.topview.features.ticketQrCodes.viewModel.TicketViewModel viewModel = mViewModel;
        boolean blinkModeUnboxed = false;
        int qrImageVisibility = 0;
        int qrBlinkVisibility = 0;

        // Runs on blinkMode (0x80), overlay (0x10), view model or full invalidation. Example:
        // blinkMode true gives qrImageView GONE and qrBlinkImageView VISIBLE; false or null
        // reverses both.
        if ((dirtyFlags & 0x390L) != 0) {

                // read blinkMode
                blinkModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(blinkMode);
            if((dirtyFlags & 0x280L) != 0) {
                if(blinkModeUnboxed) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // The 0x2000000 bit for blink mode on is what later makes the second stage re-read the
            // overlay LiveData, since a blinkMode-only change (0x80) does not match the 0x37f view
            // model mask.
            if((dirtyFlags & 0x390L) != 0) {
                if(blinkModeUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x280L) != 0) {

                    // read blinkMode ? View.GONE : View.VISIBLE
                    qrImageVisibility = ((blinkModeUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read blinkMode ? View.VISIBLE : View.GONE
                    qrBlinkVisibility = ((blinkModeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        boolean viewModelIsMultipleDepartureUnboxed = false;
        java.lang.String viewModelStopNameValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShouldDisplayOverlay = null;
        java.lang.Boolean viewModelShouldDisplayOverlayValue = null;
        boolean viewModelShouldDisplayOverlayUnboxed = false;
        boolean viewModelExternalTour = false;
        int ticketVisibility = 0;
        java.lang.String viewModelOverlayTextValue = null;

        // Each sub-block reads one LiveData from the view model, re-registers its observer slot so
        // later changes set that slot's bit, then takes the current value. A null view model gives
        // a null source and default values such as false or null.
        if ((dirtyFlags & 0x37fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel != null ? viewModel.isMultipleDeparture() : null
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMultipleDeparture = ((viewModel != null) ? (viewModel.isMultipleDeparture()) : (null));
                    // The slot number here must match the case in onFieldChange that sets 0x1, or
                    // changes to this LiveData would mark the wrong bit.
                    updateLiveDataRegistration(0, viewModelIsMultipleDeparture);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMultipleDeparture().getValue())
                    viewModelIsMultipleDepartureUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsMultipleDeparture != null) ? (viewModelIsMultipleDeparture.getValue()) : (null)));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel != null ? viewModel.getStopName() : null
                    androidx.lifecycle.LiveData<java.lang.String> viewModelStopName = ((viewModel != null) ? (viewModel.getStopName()) : (null));
                    updateLiveDataRegistration(2, viewModelStopName);

                if (viewModelStopName != null) {
                    // read viewModel.getStopName().getValue()
                    viewModelStopNameValue = viewModelStopName.getValue();
                }
            }
            // Reads the overlay flag for the container visibility; its value is also kept as the
            // fallback for the blink-mode re-read further down.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel != null ? viewModel.getShouldDisplayOverlay() : null
                    viewModelShouldDisplayOverlay = ((viewModel != null) ? (viewModel.getShouldDisplayOverlay()) : (null));
                    updateLiveDataRegistration(4, viewModelShouldDisplayOverlay);

                if (viewModelShouldDisplayOverlay != null) {
                    // read viewModel.getShouldDisplayOverlay().getValue()
                    viewModelShouldDisplayOverlayValue = viewModelShouldDisplayOverlay.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShouldDisplayOverlay().getValue())
                    viewModelShouldDisplayOverlayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldDisplayOverlayValue);
            }
            // Also runs on external ticket (0x2) and internal ticket (0x8) changes, because which
            // ticket supplies the id text depends on whether the tour is external. Example: an
            // internal ticket change sets 0x8, 0x32a matches, the tour is re-read, isExternalTour
            // returns false, so 0x1000 and 0x100000 are set and the internal ticket block below
            // runs.
            if ((dirtyFlags & 0x32aL) != 0) {

                    // read viewModel != null ? viewModel.getTour() : null
                    androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = ((viewModel != null) ? (viewModel.getTour()) : (null));
                    updateLiveDataRegistration(5, viewModelTour);

                    // read viewModel.getTour().getValue()
                    com.sytebex.topview.model.Tour viewModelTourValue = ((viewModelTour != null) ? (viewModelTour.getValue()) : (null));
                // Only tour, view model or full invalidation changes recompute visibility; a null
                // tour value hides both ticket id and ticket type with GONE.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelTourValue == null) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }

                        // read tour == null ? View.GONE : View.VISIBLE
                        ticketVisibility = ((viewModelTourValue == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                    // read viewModel != null ? viewModel.isExternalTour(tour.getValue()) : false
                    viewModelExternalTour = ((viewModel != null) ? (viewModel.isExternalTour(viewModelTourValue)) : (false));
                if((dirtyFlags & 0x32aL) != 0) {
                    if(viewModelExternalTour) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x328L) != 0) {
                    if(viewModelExternalTour) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel != null ? viewModel.getOverlayText() : null
                    androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelOverlayText = ((viewModel != null) ? (viewModel.getOverlayText()) : (null));
                    updateLiveDataRegistration(6, viewModelOverlayText);

                if (viewModelOverlayText != null) {
                    // read viewModel.getOverlayText().getValue()
                    viewModelOverlayTextValue = viewModelOverlayText.getValue();
                }
            }
        }

        java.lang.String externalTicketCode = null;
        com.sytebex.topview.model.brcp.Ticket internalTicketValue = null;
        java.lang.String internalTicketGetTicketNumber = null;
        boolean internalTicketAdult = false;
        boolean showBlinkBackground = false;

        // This second stage runs only from derived bits: 0x2000 selects the external ticket,
        // 0x1000 or 0x100000 the internal ticket, and 0x2000000 the blink-mode overlay read.
        if ((dirtyFlags & 0x2103000L) != 0) {

            if ((dirtyFlags & 0x2000L) != 0) {

                    // read viewModel != null ? viewModel.getExternalTicket() : null
                    androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.ExternalTicket> viewModelExternalTicket = ((viewModel != null) ? (viewModel.getExternalTicket()) : (null));
                    // Slot 1 is re-registered only when the tour is external; on the internal
                    // branch it is not re-registered in this pass.
                    updateLiveDataRegistration(1, viewModelExternalTicket);

                    // read viewModel.getExternalTicket().getValue()
                    com.sytebex.topview.model.brcp.ExternalTicket externalTicketValue = ((viewModelExternalTicket != null) ? (viewModelExternalTicket.getValue()) : (null));
                if (externalTicketValue != null) {
                    // read externalTicket.getCode()
                    externalTicketCode = externalTicketValue.getCode();
                }
            }
            if ((dirtyFlags & 0x101000L) != 0) {

                    // read viewModel != null ? viewModel.getInternalTicket() : null
                    androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Ticket> viewModelInternalTicket = ((viewModel != null) ? (viewModel.getInternalTicket()) : (null));
                    updateLiveDataRegistration(3, viewModelInternalTicket);

                if (viewModelInternalTicket != null) {
                    // read viewModel.getInternalTicket().getValue()
                    internalTicketValue = viewModelInternalTicket.getValue();
                }
                // The ticket number is read only on the internal id branch (0x1000); a null ticket
                // leaves the id text null.
                if ((dirtyFlags & 0x1000L) != 0 && internalTicketValue != null) {
                        // read internalTicket.getTicketNumber()
                        internalTicketGetTicketNumber = internalTicketValue.getTicketNumber();
                }
                // The adult flag is needed only when the type text comes from the internal ticket;
                // a null ticket or null isAdult unboxes to false, giving the kid text. 0x8000
                // (adult) or 0x4000 (kid) picks which string is formatted below.
                if((dirtyFlags & 0x100000L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(internalTicket.isAdult())
                        internalTicketAdult = androidx.databinding.ViewDataBinding.safeUnbox(((internalTicketValue != null) ? (internalTicketValue.isAdult()) : (null)));
                    if(internalTicketAdult) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {

                // Re-fetches the overlay LiveData and re-registers slot 4 because the earlier read
                // is skipped when only blinkMode changed. If the LiveData is null the value read
                // earlier is used instead, and null unboxes to false.
                if (viewModel != null) {
                    // read viewModel.getShouldDisplayOverlay()
                    viewModelShouldDisplayOverlay = viewModel.getShouldDisplayOverlay();
                }
                    updateLiveDataRegistration(4, viewModelShouldDisplayOverlay);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShouldDisplayOverlay().getValue())
                    viewModelShouldDisplayOverlayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelShouldDisplayOverlay != null) ? (viewModelShouldDisplayOverlay.getValue()) : (viewModelShouldDisplayOverlayValue)));
                    showBlinkBackground = !viewModelShouldDisplayOverlayUnboxed;
            }
        }

        java.lang.String ticketIdText = null;
        if ((dirtyFlags & 0x32aL) != 0) {

                // read externalTour ? externalTicket.getCode() : internalTicket.getTicketNumber()
                ticketIdText = ((viewModelExternalTour) ? (externalTicketCode) : (internalTicketGetTicketNumber));
        }

        int blinkBackgroundVisibility = 0;
        // Examples: blink on and overlay shown gives GONE; blink on and no overlay gives VISIBLE;
        // blink off gives GONE whatever the overlay is.
        if ((dirtyFlags & 0x390L) != 0) {

                // the blink background is shown only in blink mode while no overlay is displayed
                showBlinkBackground = ((blinkModeUnboxed) ? (showBlinkBackground) : (false));
            if(showBlinkBackground) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
                blinkBackgroundVisibility = ((showBlinkBackground) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        java.lang.String kidSequenceText = null;
        java.lang.String adultSequenceText = null;
        // Only the string chosen by 0x4000 or 0x8000 is formatted, with the ticket's sequence
        // number, possibly null, as the format argument.
        if ((dirtyFlags & 0xc000L) != 0) {

                // read internalTicket != null ? internalTicket.getSequenceNumber() : null
                java.lang.Integer internalTicketGetSequenceNumber = ((internalTicketValue != null) ? (internalTicketValue.getSequenceNumber()) : (null));
            if ((dirtyFlags & 0x4000L) != 0) {
                kidSequenceText = this.ticketType.getResources().getString(com.sytebex.topview.R.string.kid_sequence_number, internalTicketGetSequenceNumber);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                adultSequenceText = this.ticketType.getResources().getString(com.sytebex.topview.R.string.adult_sequence_number, internalTicketGetSequenceNumber);
            }
        }

        java.lang.String sequenceText = null;
        if ((dirtyFlags & 0x100000L) != 0) {

                // read internalTicket.isAdult() ? adult text : kid text
                sequenceText = ((internalTicketAdult) ? (adultSequenceText) : (kidSequenceText));
        }

        java.lang.String ticketTypeText = null;
        // An external tour shows empty type text; an internal one shows the adult or kid sequence
        // text.
        if ((dirtyFlags & 0x328L) != 0) {

                // read externalTour ? "" : sequenceText
                ticketTypeText = ((viewModelExternalTour) ? ("") : (sequenceText));
        }

        // Each view write below is guarded by the same mask that computed its value, so a view is
        // written only when its value was freshly derived in this pass.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bOverlay, viewModelOverlayTextValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {
            this.blinkBackground.setVisibility(blinkBackgroundVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.departureLabel, viewModelIsMultipleDepartureUnboxed);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.departureValue, viewModelIsMultipleDepartureUnboxed);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureValue, viewModelStopNameValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.mboundView8, viewModelShouldDisplayOverlayUnboxed);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.qrBlinkImageView.setVisibility(qrBlinkVisibility);
            this.qrImageView.setVisibility(qrImageVisibility);
        }
        if ((dirtyFlags & 0x32aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketId, ticketIdText);
        }
        // ticketId and ticketType always share the visibility derived from whether a tour value
        // exists.
        if ((dirtyFlags & 0x320L) != 0) {
            this.ticketId.setVisibility(ticketVisibility);
            this.ticketType.setVisibility(ticketVisibility);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketType, ticketTypeText);
        }
    }
}
