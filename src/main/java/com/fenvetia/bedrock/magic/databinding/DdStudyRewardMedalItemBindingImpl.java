/*
 * Concrete binding for the reward medal item. It maps the inflated view tree into an array, hands
 * four views to the parent, and copies the medal item's image and name onto the icon and title
 * views. Changes are tracked in a dirty-flag word guarded by synchronized(this): setMedalItem sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a copy of the word and clears it
 * before applying values. The count view and the inner layout are only exposed and are never
 * written here.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class DdStudyRewardMedalItemBindingImpl extends DdStudyRewardMedalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views that receive no values are found by id, at slots 3 and 4. The icon
        // and title sit at slots 1 and 2 and the root at slot 0, which is why mapBindings is asked
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardMedalLayout, 3);
        sViewsWithIds.put(R.id.medalCountView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DdStudyRewardMedalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array indexed as set up above; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DdStudyRewardMedalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for lookup during mapping; setRootTag then ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.medalIconView.setTag(null);
        this.medalTitleView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that whatever item is set, even null, gets applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits fall
                // inside the 0x3 mask tested in executeBindings, so the pending change is still
                // applied.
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
        // Only BR.ddStudyRewardMedalItem is accepted, and any other id returns false. The cast fails if the
        // object is not a DDStudyRewardMedalItem.
        if (BR.ddStudyRewardMedalItem == variableId) {
            setMedalItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel.DDStudyRewardMedalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedalItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel.DDStudyRewardMedalItem Item) {
        this.mMedalItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3, which still passes the
            // 0x3 test in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the BR id are told first, then a rebind is scheduled.
        notifyPropertyChanged(BR.ddStudyRewardMedalItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the parent was given a local field count of 0 and
        // nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen inside the lock. A setMedalItem that arrives while the
            // rest of this method runs therefore sets a fresh bit and triggers another pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medalItemDataImg = null;
        java.lang.String medalItemDataName = null;
        // Read once into a local so the whole pass works on one item, even if mMedalItem is
        // replaced meanwhile.
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel.DDStudyRewardMedalItem medalItem = mMedalItem;
        com.fenvetia.bedrock.base.model.DDStudyRewardData.ObtainMedal medalItemData = null;

        // True when the item changed (0x1) or all was invalidated (0x2). For example, flags 0x1 &
        // 0x3 = 0x1, which is nonzero, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (medalItem != null) {
                    // read medalItem.data
                    medalItemData = medalItem.getMData();
                }


                // A null item or null data leaves both the image string and the name null, and
                // those nulls are still bound below.
                if (medalItemData != null) {
                    // read medalItem.data.img
                    medalItemDataImg = medalItemData.getImg();
                    // read medalItem.data.name
                    medalItemDataName = medalItemData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the image string vary between calls; every other argument is a
            // fixed constant.
            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.medalIconView, medalItemDataImg, null, 0f, false, null, null, 0f, 0f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalTitleView, medalItemDataName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medalItem
        flag 1 (0x2L): null
    flag mapping end*/
}
