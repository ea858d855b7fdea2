/*
 * Binds a ticket screen's views to a TicketsViewModel and a current ticket position. Setters and
 * LiveData observers do no view work: they set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears those bits, recomputes only the dirty groups,
 * and then writes text and visibility to the views. The tour, noInternetConnection and
 * internalTickets LiveData are observed under local ids 0, 1 and 2, registered during
 * executeBindings, and routed back through onFieldChange. The constructor ends with invalidateAll,
 * which forces a full first bind.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Owns only the root card and the text view in slot 4. The remaining views and the mViewModel and
 * mCurrentTicketPosition fields belong to TicketsFragmentBinding and are filled through the super
 * constructor.
 */
public class TicketsFragmentBindingXxhdpiImpl extends TicketsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 8 to 13 of the 14-slot binding array to views looked up by id. No binding
     * expression writes to them; they are only passed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.noInternetBarrier, 9);
        sViewsWithIds.put(R.id.ticketsViewPager, 10);
        sViewsWithIds.put(R.id.startGuideline, 11);
        sViewsWithIds.put(R.id.endGuideline, 12);
        sViewsWithIds.put(R.id.bottomGuideline, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Only its visibility is bound. It shows and hides with the no-internet state, together with
     * noInternetDescription and noInternetIcon.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings collects 14 views in the slot order that the private constructor casts. Changing
     * sViewsWithIds, these slot indices or the base parameter order requires changing all three
     * together.
     */
    public TicketsFragmentBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketsFragmentBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching local ids 0 to 2. Each slot is cast to
        // the exact widget type the base class declares, so a layout that moves a view to another
        // slot or type fails here with ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // All views in slots 0 to 7 have their tags reset to null after lookup; the id-mapped
        // views in slots 8 to 13 keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noInternetDescription.setTag(null);
        this.noInternetIcon.setTag(null);
        this.ticketTabLayout.setTag(null);
        this.ticketTitle.setTag(null);
        this.ticketsCounter.setTag(null);
        this.tvModifyReservation.setTag(null);
        // The root is tagged before invalidateAll schedules the initial bind. LiveData observation
        // starts only once that bind runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x20, a bit no setter or observer sets. Every group mask in
     * executeBindings (0x31, 0x32, 0x34, 0x3c) contains it, so the next pass recomputes and
     * rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the all-ones start value and 0x20 from
     * invalidateAll, until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 9 goes to the ticket position and id 28 to the view model. Any other id returns false
     * with no effect. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setCurrentTicketPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x3c. A new position therefore reformats the counter text
     * without recomputing tab or counter visibility.
     */
    @Override
    public void setCurrentTicketPosition(@Nullable java.lang.Integer CurrentTicketPosition) {
        this.mCurrentTicketPosition = CurrentTicketPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of every group mask. A new view model re-reads all three LiveData sources
     * and re-registers the observers against its LiveData on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the LiveData registered under localFieldId: 0 is tour, 1 is
     * noInternetConnection and 2 is internalTickets. True requests a rebind; an unknown id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTour((androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour>) object, fieldId);
            case 1 :
                return onChangeViewModelNoInternetConnection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInternalTickets((androidx.lifecycle.LiveData<java.util.List<com.sytebex.topview.model.brcp.Ticket>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0; any other fieldId returns false without touching the
     * flags. The next two handlers apply the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelTour(androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> ViewModelTour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNoInternetConnection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoInternetConnection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInternalTickets(androidx.lifecycle.LiveData<java.util.List<com.sytebex.topview.model.brcp.Ticket>> ViewModelInternalTickets, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the flags, computes each dirty group's values, derives the tab rule, and then
     * writes to the views. Each mask is the group's own source bit plus 0x10 and 0x20, so an
     * unrelated change skips both reads and writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives mid-pass
        // lands in the cleared field and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A skipped group leaves its locals at null, 0 or false. No wrong value reaches a view,
        // because the matching writes below are guarded by the same mask.
        java.lang.String tickets_tab_layout_text = null;
        java.util.List<com.sytebex.topview.model.brcp.Ticket> viewModelInternalTicketsGetValue = null;
        int viewModelInternalTicketsGetValueSize = 0;
        java.lang.String tourName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoInternetConnection = null;
        com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.sytebex.topview.model.brcp.Ticket>> viewModelInternalTickets = null;
        java.lang.Boolean tourReservationRequired = null;
        androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = null;
        int viewModelNoInternetConnectionVISIBLE = 0;
        int viewModelInternalTicketsVISIBLEViewGONE = 0;
        int viewModelInternalTicketsGetValueSizeGt6ViewVISIBLEViewGONE = 0;
        int tvModifyReservationVISIBLEViewGONE = 0;
        boolean viewModelInternalTicketsGetValueSizeGt1 = false;
        boolean viewModelInternalTicketsGetValueSizeLt7 = false;
        boolean viewModelInternalTicketsVISIBLE0 = false;
        java.lang.Integer currentTicketPosition = mCurrentTicketPosition;
        com.sytebex.topview.model.Tour viewModelTourGetValue = null;

        // 0x3f is the union of the six source bits: tour, noInternetConnection, internalTickets,
        // position, view model and the full-refresh bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tour
                        viewModelTour = viewModel.getTour();
                    }
                    // Registers under id 0 even when viewModelTour is null, before reading the
                    // value. This keeps observation tied to the current view model, so later tour
                    // changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTour);


                    if (viewModelTour != null) {
                        // read viewModel.tour.getValue()
                        viewModelTourGetValue = viewModelTour.getValue();
                    }


                    // Without a tour value, tourName and tourReservationRequired stay null.
                    // safeUnbox maps null to false, which clears the title and makes
                    // tvModifyReservation GONE.
                    if (viewModelTourGetValue != null) {
                        // read viewModel.tour.getValue().getName()
                        tourName = viewModelTourGetValue.getName();
                        // read viewModel.tour.getValue().getReservationRequired()
                        tourReservationRequired = viewModelTourGetValue.getReservationRequired();
                    }


                    // read viewModel.tour.getValue().reservationRequired
                    boolean tourReservationRequiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tourReservationRequired);
                if((dirtyFlags & 0x31L) != 0) {
                    if(tourReservationRequiredBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.tour.getValue().reservationRequired ? VISIBLE : GONE
                    tvModifyReservationVISIBLEViewGONE = ((tourReservationRequiredBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No-internet group, mask 0x32. A null LiveData or null value becomes false and hides
            // mboundView4, noInternetDescription and noInternetIcon; true shows all three.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noInternetConnection
                        viewModelNoInternetConnection = viewModel.getNoInternetConnection();
                    }
                    updateLiveDataRegistration(1, viewModelNoInternetConnection);

                // read viewModel.noInternetConnection.getValue()
                boolean viewModelNoInternetConnectionGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoInternetConnection != null ? viewModelNoInternetConnection.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelNoInternetConnectionGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.noInternetConnection.getValue() ? VISIBLE : GONE
                    viewModelNoInternetConnectionVISIBLE = viewModelNoInternetConnectionGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x3c includes the position bit 0x8, because the counter text is formatted from
            // both the current position and the list size.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.internalTickets
                        viewModelInternalTickets = viewModel.getInternalTickets();
                    }
                    updateLiveDataRegistration(2, viewModelInternalTickets);


                    if (viewModelInternalTickets != null) {
                        // read viewModel.internalTickets.getValue()
                        viewModelInternalTicketsGetValue = viewModelInternalTickets.getValue();
                    }


                    // Size stays 0 when the LiveData or the list is null. Example: 7 tickets at
                    // position 3 passes 3 and 7 to tickets_tab_layout_text.
                    if (viewModelInternalTicketsGetValue != null) {
                        // read viewModel.internalTickets.getValue().size()
                        viewModelInternalTicketsGetValueSize = viewModelInternalTicketsGetValue.size();
                    }

                // The visibility rules use only mask 0x34, so a position-only change skips them.
                // Example: size 7 gives >1 and >6 both true; size 3 gives only >1 true; size 0 or
                // 1 gives both false.
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.internalTickets.getValue().size() > 1
                        viewModelInternalTicketsGetValueSizeGt1 = (viewModelInternalTicketsGetValueSize) > (1);
                        // read viewModel.internalTickets.getValue().size() > 6
                        boolean viewModelInternalTicketsGetValueSizeGt6 = (viewModelInternalTicketsGetValueSize) > (6);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelInternalTicketsGetValueSizeGt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelInternalTicketsGetValueSizeGt6) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.internalTickets.getValue().size() > 6 ? VISIBLE : GONE
                        viewModelInternalTicketsGetValueSizeGt6ViewVISIBLEViewGONE = ((viewModelInternalTicketsGetValueSizeGt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                    // read R.string.tickets_tab_layout_text
                    tickets_tab_layout_text = ticketsCounter.getResources().getString(R.string.tickets_tab_layout_text, currentTicketPosition, viewModelInternalTicketsGetValueSize);
            }
        }
        // The local bit 0x80 was set above only when size > 1, so <= 6 is computed here just in
        // that case. Otherwise the local stays false, and the ternary below does not use it.
        if ((dirtyFlags & 0x80L) != 0) {

                // read viewModel.internalTickets.getValue().size() <= 6
                viewModelInternalTicketsGetValueSizeLt7 = (viewModelInternalTicketsGetValueSize) <= (6);
        }
        // Example: size 3 gives true and VISIBLE. Size 7 passes >1 but fails <=6, so GONE. Size 1,
        // or an empty or null list, gives GONE through the false branch.
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.internalTickets.getValue().size() > 1 ? size <= 6 : false
                viewModelInternalTicketsVISIBLE0 = ((viewModelInternalTicketsGetValueSizeGt1) ? (viewModelInternalTicketsGetValueSizeLt7) : (false));
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelInternalTicketsVISIBLE0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // tab layout is shown only for 2 to 6 tickets
                viewModelInternalTicketsVISIBLEViewGONE = ((viewModelInternalTicketsVISIBLE0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewModelNoInternetConnectionVISIBLE);
            this.noInternetDescription.setVisibility(viewModelNoInternetConnectionVISIBLE);
            this.noInternetIcon.setVisibility(viewModelNoInternetConnectionVISIBLE);
        }
        // For more than one ticket, the tabs and the counter are never shown together: 2 to 6
        // tickets show the tabs, 7 or more show the counter, and 0 or 1 show neither.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ticketTabLayout.setVisibility(viewModelInternalTicketsVISIBLEViewGONE);
            this.ticketsCounter.setVisibility(viewModelInternalTicketsGetValueSizeGt6ViewVISIBLEViewGONE);
        }
        // tourName is null when the view model, the tour LiveData or its value is missing, which
        // clears ticketTitle.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTitle, tourName);
            this.tvModifyReservation.setVisibility(tvModifyReservationVISIBLEViewGONE);
        }
        // Counter text uses the wider mask 0x3c, so it is reformatted on every position change,
        // even while the counter is GONE.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsCounter, tickets_tab_layout_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tour
        flag 1 (0x2L): viewModel.noInternetConnection
        flag 2 (0x4L): viewModel.internalTickets
        flag 3 (0x8L): currentTicketPosition
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.internalTickets.getValue().size() > 1 is false
        flag 7 (0x80L): viewModel.internalTickets.getValue().size() > 1 is true
        flag 8 (0x100L): ticketTabLayout GONE
        flag 9 (0x200L): ticketTabLayout VISIBLE
        flag 10 (0x400L): viewModel.internalTickets.getValue().size() > 6 is false
        flag 11 (0x800L): viewModel.internalTickets.getValue().size() > 6 is true
        flag 12 (0x1000L): viewModel.tour.getValue().reservationRequired is false
        flag 13 (0x2000L): viewModel.tour.getValue().reservationRequired is true
        flag 14 (0x4000L): viewModel.noInternetConnection.getValue() is false
        flag 15 (0x8000L): viewModel.noInternetConnection.getValue() is true
    flag mapping end*/
}
