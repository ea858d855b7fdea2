/*
 * Connects the views of the ticket-download details screen to a
 * DownloadTicketsToAppDetailsViewModel, using a layout whose root ConstraintLayout is itself the
 * clParent view. Views are resolved once in the constructor, and invalidateAll then queues a
 * complete first pass. Setters and LiveData callbacks only record change bits in mDirtyFlags under
 * the lock. executeBindings consumes those bits, re-reads the affected LiveData values and updates
 * only the matching views. The selected and available ticket counts decide, together, whether
 * downloading is enabled, whether the label reads select_all or clear_all, and whether taps reach
 * onSelectAll or onUnselectAll.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytebex.topview.R;

public class FragmentDownloadTicketsToAppDetailsBindingXxhdpiImpl extends FragmentDownloadTicketsToAppDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds only the views without binding expressions, at slots 5 to 10. The root
     * ConstraintLayout uses slot 0 and the expression-bound views use 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tickets_available, 5);
        sViewsWithIds.put(R.id.tv_tickets_available_data, 6);
        sViewsWithIds.put(R.id.v_separator, 7);
        sViewsWithIds.put(R.id.rv_tickets, 8);
        sViewsWithIds.put(R.id.v_separator_bottom, 9);
        sViewsWithIds.put(R.id.tv_explanation, 10);
    }
    // listeners
    private OnClickListenerImpl1 mViewModelOnSelectAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnUnselectAllAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x8 track selectedTickets, orderId, title and availableTickets, 0x10 tracks the
     * view model and 0x20 a full refresh. The value -1 keeps everything pending until
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDownloadTicketsToAppDetailsBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, covering the highest mapped index of 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadTicketsToAppDetailsBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing bindings[0] as the clParent argument makes the root layout double as that field.
        // The 4 matches the four LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.btnDownload.setTag(null);
        // The root is tagged for lookup like the other bound views, so its tag is cleared here as
        // well.
        this.clParent.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // Without this first pass, the text, listener and enabled state would stay at their layout
        // defaults until some LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so overwriting any earlier bits
                // still refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the viewModel id is ignored and reported with false. A mismatched
        // value type throws at the cast.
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
            // Because 0x10 belongs to every mask, swapping the model, or setting it to null,
            // refreshes all views and re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot used in updateLiveDataRegistration: 0 and 3 are the
        // ticket lists, 1 the order id and 2 the title.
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
        // A field id of 0 marks the LiveData value changing, and the true result makes the base
        // binding schedule executeBindings.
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
        long dirtyFlags = 0;
        // The bits are read and reset in one locked step, so an update arriving mid-pass stays
        // recorded for a later pass.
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

        if ((dirtyFlags & 0x3fL) != 0) {

            // Both lists are reloaded whenever either one, the model or the full-refresh bit
            // changes, since outputs here compare their sizes.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTickets
                        viewModelSelectedTickets = viewModel.getSelectedTickets();
                        // read viewModel.availableTickets
                        viewModelAvailableTickets = viewModel.getAvailableTickets();
                    }
                    // Passing null unregisters the observer that earlier held that slot, so a
                    // stale LiveData stops triggering rebinds.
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

                    // A missing list counts as size 0. With no model, both sizes are 0, so the
                    // label shows clear_all and the button is disabled.
                    if (viewModelSelectedTicketsGetValue != null) {
                        // read viewModel.selectedTickets.getValue().size()
                        viewModelSelectedTicketsSize = viewModelSelectedTicketsGetValue.size();
                    }
                    if (viewModelAvailableTicketsGetValue != null) {
                        // read viewModel.availableTickets.getValue().size()
                        viewModelAvailableTicketsSize = viewModelAvailableTicketsGetValue.size();
                    }

                    // This is narrower than 0x39 because the download button ignores
                    // availableTickets.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.selectedTickets.getValue().size() > 0
                        viewModelSelectedTicketsSizeInt0 = (viewModelSelectedTicketsSize) > (0);
                    }
                    // read viewModel.availableTickets.getValue().size() != viewModel.selectedTickets.getValue().size()
                    viewModelAvailableTicketsSizeViewModelSelectedTicketsSize = (viewModelAvailableTicketsSize) != (viewModelSelectedTicketsSize);
                    // Example: 4 available and 4 selected gives equal sizes, so 0x40 is set and
                    // the onUnselectAll listener is chosen. With 4 available and 0 selected, 0x80
                    // picks onSelectAll.
                    if(viewModelAvailableTicketsSizeViewModelSelectedTicketsSize) {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }

                // not everything selected yet: offer "select all", otherwise "clear all"
                tvSelectAllText = tvSelectAll.getResources().getString(viewModelAvailableTicketsSizeViewModelSelectedTicketsSize ? R.string.select_all : R.string.clear_all);
            }
            // 0x32 is orderId, viewModel or a full refresh. The formatted text is rebuilt only
            // then.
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
            // 0x34 is title, viewModel or a full refresh. The title string is shown as-is in
            // tvPackageName.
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
        // A single OnClickListenerImpl is kept across passes and re-pointed with setValue rather
        // than rebuilt each time.
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
            // read (viewModel::onUnselectAll)
            viewModelOnUnselectAllAndroidViewViewOnClickListenerValue = (((mViewModelOnUnselectAllAndroidViewViewOnClickListener == null) ? (mViewModelOnUnselectAllAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnUnselectAllAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            // read (viewModel::onSelectAll)
            viewModelOnSelectAllAndroidViewViewOnClickListenerValue = (((mViewModelOnSelectAllAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSelectAllAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Only the listener matching the current comparison was prepared above, so the other
            // branch's variable is still null here.
            tvSelectAllOnClickListener = ((viewModelAvailableTicketsSizeViewModelSelectedTicketsSize) ? viewModelOnSelectAllAndroidViewViewOnClickListenerValue : viewModelOnUnselectAllAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button is disabled whenever no ticket is selected, including when the selection
            // list is null.
            this.btnDownload.setEnabled(viewModelSelectedTicketsSizeInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, javaLangStringFormatTvOrderIdAndroidStringOrderId);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The listener and the label are set together under the same mask, keeping the action
            // in step with the text.
            this.tvSelectAll.setOnClickListener(tvSelectAllOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, tvSelectAllText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel value;
        public OnClickListenerImpl setValue(com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel value) {
            this.value = value;
            // A null model yields a null listener, which removes the click handler from the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Safe to dereference, because this object is attached only after setValue has stored
            // a non-null model.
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
            // Passes the tapped view on to onSelectAll of the stored model.
            this.value.onSelectAll(arg0); 
        }
    }
}
