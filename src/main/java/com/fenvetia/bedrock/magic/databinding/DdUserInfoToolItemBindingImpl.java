/*
 * Binds one tool entry to a row of views. The constructor maps the inflated views, then
 * invalidateAll marks everything dirty and schedules a rebind. executeBindings later reads the
 * current tool item and sets the row's click handler, icon and name. setToolItem and setVariable
 * store a new item and raise its dirty bit so the next pass redraws. Dirty bits live in
 * mDirtyFlags under the object's lock, and each pass copies and clears them before touching views,
 * so a change made during a pass schedules another one.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

public class DdUserInfoToolItemBindingImpl extends DdUserInfoToolItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is the ID-only view handed to the parent as a LinearLayout;
        // slots 0 to 2 are the views bound below.
        sViewsWithIds.put(R.id.orderPayedLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private ToolItemClickListener mToolItemOnItemClickAndroidViewViewOnClickListener;

    public DdUserInfoToolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with views found under root, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DdUserInfoToolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find views while mapping, so they are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all bit, and executeBindings tests 0x3L, so this bit alone
                // refreshes every binding even when no tool item is set.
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
        if (BR.ddUserInfoToolItem == variableId) {
            setToolItem((com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoToolItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoToolItem ToolItem) {
        this.mToolItem = ToolItem;
        synchronized(this) {
            // OR-ing keeps any bit already pending; for example 0x2 from construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ddUserInfoToolItem);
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
            // Copying and clearing under the lock means an update that arrives during the pass
            // sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoToolItem toolItem = mToolItem;
        ToolItemClickListener toolItemOnItemClickListener = null;
        java.lang.String toolDataName = null;
        java.lang.String toolDataIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenvetia.bedrock.magic.model.DDMineToolData toolData = null;
            if (toolItem != null) {
                // The listener is created once and then rebound on each pass, so passes do not
                // allocate a new one; bind returns null for a null item.
                if (mToolItemOnItemClickAndroidViewViewOnClickListener == null) {
                    mToolItemOnItemClickAndroidViewViewOnClickListener = new ToolItemClickListener();
                }
                toolItemOnItemClickListener = mToolItemOnItemClickAndroidViewViewOnClickListener.bind(toolItem);
                // read toolItem.toolData
                toolData = toolItem.getMData();
            }
            // With a null item or null tool data, name and icon stay null, so the text is cleared
            // and the image call gets a null source along with the default drawable.
            if (toolData != null) {
                // read toolItem.toolData.name
                toolDataName = toolData.getName();
                // read toolItem.toolData.icon
                toolDataIcon = toolData.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setOnClick(this.mboundView0, toolItemOnItemClickListener, false);
            com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.mboundView1, toolDataIcon, null, 0f, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.dd_setting_item_icon_default), 0f, 0f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolItem
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ToolItemClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the item most recently passed to bind; onClick hands the clicked view to that
         * item's onItemClick.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoToolItem value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onItemClick(arg0); 
        }
        public ToolItemClickListener bind(com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel.DDUserInfoToolItem value) {
            this.value = value;
            // Returning null for a null item lets executeBindings pass the result straight to
            // setOnClick.
            return value == null ? null : this;
        }
    }
}
