/*
 * Renders one difficulty row: the description text, a background drawable and a text color chosen
 * by the item's selected flag, and a click listener on the row that forwards to the item's
 * onItemClick. setDifficultyItem stores the item, raises dirty bit 0x1 and requests a rebind,
 * while the constructor's invalidateAll raises 0x2. executeBindings takes the dirty bits under the
 * lock, reads item.data once and derives each view value into a local. It then applies all of them
 * together whenever bit 0x1 or 0x2 was set.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenvetia.bedrock.base.model.DDCommonEnumData;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

public class DdUserInfoDifficultyItemBindingImpl extends DdUserInfoDifficultyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Neither table is needed because the two bound views are reached only by slot: 0 is the row
    // root and 1 the description view.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final AppCompatTextView descriptionView;
  // listeners
  private DdUserInfoDifficultyItemBindingImpl.DifficultyItemClickListener difficultyItemListener;
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = -1L;

  public DdUserInfoDifficultyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two slots, 0 and 1, match the row root and the description view cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DdUserInfoDifficultyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionView = (AppCompatTextView) bindings[1];
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the all-variables bit is set, but it lies inside mask 0x3, so the first pass styles
      // the whole row even before any item is set.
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
    // Only BR.ddUserInfoDialogDifficultyItem is accepted; other ids return false.
    if (BR.ddUserInfoDialogDifficultyItem == variableId) {
      setDifficultyItem((DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDifficultyItem(
      @Nullable DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem DifficultyItem) {
    this.mDifficultyItem = DifficultyItem;
    synchronized(this) {
      // Any new item, null included, marks the row for a full recompute on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ddUserInfoDialogDifficultyItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes inside the item or its data are not observed; the row updates only when
    // setDifficultyItem is called again.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem difficultyItem = mDifficultyItem;
    DDCommonEnumData.Difficulty dataDifficultyItemData = null;
    String dataDescDifficultyItemData = null;
    Boolean dataSelected = null;
    Drawable descriptionViewAndroidAppcompatContentResResourcesGetDrawableDescriptionViewContextDataGetSelected = null;
    boolean dataSelectedDifficultyItemDataGetSelected = false;
    int descriptionViewAndroidColorDdUserInfoDialogItemNormalDescriptionViewAndroidColorDdUserInfoDialogItemSelected = 0;
    DdUserInfoDifficultyItemBindingImpl.DifficultyItemClickListener difficultyItemOnItemClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both the listener and the data null, so the row gets a null
                // click listener and the unselected styling.
                if (difficultyItem != null) {
                    if (this.difficultyItemListener == null) {
                        this.difficultyItemListener = new DdUserInfoDifficultyItemBindingImpl.DifficultyItemClickListener();
                    }
                    // One listener instance is kept and pointed at the current item on each pass.
                    difficultyItemOnItemClick = this.difficultyItemListener.setValue(difficultyItem);
                    // read difficultyItem.data
                    dataDifficultyItemData = difficultyItem.getData();
                }

                // Checking data as well means an item with null data renders as unselected with
                // null text.
                if (dataDifficultyItemData != null) {
                    // read difficultyItem.data.selected
                    dataSelected = dataDifficultyItemData.getSelected();
                    // read difficultyItem.data.desc
                    dataDescDifficultyItemData = dataDifficultyItemData.getDesc();
                }

                // read difficultyItem.data.selected.booleanValue()
                dataSelectedDifficultyItemDataGetSelected = ViewDataBinding.safeUnbox(dataSelected);
        // safeUnbox has already turned a null selected value into false, so the styling choice is
        // two-way. For example, selected null or false gives dd_study_bg_dialog_click_unselected
        // and the normal color, and selected true gives dd_study_bg_dialog_selected and the
        // selected color.
        if((dirtyFlags & 0x3L) != 0) {
          if(dataSelectedDifficultyItemDataGetSelected) {
                  dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x4L;
              dirtyFlags |= 0x10L;
          }
        }

                // read the background for the selection state
                descriptionViewAndroidAppcompatContentResResourcesGetDrawableDescriptionViewContextDataGetSelected = AppCompatResources.getDrawable(descriptionView.getContext(), dataSelectedDifficultyItemDataGetSelected ? R.drawable.dd_study_bg_dialog_selected : R.drawable.dd_study_bg_dialog_click_unselected);

                // The color and the drawable follow the same unboxed flag, so they always agree
                // for a row.
                if(dataSelectedDifficultyItemDataGetSelected) {
                    descriptionViewAndroidColorDdUserInfoDialogItemNormalDescriptionViewAndroidColorDdUserInfoDialogItemSelected = getColorFromResource(descriptionView, R.color.dd_user_info_dialog_item_selected);
                }
                else {
                    descriptionViewAndroidColorDdUserInfoDialogItemNormalDescriptionViewAndroidColorDdUserInfoDialogItemSelected = getColorFromResource(descriptionView, R.color.dd_user_info_dialog_item_normal);
                }
    }
    // All four view writes share one condition, so the click target, background, text and color
    // are refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapters.setOnClick(this.rootLayout, difficultyItemOnItemClick, false);
            ViewBindingAdapter.setBackground(this.descriptionView, descriptionViewAndroidAppcompatContentResResourcesGetDrawableDescriptionViewContextDataGetSelected);
            TextViewBindingAdapter.setText(this.descriptionView, dataDescDifficultyItemData);
            this.descriptionView.setTextColor(descriptionViewAndroidColorDdUserInfoDialogItemNormalDescriptionViewAndroidColorDdUserInfoDialogItemSelected);
            }
  }
  // Listener Stub Implementations
  public static class DifficultyItemClickListener implements android.view.View.OnClickListener{
    private DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem value;
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onItemClick on the item stored by the latest setValue.
      this.value.onItemClick(arg0);
    }

    public DdUserInfoDifficultyItemBindingImpl.DifficultyItemClickListener setValue(DDUserProfileFragmentViewModel.DDUserInfoDialogDifficultyItem value) {
        this.value = value;
        // Returns null for a null item, which matches the null listener executeBindings keeps when
        // there is no item.
        return value == null ? null : this;
    }
}
  // flag mapping
      // flag 0 (0x1L): difficultyItem
      // flag 1 (0x2L): variable._all
      // flag 2 (0x4L): difficultyItem.data.selected is false
      // flag 3 (0x8L): difficultyItem.data.selected is true
      // flag 4 (0x10L): difficultyItem.data.selected is false
      // flag 5 (0x20L): difficultyItem.data.selected is true
}
