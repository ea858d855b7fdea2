/*
 * Binds the main screen layout: it maps a root ConstraintLayout, two fragment containers, a text
 * view, a bottom navigation bar and an included loading-screen layout into base-class fields. It
 * keeps the included binding in step with this one. Dirty bits in mDirtyFlags, guarded by
 * synchronizing on this, record what needs rebinding. This binding has no expressions of its own,
 * so each bind pass, the lifecycle owner and each invalidation are only passed on to the included
 * binding.
 */
package com.sytebex.topview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Slot 0, the root, includes the loading-screen layout, whose binding lands in slot 1 of the
     * six-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_loading_screen"},
            new int[] {1},
            new int[] {com.sytebex.topview.R.layout.fragment_loading_screen});
        // Maps view ids to array slots 2 to 5, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytebex.topview.R.id.fcv_navigation, 2);
        sViewsWithIds.put(com.sytebex.topview.R.id.fcv_web, 3);
        sViewsWithIds.put(com.sytebex.topview.R.id.txt_permission_location_live_map, 4);
        sViewsWithIds.put(com.sytebex.topview.R.id.bottom_navigation_view, 5);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view at a fixed index, so the casts
        // below find the right view in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included loading binding, which
        // is local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (com.sytebex.topview.databinding.FragmentLoadingScreenBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the included binding routes its changes to onFieldChange. The parent's tag
        // is then cleared, the root is tagged with this binding, and invalidateAll schedules the
        // first bind.
        setContainedBinding(this.loading);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, apart from bit 0x1, which onChangeLoading
                // sets.
                mDirtyFlags = 0x4L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the generated id of the "viewModel" variable
        if (28 == variableId) {
            setViewModel((com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel) variable);
        }
        else {
            // Any id other than 28 is not handled here, and returning false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel ViewModel) {
        // Only stored: no dirty bit is set, and executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.sytebex.topview.databinding.FragmentLoadingScreenBinding) object, fieldId);
        }
        // Returning false tells the caller this change needs no rebind.
        return false;
    }
    private boolean onChangeLoading(com.sytebex.topview.databinding.FragmentLoadingScreenBinding Loading, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change arriving while the included binding
            // runs sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loading);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll first
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
