/*
 * Binds one listen-page list item, made of a ConstraintLayout root, a card view and an icon image
 * view, to a page item. setPageItem or setVariable sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears those bits under the instance lock; if either bit
 * was set, it loads the item's picture URL into the icon and sets the root's click listener. The
 * one cached PageItemClickListener is re-pointed at the current item on each pass, so clicks reach
 * that item's onPageClick.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;

import com.fenvetia.bedrock.R;

public class MagicStudyListenPageItemBindingImpl extends MagicStudyListenPageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card view is located by id, in bindings slot 2; the constructor reads the root
        // from slot 0 and the icon from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listenPageCardView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private PageItemClickListener mPageItemListener;

    public MagicStudyListenPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a three-slot array before delegating; the count is the
        // highest slot read below (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagicStudyListenPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that located the icon and root views, so neither keeps a binding marker
        // after construction.
        this.listenPageIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the icon and click listener are not set
        // from any item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is cut down to the single
                // 0x2 bit, meaning a full refresh with no variable change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work; this binding has no child bindings or observed
            // fields to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the magicStudyListenPageItem id is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (BR.magicStudyListenPageItem == variableId) {
            setPageItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenPageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenPageItem PageItem) {
        // A null item is accepted; on the next pass the icon loader gets a null URL and the root's
        // click listener becomes null.
        this.mPageItem = PageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyListenPageItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to super is 0, so no observed field exists to
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setPageItem during the pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageItemDataPicUrl = null;
        com.fenvetia.bedrock.magic.model.MagicListenData.ChapterPic pageItemData = null;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenPageItem pageItem = this.mPageItem;
        MagicStudyListenPageItemBindingImpl.PageItemClickListener pageItemListenerSetItemAndroidViewViewOnClickListenerNull = null;

        // Mask 0x3 covers both bits, so a new item or invalidateAll refreshes everything; right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the views are
        // bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pageItem != null) {
                    // read pageItem.data
                    pageItemData = pageItem.getMData();


                    // read pageItemListenerSetItemAndroidViewViewOnClickListenerNull
                    MagicStudyListenPageItemBindingImpl.PageItemClickListener pageItemListenerSetItemAndroidViewViewOnClickListener = mPageItemListener;
                    // The listener is created on first use and kept, so later passes only re-point
                    // it at the new item.
                    if (pageItemListenerSetItemAndroidViewViewOnClickListener == null) {
                        pageItemListenerSetItemAndroidViewViewOnClickListener = new MagicStudyListenPageItemBindingImpl.PageItemClickListener();
                        mPageItemListener = pageItemListenerSetItemAndroidViewViewOnClickListener;
                    }
                    // Inside this branch pageItem is non-null, so setItem returns the listener
                    // itself rather than null.
                    pageItemListenerSetItemAndroidViewViewOnClickListenerNull = pageItemListenerSetItemAndroidViewViewOnClickListener.setItem(pageItem);
                }


                // The picture URL stays null when either the item or its data is null.
                if (pageItemData != null) {
                    // read pageItem.data.picUrl
                    pageItemDataPicUrl = pageItemData.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even with a null URL, so an item without picture data still reaches the loader
            // with null.
            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.listenPageIconView, null, pageItemDataPicUrl, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            // The listener is null when there is no item, so clearing the item also clears the
            // root's click handler.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.mboundView0, pageItemListenerSetItemAndroidViewViewOnClickListenerNull, true);
        }
    }
    // Listener Stub Implementations
    public static class PageItemClickListener implements android.view.View.OnClickListener{
        /**
         * The item from the most recent setItem call; onClick forwards to it.
         */
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenPageItem item;
        public PageItemClickListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenPageItem item) {
            this.item = item;
            // Returning null for a null item means the binding installs no listener rather than
            // one whose onClick would dereference null.
            return ((item == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding installs this listener only after setItem returned it for a non-null
            // item.
            this.item.onPageClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
