/*
 * Turns an indicator item's active, first and last flags into visibility and weight values on
 * three views. setIndicatorItem and invalidateAll set bits in mDirtyFlags under the object's lock
 * and ask for a rebind. executeBindings later takes and clears those bits, and when bit 0x1 or 0x2
 * is set it reads the item and writes the results to the views. The lock guards mDirtyFlags, which
 * the setter, invalidateAll and executeBindings all write.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.ViewBindingAdapters;

public class DdStudyDubbingIndicatorItemBindingImpl extends DdStudyDubbingIndicatorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects three views: slot 0 is the root layout and slots 1 and 2 are the active
     * and normal indicator views, in the order the private constructor casts them; both lookup
     * tables are null here.
     */
    public DdStudyDubbingIndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing on the item is observed, which is why onFieldChange
     * returns false.
     */
    private DdStudyDubbingIndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, because the layout uses them only to locate
        // the bound views.
        this.mboundView0.setTag(null);
        this.readIndicatorActiveView.setTag(null);
        this.readIndicatorNormalView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; bit
                // 0x2 alone is enough for executeBindings to rewrite every view.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the indicator item variable id; any other id stores nothing and
        // returns false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (com.fenvetia.bedrock.BR.ddStudyDubbingIndicatorItem == variableId) {
            setIndicatorItem((com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem IndicatorItem) {
        this.mIndicatorItem = IndicatorItem;
        synchronized(this) {
            // Bit 0x1 records that the item changed; requestRebind then schedules executeBindings
            // instead of updating the views now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenvetia.bedrock.BR.ddStudyDubbingIndicatorItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs after this point sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem indicatorItem = mIndicatorItem;
        boolean indicatorItemIsActive = false;
        boolean indicatorItemIsLast = false;
        boolean indicatorItemIsFirst = false;
        int readIndicatorActiveViewVisibility = 0;
        int readIndicatorNormalViewVisibility = 0;
        float indicatorItemIsFirstWeight = 0f;
        float indicatorItemIsLastWeight = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three flags false.
                if (indicatorItem != null) {
                    // read indicatorItem.isActive
                    indicatorItemIsActive = indicatorItem.isActive();
                    // read indicatorItem.isLast
                    indicatorItemIsLast = indicatorItem.isLast();
                    // read indicatorItem.isFirst
                    indicatorItemIsFirst = indicatorItem.isFirst();
                }
                // Bits 0x4 through 0x200 record which side of each choice was taken; they only
                // extend the local copy and are not stored back into mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(indicatorItemIsActive) {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(indicatorItemIsLast) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(indicatorItemIsFirst) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read indicatorItem.isActive ? View.VISIBLE : View.GONE
                readIndicatorActiveViewVisibility = (indicatorItemIsActive) ? (View.VISIBLE) : (View.GONE);
                // read indicatorItem.isActive ? View.GONE : View.VISIBLE
                readIndicatorNormalViewVisibility = (indicatorItemIsActive) ? (View.GONE) : (View.VISIBLE);
                // read indicatorItem.isLast ? 0f : 1f
                indicatorItemIsLastWeight = (indicatorItemIsLast) ? (0f) : (1f);
                // read indicatorItem.isFirst ? 0f : 1f
                indicatorItemIsFirstWeight = (indicatorItemIsFirst) ? (0f) : (1f);
        }
        // Example: an active first item that is not last gives the active view VISIBLE, the normal
        // view GONE, start weight 0f and end weight 1f; a null item gives GONE, VISIBLE, 1f and
        // 1f.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setStartWeight(this.mboundView0, indicatorItemIsFirstWeight);
            ViewBindingAdapters.setEndWeight(this.mboundView0, indicatorItemIsLastWeight);
            this.readIndicatorActiveView.setVisibility(readIndicatorActiveViewVisibility);
            this.readIndicatorNormalView.setVisibility(readIndicatorNormalViewVisibility);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
