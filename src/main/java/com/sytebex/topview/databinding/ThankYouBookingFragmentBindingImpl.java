/*
 * Binds the thank-you booking screen to a ThankYouViewModel: it holds the inflated views, watches
 * six LiveData values of the view model and writes names, counts, departure, payment and tour text
 * into the views. Each change source sets one bit in mDirtyFlags under the instance lock, and then
 * a rebind is requested. executeBindings takes and clears those bits and, for each group of views,
 * re-reads and re-applies only what the set bits touch. Bit 0x80 (full refresh) and bit 0x40 (new
 * view model) are part of every group mask, so either one rebuilds all views.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

/**
 * Concrete binding behind ThankYouBookingFragmentBinding: the base class receives the view
 * references through its constructor, while this class owns the dirty-flag bookkeeping and the
 * binding pass.
 */
public class ThankYouBookingFragmentBindingImpl extends ThankYouBookingFragmentBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings resolves views only from the
     * root's own hierarchy and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18–33 of the bindings array; none of these views is written in
     * executeBindings, so they are located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.thankYouLabel, 19);
        sViewsWithIds.put(R.id.iv_person, 20);
        sViewsWithIds.put(R.id.separatorNumberOfPeople, 21);
        sViewsWithIds.put(R.id.dateAndTimeLabel, 22);
        sViewsWithIds.put(R.id.dateAndTimeValue, 23);
        sViewsWithIds.put(R.id.separatorDataAndTime, 24);
        sViewsWithIds.put(R.id.emailAddressLabel, 25);
        sViewsWithIds.put(R.id.separatorEmailAddress, 26);
        sViewsWithIds.put(R.id.authorizationCodeLabel, 27);
        sViewsWithIds.put(R.id.authorizationCodeValue, 28);
        sViewsWithIds.put(R.id.separatorAuthorizationCode, 29);
        sViewsWithIds.put(R.id.viewTickets, 30);
        sViewsWithIds.put(R.id.returnToMyPass, 31);
        sViewsWithIds.put(R.id.startGuideline, 32);
        sViewsWithIds.put(R.id.endGuideline, 33);
    }
    /**
     * Root ScrollView from slot 0; the base constructor takes no parameter for it, so this class
     * keeps it itself.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ThankYouBookingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 for the root, slots 1–17 for the views written by this
        // binding and slots 18–33 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ThankYouBookingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, matching localFieldId 0–5 in onFieldChange. The casts
        // hand over views in the base constructor's parameter order, so slot numbers and that
        // order must stay in step with the layout, or a view lands in the wrong field or a cast
        // fails.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            );
        // The views at slots 0–17, which this binding updates, get their tags cleared once they
        // are mapped.
        this.customerNameLabel.setTag(null);
        this.customerNameValue.setTag(null);
        this.departureLabel.setTag(null);
        this.departureValue.setTag(null);
        this.emailAddressValue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfPeople.setTag(null);
        this.separatorCustomerName.setTag(null);
        this.separatorDeparture.setTag(null);
        this.separatorSubtotal.setTag(null);
        this.separatorTax.setTag(null);
        this.subtotalLabel.setTag(null);
        this.subtotalValue.setTag(null);
        this.taxLabel.setTag(null);
        this.taxValue.setTag(null);
        this.totalLabel.setTag(null);
        this.totalValue.setTag(null);
        this.tourName.setTag(null);
        // Ties this binding to the root view, then invalidateAll sets the full-refresh bit so that
        // the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: 0x80 on its own is enough because every group mask in
     * executeBindings includes it, so any pending bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for a binding pass; there are no included layouts whose
     * pending state would also need checking.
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
     * Only id 28 is accepted and routed to setViewModel. The cast throws ClassCastException for an
     * object of another type, and any other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every group mask, so the next pass re-reads every view-model member and
     * re-registers each LiveData slot against the new model. A null model is allowed: the pass
     * then reads nothing, and the views get null text, zero counts and default visibility.
     */
    public void setViewModel(@Nullable com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each slot
     * maps to one handler and one bit: 0→0x1 adults, 1→0x2 multiple departure, 2→0x4 kids, 3→0x8
     * stop name, 4→0x10 order, 5→0x20 tour. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOfAdults((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMultipleDeparture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfKids((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrder((androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Order>) object, fieldId);
            case 5 :
                return onChangeViewModelTour((androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other fieldId leaves the flags untouched.
     * The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelNumberOfAdults(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumberOfAdults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultipleDeparture(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMultipleDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfKids(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumberOfKids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Order> ViewModelOrder, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a LiveData change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A group skipped by its mask leaves its locals at these defaults, but the matching apply
        // step below is gated by the same mask, so these defaults never reach a view.
        java.lang.Integer viewModelNumberOfAdultsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumberOfAdults = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMultipleDeparture = null;
        java.lang.Boolean viewModelIsMultipleDepartureGetValue = null;
        boolean isMultipleDeparture = false;
        com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumberOfKids = null;
        java.lang.Integer viewModelNumberOfKidsGetValue = null;
        java.lang.String adultsQuantityText = null;
        java.lang.String kidsQuantityText = null;
        java.lang.String numberOfPeopleText = null;
        com.sytebex.topview.model.brcp.PaymentInfo viewModelPaymentInfo = null;
        java.lang.Double viewModelPaymentInfoTax = null;
        java.lang.Double viewModelPaymentInfoSubtotal = null;
        java.lang.String viewModelPaymentInfoCurrencySign = null;
        java.lang.Double viewModelPaymentInfoTotal = null;
        boolean viewModelPaymentInfoNotNull = false;
        java.lang.String taxText = null;
        java.lang.String subtotalText = null;
        java.lang.String totalText = null;
        int paymentInfoVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> stopName = null;
        java.lang.String stopNameValue = null;
        androidx.lifecycle.LiveData<com.sytebex.topview.model.brcp.Order> order = null;
        com.sytebex.topview.model.brcp.Order orderValue = null;
        java.lang.String orderGetFirstName = null;
        java.lang.String orderGetEmail = null;
        java.lang.String orderLastName = null;
        boolean orderFirstNameNull = false;
        boolean orderLastNameNull = false;
        boolean nameMissing = false;
        java.lang.String customerName = null;
        int customerNameVisibility = 0;
        androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> tour = null;
        com.sytebex.topview.model.Tour tourValue = null;
        java.lang.String tTourName = null;

        // 0xff covers all eight bits from 0x1 to 0x80; when none is set, all compute groups are
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc5 = 0x80 | 0x40 | 0x4 | 0x1. Dirty 0x4 after a kids change enters here (0x4 &
            // 0xc5 = 0x4) but skips the departure group (0x4 & 0xc2 = 0). Both counts are re-read
            // because one text combines them.
            if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.numberOfAdults
                        viewModelNumberOfAdults = viewModel.getNumberOfAdults();
                        // read viewModel.numberOfKids
                        viewModelNumberOfKids = viewModel.getNumberOfKids();
                    }
                    // Registering slots 0 and 2 on every pass points the observation at whatever
                    // LiveData the current view model returns.
                    updateLiveDataRegistration(0, viewModelNumberOfAdults);
                    updateLiveDataRegistration(2, viewModelNumberOfKids);


                    if (viewModelNumberOfAdults != null) {
                        // read viewModel.numberOfAdults.getValue()
                        viewModelNumberOfAdultsGetValue = viewModelNumberOfAdults.getValue();
                    }
                    if (viewModelNumberOfKids != null) {
                        // read viewModel.numberOfKids.getValue()
                        viewModelNumberOfKidsGetValue = viewModelNumberOfKids.getValue();
                    }


                    // safeUnbox turns a null count into 0, so a missing value picks the
                    // zero-quantity form. The count is passed twice: once to choose the plural
                    // form and once as the format argument, so 2 adults selects the plural form
                    // formatted with 2.
                    adultsQuantityText = this.numberOfPeople.getResources().getQuantityString(R.plurals.adults_quantity, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfAdultsGetValue), androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfAdultsGetValue));
                    kidsQuantityText = this.numberOfPeople.getResources().getQuantityString(R.plurals.kids_quantity, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfKidsGetValue), androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfKidsGetValue));
                // e.g. "2 adults, 1 kid"
                numberOfPeopleText = (((adultsQuantityText) + (",")) + (" ")) + (kidsQuantityText);
            }

            // 0xc2 adds bit 0x2 (multiple departure) to the two refresh bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMultipleDeparture
                        viewModelIsMultipleDeparture = viewModel.isMultipleDeparture();
                    }
                    updateLiveDataRegistration(1, viewModelIsMultipleDeparture);


                    if (viewModelIsMultipleDeparture != null) {
                        // read viewModel.isMultipleDeparture.getValue()
                        viewModelIsMultipleDepartureGetValue = viewModelIsMultipleDeparture.getValue();
                    }


                    // A null Boolean unboxes to false, so departure rows are passed false while
                    // the value is unset.
                    isMultipleDeparture = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultipleDepartureGetValue);
            }

            // 0xc0 holds only the full-refresh and new-view-model bits: paymentInfo comes from a
            // plain getter, so edits inside it show only after invalidateAll or setViewModel.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentInfo
                        viewModelPaymentInfo = viewModel.getPaymentInfo();
                    }


                // When paymentInfo is null, the four values stay null. The amount strings below
                // are still built from nulls, but paymentInfoVisibility hides every row that shows
                // them.
                if (viewModelPaymentInfo != null) {
                    // read viewModel.paymentInfo.tax
                    viewModelPaymentInfoTax = viewModelPaymentInfo.getTax();
                    // read viewModel.paymentInfo.subtotal
                    viewModelPaymentInfoSubtotal = viewModelPaymentInfo.getSubtotal();
                    // read viewModel.paymentInfo.currencySign
                    viewModelPaymentInfoCurrencySign = viewModelPaymentInfo.getCurrencySign();
                    // read viewModel.paymentInfo.total
                    viewModelPaymentInfoTotal = viewModelPaymentInfo.getTotal();
                }


                // read viewModel.paymentInfo != null
                viewModelPaymentInfoNotNull = (viewModelPaymentInfo) != (null);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelPaymentInfoNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // All three amounts go through the same format resource, with the currency sign
                // first and the boxed Double second.
                taxText = this.taxValue.getResources().getString(R.string.sum_with_currency_format, viewModelPaymentInfoCurrencySign, viewModelPaymentInfoTax);
                subtotalText = this.subtotalValue.getResources().getString(R.string.sum_with_currency_format, viewModelPaymentInfoCurrencySign, viewModelPaymentInfoSubtotal);
                totalText = this.totalValue.getResources().getString(R.string.sum_with_currency_format, viewModelPaymentInfoCurrencySign, viewModelPaymentInfoTotal);
                // read viewModel.paymentInfo != null ? View.VISIBLE : View.GONE
                paymentInfoVisibility = ((viewModelPaymentInfoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Bit 0x8 feeds only the departure text. Its visibility comes from the separate 0xc2
            // group, so the stop name can change while the row stays hidden.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopName
                        stopName = viewModel.getStopName();
                    }
                    updateLiveDataRegistration(3, stopName);


                    if (stopName != null) {
                        // read viewModel.stopName.getValue()
                        stopNameValue = stopName.getValue();
                    }
            }
            // 0xd0 adds the order bit 0x10. First name, email and last name all come from one
            // getValue() snapshot.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        order = viewModel.getOrder();
                    }
                    updateLiveDataRegistration(4, order);


                    if (order != null) {
                        // read viewModel.order.getValue()
                        orderValue = order.getValue();
                    }
                    if (orderValue != null) {
                        // read viewModel.order.getValue().firstName
                        orderGetFirstName = orderValue.getFirstName();
                        // read viewModel.order.getValue().email
                        orderGetEmail = orderValue.getEmail();
                        // read viewModel.order.getValue().lastName
                        orderLastName = orderValue.getLastName();
                    }


                    // read (viewModel.order.getValue().firstName) == (null)
                    orderFirstNameNull = (orderGetFirstName) == (null);
                // 0x2000 marks a missing first name and 0x1000 a present one. Only 0x1000 is
                // tested later, where it gates the last-name check.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(orderFirstNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (viewModel.order.getValue().firstName + " ") + (viewModel.order.getValue().lastName)
                customerName = ((orderGetFirstName) + (" ")) + (orderLastName);
            }
            // 0xe0 adds the tour bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tour
                        tour = viewModel.getTour();
                    }
                    updateLiveDataRegistration(5, tour);


                    if (tour != null) {
                        // read viewModel.tour.getValue()
                        tourValue = tour.getValue();
                    }
                    // tTourName stays null when the tour LiveData or its value is null, and is
                    // passed on as null to setText.
                    if (tourValue != null) {
                        // read viewModel.tour.getValue().name
                        tTourName = tourValue.getName();
                    }
            }

        }

        // The last name is checked only when the first name is present (0x1000). Otherwise
        // orderLastNameNull stays false, which cannot matter because nameMissing is already true.
        // Trace: first "Ana", last "Lee" → 0x1000, lastNull false, nameMissing false, so the row
        // is VISIBLE.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read (viewModel.order.getValue().lastName) == (null)
                orderLastNameNull = (orderLastName) == (null);
        }

        // Runs outside the 0xff block but uses the order group's 0xd0 mask, so it only sees values
        // computed in this same pass.
        if ((dirtyFlags & 0xd0L) != 0) {

                // the customer name row is hidden unless both first and last name are present
                nameMissing = ((orderFirstNameNull) ? (true) : (orderLastNameNull));
            if((dirtyFlags & 0xd0L) != 0) {
                if(nameMissing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            customerNameVisibility = ((nameMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each apply block uses the same mask as the group that computed its values, so untouched
        // views keep what the previous pass wrote. Label, value and separator share one visibility
        // so the name row shows or hides as a unit, while the email is set whatever that
        // visibility is.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.customerNameLabel.setVisibility(customerNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameValue, customerName);
            this.customerNameValue.setVisibility(customerNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddressValue, orderGetEmail);
            this.separatorCustomerName.setVisibility(customerNameVisibility);
        }
        // Departure label, value and separator take isMultipleDeparture through the project's
        // setVisibility adapter; the departure text itself is set separately under 0xc8.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.departureLabel, isMultipleDeparture);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.departureValue, isMultipleDeparture);
            com.sytebex.topview.util.BindingAdaptersKt.setVisibility(this.separatorDeparture, isMultipleDeparture);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureValue, stopNameValue);
        }
        // Shares the 0xc5 mask, so a change to either count rewrites the whole combined text.
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfPeople, numberOfPeopleText);
        }
        // All payment views share one visibility, and the three amounts receive their text even
        // while hidden.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.separatorSubtotal.setVisibility(paymentInfoVisibility);
            this.separatorTax.setVisibility(paymentInfoVisibility);
            this.subtotalLabel.setVisibility(paymentInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalValue, subtotalText);
            this.subtotalValue.setVisibility(paymentInfoVisibility);
            this.taxLabel.setVisibility(paymentInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxValue, taxText);
            this.taxValue.setVisibility(paymentInfoVisibility);
            this.totalLabel.setVisibility(paymentInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, totalText);
            this.totalValue.setVisibility(paymentInfoVisibility);
        }
        // Rewritten on a tour change or a full or view-model refresh.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourName, tTourName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x80 alone.
     * Every later read or write goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
