/*
 * Binds one work-detail image item to a layout with a root, a main image view and a second image
 * view that acts as a tap target. executeBindings reads the item's display URL and editable flag
 * and loads the URL into the main image. It shows the second view only when the item is editable
 * and routes that view's click to the item's onItemClick through a reused listener. Setters and
 * invalidateAll only mark bits in mDirtyFlags under the object's lock and request a rebind; the
 * view work happens in executeBindings, which takes and clears those bits first.
 */
package com.fenvetia.bedrock.magic.databinding;

import com.fenvetia.bedrock.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MagicTeacherCorrectWorkDetailImageItemBindingImpl extends MagicTeacherCorrectWorkDetailImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView secondImageView;
    // listeners
    private com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectWorkDetailImageItemBindingImpl.ImageItemClickListener clickListener;

    public MagicTeacherCorrectWorkDetailImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are resolved: bindings[0] is the root, [1] the main image and [2] the
        // second image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagicTeacherCorrectWorkDetailImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.secondImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.secondImageView.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first pass hides the second view and clears its handler even
        // before any item arrives.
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
        // Any other variable id returns false and leaves mImageItem unchanged.
        if (BR.magicTeacherCorrectWorkDetailImageItem == variableId) {
            setImageItem((com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem ImageItem) {
        this.mImageItem = ImageItem;
        synchronized(this) {
            // Example: a fresh binding has flags 0x2; after setImageItem they are 0x3, and
            // executeBindings runs the whole block because (0x3 & 0x3) != 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicTeacherCorrectWorkDetailImageItem);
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
            // Taking and clearing the flags in one locked step means a setter that arrives during
            // a pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ImageItem.isEditable()
        boolean ImageItemEditable = false;
        // ImageItem != null
        boolean ImageItemJavaLangObjectNull = false;
        // ImageItem.isEditable() ? View.VISIBLE : View.GONE
        int ImageItemSecondImageViewAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // ImageItem.getDisplayUrl()
        java.lang.String ImageItemDisplayUrl = null;
        // ImageItem
        com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem ImageItem = mImageItem;
        // ImageItemClick
        com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectWorkDetailImageItemBindingImpl.ImageItemClickListener ImageItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            ImageItemJavaLangObjectNull = (ImageItem) != (null);
            // With a null item, editable stays false, the URL stays null and the click listener
            // stays null, so the second view is hidden and has no handler.
            if (ImageItemJavaLangObjectNull) {
                ImageItemEditable = ImageItem.isEditable();
                ImageItemDisplayUrl = ImageItem.getDisplayUrl();

                    // setValue returns null when given null, so the handler passed on is either a
                    // listener tied to this item or null, never a listener with no item.
                    ImageItemClick = (((clickListener == null) ? (clickListener = new com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectWorkDetailImageItemBindingImpl.ImageItemClickListener()) : clickListener)).setValue(ImageItem);
            }
            if(ImageItemEditable) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // Example: an editable item gives VISIBLE; a read-only or missing item gives GONE,
            // which also removes the view from layout space.
            ImageItemSecondImageViewAndroidViewViewVISIBLEAndroidViewViewGONE = ((ImageItemEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.imageView, ImageItemDisplayUrl, null, 0, false, null, null, 0, 0, 0);
            this.secondImageView.setVisibility(ImageItemSecondImageViewAndroidViewViewVISIBLEAndroidViewViewGONE);
            // The handler and false are passed as they are; with a null ImageItemClick the second
            // view receives null as its handler.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.secondImageView, ImageItemClick, false);
        }
    }
    // Listener Stub Implementations
    public static class ImageItemClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem value;
        public ImageItemClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem value) {
            this.value = value;
            // Returning null for a null item lets the caller use the result directly as "no
            // handler".
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImageItem
        flag 1 (0x2L): null
        flag 2 (0x4L): ImageItem.isEditable() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ImageItem.isEditable() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
