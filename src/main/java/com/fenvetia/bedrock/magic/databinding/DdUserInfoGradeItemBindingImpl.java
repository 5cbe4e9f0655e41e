/*
 * Binds one grade row: a ConstraintLayout root that takes the click, and a text view that shows
 * the grade description. setGradeItem stores a DDUserInfoDialogGradeItem, raises bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * lock and reads the item's grade data. From the selected state it picks the background drawable
 * and text colour, then applies listener, background, colour and text together. One
 * GradeClickListener is kept and re-targeted at the current item, so row clicks reach that item's
 * onItemClick.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;

import com.fenvetia.bedrock.R;

public class DdUserInfoGradeItemBindingImpl extends DdUserInfoGradeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * With no id table and no includes, both views come from mapBindings into slots 0 and 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its background, text colour and text all follow the current item.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeItemBindingImpl.GradeClickListener gradeClickListener;

    public DdUserInfoGradeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 2 covers the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DdUserInfoGradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no case to
        // handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x2, so the first
                // pass applies everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ddUserInfoDialogGradeItem is accepted. Other ids return false and change
        // nothing.
        if (BR.ddUserInfoDialogGradeItem == variableId) {
            setGradeItem((com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGradeItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem GradeItem) {
        this.gradeItem = GradeItem;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ddUserInfoDialogGradeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags atomically, so a concurrent setGradeItem is seen by the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem gradeItem = this.gradeItem;
        // Either bit runs the whole update, because this layout has no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeItemBindingImpl.GradeClickListener gradeItemOnItemClickAndroidViewViewOnClickListener = null;
            android.graphics.drawable.Drawable AppCompatResourcesMboundView1AndroidDrawableDdStudyBgDialogSelectedMboundView1AndroidDrawableDdStudyBgDialogClickUnselected = null;
            com.fenvetia.bedrock.base.model.DDCommonEnumData.Grade gradeData = null;
            java.lang.Boolean dataSelected = null;
            java.lang.String dataDesc = null;
            int androidxDatabindingViewDataBindingSafeUnboxDataSelectedMboundView1AndroidColorDdUserInfoDialogItemSelectedMboundView1AndroidColorDdUserInfoDialogItemNormal = 0;

            // A null item leaves data, desc and listener null. The row then shows null text,
            // unselected styling and no click listener.
            if (gradeItem != null) {
                // read gradeItem.data
                gradeData = gradeItem.getData();
                // read (gradeItem != null) ? (gradeItem.onItemClick(null)) : (null)
                gradeItemOnItemClickAndroidViewViewOnClickListener = (gradeClickListener == null) ? (gradeClickListener = new com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeItemBindingImpl.GradeClickListener()) : gradeClickListener;
                // setGradeItem returns this for the non-null item, so the cached listener is
                // reused.
                gradeItemOnItemClickAndroidViewViewOnClickListener = gradeItemOnItemClickAndroidViewViewOnClickListener.setGradeItem(gradeItem);

            }


            // Data can be null even when the item is not. Selected and desc then stay null.
            if ((gradeData) != null) {
                // read gradeItem.data.selected
                dataSelected = gradeData.getSelected();
                // read gradeItem.data.desc
                dataDesc = gradeData.getDesc();
            }

            boolean dataSelectedUnboxed = false;
            // safeUnbox turns a null Boolean into false, so missing data counts as unselected.
            // Example: selected true gives dd_study_bg_dialog_selected with
            // dd_user_info_dialog_item_selected; selected false or null gives
            // dd_study_bg_dialog_click_unselected with dd_user_info_dialog_item_normal.
            dataSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected);

            if((dirtyFlags & 0x3L) != 0) {
                if(dataSelectedUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                if ((dirtyFlags & 0x3L) != 0) {

                    // The drawable is resolved again on every pass through AppCompatResources,
                    // using the text view's context.
                    AppCompatResourcesMboundView1AndroidDrawableDdStudyBgDialogSelectedMboundView1AndroidDrawableDdStudyBgDialogClickUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), (dataSelectedUnboxed) ? (R.drawable.dd_study_bg_dialog_selected) : (R.drawable.dd_study_bg_dialog_click_unselected));
                }

                if ((dirtyFlags & 0x3L) != 0) {

                    // The colour is read through the text view's resources, again on every pass.
                    androidxDatabindingViewDataBindingSafeUnboxDataSelectedMboundView1AndroidColorDdUserInfoDialogItemSelectedMboundView1AndroidColorDdUserInfoDialogItemNormal = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, (dataSelectedUnboxed) ? (R.color.dd_user_info_dialog_item_selected) : (R.color.dd_user_info_dialog_item_normal));
                }
                if ((dirtyFlags & 0x3L) != 0) {

                    // The listener goes on the root layout, not the text view. A null listener
                    // from a null item is passed through as is.
                    app.binding.adapter.ViewBindingAdapters.setOnClick(this.mboundView0, gradeItemOnItemClickAndroidViewViewOnClickListener, false);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, AppCompatResourcesMboundView1AndroidDrawableDdStudyBgDialogSelectedMboundView1AndroidDrawableDdStudyBgDialogClickUnselected);
                    this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDataSelectedMboundView1AndroidColorDdUserInfoDialogItemSelectedMboundView1AndroidColorDdUserInfoDialogItemNormal);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDesc);
                }
        }
    }
    // Listener Stub Implementations
    public static class GradeClickListener implements android.view.View.OnClickListener{
        /**
         * onClick uses this without a null check. executeBindings attaches the listener only when
         * the item is non-null.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem value;
        public GradeClickListener setGradeItem(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel.DDUserInfoDialogGradeItem value) {
            this.value = value;
            // Returning null for a null item lets the caller treat it as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item's own click handler.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradeItem
        flag 1 (0x2L): null
        flag 2 (0x4L): gradeItem.data.selected is false
        flag 3 (0x8L): gradeItem.data.selected is true
        flag 4 (0x10L): gradeItem.data.selected is false
        flag 5 (0x20L): gradeItem.data.selected is true
    flag mapping end*/
}
