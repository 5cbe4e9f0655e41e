/*
 * Fills a page view from a page item: the item's index text goes to the title, its data supplies
 * the current sentence, the sentence id list and an image, and a reused click listener sends taps
 * on the title layout to the item's onPageClick. Changes arrive through setPageItem or
 * invalidateAll, which set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then reads the item and its data once and writes all five bound views whenever
 * bit 0x1 or 0x2 is set. The description layout is shown only when the data has a non-null,
 * non-empty sentence id list.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel;

public class DdStudyDubbingPageItemBindingImpl extends DdStudyDubbingPageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to slots 6 to 10 of the mapped array;
        // slots 0 to 5 are the root and the views bound from the item.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.readPageCardView, 6);
        sViewsWithIds.put(R.id.readPageCardViewBiasView, 7);
        sViewsWithIds.put(R.id.readPageCardViewBottom12View, 8);
        sViewsWithIds.put(R.id.dubbingSentenceTitleIconView, 9);
        sViewsWithIds.put(R.id.dubbingPageSentenceScrollView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first binding pass with a non-null item and reused afterwards; only the item
     * it points at is replaced.
     */
    @Nullable
    private PageItemClickListenerImpl mReadPageClickListenerImpl;

    public DdStudyDubbingPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the mapped array, one slot for each index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DdStudyDubbingPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Only views with bound expressions have their tags cleared; the five id-only views keep
        // theirs.
        this.dubbingPageSentenceTextView.setTag(null);
        this.dubbingPageSentenceTitleLayout.setTag(null);
        this.dubbingSentenceTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readPageDescLayout.setTag(null);
        this.readPageIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes the next pass rewrite all five bound views.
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
        // Only the page item variable id is accepted; for any other id nothing is stored and false
        // is returned.
        if (com.fenvetia.bedrock.BR.ddStudyDubbingPageItem == variableId) {
            setPageItem((com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem PageItem) {
        this.mPageItem = PageItem;
        synchronized(this) {
            // The item field is written before the bit is set, so a pass that sees bit 0x1 also
            // sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenvetia.bedrock.BR.ddStudyDubbingPageItem);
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
            // Taking and zeroing the flags together keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.model.DDStudyDubbingData.Page pageItemData = null;
        com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem pageItem = mPageItem;
        int readPageDescLayoutVisibility = 0;
        java.util.List<java.lang.String> pageItemDataSentenceIds = null;
        com.fenvetia.bedrock.magic.model.DDStudyDubbingData.Sentence pageItemDataCurrentSentence = null;
        java.lang.String pageItemIndexText = null;
        PageItemClickListenerImpl pageItemOnPageClick = null;
        boolean pageItemDataSentenceIdsNull = false;
        boolean pageItemDataSentenceIdsNotEmpty = false;
        java.lang.String pageItemDataImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the index text, data and listener null, and those nulls are
                // passed on to the views.
                if (pageItem != null) {
                    // read pageItem.indexText
                    pageItemIndexText = pageItem.getIndexText();
                    // read pageItem.data
                    pageItemData = pageItem.getMData();
                    // read pageItem::onPageClick
                    if (mReadPageClickListenerImpl == null) {
                        mReadPageClickListenerImpl = new PageItemClickListenerImpl();
                    }
                    // The item is non-null here, so setValue returns the listener itself, now
                    // pointing at this item.
                    pageItemOnPageClick = mReadPageClickListenerImpl.setValue(pageItem);
                }


                // With null data the sentence, id list and image all stay null.
                if (pageItemData != null) {
                    // read pageItem.data.sentenceIds
                    pageItemDataSentenceIds = pageItemData.getSentenceIds();
                    // read pageItem.data.currentSentence
                    pageItemDataCurrentSentence = pageItemData.get_currentSentence();
                    // read pageItem.data.img
                    pageItemDataImg = pageItemData.getImg();
                }


                // read pageItem.data.sentenceIds != null
                pageItemDataSentenceIdsNull = (pageItemDataSentenceIds) != (null);
            // Bit 0x8 marks a non-null id list and guards the isEmpty call below; 0x4 marks a null
            // list.
            if((dirtyFlags & 0x3L) != 0) {
                if(pageItemDataSentenceIdsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Runs only for a non-null list: a list with one id gives true, an empty list gives false.
        if ((dirtyFlags & 0x8L) != 0) {
            // read !pageItem.data.sentenceIds.isEmpty()
            pageItemDataSentenceIdsNotEmpty = !(pageItemDataSentenceIds != null ? pageItemDataSentenceIds.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read pageItem.data.sentenceIds != null ? !pageItem.data.sentenceIds.isEmpty() : false
            if (!pageItemDataSentenceIdsNull) {
                pageItemDataSentenceIdsNotEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x10 and 0x20 only record the chosen branch in the local copy.
                if(pageItemDataSentenceIdsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            readPageDescLayoutVisibility = (pageItemDataSentenceIdsNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives null when the item or its data is null; how that is shown is left to
            // bindSentenceData.
            com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel.bindSentenceData(dubbingPageSentenceTextView, pageItemDataCurrentSentence);
            // A null listener is passed when there is no item.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.dubbingPageSentenceTitleLayout, pageItemOnPageClick, false);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubbingSentenceTitleTextView, pageItemIndexText);
            this.readPageDescLayout.setVisibility(readPageDescLayoutVisibility);
            // Only the image string changes between passes; it is null when the item or its data
            // is null, and every other argument is a fixed constant.
            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(readPageIconView, null, pageItemDataImg, 0.0F, false, null, null, 0.0F, 0.0F, 0);
        }
    }
    /**
     * Adapts a page item to View.OnClickListener so one listener object can be pointed at new
     * items without allocating another.
     */
    public static class PageItemClickListenerImpl implements android.view.View.OnClickListener{
        private DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem value;
            public PageItemClickListenerImpl setValue(DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem value) {
                this.value = value;
                // Returning null for a null item keeps a listener that points at no item from
                // being handed to the view.
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item given in the latest setValue call.
            this.value.onPageClick(arg0);
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
