/*
 * Keeps the two indicator views in step with one indicator item: the active image shows and the
 * normal view hides when the item is done, and the reverse otherwise. Setters and invalidateAll
 * only record bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears
 * those bits under the lock and applies the visibilities. Bit 0x1 means a new item and 0x2 a full
 * bind; either one makes executeBindings recompute both views. No observable fields are watched,
 * so a change inside an item appears only after the item is set again or all bindings are
 * invalidated.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;

public class MagicStudyFollowAnswerIndicatorItemBindingImpl extends MagicStudyFollowAnswerIndicatorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicStudyFollowAnswerIndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the root layout, 1 the normal view and 2 the
        // active image; none is looked up by id, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagicStudyFollowAnswerIndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers the library used to locate these views while
        // mapping bindings.
        this.mboundView0.setTag(null);
        this.readIndicatorActiveView.setTag(null);
        this.readIndicatorNormalView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id leaves the binding unchanged and returns false, telling the caller
        // the variable is not part of this layout.
        if (BR.magicStudyFollowAnswerIndicatorItem == variableId) {
            setIndicatorItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem IndicatorItem) {
        this.mIndicatorItem = IndicatorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are not touched here; they change only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(BR.magicStudyFollowAnswerIndicatorItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered; the local field count passed
        // up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter running meanwhile
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem indicatorItem = mIndicatorItem;
        int indicatorItemIsDoneViewGONEViewVISIBLE = 0;
        int indicatorItemIsDoneViewVISIBLEViewGONE = 0;
        boolean indicatorItemIsDone = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item isDone stays false, so the active image becomes GONE and the
                // normal view VISIBLE.
                if (indicatorItem != null) {
                    // read indicatorItem.isDone
                    indicatorItemIsDone = indicatorItem.isDone();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(indicatorItemIsDone) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read indicatorItem.isDone ? View.GONE : View.VISIBLE
                indicatorItemIsDoneViewGONEViewVISIBLE = ((indicatorItemIsDone) ? (View.GONE) : (View.VISIBLE));
                // read indicatorItem.isDone ? View.VISIBLE : View.GONE
                indicatorItemIsDoneViewVISIBLEViewGONE = ((indicatorItemIsDone) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isDone true gives the active image VISIBLE and the normal view GONE; isDone
            // false gives the reverse, so exactly one of the two is shown.
            this.readIndicatorActiveView.setVisibility(indicatorItemIsDoneViewVISIBLEViewGONE);
            this.readIndicatorNormalView.setVisibility(indicatorItemIsDoneViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: indicatorItem
        0x2L: initial binding
        0x4L, 0x10L: indicatorItem.isDone is false
        0x8L, 0x20L: indicatorItem.isDone is true
    flag mapping end*/
}
