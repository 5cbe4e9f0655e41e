/*
 * Binds the lesson task item layout: it holds three views found once at construction and
 * recomputes them from one item whenever a rebind is due. setLessonTaskItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, derives an icon, its visibility, an image string and a click listener
 * from the item, and writes them to the views. Because mDirtyFlags is shared between those
 * callers, each method here reads and writes it inside synchronized(this).
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

import com.fenvetia.bedrock.BR;

public class MagicStudyHomeLessonTaskItemBindingImpl extends MagicStudyHomeLessonTaskItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds only the views tagged
        // in this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private MagicStudyHomeLessonTaskItemClickListener mLessonTaskItemOnTaskClickA;

    public MagicStudyHomeLessonTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root ConstraintLayout, 1 the main icon view, 2
        // the tag icon view, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagicStudyHomeLessonTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags are cleared once the views are found, since mapBindings only needed them to locate
        // the views.
        this.homeMenuIconTagView.setTag(null);
        this.homeMenuIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings pass writes
        // every view.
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
            // Any remaining bit counts as pending, including the item bit and the invalidateAll
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lesson task item id is handled; any other id changes nothing and returns false.
        if (BR.magicStudyHomeLessonTaskItem == variableId) {
            setLessonTaskItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLessonTaskItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem LessonTaskItem) {
        this.mLessonTaskItem = LessonTaskItem;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending invalidateAll bit is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyHomeLessonTaskItem);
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets a fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem lessonTaskItem = mLessonTaskItem;
        android.graphics.drawable.Drawable lessonTaskItemIconIP1 = null;
        boolean lessonTaskItemIconInverseBindingOperationFlag = false;
        int homeMenuIconTagViewVISIBLEGONE = 0;
        android.graphics.drawable.Drawable lessonTaskItemIcon = null;
        MagicStudyHomeLessonTaskItemClickListener lessonTaskItemOnTaskClickA = null;
        com.fenvetia.bedrock.magic.model.MagicLessonData.Task lessonTaskItemData = null;
        String lessonTaskItemDataImg = null;

        // Mask 0x3 covers the item bit and the invalidateAll bit. Example: after setLessonTaskItem
        // only 0x1 is set, 0x1 & 0x3 = 1, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, icon, listener and data stay null. Otherwise one listener
                // object is created on first use and reused on later passes, with setValue
                // pointing it at the current item.
                if (lessonTaskItem != null) {
                    // read lessonTaskItem.icon
                    lessonTaskItemIcon = lessonTaskItem.getIcon();
                    // read lessonTaskItem::onTaskClick
                    lessonTaskItemOnTaskClickA = (((mLessonTaskItemOnTaskClickA == null) ? (mLessonTaskItemOnTaskClickA = new MagicStudyHomeLessonTaskItemClickListener()) : mLessonTaskItemOnTaskClickA).setValue(lessonTaskItem));
                    // read lessonTaskItem.data
                    lessonTaskItemData = lessonTaskItem.getData();
                }


                // read lessonTaskItem.icon == null
                lessonTaskItemIconInverseBindingOperationFlag = (lessonTaskItemIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(lessonTaskItemIconInverseBindingOperationFlag) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read lessonTaskItem.icon == null ? null : lessonTaskItem.icon
                lessonTaskItemIconIP1 = ((lessonTaskItemIconInverseBindingOperationFlag) ? (null) : (lessonTaskItemIcon));
                // read lessonTaskItem.icon == null ? View.GONE : View.VISIBLE
                homeMenuIconTagViewVISIBLEGONE = ((lessonTaskItemIconInverseBindingOperationFlag) ? (View.GONE) : (View.VISIBLE));
                // read lessonTaskItem.data != null ? lessonTaskItem.data.img : null
                lessonTaskItemDataImg = ((lessonTaskItemData) != (null) ? lessonTaskItemData.getImg() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null icon yields a null drawable and GONE; any non-null icon is set and the view
            // made VISIBLE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeMenuIconTagView, lessonTaskItemIconIP1);
            this.homeMenuIconTagView.setVisibility(homeMenuIconTagViewVISIBLEGONE);
            // The item's image string goes in the second argument and the other options are fixed
            // constants; it is null when the item or its data is null.
            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.homeMenuIconView, lessonTaskItemDataImg, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            // The listener is set on the root layout, so taps anywhere on the item reach it.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.mboundView0, lessonTaskItemOnTaskClickA, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lessonTaskItem
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): lessonTaskItem.icon == null
        flag 3 (0x8L): lessonTaskItem.icon != null
    flag mapping end*/

    // Forwards clicks to the bound item's onTaskClick
    public static class MagicStudyHomeLessonTaskItemClickListener implements View.OnClickListener {
        private MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem value;

        /**
         * Returns null for a null item, so executeBindings passes a null listener instead of one
         * holding no item; otherwise returns this same instance.
         */
        public MagicStudyHomeLessonTaskItemClickListener setValue(MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to the item that setValue last stored.
            this.value.onTaskClick(view);
        }
    }
}
