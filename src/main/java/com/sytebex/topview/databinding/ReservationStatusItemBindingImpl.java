/*
 * Binds a reservation status row from three inputs, each owning one bit of mDirtyFlags:
 * hasConflicts is 0x1, adultsAndKidsText is 0x2 and subtitle is 0x4, while 0x8 marks a full
 * refresh from invalidateAll. Each setter stores its value, sets its bit, announces its property
 * id and requests a rebind. executeBindings takes and clears the mask under the lock, then updates
 * only the views whose inputs changed. tvAdultsAndKids receives the counts text. The text view in
 * slot 2 receives the subtitle as its text, plus a color and a left icon chosen by the conflicts
 * flag.
 */
package com.sytebex.topview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

public class ReservationStatusItemBindingImpl extends ReservationStatusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_person has no binding expression, so it is found by its id and placed in slot 3.
        sViewsWithIds.put(R.id.iv_person, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The subtitle view, held privately because only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ReservationStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: slot 0 is the root, 1 is tvAdultsAndKids, 2 is the subtitle
        // view and 3 is iv_person.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservationStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAdultsAndKids.setTag(null);
        setRootTag(root);
        // Queues a full bind, so the first pass sets the text, color and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every update mask (0x9, 0xc, 0xa), so setting it alone
                // refreshes all three view updates.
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
        // 11: hasConflicts
        if (11 == variableId) {
            setHasConflicts((java.lang.Boolean) variable);
        }
        // 1: adultsAndKidsText
        else if (1 == variableId) {
            setAdultsAndKidsText((java.lang.String) variable);
        }
        // 24: subtitle
        else if (24 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasConflicts(@Nullable java.lang.Boolean HasConflicts) {
        // Stores the flag and sets bit 0x1, so that only the subtitle view's color and icon are
        // recomputed.
        this.mHasConflicts = HasConflicts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdultsAndKidsText(@Nullable java.lang.String AdultsAndKidsText) {
        // Stores the text and sets bit 0x2, so that only tvAdultsAndKids is rewritten.
        this.mAdultsAndKidsText = AdultsAndKidsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Stores the subtitle and sets bit 0x4, so that only the subtitle view's text is
        // rewritten.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock means a setter running during this pass triggers
            // another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasConflicts = mHasConflicts;
        java.lang.String adultsAndKidsText = mAdultsAndKidsText;
        java.lang.String mboundView2AndroidStringSubtitleSubtitle = null;
        boolean hasConflictsJavaLangBoolean = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableMboundView2AppCompatResourcesGetDrawableMboundView2GetContextHasConflictsTrueIcWarningRed14dp = null;
        int mboundView2AndroidColorMboundView2HasConflictsTrueRedMboundView2HasConflictsTrueRedMboundView2AndroidColorGrey70 = 0;
        java.lang.String subtitle = mSubtitle;

        // 0x9 combines conflicts bit 0x1 with full-bind bit 0x8. safeUnbox turns a null flag into
        // false. True yields the red warning icon and red text; false or null yields no icon and
        // grey_70 text.
        if ((dirtyFlags & 0x9L) != 0) {



                // read hasConflicts
                hasConflictsJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasConflicts);
            if((dirtyFlags & 0x9L) != 0) {
                if(hasConflictsJavaLangBoolean) {
                        dirtyFlags |= 0x20L;
                    if((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= 0x80L;
                    }
                }
                else {
                        dirtyFlags |= 0x10L;
                    if((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= 0x40L;
                    }
                }
            }


                // read hasConflicts ? @drawable/ic_warning_red_14dp : null
                mboundView2AndroidDrawableMboundView2AppCompatResourcesGetDrawableMboundView2GetContextHasConflictsTrueIcWarningRed14dp = ((hasConflictsJavaLangBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_warning_red_14dp)) : (null));
                // read hasConflicts ? @color/red : @color/grey_70
                mboundView2AndroidColorMboundView2HasConflictsTrueRedMboundView2HasConflictsTrueRedMboundView2AndroidColorGrey70 = ((hasConflictsJavaLangBoolean) ? (getColorFromResource(mboundView2, R.color.red)) : (getColorFromResource(mboundView2, R.color.grey_70)));
        }
        // 0xc combines subtitle bit 0x4 with full-bind bit 0x8. For example, after only
        // setHasConflicts the mask is 0x1, so the subtitle text is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {



                // read @{subtitle}
                mboundView2AndroidStringSubtitleSubtitle = subtitle;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringSubtitleSubtitle);
        }
        // Color and icon are applied under one check, so both always reflect the same flag value.
        if ((dirtyFlags & 0x9L) != 0) {

            // setTextColor takes a resolved color int from getColorFromResource, not a resource
            // id.
            this.mboundView2.setTextColor(mboundView2AndroidColorMboundView2HasConflictsTrueRedMboundView2HasConflictsTrueRedMboundView2AndroidColorGrey70);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, mboundView2AndroidDrawableMboundView2AppCompatResourcesGetDrawableMboundView2GetContextHasConflictsTrueIcWarningRed14dp);
        }
        // 0xa combines text bit 0x2 with full-bind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultsAndKids, adultsAndKidsText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
