/*
 * Concrete binding for the empty item layout, which copies one value: the title of the holder's
 * mData into the CommonEmptyView. setCommonEmptyItem and setVariable store the holder, set bit 0x1
 * and request a rebind, while invalidateAll sets 0x2. executeBindings acts when either bit is set.
 */
package com.fenvetia.bedrock.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.base.R;
import com.fenvetia.bedrock.base.model.CommonEmptyData;
import com.fenvetia.bedrock.base.widget.CommonEmptyItem;

/**
 * Binding of R.layout.common_empty_item: shows the holder's CommonEmptyData title in the empty
 * view. Bits of mDirtyFlags: 0x1 commonEmptyItem, 0x2 full pass.
 */
public class CommonEmptyItemBindingImpl extends CommonEmptyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 in the mapBindings array; slot 0 is the root, hence the 2 slots asked for by the
    // public constructor.
    sViewsWithIds.put(R.id.common_empty_view, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public CommonEmptyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CommonEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[1]
        );
    // Both mapped views lose their layout tags here, and setRootTag then ties the binding to the
    // root.
    this.commonEmptyView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2 rather than 0x1, so a full pass is requested without marking the variable as
      // changed; executeBindings tests both bits with 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.commonEmptyItem is accepted, and a value of another type makes the cast throw
    // ClassCastException; any other id returns false.
    if (BR.commonEmptyItem == variableId) {
      setCommonEmptyItem((CommonEmptyItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommonEmptyItem(@Nullable CommonEmptyItem CommonEmptyItem) {
    // The field is written before the dirty bit is set, so the pass that follows reads the new
    // holder.
    this.mCommonEmptyItem = CommonEmptyItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.commonEmptyItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The holder is read once after the flags are cleared, so one pass uses a single value
    // throughout.
    CommonEmptyItem commonEmptyItem = mCommonEmptyItem;
    CommonEmptyData commonEmptyItemMData = null;
    java.lang.String commonEmptyItemMDataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null holder or a null mData both leave the title null, and setText then receives null.
        // For example, a holder whose mData has the title "No data" shows that text.
        if (commonEmptyItem != null) {
            // read commonEmptyItem.mData
            commonEmptyItemMData = commonEmptyItem.mData;
        }


        if (commonEmptyItemMData != null) {
            // read commonEmptyItem.mData.title
            commonEmptyItemMDataTitle = commonEmptyItemMData.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        this.commonEmptyView.setText(commonEmptyItemMDataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): commonEmptyItem
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
