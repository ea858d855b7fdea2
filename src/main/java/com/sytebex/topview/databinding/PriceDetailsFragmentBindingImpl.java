/*
 * Keeps the price-details views in step with a PriceDetailsViewModel. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, then runs only the blocks whose mask meets them. Each LiveData it reads is
 * registered under the slot whose bit onFieldChange sets, so a later value from tour, the counts,
 * the agreement, isLoading or canGpay reruns just its own block. The checkbox is the only view
 * that writes back, through an inverse listener attached on the full-refresh pass.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class PriceDetailsFragmentBindingImpl extends PriceDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen id'd views take slots 1 to 15 and the root takes 0, giving the 16 passed to
        // mapBindings; there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tvTourName, 3);
        sViewsWithIds.put(R.id.tvAdultsAndKids, 4);
        sViewsWithIds.put(R.id.subtotalLabel, 5);
        sViewsWithIds.put(R.id.subtotalValue, 6);
        sViewsWithIds.put(R.id.taxLabel, 7);
        sViewsWithIds.put(R.id.taxValue, 8);
        sViewsWithIds.put(R.id.totalLabel, 9);
        sViewsWithIds.put(R.id.totalValue, 10);
        sViewsWithIds.put(R.id.cbTerms, 11);
        sViewsWithIds.put(R.id.tvTerms, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.btnGpay, 14);
        sViewsWithIds.put(R.id.btnPlaceOrder, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PriceDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one for each LiveData the bindings read: tour, adults, kids,
        // agreement, isLoading and canGpay.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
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
                // Only bit 0x80 is set. Every mask in executeBindings includes it, so all blocks
                // run, and it is the only bit that attaches the checkbox listener.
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
        // The id matches the one setViewModel announces through notifyPropertyChanged; other ids
        // return false.
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every block's mask except the listener block, so a new model rereads
            // all values and re-registers all six observers.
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
            mDirtyFlags = 0;
        }
        // The field is read once for the whole pass, and each block treats a null model as null
        // LiveData.
        com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel viewModel = mViewModel;
        // The mask 0xc1 means full refresh, model or tour (bit 0); a changed tour only resets the
        // tour name.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.LiveData<com.sytebex.topview.model.Tour> viewModelTour = viewModel != null ? viewModel.getTour() : null;
            // Observes the tour under slot 0 and replaces any earlier observer there; with null,
            // the slot is left unobserved.
            updateLiveDataRegistration(0, viewModelTour);
            com.sytebex.topview.model.Tour viewModelTourValue = viewModelTour != null ? viewModelTour.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTourName, viewModelTourValue != null ? viewModelTourValue.getName() : null);
        }
        // The mask 0xc6 covers bits 1 and 2, so a change in either count rebuilds the whole text.
        // For example, adults becoming 3 sets 0x2; 0x2 & 0xc6 is non-zero, so the text is built
        // from 3 and the current kids value.
        if ((dirtyFlags & 0xc6L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelAdultsCount = viewModel != null ? viewModel.getAdultsCount() : null;
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelKidsCount = viewModel != null ? viewModel.getKidsCount() : null;
            updateLiveDataRegistration(1, viewModelAdultsCount);
            updateLiveDataRegistration(2, viewModelKidsCount);
            // safeUnbox maps a missing count to 0.
            int adults = safeUnbox(viewModelAdultsCount != null ? viewModelAdultsCount.getValue() : null);
            int kids = safeUnbox(viewModelKidsCount != null ? viewModelKidsCount.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultsAndKids, com.sytebex.topview.util.Utils.INSTANCE.getKidsAdultsText(tvAdultsAndKids.getResources(), adults, kids));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAgreedToTermsAndConditions = viewModel != null ? viewModel.getHasAgreedToTermsAndConditions() : null;
            updateLiveDataRegistration(3, viewModelHasAgreedToTermsAndConditions);
            java.lang.Boolean viewModelHasAgreedToTermsAndConditionsValue = viewModelHasAgreedToTermsAndConditions != null ? viewModelHasAgreedToTermsAndConditions.getValue() : null;
            boolean hasAgreed = safeUnbox(viewModelHasAgreedToTermsAndConditionsValue);
            // The adapter leaves the box alone when it already has this state, so the write-back
            // from the inverse listener does not loop; the order button is enabled only while
            // agreement is true.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTerms, hasAgreed);
            this.btnPlaceOrder.setEnabled(hasAgreed);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(4, viewModelIsLoading);
            java.lang.Boolean viewModelIsLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
            // A null or false value hides the bar (GONE); true shows it.
            this.progressBar.setVisibility(safeUnbox(viewModelIsLoadingValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanGpay = viewModel != null ? viewModel.getCanGpay() : null;
            updateLiveDataRegistration(5, viewModelCanGpay);
            java.lang.Boolean viewModelCanGpayValue = viewModelCanGpay != null ? viewModelCanGpay.getValue() : null;
            // A missing value leaves the button disabled.
            this.btnGpay.setEnabled(safeUnbox(viewModelCanGpayValue));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // paymentInfo is a plain field: it is read when the view model is set, before the first pass.
            com.sytebex.topview.model.brcp.PaymentInfo paymentInfo = viewModel != null ? viewModel.getPaymentInfo() : null;
            java.lang.String subtotalText = null;
            java.lang.String taxText = null;
            java.lang.String totalText = null;
            // With no payment info, the three amounts are set to null, which clears any text shown
            // for an earlier model.
            if (paymentInfo != null) {
                android.content.res.Resources resources = subtotalValue.getResources();
                // Each amount uses the same string resource, with the currency sign as the first
                // argument and the amount as the second.
                subtotalText = resources.getString(R.string.sum_with_currency_format, paymentInfo.getCurrencySign(), paymentInfo.getSubtotal());
                taxText = resources.getString(R.string.sum_with_currency_format, paymentInfo.getCurrencySign(), paymentInfo.getTax());
                totalText = resources.getString(R.string.sum_with_currency_format, paymentInfo.getCurrencySign(), paymentInfo.getTotal());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalValue, subtotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxValue, taxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, totalText);
        }
        // Runs only on passes after invalidateAll, such as the first one from the constructor, so
        // the listener is not re-attached on ordinary updates.
        if ((dirtyFlags & 0x80L) != 0) {
            // No plain checked-change listener is set, only the inverse one that feeds the view
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTerms, null, cbTermsandroidCheckedAttrChanged);
        }
    }
    // Two-way binding: ticking the box is written back into viewModel.hasAgreedToTermsAndConditions.
    private androidx.databinding.InverseBindingListener cbTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current model at click time; with no model or no agreement LiveData, the
            // tick is not stored.
            com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasAgreedToTermsAndConditions = viewModel != null ? viewModel.getHasAgreedToTermsAndConditions() : null;
            if (viewModelHasAgreedToTermsAndConditions != null) {
                // setValue must run on the main thread; the change then comes back through slot 3
                // and reruns the 0xc8 block, which updates the order button.
                viewModelHasAgreedToTermsAndConditions.setValue(cbTerms.isChecked());
            }
        }
    };
    /**
     * All bits are set at creation; the constructor's invalidateAll then replaces this with 0x80,
     * which still reaches every block.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tour
        flag 1 (0x2L): viewModel.adultsCount
        flag 2 (0x4L): viewModel.kidsCount
        flag 3 (0x8L): viewModel.hasAgreedToTermsAndConditions
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.canGpay
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
