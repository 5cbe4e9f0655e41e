/*
 * Binds one dubbing section item to a row whose root ConstraintLayout holds a title text view and
 * a sentence text view. The constructor maps the layout's four views into an array, passes three
 * to the superclass, keeps the root and marks everything dirty. setSectionItem stores the item and
 * sets its own dirty bit; both paths then request a rebind. executeBindings takes and clears the
 * dirty bits and, if either relevant bit was set, pushes the sentence data, sequence text,
 * selection-based background and click listener onto the views. After construction, the dirty
 * flags are read and written only inside synchronized(this) blocks.
 */
package com.fenvetia.bedrock.magic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel;

import com.fenvetia.bedrock.BR;

public class DdStudyDubbingSectionItemBindingImpl extends DdStudyDubbingSectionItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title container is found by id; value 3 is its slot in the bindings array,
        // matching bindings[3] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dubbingSentenceTitleLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ClickListener mClickListener;
    /**
     * Forwards a click on the row to the bound item's onItemClick. One instance is kept in
     * mClickListener and pointed at the current item on each rebind instead of allocating a new
     * listener.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem value;
        /**
         * Returns null for a null item, so the caller gets no listener rather than one that would
         * throw on click.
         */
        public ClickListener withItem(DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1;

    public DdStudyDubbingSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 4 is the number of view slots the layout is mapped into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DdStudyDubbingSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange has nothing to
        // handle. Slot 2 is the sentence view, 3 the title layout, 1 the title text view and 0 the
        // root kept below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.sentenceTextView.setTag(null);
        this.sentenceTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x2 alone is enough, because executeBindings tests 0x3 and so
     * redoes every view for it.
     */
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
        if (BR.ddStudyDubbingSectionItem == variableId) {
            setSectionItem((com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem SectionItem) {
        // The field is written before the flag so the next executeBindings reads the new item.
        this.mSectionItem = SectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ddStudyDubbingSectionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a setSectionItem arriving mid-binding
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem sectionItem = mSectionItem;
        java.lang.Boolean sectionItemDataSelected = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSectionItemDataSelectedMboundView0AndroidDrawableMagicStudyBgReadSentenceMboundView0AndroidDrawableMagicStudyBgTrans = null;
        java.lang.String sectionItemDataSeq = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSectionItemDataSelected = false;
        com.fenvetia.bedrock.magic.model.DDStudyDubbingData.Sentence sectionItemData = null;
        android.view.View.OnClickListener sectionItemPojoClickListener = null;

        // 0x3 covers both the item-changed and the invalidate-all bit; with neither set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, data and listener stay null, so the views get null sentence
                // data, null title text, the transparent background and no click listener.
                if (sectionItem != null) {
                    // read sectionItem.data
                    sectionItemData = sectionItem.getMData();
                    // read (sectionItem::onItemClick)
                    android.view.View.OnClickListener clickListenerOnItemClickSectionItemAndroidViewViewOnClickListener = null;
                    // The listener is created lazily on the first non-null item and reused
                    // afterwards.
                    ClickListener clickListenerSetValue = mClickListener;
                    if (clickListenerSetValue == null) {
                        clickListenerSetValue = new ClickListener();
                        mClickListener = clickListenerSetValue;
                    }
                    clickListenerOnItemClickSectionItemAndroidViewViewOnClickListener = clickListenerSetValue.withItem(sectionItem);

                    sectionItemPojoClickListener = clickListenerOnItemClickSectionItemAndroidViewViewOnClickListener;
                }


                if (sectionItemData != null) {
                    // read sectionItem.data.selected
                    sectionItemDataSelected = sectionItemData.getSelected();
                    // read sectionItem.data.seq
                    sectionItemDataSeq = sectionItemData.getSeq();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sectionItem.data.selected)
                androidxDatabindingViewDataBindingSafeUnboxSectionItemDataSelected = androidx.databinding.ViewDataBinding.safeUnbox(sectionItemDataSelected);


                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSectionItemDataSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sectionItem.data.selected) ? @drawable/magic_study_bg_read_sentence : @drawable/magic_study_bg_trans
                androidxDatabindingViewDataBindingSafeUnboxSectionItemDataSelectedMboundView0AndroidDrawableMagicStudyBgReadSentenceMboundView0AndroidDrawableMagicStudyBgTrans = androidxDatabindingViewDataBindingSafeUnboxSectionItemDataSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.magic_study_bg_read_sentence) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.magic_study_bg_trans);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The sentence view is filled by the view model's static method, which receives the
            // whole Sentence rather than a string.
            com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.bindSentenceData(this.sentenceTextView, sectionItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceTitleTextView, sectionItemDataSeq);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxSectionItemDataSelectedMboundView0AndroidDrawableMagicStudyBgReadSentenceMboundView0AndroidDrawableMagicStudyBgTrans);
            // The root view is the click target, so a click anywhere on the row reaches the item.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.mboundView0, sectionItemPojoClickListener, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sectionItem
        flag 1 (0x2L): null
        flag 2 (0x4L): sectionItem.data.selected is false, background @drawable/magic_study_bg_trans
        flag 3 (0x8L): sectionItem.data.selected is true, background @drawable/magic_study_bg_read_sentence
    flag mapping end*/
}
