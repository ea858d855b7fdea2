/*
 * Connects webview_fragment to WebViewViewModel so that a Boolean LiveData shows or hides the
 * connection error text. setViewModel, and any change in the observed LiveData, sets bits in
 * mDirtyFlags under the object's lock and schedules a rebind. executeBindings then reads the
 * LiveData, re-registers it as local field 0 and sets the error view's visibility. setView only
 * stores the fragment and leaves the flags untouched.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class WebviewFragmentBindingImpl extends WebviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the web view, error text and progress bar. The root FrameLayout takes
        // slot 0, giving the 4 slots requested from mapBindings.
        sViewsWithIds.put(R.id.webviewView, 1);
        sViewsWithIds.put(R.id.tvConnectionError, 2);
        sViewsWithIds.put(R.id.indeterminateBar, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WebviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, matching the single registration with id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation bit. It replaces the all-ones initial value and is
                // part of the 0x7 mask, so the first pass always sets the error visibility.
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
        // Id 27 goes to setView and id 28 to setViewModel. Any other id returns false.
        if (27 == variableId) {
            setView((com.sytebex.topview.features.webView.ui.WebViewFragment) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.webView.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.sytebex.topview.features.webView.ui.WebViewFragment view) {
        // Stores the reference only: it sets no dirty bit, sends no property notification and
        // requests no rebind.
        this.mView = view;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.webView.viewmodel.WebViewViewModel viewModel) {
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
        com.sytebex.topview.features.webView.viewmodel.WebViewViewModel viewModel = mViewModel;
        // Mask 0x7 covers all three bits, so any change refreshes the error view. A null view
        // model, LiveData or value unboxes to false and the text becomes GONE; only a true value
        // makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasConnectionError = viewModel != null ? viewModel.getHasConnectionError() : null;
            updateLiveDataRegistration(0, viewModelHasConnectionError);
            java.lang.Boolean viewModelHasConnectionErrorValue = viewModelHasConnectionError != null ? viewModelHasConnectionError.getValue() : null;
            this.tvConnectionError.setVisibility(safeUnbox(viewModelHasConnectionErrorValue) ? View.VISIBLE : View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasConnectionError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
