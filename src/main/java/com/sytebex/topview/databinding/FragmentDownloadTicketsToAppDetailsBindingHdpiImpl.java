/*
 * Binds a ticket-selection screen to a DownloadTicketsToAppDetailsViewModel, using a layout whose
 * root is a ScrollView that wraps the cl_parent container. The constructor locates every view
 * through mapBindings, then calls invalidateAll so that a first full pass is queued. Replacing the
 * view model, or any change to its four observed MutableLiveData values, ORs a bit into
 * mDirtyFlags under the object lock. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. The two ticket-list sizes drive three outputs
 * together: whether the download button is enabled, the select-all label, and which of the two
 * nested listener classes receives taps on that label.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

public class FragmentDownloadTicketsToAppDetailsBindingHdpiImpl extends FragmentDownloadTicketsToAppDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * The root takes slot 0, and the four expression-bound views take slots 1 to 4, so the mapped
     * ids start at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 5);
        sViewsWithIds.put(R.id.tv_tickets_available, 6);
        sViewsWithIds.put(R.id.tv_tickets_available_data, 7);
        sViewsWithIds.put(R.id.v_separator, 8);
        sViewsWithIds.put(R.id.rv_tickets, 9);
        sViewsWithIds.put(R.id.v_separator_bottom, 10);
        sViewsWithIds.put(R.id.tv_explanation, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl1 mViewModelOnSelectAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnUnselectAllAndroidViewViewOnClickListener;

    /**
     * Bit meanings: 0x1 selectedTickets, 0x2 orderId, 0x4 title, 0x8 availableTickets, 0x10
     * viewModel and 0x20 full invalidation. Bits 0x40 and 0x80 are added only to the local copy
     * during a pass, to choose the listener. Starting at -1 makes every bit pending until the
     * constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDownloadTicketsToAppDetailsBindingHdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, because 11 is the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadTicketsToAppDetailsBindingHdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed field slots, which matches local ids 0 to 3 in
        // onFieldChange. The casts must follow the order of the base constructor's parameters, so
        // a layout change that moves a view means updating both the index and the position here.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // These views were found by their tags in mapBindings, so each tag is cleared once the
        // reference is held.
        this.btnDownload.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views show the view model's state before any LiveData
        // has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, yet pending field bits are not
                // lost, because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any remaining bit, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted, and any other id returns false so the caller knows
        // the value was ignored. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 28 is the id of the viewModel variable
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask, so a new or null model re-reads all four LiveData
            // objects and moves their registrations to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selectedTickets, 1
        // orderId, 2 title, 3 availableTickets. Unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTickets((androidx.lifecycle.MutableLiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvailableTickets((androidx.lifecycle.MutableLiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTickets(androidx.lifecycle.MutableLiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>> ViewModelSelectedTickets, int fieldId) {
        // Only field id 0 counts as a change here. Returning true tells the base binding that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableTickets(androidx.lifecycle.MutableLiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>> ViewModelAvailableTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that lands during the
        // pass then sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>> viewModelSelectedTickets = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.sytebex.topview.model.AvailableTicket>> viewModelAvailableTickets = null;
        java.util.List<com.sytebex.topview.model.AvailableTicket> viewModelSelectedTicketsGetValue = null;
        java.util.List<com.sytebex.topview.model.AvailableTicket> viewModelAvailableTicketsGetValue = null;
        int viewModelSelectedTicketsSize = 0;
        int viewModelAvailableTicketsSize = 0;
        boolean viewModelSelectedTicketsSizeInt0 = false;
        boolean viewModelAvailableTicketsSizeViewModelSelectedTicketsSize = false;
        java.lang.String tvSelectAllText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderId = null;
        java.lang.String viewModelOrderIdGetValue = null;
        java.lang.String javaLangStringFormatTvOrderIdAndroidStringOrderId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        View.OnClickListener viewModelOnUnselectAllAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 viewModelOnSelectAllAndroidViewViewOnClickListenerValue = null;
        View.OnClickListener tvSelectAllOnClickListener = null;

        // 0x3f is the union of all six input bits. The local 0x40 and 0x80 bits cannot be set yet.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x39 is selectedTickets, availableTickets, viewModel and the full-invalidation bit.
            // Both lists are re-read together because the label, listener and button compare or
            // use their sizes.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTickets
                        viewModelSelectedTickets = viewModel.getSelectedTickets();
                        // read viewModel.availableTickets
                        viewModelAvailableTickets = viewModel.getAvailableTickets();
                    }
                    // Registration also runs with a null value, which drops the observer on
                    // whatever LiveData previously held that slot.
                    updateLiveDataRegistration(0, viewModelSelectedTickets);
                    updateLiveDataRegistration(3, viewModelAvailableTickets);

                    if (viewModelSelectedTickets != null) {
                        // read viewModel.selectedTickets.getValue()
                        viewModelSelectedTicketsGetValue = viewModelSelectedTickets.getValue();
                    }
                    if (viewModelAvailableTickets != null) {
                        // read viewModel.availableTickets.getValue()
                        viewModelAvailableTicketsGetValue = viewModelAvailableTickets.getValue();
                    }

                    // A null model, LiveData or list leaves the size at 0. For example, both lists
                    // null gives 0 and 0, which counts as everything selected.
                    if (viewModelSelectedTicketsGetValue != null) {
                        // read viewModel.selectedTickets.getValue().size()
                        viewModelSelectedTicketsSize = viewModelSelectedTicketsGetValue.size();
                    }
                    if (viewModelAvailableTicketsGetValue != null) {
                        // read viewModel.availableTickets.getValue().size()
                        viewModelAvailableTicketsSize = viewModelAvailableTicketsGetValue.size();
                    }

                    // Under 0x31 a change to availableTickets alone does not recompute this,
                    // because the button depends only on the selection.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.selectedTickets.getValue().size() > 0
                        viewModelSelectedTicketsSizeInt0 = (viewModelSelectedTicketsSize) > (0);
                    }
                    // read viewModel.availableTickets.getValue().size() != viewModel.selectedTickets.getValue().size()
                    viewModelAvailableTicketsSizeViewModelSelectedTicketsSize = (viewModelAvailableTicketsSize) != (viewModelSelectedTicketsSize);
                    // Example: with 5 available and 2 selected, 5 != 2, so 0x80 is set, the label
                    // becomes select_all and taps go to onSelectAll. With 3 available and 3
                    // selected, 0x40 is set and the label becomes clear_all with onUnselectAll.
                    if(viewModelAvailableTicketsSizeViewModelSelectedTicketsSize) {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }

                // not everything selected yet: offer "select all", otherwise "clear all"
                tvSelectAllText = tvSelectAll.getResources().getString(viewModelAvailableTicketsSizeViewModelSelectedTicketsSize ? R.string.select_all : R.string.clear_all);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    updateLiveDataRegistration(1, viewModelOrderId);

                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.getValue()
                        viewModelOrderIdGetValue = viewModelOrderId.getValue();
                    }

                // read String.format(@string/order_id, viewModel.orderId.getValue())
                javaLangStringFormatTvOrderIdAndroidStringOrderId = java.lang.String.format(tvOrderId.getResources().getString(R.string.order_id), viewModelOrderIdGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // Each listener object is created once and reused, and setValue points it at the current
        // model. Without a model the value stays null, so the label is left with no click handler.
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
            // read (viewModel::onUnselectAll)
            viewModelOnUnselectAllAndroidViewViewOnClickListenerValue = (((mViewModelOnUnselectAllAndroidViewViewOnClickListener == null) ? (mViewModelOnUnselectAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnUnselectAllAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            // read (viewModel::onSelectAll)
            viewModelOnSelectAllAndroidViewViewOnClickListenerValue = (((mViewModelOnSelectAllAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSelectAllAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Uses the same size comparison as the label text, so the wording and the action
            // cannot disagree.
            tvSelectAllOnClickListener = ((viewModelAvailableTicketsSizeViewModelSelectedTicketsSize) ? viewModelOnSelectAllAndroidViewViewOnClickListenerValue : viewModelOnUnselectAllAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Enabled only when one or more tickets are selected. An empty or null selection
            // disables the button.
            this.btnDownload.setEnabled(viewModelSelectedTicketsSizeInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The current order id is substituted into the order_id resource string by
            // String.format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, javaLangStringFormatTvOrderIdAndroidStringOrderId);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.tvSelectAll.setOnClickListener(tvSelectAllOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, tvSelectAllText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel value;
        /**
         * Returning null for a null model means the view clears its listener instead of holding
         * one whose tap would dereference null.
         */
        public OnClickListenerImpl setValue(com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This runs only after setValue has stored a non-null model, because a null model
            // makes setValue return null and no listener is attached.
            this.value.onUnselectAll(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel value;
        public OnClickListenerImpl1 setValue(com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onSelectAll on the model given to setValue.
            this.value.onSelectAll(arg0); 
        }
    }
}
