/*
 * Binds a section-title row by giving its image view a click listener that forwards to the title
 * item's onTitleClick. A title item set through setItem or setVariable sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the bits under the instance lock and, if either
 * bit was set, re-points one cached ItemClickListener at the current item and installs it, or
 * installs null when there is no item.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;

import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

public class MagicStudyListenSectionTitleItemBindingImpl extends MagicStudyListenSectionTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; both slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private ItemClickListener mItemClickListener;

    public MagicStudyListenSectionTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicStudyListenSectionTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the image view.
        this.pageCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit alone, replacing the all-ones initial value.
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
        // Only the magicStudyListenSectionTitleItem id is accepted; other ids return false and
        // change nothing.
        if (BR.magicStudyListenSectionTitleItem == variableId) {
            setItem((MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem Item) {
        // Null is accepted and removes the image view's click handler on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.magicStudyListenSectionTitleItem, matching the id accepted in setVariable.
        notifyPropertyChanged(BR.magicStudyListenSectionTitleItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a concurrent setItem request another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem item = this.mItem;
        MagicStudyListenSectionTitleItemBindingImpl.ItemClickListener itemClickListenerNull = null;

        // Either bit refreshes the listener, so both setItem and invalidateAll rebind it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read itemClickListenerNull
                    MagicStudyListenSectionTitleItemBindingImpl.ItemClickListener itemClickListener = mItemClickListener;
                    // Created on first use and kept, so later passes only re-point the stub.
                    if (itemClickListener == null) {
                        itemClickListener = new MagicStudyListenSectionTitleItemBindingImpl.ItemClickListener();
                        mItemClickListener = itemClickListener;
                    }
                    // The item is non-null here, so setItem returns the stub itself.
                    itemClickListenerNull = itemClickListener.setItem(item);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no item the listener is null, so a cleared item also clears the click handler.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.pageCardView, itemClickListenerNull, false);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem item;
        public ItemClickListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionTitleItem item) {
            this.item = item;
            // Null for a null item, so the binding never installs a stub whose onClick would
            // dereference null.
            return ((item == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the image view to the title item's onTitleClick.
            this.item.onTitleClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
