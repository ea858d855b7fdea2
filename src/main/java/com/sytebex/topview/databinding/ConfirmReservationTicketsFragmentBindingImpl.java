/*
 * Concrete binding for the confirm-reservation tickets layout; it pushes the tour name, the
 * can-reserve flag and the select-all flag onto their views. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits and updates only the views whose inputs changed. Bit 0x8 stands for a full refresh, so
 * invalidateAll at construction makes the first pass write every view. None of the three values is
 * observed for changes, so views update only when a setter is called again.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ConfirmReservationTicketsFragmentBindingImpl extends ConfirmReservationTicketsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id and get slots 5 to 11 in the
        // bindings array. Slots 0 to 4 hold the root and the four bound views, which are located
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.selectTicketsLabel, 6);
        sViewsWithIds.put(R.id.availableTicketsList, 7);
        sViewsWithIds.put(R.id.startTicketsContainerGuideline, 8);
        sViewsWithIds.put(R.id.endTicketsContainerGuideline, 9);
        sViewsWithIds.put(R.id.topTicketsContainerGuideline, 10);
        sViewsWithIds.put(R.id.bottomTicketsContainerGuideline, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConfirmReservationTicketsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-entry array indexed by those
        // slot numbers. The private constructor then casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConfirmReservationTicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Clears the binding tags left on the bound views and the root. setRootTag then stores
        // this binding on the root view, and invalidateAll schedules the first full pass.
        this.clearAllLabel.setTag(null);
        this.makeReservation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageName.setTag(null);
        this.selectAllLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone is enough because every mask in
                // executeBindings includes that bit (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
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
        // Maps numeric variable ids to the typed setters. An unknown id changes nothing and
        // returns false, and a value of the wrong type fails at the cast with ClassCastException.
        if (26 == variableId) {
            setTour((com.sytebex.topview.model.Tour) variable);
        }
        else if (7 == variableId) {
            setCanMakeReservation((Boolean) variable);
        }
        else if (23 == variableId) {
            setSelectAllMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTour(@Nullable com.sytebex.topview.model.Tour Tour) {
        this.mTour = Tour;
        synchronized(this) {
            // The field is written before the bit is set under the lock. Any binding pass that
            // takes the lock and sees the bit therefore also reads the new value; requestRebind
            // then schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCanMakeReservation(@Nullable Boolean CanMakeReservation) {
        this.mCanMakeReservation = CanMakeReservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSelectAllMode(@Nullable Boolean SelectAllMode) {
        this.mSelectAllMode = SelectAllMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits in one locked step. A setter that runs during this pass
        // then sets a fresh bit and gets its own pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytebex.topview.model.Tour tour = mTour;
        java.lang.String tourName = null;
        Boolean canMakeReservation = mCanMakeReservation;
        boolean canMakeReservationGetValueBoolean = false;
        Boolean selectAllMode = mSelectAllMode;
        boolean selectAllModeGetValueBoolean = false;
        int selectAllModeClearAllLabelAndroidViewViewGONEClearAllLabelAndroidViewViewVISIBLE = 0;
        int selectAllModeSelectAllLabelAndroidViewViewVISIBLESelectAllLabelAndroidViewViewGONE = 0;

        // Mask 0x9 means tour changed or a full refresh. A null tour leaves tourName null, so
        // packageName receives null text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (tour != null) {
                    // read tour.name
                    tourName = tour.getName();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset canMakeReservation disables the
        // reservation button.
        if ((dirtyFlags & 0xaL) != 0) {

                // read canMakeReservation.getValue()
                canMakeReservationGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(canMakeReservation);
        }
        // Mask 0xc means selectAllMode changed or a full refresh. The two labels always get
        // opposite visibilities: true shows selectAllLabel and hides clearAllLabel, while false or
        // null shows clearAllLabel and hides selectAllLabel.
        if ((dirtyFlags & 0xcL) != 0) {

                // read selectAllMode.getValue()
                selectAllModeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectAllMode);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectAllModeGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read selectAllMode.getValue() ? View.GONE : View.VISIBLE
                selectAllModeClearAllLabelAndroidViewViewGONEClearAllLabelAndroidViewViewVISIBLE = ((selectAllModeGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read selectAllMode.getValue() ? View.VISIBLE : View.GONE
                selectAllModeSelectAllLabelAndroidViewViewVISIBLESelectAllLabelAndroidViewViewGONE = ((selectAllModeGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes run after all values are computed and use the same masks. A pass triggered
        // only by setTour, with dirty bits 0x1, therefore touches packageName alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clearAllLabel.setVisibility(selectAllModeClearAllLabelAndroidViewViewGONEClearAllLabelAndroidViewViewVISIBLE);
            this.selectAllLabel.setVisibility(selectAllModeSelectAllLabelAndroidViewViewVISIBLESelectAllLabelAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.makeReservation.setEnabled(canMakeReservationGetValueBoolean);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // matches what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, tourName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tour
        flag 1 (0x2L): canMakeReservation
        flag 2 (0x4L): selectAllMode
        flag 3 (0x8L): null
        flag 4 (0x10L): selectAllMode.getValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): selectAllMode.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): selectAllMode.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): selectAllMode.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
