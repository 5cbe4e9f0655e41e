/*
 * Turns changes to the indicator item into view updates. The constructor collects the layout's
 * views into an array with mapBindings, passes them to the parent's fields and queues a first
 * rebind. Setting the item sets a dirty bit and schedules a rebind. executeBindings then takes and
 * clears the bits under the instance lock and reads the item's current state. It shows either the
 * active image or the normal view, never both, and a null item counts as not current.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class MagicStudyFollowReadIndicatorItemBindingImpl extends MagicStudyFollowReadIndicatorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view has no binding expression, so it is located by id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.readIndicatorErrorView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicStudyFollowReadIndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root at 0, normal view at 1, active image at 2 and
        // error image at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MagicStudyFollowReadIndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapped views have their tags cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.readIndicatorActiveView.setTag(null);
        this.readIndicatorNormalView.setTag(null);
        // Tags the root so a later bind or getBinding call on that view finds this instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. invalidateAll narrows it to 0x2 and
        // queues a pass, so with no item set the first pass shows the normal view and hides the
        // active image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any bits set earlier. 0x2 alone still
                // passes the 0x3 test in executeBindings, so both views are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the indicator item id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.magicStudyFollowReadIndicatorItem == variableId) {
            // Passing a value of any other type throws ClassCastException at this cast.
            setIndicatorItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem IndicatorItem) {
        // The field is written before the bit is set so the scheduled pass reads the new item.
        this.mIndicatorItem = IndicatorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyFollowReadIndicatorItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed. A later change to isCurrent() shows only after
        // setIndicatorItem or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the same lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indicatorItemViewVISIBLEViewGONE = 0;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem indicatorItem = mIndicatorItem;
        boolean indicatorItemCurrent = false;
        int indicatorItemCurrentViewGONEViewVISIBLE = 0;

        // 0x3 covers both the item bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves indicatorItemCurrent false, so it takes the not-current
                // branch.
                if (indicatorItem != null) {
                    // read indicatorItem.current
                    indicatorItemCurrent = indicatorItem.isCurrent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(indicatorItemCurrent) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read indicatorItem.current ? View.GONE : View.VISIBLE
                indicatorItemViewVISIBLEViewGONE = ((indicatorItemCurrent) ? (View.GONE) : (View.VISIBLE));
                // read indicatorItem.current ? View.VISIBLE : View.GONE
                indicatorItemCurrentViewGONEViewVISIBLE = ((indicatorItemCurrent) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isCurrent() true gives the active image VISIBLE and the normal view GONE,
            // while false or a null item gives the reverse.
            this.readIndicatorActiveView.setVisibility(indicatorItemCurrentViewGONEViewVISIBLE);
            this.readIndicatorNormalView.setVisibility(indicatorItemViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indicatorItem
        flag 1 (0x2L): null
        flag 2 (0x4L): indicatorItem.current ? View.GONE : View.VISIBLE
        flag 3 (0x8L): indicatorItem.current ? View.GONE : View.VISIBLE
        flag 4 (0x10L): indicatorItem.current ? View.VISIBLE : View.GONE
        flag 5 (0x20L): indicatorItem.current ? View.VISIBLE : View.GONE
    flag mapping end*/
}
