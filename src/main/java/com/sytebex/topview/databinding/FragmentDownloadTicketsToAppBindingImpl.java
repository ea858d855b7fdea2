/*
 * Keeps the order id field and the view model's orderId LiveData in step both ways.
 * executeBindings registers orderId in observable slot 0 and copies its value into the field when
 * the view model or orderId changes. On the first pass it also attaches a text watcher whose
 * inverse listener writes typed text back into orderId. Setters and LiveData changes only set bits
 * in mDirtyFlags and request a rebind; the bits choose which steps run.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class FragmentDownloadTicketsToAppBindingImpl extends FragmentDownloadTicketsToAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOrderId, 1);
        sViewsWithIds.put(R.id.scanTicket, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDownloadTicketsToAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, etOrderId at 1 and scanTicket at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadTicketsToAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the orderId LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the observable registered as n in executeBindings; it sets flag bit n.
        if (fieldId == 0) {
            synchronized(this) {
                // The only slot is 0, so an orderId change sets 0x1 and the next pass rewrites the
                // field text.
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
            // Flags are taken and cleared under the lock so a change arriving during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel viewModel = mViewModel;
        // Mask 0x7 covers orderId, the view model and invalidateAll, so any of them re-reads the
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderId = viewModel != null ? viewModel.getOrderId() : null;
            // A null view model or orderId clears slot 0, so no LiveData stays observed from an
            // earlier model.
            updateLiveDataRegistration(0, viewModelOrderId);
            java.lang.String viewModelOrderIdValue = viewModelOrderId != null ? viewModelOrderId.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderId, viewModelOrderIdValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 2 is set only by invalidateAll, so the watcher is attached on the first pass
            // rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderId, null, null, null, etOrderIdandroidTextAttrChanged);
        }
    }
    // Two-way binding: the typed order number is written back into viewModel.orderId.
    private androidx.databinding.InverseBindingListener etOrderIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel when the text changes; with no view model or no orderId, the typed
            // text is not stored.
            com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderId = viewModel != null ? viewModel.getOrderId() : null;
            if (viewModelOrderId != null) {
                // The new value then comes back through slot 0 as a field change and schedules a
                // rebind of the field.
                viewModelOrderId.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderId));
            }
        }
    };
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
