/*
 * Fills the page item views from the item's data: the question goes into downloadDescView, the
 * image address is handed to ImageHelper for followPageIconView, and followPageCardView is hidden
 * when that address is null or empty. Setters and invalidateAll only set dirty bits and request a
 * rebind, and executeBindings takes and clears the bits under the lock. Bit 0x1 marks a new page
 * item and 0x2 a full bind; either one recomputes all three values. Only 0x2 also applies fake
 * bold to the question text, so that happens on the first bind and after invalidateAll.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.TextViewBindingAdapter2;

public class MagicStudyFollowAnswerPageItemBindingImpl extends MagicStudyFollowAnswerPageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // readPageDescScrollView is looked up by its id and stored at index 4 of the bindings
        // array.
        sViewsWithIds.put(R.id.readPageDescScrollView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicStudyFollowAnswerPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the card, 2 the icon, 3 the question text and 4 the scroll
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagicStudyFollowAnswerPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        this.downloadDescView.setTag(null);
        this.followPageCardView.setTag(null);
        this.followPageIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass both fills the views and
        // applies fake bold.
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
        // Returns false for any other variable id and stores nothing.
        if (BR.magicStudyFollowAnswerPageItem == variableId) {
            setPageItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerPageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerPageItem PageItem) {
        this.mPageItem = PageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyFollowAnswerPageItem);
        // The views change only when the requested rebind runs executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields are registered; changes inside the page item need
        // setPageItem or invalidateAll to appear.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear together under the lock, so bits set by a concurrent setter wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerPageItem pageItem = mPageItem;
        int followPageCardViewVISIBLEViewGONE = 0;
        java.lang.String pageItemDataQuestion = null;
        boolean pageItemDataImgIsNull = false;
        boolean pageItemDataImgIsEmpty = false;
        MagicFollowAnswerData pageItemData = null;
        java.lang.String javaLangStringNullPageItemDataImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null page item or null data leaves the question and image null, so the text
                // view gets null and the card is hidden.
                if (pageItem != null) {
                    // read pageItem.data
                    pageItemData = pageItem.getData();
                }


                if (pageItemData != null) {
                    // read pageItem.data.question
                    pageItemDataQuestion = pageItemData.getQuestion();
                    // read pageItem.data.img
                    javaLangStringNullPageItemDataImg = pageItemData.getImg();
                }


                // read pageItem.data.img == null
                pageItemDataImgIsNull = (javaLangStringNullPageItemDataImg) == null;
            // Bit 0x10 in the local copy marks a non-null image, so the isEmpty call below runs
            // only when it cannot hit null.
            if((dirtyFlags & 0x3L) != 0) {
                if(pageItemDataImgIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Runs only for a non-null image; for example, an empty string sets pageItemDataImgIsEmpty
        // to true here.
        if ((dirtyFlags & 0x10L) != 0) {

                if (javaLangStringNullPageItemDataImg != null) {
                    // read pageItem.data.img.isEmpty()
                    pageItemDataImgIsEmpty = javaLangStringNullPageItemDataImg.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a missing image counts as empty
                if (pageItemDataImgIsNull) {
                    pageItemDataImgIsEmpty = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pageItemDataImgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (pageItem.data.img == null || pageItem.data.img.isEmpty()) ? View.GONE : View.VISIBLE
            followPageCardViewVISIBLEViewGONE = ((pageItemDataImgIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked cases: img null or "" gives the card GONE, and any other string gives it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.downloadDescView, pageItemDataQuestion);
            this.followPageCardView.setVisibility(followPageCardViewVISIBLEViewGONE);
            // The image address is passed on even when it is null or empty; the other arguments
            // are fixed values.
            ImageHelper.loadImageWithOptions(this.followPageIconView, null, javaLangStringNullPageItemDataImg, 0f, false, null, null, 0f, 0f, 0);
        }
        // Only invalidateAll sets this bit, so setting a new page item alone does not reapply fake
        // bold.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter2.bindFakeBold(this.downloadDescView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: pageItem
        0x2L: initial binding
        0x4L: pageItem.data.img is neither null nor empty
        0x8L: pageItem.data.img is null or empty
        0x10L: pageItem.data.img is not null
        0x20L: pageItem.data.img is null
    flag mapping end*/
}
