/*
 * Writes the total credit of a DDStudyRewardCreditItem into the gold count text as a decimal
 * string. setItem stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and updates goldCountView
 * when either bit is present. The icon, title and inner layout are located for callers but never
 * written by this binding.
 */
package com.fenvetia.bedrock.magic.databinding;

import com.fenvetia.bedrock.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;


public class DdStudyRewardCreditItemBindingImpl extends DdStudyRewardCreditItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The layout, icon and title views get fixed slots 2 to 4 by id, and with the count text
        // at slot 1 and the root at slot 0, mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.rewardCreditLayout, 2);
        sViewsWithIds.put(R.id.goldIconView, 3);
        sViewsWithIds.put(R.id.goldTitleView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DdStudyRewardCreditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DdStudyRewardCreditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent constructor's order: count 1, icon 3, title 4, inner
        // layout 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the count text and the root are cleared here, being the two views located by tag
        // rather than through the id table.
        this.goldCountView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Binds once at construction, so the count shows 0 before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, which forces a full pass.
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
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (BR.ddStudyRewardCreditItem == variableId) {
            setItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel.DDStudyRewardCreditItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel.DDStudyRewardCreditItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set before requestRebind so the scheduled pass picks up the new item; repeated calls
            // before it runs merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ddStudyRewardCreditItem);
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
            // Reading and zeroing together means a setItem arriving mid-pass triggers a fresh pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTotalCredit = 0;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel.DDStudyRewardCreditItem item = mItem;
        java.lang.String goldCountViewJavaLangStringValueOfItemTotalCredit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTotalCredit at 0, so the text reads "0"; otherwise a
                // total of 120, for example, shows as "120".
                if (item != null) {
                    // read item.totalCredit
                    itemTotalCredit = item.getTotalCredit();
                }


                // read String.valueOf(item.totalCredit)
                goldCountViewJavaLangStringValueOfItemTotalCredit = java.lang.String.valueOf(itemTotalCredit);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The binding adapter is used instead of calling setText directly, and it skips the
            // update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldCountView, goldCountViewJavaLangStringValueOfItemTotalCredit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
