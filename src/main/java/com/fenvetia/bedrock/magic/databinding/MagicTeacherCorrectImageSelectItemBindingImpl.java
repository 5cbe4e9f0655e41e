/*
 * Binds one image-selection list item to a layout with a ConstraintLayout root and one image view,
 * loading the item's image URL into that view. The constructor resolves both views, then
 * invalidateAll and setItem each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and passes the URL to the image view.
 * The lock guards only the flag field, so setters may run on any thread, while the view work
 * happens when the framework calls executeBindings.
 */
package com.fenvetia.bedrock.magic.databinding;

import com.fenvetia.bedrock.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MagicTeacherCorrectImageSelectItemBindingImpl extends MagicTeacherCorrectImageSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    public MagicTeacherCorrectImageSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 2 tagged views; with no included layouts and no id-only views,
        // bindings[0] is the root and bindings[1] the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicTeacherCorrectImageSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared after lookup so the views no longer carry the layout's binding
        // markers.
        this.constraintRoot.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Marks the null-dependency bit so the first executeBindings pass runs even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone is enough, because executeBindings tests 0x3
                // and any pending bit causes a full rebind.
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
        // Only this variable id is accepted; any other id returns false and leaves mItem
        // unchanged.
        if (BR.magicTeacherCorrectImageSelectItem == variableId) {
            setItem((com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a fresh binding has flags 0x2; after setItem they are 0x3, and
            // executeBindings sees (0x3 & 0x3) != 0 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicTeacherCorrectImageSelectItem);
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
            // Flags are copied and cleared in one locked step, so a setItem that arrives during
            // binding sets a new bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item.getImgUrl()
        java.lang.String ItemImageUrl = null;
        // Item
        com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            ItemJavaLangObjectNull = (Item) != (null);
            // With a null item the URL stays null, and null is still passed to the image loader.
            if (ItemJavaLangObjectNull) {
                ItemImageUrl = Item.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.imageView, ItemImageUrl, null, 0, false, null, null, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
