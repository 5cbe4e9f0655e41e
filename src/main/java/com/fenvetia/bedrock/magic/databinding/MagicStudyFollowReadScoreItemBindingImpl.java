/*
 * Maps the score item's selected state to the icon drawable. The constructor takes a two-slot view
 * array from mapBindings, hands the icon to the parent field and queues a first rebind. Setting
 * the item sets a dirty bit and schedules a pass. The pass reads isSelected(), where a null item
 * counts as not selected. It loads the matching drawable through AppCompatResources with the
 * icon's own context and sets it on the icon.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class MagicStudyFollowReadScoreItemBindingImpl extends MagicStudyFollowReadScoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both bound views come from the tagged layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicStudyFollowReadScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root ConstraintLayout at 0 and the icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicStudyFollowReadScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The bound views have their tags cleared after mapping.
        this.followPageIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so bind or getBinding on it returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues a pass, so an item-less binding
        // still shows the normal drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes the 0x3 test in executeBindings, so
                // the drawable is recomputed.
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
        // Only the score item id is accepted; other ids return false with no change.
        if (BR.magicStudyFollowReadScoreItem == variableId) {
            // A value of another type throws ClassCastException here.
            setScoreItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem.MagicStudyFollowReadScoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem.MagicStudyFollowReadScoreItem ScoreItem) {
        // The item is stored before the bit so the scheduled pass reads it.
        this.mScoreItem = ScoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyFollowReadScoreItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A later change to isSelected() on the same item is not seen until setScoreItem or
        // invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under one lock so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scoreItemSelected = false;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem.MagicStudyFollowReadScoreItem scoreItem = mScoreItem;
        Drawable followPageIconViewAndroidSrcScoreItemSelectedR0Drawable10 = null;

        // 0x3 is the union of the item bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves scoreItemSelected false and takes the normal drawable.
                if (scoreItem != null) {
                    // read scoreItem.selected
                    scoreItemSelected = scoreItem.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read scoreItem.selected ? R.drawable.dd_study_ic_follow_score_actived : R.drawable.dd_study_ic_follow_score_normal
                followPageIconViewAndroidSrcScoreItemSelectedR0Drawable10 = ((scoreItemSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(followPageIconView.getContext(), R.drawable.dd_study_ic_follow_score_actived)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(followPageIconView.getContext(), R.drawable.dd_study_ic_follow_score_normal)));
        }
        // Example: isSelected() true sets dd_study_ic_follow_score_actived, while false or a null
        // item sets dd_study_ic_follow_score_normal.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved on each pass through AppCompatResources with the icon's
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followPageIconView, followPageIconViewAndroidSrcScoreItemSelectedR0Drawable10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreItem
        flag 1 (0x2L): null
        flag 2 (0x4L): scoreItem.selected ? R.drawable.dd_study_ic_follow_score_actived : R.drawable.dd_study_ic_follow_score_normal
        flag 3 (0x8L): scoreItem.selected ? R.drawable.dd_study_ic_follow_score_actived : R.drawable.dd_study_ic_follow_score_normal
    flag mapping end*/
}
