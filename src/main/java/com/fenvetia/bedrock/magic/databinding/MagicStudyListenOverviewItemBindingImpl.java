/*
 * Binds the overview item layout: it keeps the root layout and one image view and rebinds both
 * from one overview item. setOverViewItem and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits, reads the
 * item's click handler and picture URL, and applies them to the root and the image view.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

import com.fenvetia.bedrock.BR;

public class MagicStudyListenOverviewItemBindingImpl extends MagicStudyListenOverviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private MagicStudyListenOverViewItemClickListener mOverViewItemOnOverviewClickA;

    public MagicStudyListenOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root layout and 1 the image view, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicStudyListenOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once found, since mapBindings only needed them to locate the views.
        this.mboundView0.setTag(null);
        this.readPageCardView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes both views.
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
            // Any remaining bit, for the item or for invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the overview item id is handled; other ids change nothing and return false.
        if (BR.magicStudyListenOverViewItem == variableId) {
            setOverViewItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverViewItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem OverViewItem) {
        this.mOverViewItem = OverViewItem;
        synchronized(this) {
            // Bit 0x1 is ORed in, keeping any pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyListenOverViewItem);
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
            // Taking and clearing under the lock lets a concurrent setter set a fresh bit and
            // request its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem overViewItem = mOverViewItem;
        MagicStudyListenOverViewItemClickListener overViewItemOnOverviewClickA = null;
        com.fenvetia.bedrock.magic.model.MagicListenData.ChapterPic overViewItemData = null;
        String overViewItemDataPicUrl = null;

        // Either bit in mask 0x3 triggers recomputation. Example: invalidateAll leaves 0x2, and
        // 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves listener, data and URL null. Otherwise one listener is
                // created on first use and reused, with setValue pointing it at the current item.
                if (overViewItem != null) {
                    // read overViewItem::onOverviewClick
                    overViewItemOnOverviewClickA = (((mOverViewItemOnOverviewClickA == null) ? (mOverViewItemOnOverviewClickA = new MagicStudyListenOverViewItemClickListener()) : mOverViewItemOnOverviewClickA).setValue(overViewItem));
                    // read overViewItem.data
                    overViewItemData = overViewItem.getMData();
                }


                // read overViewItem.data != null ? overViewItem.data.picUrl : null
                overViewItemDataPicUrl = ((overViewItemData) != (null) ? overViewItemData.getPicUrl() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.adapter.ViewBindingAdapters.setOnClick(this.mboundView0, overViewItemOnOverviewClickA, false);
            // The picture URL goes in the third argument with the second left null, the reverse of
            // the lesson task item binding's call.
            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.readPageCardView, null, overViewItemDataPicUrl, 0.0F, false, null, null, 0.0F, 0.0F, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overViewItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    // Forwards clicks to the bound item's onOverviewClick
    public static class MagicStudyListenOverViewItemClickListener implements View.OnClickListener {
        private MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem value;

        /**
         * Returns null for a null item, so setOnClick receives a null listener; otherwise returns
         * this same instance.
         */
        public MagicStudyListenOverViewItemClickListener setValue(MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to the item last stored by setValue.
            this.value.onOverviewClick(view);
        }
    }
}
