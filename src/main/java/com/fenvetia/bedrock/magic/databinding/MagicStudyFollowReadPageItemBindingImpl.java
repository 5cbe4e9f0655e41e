/*
 * Renders one page item of the follow-read flow. The constructor maps the layout's views into a
 * five-slot array, hands them to the parent fields and queues a first rebind. On each pass,
 * executeBindings reads the item's data and that data's img string, tolerating null at every step.
 * It hides the card when img is null or empty and passes img to ImageHelper for the icon. It also
 * passes the data to the view model's bindFollowReadText for the description. Fake bold on the
 * description is applied only on a full invalidate, not on an item change alone.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.TextViewBindingAdapter2;

public class MagicStudyFollowReadPageItemBindingImpl extends MagicStudyFollowReadPageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding expression, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.readPageDescScrollView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicStudyFollowReadPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, from the casts below: root at 0, card at 1, icon at 2, description text at 3
        // and scroll view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagicStudyFollowReadPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // The bound views have their tags cleared after mapping.
        this.downloadDescView.setTag(null);
        this.followPageCardView.setTag(null);
        this.followPageIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so bind or getBinding on that view returns this instance.
        setRootTag(root);
        // The all-ones initial flags are replaced by 0x2 here. The first pass therefore runs both
        // the item branch and the fake-bold branch, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 is what triggers the bindFakeBold call in executeBindings.
                // setPageItem only ORs in 0x1, which skips that call.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.magicStudyFollowReadPageItem == variableId) {
            setPageItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem PageItem) {
        // The item is stored before the dirty bit so the scheduled pass sees it.
        this.mPageItem = PageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyFollowReadPageItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No item fields are observed; a change inside the data shows only after setPageItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock so a setter running during
            // this pass queues another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageItemDataImg = null;
        int pageItemDataImgFollowPageCardViewVISIBLEViewGONE = 0;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem pageItem = mPageItem;
        boolean pageItemDataImgIsEmpty = false;
        boolean pageItemDataImgIsNull = false;
        com.fenvetia.bedrock.magic.model.MagicFollowReadData pageItemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves pageItemData null, and the null flows on to img and to
                // bindFollowReadText.
                if (pageItem != null) {
                    // read pageItem.data
                    pageItemData = pageItem.getData();
                }


                // With null data, img stays null and is treated as empty below.
                if (pageItemData != null) {
                    // read pageItem.data.img
                    pageItemDataImg = pageItemData.getImg();
                }


                // read pageItem.data.img == null
                pageItemDataImgIsNull = (pageItemDataImg) == (null);
            // Bit 0x10 marks img as non-null in the local copy; the check after this block uses it
            // to decide whether isEmpty() may be called.
            if((dirtyFlags & 0x3L) != 0) {
                if(pageItemDataImgIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // isEmpty() runs only for a non-null img, so a null img never throws here.
        if ((dirtyFlags & 0x10L) != 0 && pageItemDataImg != null) {
                // read pageItem.data.img.isEmpty()
                pageItemDataImgIsEmpty = pageItemDataImg.isEmpty();
        }
        // Example: img null gives true from the null test, and "" gives true from isEmpty(), so
        // both hide the card. A non-empty string gives false and shows it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read pageItem.data.img == null ? true : pageItem.data.img.isEmpty()
                pageItemDataImgIsEmpty = pageItemDataImgIsNull ? true : pageItemDataImgIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(pageItemDataImgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (pageItem.data.img == null || pageItem.data.img.isEmpty()) ? View.GONE : View.VISIBLE
                pageItemDataImgFollowPageCardViewVISIBLEViewGONE = ((pageItemDataImgIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // pageItemData may be null here when the item or its data is null.
            com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.bindFollowReadText(this.downloadDescView, pageItemData);
            // GONE for a null or empty img, otherwise VISIBLE.
            this.followPageCardView.setVisibility(pageItemDataImgFollowPageCardViewVISIBLEViewGONE);
            // Called on every item pass with img even when the card is hidden, so a null or empty
            // img is still handed to the loader.
            ImageHelper.loadImageWithOptions(this.followPageIconView, null, pageItemDataImg, 0.0f, false, null, null, 0.0f, 0.0f, 0);
        }
        // Only a full invalidate carries 0x2, so this runs on construction and explicit
        // invalidateAll calls.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter2.bindFakeBold(this.downloadDescView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageItem
        flag 1 (0x2L): null
        flag 2 (0x4L): (pageItem.data.img == null || pageItem.data.img.isEmpty()) is false
        flag 3 (0x8L): (pageItem.data.img == null || pageItem.data.img.isEmpty()) is true
        flag 4 (0x10L): pageItem.data.img == null is false
        flag 5 (0x20L): pageItem.data.img == null is true
    flag mapping end*/
}
