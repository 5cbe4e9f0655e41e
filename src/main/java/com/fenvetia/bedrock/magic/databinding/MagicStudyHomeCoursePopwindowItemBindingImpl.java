/*
 * Renders one course row: the label text, text colour and background follow the item's course
 * data, and tapping the row calls the item's onItemClick. setCoursePopItem and invalidateAll raise
 * dirty bits under the lock and request a rebind. executeBindings then takes a copy of those bits,
 * reads the course's showName and selected values, and applies the click listener, background,
 * text and colour in one pass. A single OnItemClickListener is created lazily and pointed at the
 * current item on each rebind.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

public class MagicStudyHomeCoursePopwindowItemBindingImpl extends MagicStudyHomeCoursePopwindowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id entry, because both bound views fill their own slots, 0 and 1, which
        // is why the array size is 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private MagicStudyHomeCoursePopwindowItemBindingImpl.OnItemClickListener mAndroidViewViewOnClickListener;

    public MagicStudyHomeCoursePopwindowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MagicStudyHomeCoursePopwindowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass run even with no item: the row gets null text, the normal colour,
        // no background and no click listener.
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
        if (BR.magicStudyHomeCoursePopItem == variableId) {
            setCoursePopItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePopItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem CoursePopItem) {
        this.mCoursePopItem = CoursePopItem;
        synchronized(this) {
            // The OR keeps a bit still pending from invalidateAll until executeBindings consumes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyHomeCoursePopItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // No observable fields are tracked, so the row changes only through
                // setCoursePopItem or invalidateAll.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and resets them under the lock, so a bit raised during
            // this pass survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable coursePopItemSelectedBooleanGetAndroidDrawableTrueAppCompatResourcesGetDrawableMboundView1AndroidContextBoolean = null;
        java.lang.String coursePopItemDataShowName = null;
        int coursePopItemSelectedBooleanMboundView1AndroidColorMagicHomeCourseSelectedTextMboundView1AndroidColorMagicHomeCourseNormalText = 0;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem coursePopItem = mCoursePopItem;
        boolean coursePopItemSelectedBoolean = false;
        java.lang.Boolean coursePopItemDataSelected = null;
        com.fenvetia.bedrock.magic.model.MagicCoursesData.Course coursePopItemData = null;
        OnItemClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, the data, listener and label all stay null, and the
                // colour and background below take the unselected branch.
                if (coursePopItem != null) {
                    // read coursePopItem::data
                    coursePopItemData = coursePopItem.getData();
                    if (mAndroidViewViewOnClickListener == null) {
                        mAndroidViewViewOnClickListener = new OnItemClickListener();
                    }
                    // The item is non-null here, so setItem returns the shared listener, now
                    // pointing at this item.
                    androidViewViewOnClickListener = mAndroidViewViewOnClickListener.setItem(coursePopItem);
                }


                // getSelected returns a Boolean that may be null; the value is unboxed below.
                if (coursePopItemData != null) {
                    // read coursePopItem.data.selected
                    coursePopItemDataSelected = coursePopItemData.getSelected();
                    // read coursePopItem.data.showName
                    coursePopItemDataShowName = coursePopItemData.get_showName();
                }


                // safeUnbox turns a null Boolean into false, so a course with no selected value is
                // shown as unselected.
                coursePopItemSelectedBoolean = ViewDataBinding.safeUnbox(coursePopItemDataSelected);
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the chosen branch only in the local copy of the flags, as laid out in
                // the flag mapping at the end of the class.
                if (coursePopItemSelectedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: when selected is true, the row gets the selected-text colour and the
                // selected background drawable; when it is false or null, it gets the normal-text
                // colour and a null background.
                coursePopItemSelectedBooleanMboundView1AndroidColorMagicHomeCourseSelectedTextMboundView1AndroidColorMagicHomeCourseNormalText = getColorFromResource(mboundView1, coursePopItemSelectedBoolean ? R.color.magic_home_course_selected_text : R.color.magic_home_course_normal_text);
                coursePopItemSelectedBooleanGetAndroidDrawableTrueAppCompatResourcesGetDrawableMboundView1AndroidContextBoolean = coursePopItemSelectedBoolean ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.magic_home_course_bg_selected) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item passes a null listener here, because setItem is never called for it.
            ViewBindingAdapters.setOnClick(this.mboundView0, androidViewViewOnClickListener, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, coursePopItemSelectedBooleanGetAndroidDrawableTrueAppCompatResourcesGetDrawableMboundView1AndroidContextBoolean);
            // A null showName is passed through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, coursePopItemDataShowName);
            this.mboundView1.setTextColor(coursePopItemSelectedBooleanMboundView1AndroidColorMagicHomeCourseSelectedTextMboundView1AndroidColorMagicHomeCourseNormalText);
        }
    }
    // Listener Stub Implementations
    public static class OnItemClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem value;
        public OnItemClickListener setItem(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the click handler rather than
            // attach one that would reach a null item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads the item when the click happens, so after a rebind to another item, later
            // clicks on the same listener go to the new item.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coursePopItem
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): coursePopItem.data.selected is false
        flag 3 (0x8L), flag 5 (0x20L): coursePopItem.data.selected is true
    flag mapping end*/
}
