/*
 * Maps a MagicStudyAudioOverViewItem and its MagicStudyAudioData onto one overview row. setItem
 * stores the item, raises dirty bit 0x1 and schedules executeBindings. That method snapshots the
 * flags and derives the values in one pass: the status views' visibility from item.selected, the
 * sentence text and one-based number from the data, and the row background from data.selected. It
 * also installs one reused click listener that forwards to the item. Bit 0x2, set by
 * invalidateAll, additionally applies fake bold to two text views, so that styling runs only on a
 * full invalidate and not on an item change.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.TextViewBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;

public class MagicStudyAudioOverviewItemBindingImpl extends MagicStudyAudioOverviewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title layout has no binding expression, so it is found by id into slot 5. Slots 1 to
        // 4 hold the bound views located by their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.dubbingSentenceTitleLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private MagicStudyAudioOverviewItemBindingImpl.ItemClickListener mItemOnItemClickAndroidViewViewOnClickListener;

    public MagicStudyAudioOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the root, four tagged views and the id-mapped title layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MagicStudyAudioOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags mapBindings used to locate these views, once the references are
        // stored.
        this.audioPlayingStatusIconView.setTag(null);
        this.audioPlayingStatusView.setTag(null);
        this.dubbingSentenceTextView.setTag(null);
        this.dubbingSentenceTitleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the constructor's all-ones flags with 0x2 alone, which makes the next
                // pass read the item and apply the fake bold styling.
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
        if (BR.magicStudyAudioOverViewItem == variableId) {
            setItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item as changed. notifyPropertyChanged informs observers of
            // the item's BR id, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyAudioOverViewItem);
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
            // The flags are copied and cleared under the lock, so a setItem arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem item = mItem;
        android.graphics.drawable.Drawable itemViewectionBgDrawable = null;
        MagicStudyAudioOverviewItemBindingImpl.ItemClickListener itemEventOnItemClick = null;
        java.lang.String dataSentence = null;
        boolean itemIsSelectedData = false;
        int itemIsSelectedDataVISIBLEViewINVISIBLE = 0;
        int dataIndex = 0;
        java.lang.String dataIndexToString = null;
        int dataSelectedDataVISIBLEViewGONE = 0;
        com.fenvetia.bedrock.magic.model.MagicStudyAudioData data = null;
        boolean datumSelected = false;

        // The item-derived values are recomputed when the item changed (0x1) or on a full
        // invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, selected stays false, data stays null and the listener stays
                // null. The status views then become INVISIBLE and the row's click handler is
                // cleared.
                if (item != null) {
                    // read item.selected
                    itemIsSelectedData = item.isSelected();
                    // read item.data
                    data = item.getMData();
                    // read item::onItemClick
                    itemEventOnItemClick = (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new MagicStudyAudioOverviewItemBindingImpl.ItemClickListener()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelectedData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemIsSelectedData ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedDataVISIBLEViewINVISIBLE = ((itemIsSelectedData) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // With null data, the name stays null, which clears the sentence text, selected
                // stays false and the index stays 0.
                if (data != null) {
                    // read data.audioName
                    dataSentence = data.getAudioName();
                    // read data.selected
                    datumSelected = data.get_selected();
                    // read data.index
                    dataIndex = data.get_index();
                }
                // read data.index + 1
                dataIndex = (dataIndex) + (1);
            // data.selected picks the background, magic_study_bg_read_sentence when true and
            // magic_study_bg_trans otherwise, both resolved through AppCompatResources with the
            // root's context. The title shows the index plus one, so index 0 shows "1", index 4
            // shows "5", and null data also shows "1".
            if((dirtyFlags & 0x3L) != 0) {
                if(datumSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(data.index + 1)
                dataIndexToString = java.lang.String.valueOf(dataIndex);


                // read data.selected ? View.VISIBLE : View.GONE
                dataSelectedDataVISIBLEViewGONE = ((datumSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.selected ? @drawable/magic_study_bg_read_sentence : @drawable/magic_study_bg_trans
                itemViewectionBgDrawable = dataSelectedDataVISIBLEViewGONE == android.view.View.VISIBLE ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.magic_study_bg_read_sentence) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.magic_study_bg_trans);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both status views share one visibility value, so they appear and disappear together.
            this.audioPlayingStatusIconView.setVisibility(itemIsSelectedDataVISIBLEViewINVISIBLE);
            this.audioPlayingStatusView.setVisibility(itemIsSelectedDataVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubbingSentenceTextView, dataSentence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubbingSentenceTitleTextView, dataIndexToString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemViewectionBgDrawable);
            // Receives null when there is no item, which removes any click handling left over from
            // a previously bound item.
            ViewBindingAdapters.setOnClick(this.mboundView0, itemEventOnItemClick, false);
        }
        // Only invalidateAll sets 0x2, so the fake bold is applied on the first pass and on later
        // full invalidates, never on a plain setItem.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter2.bindFakeBold(this.audioPlayingStatusView, true);
            TextViewBindingAdapter2.bindFakeBold(this.dubbingSentenceTextView, true);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem value;
        /**
         * Returns null for a null item, so the row never receives a listener whose onClick would
         * dereference a missing item.
         */
        public ItemClickListener setValue(MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item that was bound when the pass last ran.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.selected is false
        flag 3 (0x8L): item.selected is true
        flag 4 (0x10L): data.selected is false
        flag 5 (0x20L): data.selected is true
    flag mapping end*/
}
