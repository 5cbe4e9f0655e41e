/*
 * Implements the color item binding: it maps the layout's three views, records pending work in
 * mDirtyFlags, and in executeBindings pushes the current item's color, selected state and click
 * handler into those views. invalidateAll and setItem only set flag bits and request a rebind;
 * executeBindings later copies and clears the flags under the object lock, so a change made while
 * it runs is kept for the next pass. A single ItemClickListener instance is reused across rebinds
 * and forwards clicks to the item's onColorClick.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel;

import com.fenvetia.bedrock.BR;

public class MagicTeacherCorrectEditColorItemBindingImpl extends MagicTeacherCorrectEditColorItemBinding {

    /**
     * Both are null, meaning the layout has no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Created on the first pass with a non-null item and reused afterwards, with its item replaced
     * on each pass.
     */
    private ItemClickListener mItemOnClickAnonymousClass1;

    public MagicTeacherCorrectEditColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots, which the private constructor reads as mboundView0 to
        // mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagicTeacherCorrectEditColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 is the invalidate-all bit and lies inside
                // the 0x3 mask that executeBindings checks.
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
        // Only this one variable id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with a ClassCastException, while null passes and
        // clears the item.
        if (BR.magicTeacherCorrectEditColorItem == variableId) {
            setItem((com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x1 is OR-ed in, so an invalidate-all bit that is already pending is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicTeacherCorrectEditColorItem);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, then work on the copy outside it.
            mDirtyFlags = 0;
        }
        int itemColor = 0;
        boolean itemIsSelected = false;
        int itemSelectedViewVISIBLEVISIBLEGONE = 0;
        com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem item = mItem;
        ItemClickListener itemOnClickAnonymousClass1 = null;

        // Either the item bit or the invalidate-all bit leads here. Example: after setItem with an
        // item whose getSelected() is false, dirtyFlags is 0x1, so the color and selection are
        // read and mboundView2 becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: color 0, not selected and no listener, so
                // the click handler is cleared and mboundView2 is hidden.
                if (item != null) {
                    if (mItemOnClickAnonymousClass1 == null) {
                        mItemOnClickAnonymousClass1 = new ItemClickListener();
                    }
                    itemOnClickAnonymousClass1 = mItemOnClickAnonymousClass1.setItem(item);
                    // read item.getColor()
                    itemColor = item.getColor();
                    // read item.getSelected()
                    itemIsSelected = item.getSelected();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (item.getSelected()) ? (View.VISIBLE) : (View.GONE)
                itemSelectedViewVISIBLEVISIBLEGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are updated together whenever either bit was set; no finer bit skips
            // any of them.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.mboundView0, itemOnClickAnonymousClass1, false);
            app.binding.adapter.ViewBindingAdapters.setViewOvalShapeBgColor(this.mboundView1, itemColor);
            this.mboundView2.setVisibility(itemSelectedViewVISIBLEVISIBLEGONE);
        }
    }
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem value;
        public ItemClickListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem value) {
            this.value = value;
            // Returns null for a null item so that a binding can clear the click handler;
            // executeBindings calls this only with a non-null item.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item stored by the last setItem call.
            this.value.onColorClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): item.selected
        flag 3 (0x8L): item.selected
    flag mapping end*/
}
