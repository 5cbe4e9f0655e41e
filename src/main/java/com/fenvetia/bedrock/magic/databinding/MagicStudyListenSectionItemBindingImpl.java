/*
 * Binds one section of listen text to a WordSelectableTextView inside a ConstraintLayout root. A
 * new section item sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings then sets the
 * item's span text and four item-bound listeners for click, word tap, word long press and
 * tap-with-data. It applies fake bold only on a full refresh. The four listener stubs are each
 * created once, cached in fields and re-pointed at the current item, and each forwards its event
 * to one method of that item.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chart.WordLongPressListener;
import app.chart.WordTapListener;
import app.chart.WordTapWithDataListener;
import com.fenvetia.bedrock.BR;

import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

public class MagicStudyListenSectionItemBindingImpl extends MagicStudyListenSectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; both slots of the bindings array are filled from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One cached stub per callback kind, created on the first pass with a non-null item and reused
     * afterwards.
     */
    private ItemClickListener mItemClickListener;
    private SelectingListener mSelectingListener;
    private SelectedListener mSelectedListener;
    private CancelListener mCancelListener;

    public MagicStudyListenSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the description text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicStudyListenSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenvetia.bedrock.widget.WordSelectableTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the root and text views.
        this.pageDescView.setTag(null);
        setRootTag(root);
        // Requests the first pass; its flags equal 0x2, which also turns on fake bold.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no observed fields or child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the magicStudyListenSectionItem id is accepted; any other id returns false and
        // changes nothing.
        if (BR.magicStudyListenSectionItem == variableId) {
            setItem((MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem Item) {
        // Null is accepted; the next pass then clears the text and removes all four listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyListenSectionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags atomically lets a setItem during the pass request a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item = this.mItem;
        MagicStudyListenSectionItemBindingImpl.ItemClickListener itemClickListenerNull = null;
        android.text.SpannableString itemSpannedText = null;
        MagicStudyListenSectionItemBindingImpl.CancelListener mboundView1SetSelectableCancelListenerNull = null;
        MagicStudyListenSectionItemBindingImpl.SelectingListener mboundView1SetSelectableSelectingListenerNull = null;
        MagicStudyListenSectionItemBindingImpl.SelectedListener mboundView1SetSelectableSelectedListenerNull = null;

        // Either bit triggers the text and listener refresh, so both setItem and invalidateAll
        // rebind them.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read itemClickListenerNull
                    MagicStudyListenSectionItemBindingImpl.ItemClickListener itemClickListener = mItemClickListener;
                    // Each stub is created lazily and reused; a rebind only changes which item it
                    // forwards to.
                    if (itemClickListener == null) {
                        itemClickListener = new MagicStudyListenSectionItemBindingImpl.ItemClickListener();
                        mItemClickListener = itemClickListener;
                    }
                    // Inside this branch the item is non-null, so each setItem call returns the
                    // stub itself.
                    itemClickListenerNull = itemClickListener.setItem(item);
                    // read mboundView1SetSelectableSelectedListenerNull
                    MagicStudyListenSectionItemBindingImpl.SelectedListener chartWordTapWithDataListener = mSelectedListener;
                    if (chartWordTapWithDataListener == null) {
                        chartWordTapWithDataListener = new MagicStudyListenSectionItemBindingImpl.SelectedListener();
                        mSelectedListener = chartWordTapWithDataListener;
                    }
                    // The tap-with-data stub forwards to the item's onSpanClick with the tapped
                    // view and the data object.
                    mboundView1SetSelectableSelectedListenerNull = chartWordTapWithDataListener.setItem(item);

                    // read mboundView1SetSelectableSelectingListenerNull
                    MagicStudyListenSectionItemBindingImpl.SelectingListener chartWordLongPressListener = mSelectingListener;
                    if (chartWordLongPressListener == null) {
                        chartWordLongPressListener = new MagicStudyListenSectionItemBindingImpl.SelectingListener();
                        mSelectingListener = chartWordLongPressListener;
                    }
                    // The long-press stub forwards to the item's onSelectionStart.
                    mboundView1SetSelectableSelectingListenerNull = chartWordLongPressListener.setItem(item);

                    // read item.spannedText
                    itemSpannedText = item.getMChapterSpanStr();
                    // read mboundView1SetSelectableCancelListenerNull
                    MagicStudyListenSectionItemBindingImpl.CancelListener chartWordTapListener = mCancelListener;
                    if (chartWordTapListener == null) {
                        chartWordTapListener = new MagicStudyListenSectionItemBindingImpl.CancelListener();
                        mCancelListener = chartWordTapListener;
                    }
                    // The word-tap stub forwards to the item's onSelectionCleared.
                    mboundView1SetSelectableCancelListenerNull = chartWordTapListener.setItem(item);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the text before the listeners, and every value here is null when the item is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageDescView, itemSpannedText);
            // Null listeners detach the selection callbacks, so a cleared item leaves the text
            // view unresponsive to word gestures.
            this.pageDescView.setSelectableCancelListener(mboundView1SetSelectableCancelListenerNull);
            this.pageDescView.setSelectableSelectingListener(mboundView1SetSelectableSelectingListenerNull);
            this.pageDescView.setSelectableSelectedListener(mboundView1SetSelectableSelectedListenerNull);
            // Click handling on the text view forwards to the item's onContentClick; with no item
            // the click listener is null.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.pageDescView, itemClickListenerNull, false);
        }
        // Only bit 0x2 triggers this; for example, a later setItem alone gives flags 0x1, and 0x1
        // & 0x2 = 0, so fake bold is not re-applied.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a constant, so fake bold is applied once per full refresh and does not depend
            // on the item.
            app.binding.adapter.TextViewBindingAdapter2.bindFakeBold(this.pageDescView, true);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * The item from the most recent setItem call.
         */
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item;
        public ItemClickListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item) {
            this.item = item;
            // Returning null for a null item keeps the binding from installing a listener that
            // would dereference null.
            return ((item == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the section item's content-click handler.
            this.item.onContentClick(arg0);
        }
    }
    /**
     * Adapts the text view's tap-with-data callback to the item's onSpanClick.
     */
    public static class SelectedListener implements WordTapWithDataListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item;
        public SelectedListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item) {
            this.item = item;
            // Null for a null item, so the binding sets no tap-with-data listener.
            return ((item == null) ? null : this);
        }
        @Override
        public void onWordTapWithData(com.fenvetia.bedrock.widget.WordSelectableTextView arg0,Object arg1) {
            // The binding passes this stub on only after setItem returned it for a non-null item.
            this.item.onSpanClick(arg0,arg1);
        }
    }
    /**
     * Adapts the text view's word-tap callback to the item's onSelectionCleared.
     */
    public static class CancelListener implements WordTapListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item;
        public CancelListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item) {
            this.item = item;
            // Null for a null item, so no cancel listener is set.
            return ((item == null) ? null : this);
        }
        @Override
        public void onWordTap(com.fenvetia.bedrock.widget.WordSelectableTextView arg0) {
            // Receives the text view that reported the tap.
            this.item.onSelectionCleared(arg0);
        }
    }
    /**
     * Adapts the word long-press callback to the item's onSelectionStart.
     */
    public static class SelectingListener implements WordLongPressListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item;
        public SelectingListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem item) {
            this.item = item;
            // Null for a null item, so no selecting listener is set.
            return ((item == null) ? null : this);
        }
        @Override
        public void onWordLongPress(com.fenvetia.bedrock.widget.WordSelectableTextView arg0) {
            // Receives the text view that was long-pressed.
            this.item.onSelectionStart(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
