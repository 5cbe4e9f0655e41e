/*
 * Binds one read-progress indicator item to a pair of views in a constraint layout. When the
 * item's passed flag is true, the active view is shown and the normal view is hidden; otherwise
 * the reverse. setIndicatorItem and invalidateAll set bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads the item and
 * applies both visibilities. A null item reads as not passed, so the normal view shows. No
 * observable fields are tracked, so a change inside the item appears only after the item is set
 * again or everything is invalidated.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;

public class MagicStudyReadIndicatorItemBindingImpl extends MagicStudyReadIndicatorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table and no id table, every view this binding keeps is located through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MagicStudyReadIndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the normal view and 2 the active view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagicStudyReadIndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping removes the binding tags from the views; setRootTag then
        // links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.readIndicatorActiveView.setTag(null);
        this.readIndicatorNormalView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the initial visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation and bit 0x1 for a newly set indicator item,
                // so tests against 0x3 catch either cause.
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
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.magicStudyReadIndicatorItem == variableId) {
            setIndicatorItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem IndicatorItem) {
        this.mIndicatorItem = IndicatorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyReadIndicatorItem);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem indicatorItem = mIndicatorItem;
        int indicatorItemReadIndicatorNormalViewAndroidVisibilityReadIndicatorActiveViewAndroidVisibilityInt8Int0 = 0;
        int indicatorItemPassedViewVISIBLEViewGONE = 0;
        boolean indicatorItemPassed = false;

        // Bits 0x4 to 0x20 are only set on the local copy to record which branch was taken; the
        // view updates below depend on 0x3 alone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (indicatorItem != null) {
                    // read indicatorItem.passed
                    indicatorItemPassed = indicatorItem.getPassed();
                }
                if((dirtyFlags & 0x3L) != 0) {
                        if(indicatorItemPassed) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                    }
                }
            // read indicatorItem.passed ? View.VISIBLE : View.GONE
            indicatorItemPassedViewVISIBLEViewGONE = ((indicatorItemPassed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read indicatorItem.passed ? View.GONE : View.VISIBLE
            indicatorItemReadIndicatorNormalViewAndroidVisibilityReadIndicatorActiveViewAndroidVisibilityInt8Int0 = ((indicatorItemPassed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: passed true gives active VISIBLE and normal GONE; passed false or a null
            // item gives active GONE and normal VISIBLE.
            this.readIndicatorActiveView.setVisibility(indicatorItemPassedViewVISIBLEViewGONE);
            this.readIndicatorNormalView.setVisibility(indicatorItemReadIndicatorNormalViewAndroidVisibilityReadIndicatorActiveViewAndroidVisibilityInt8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
