/*
 * Shows a section item's chapter SpannableString in the header's description view and applies fake
 * bold to that view on a full invalidate. setSectionItem stores the item, raises bit 0x1 and
 * schedules executeBindings. That method snapshots and clears the flags, reads getMChapterSpanStr
 * when either bit 0x1 or 0x2 is set, and applies the fake bold only for bit 0x2.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.TextViewBindingAdapter2;

public class MagicStudyAudioSectionItemBindingImpl extends MagicStudyAudioSectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both the root and the text view carry binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicStudyAudioSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated: slot 0 for the root and slot 1 for the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicStudyAudioSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag used to locate the text view once its reference is stored in the
        // parent class.
        this.readPageDescView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 makes the next pass both read the item and apply the fake bold.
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
        if (BR.magicStudyAudioSectionItem == variableId) {
            setSectionItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel.MagicStudyAudioSectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel.MagicStudyAudioSectionItem SectionItem) {
        this.mSectionItem = SectionItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged informs observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyAudioSectionItem);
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
            // Copying and clearing the flags under the lock means a setSectionItem during the pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel.MagicStudyAudioSectionItem sectionItem = mSectionItem;
        android.text.SpannableString readPageDescViewChapterSpanSpannableString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null, so the view's text is cleared rather than
                // left at the old chapter.
                if (sectionItem != null) {
                    // read sectionItem.chapterSpanStr
                    readPageDescViewChapterSpanSpannableString = sectionItem.getMChapterSpanStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The SpannableString is passed as is, so any spans it carries reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readPageDescView, readPageDescViewChapterSpanSpannableString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Reached only when invalidateAll has run, which includes the first pass after
            // construction, and never after a plain setSectionItem.
            TextViewBindingAdapter2.bindFakeBold(this.readPageDescView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
