/*
 * Binds one study card row to a StudyFragmentVM.StudyItemVM. setStudyItem or setVariable stores
 * the item, sets a dirty bit and requests a rebind. executeBindings later reads every item
 * property and pushes text, visibility, background, progress and click listeners onto the views.
 * The constructor takes the views from the slot array built by mapBindings and ends with
 * invalidateAll, so the first pass always runs. mDirtyFlags is the state shared between the
 * setters and the binding pass and is only touched under the object lock. The two nested listener
 * classes are reused across passes and forward clicks to the current item.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import app.binding.adapter.ViewBindingAdapters;

public class StudyFragmentCardItem2BindingImpl extends StudyFragmentCardItem2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four view ids to slots 15 to 18, so mapBindings places those views there; the
        // constructor then hands them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.line2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mStudyItemOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mStudyItemOnLiveListClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public StudyFragmentCardItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the slot array; the slots in use run from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StudyFragmentCardItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because onFieldChange observes nothing. Slot 10 is the
        // progress view, and slots 15 to 18 are the id-only views.
        super(bindingComponent, root, 0
            , (com.fenvetia.bedrock.study.StudyProgressView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tag each view carried so that mapBindings could find it.
        this.childItemProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still matches the 0x3 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x1 from setStudyItem, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the binding id of the studyItem variable
        if (BR.studyItemVM == variableId) {
            setStudyItem((StudyFragmentVM.StudyItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyItem(@Nullable StudyFragmentVM.StudyItemVM StudyItem) {
        // Only the flag update is locked, not the field write. notifyPropertyChanged informs
        // observers of this binding, and requestRebind schedules executeBindings.
        this.mStudyItem = StudyItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyItemVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setStudyItem that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int studyItemSubmitCount = 0;
        java.lang.String studyItemSubject = null;
        java.lang.String studyItemStatusDesc = null;
        java.lang.String studyItemSubmitProgress = null;
        android.graphics.drawable.Drawable studyItemIsFirstItemMboundView0AndroidDrawableStudyItemOuterBg1MboundView0AndroidDrawableStudyItemOuterBg2 = null;
        java.lang.String studyItemTaskTypeDesc = null;
        int studyItemSubmitTemplateCount = 0;
        java.lang.String studyItemAssignmentProductGroupName = null;
        // Reads the field once, so the whole pass uses one consistent item.
        StudyFragmentVM.StudyItemVM studyItem = mStudyItem;
        java.lang.String studyItemSubmitReward = null;
        java.lang.String studyItemAssignmentAssignmentName = null;
        boolean studyItemHasSubmitReward = false;
        OnClickListenerImpl studyItemOnSubmitClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 studyItemOnLiveListClickAndroidViewViewOnClickListener = null;
        java.lang.String studyItemRewardButtonText = null;
        com.fenvetia.bedrock.study.model.StudyDayTaskData.Assignment studyItemAssignment = null;
        java.lang.Integer studyItemAssignmentPosition = null;
        boolean studyItemAssignmentPositionInt0 = false;
        boolean studyItemLastItem = false;
        int studyItemLastItemViewVISIBLEViewGONE = 0;
        boolean studyItemIsLiveType = false;
        int studyItemIsLiveTypeViewVISIBLEViewGONE = 0;

        // Mask 0x3 matches either an item change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local keeps its default: strings null, counts 0, booleans
                // false and both listeners null, so the views are blanked, hidden or left without
                // click handlers.
                if (studyItem != null) {
                    // read studyItem.statusDesc
                    studyItemStatusDesc = studyItem.getStatusDesc();
                    // read studyItem.lastItem
                    studyItemLastItem = studyItem.isLastItem();
                    // read studyItem.submitReward
                    studyItemSubmitReward = studyItem.submitReward();
                    // read studyItem::onSubmitClick
                    studyItemOnSubmitClickAndroidViewViewOnClickListener = (((mStudyItemOnSubmitClickAndroidViewViewOnClickListener == null) ? (mStudyItemOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mStudyItemOnSubmitClickAndroidViewViewOnClickListener).setItemVM(studyItem));
                    // read studyItem.submitCount
                    studyItemSubmitCount = studyItem.getSubmitCount();
                    // read studyItem.subject
                    studyItemSubject = studyItem.getSubjectDesc();
                    // read studyItem.submitProgress
                    studyItemSubmitProgress = studyItem.getSubmitProgress();
                    // read studyItem.taskTypeDesc
                    studyItemTaskTypeDesc = studyItem.getTaskTypeDesc();
                    // read studyItem::onLiveListClick
                    studyItemOnLiveListClickAndroidViewViewOnClickListener = (((mStudyItemOnLiveListClickAndroidViewViewOnClickListener == null) ? (mStudyItemOnLiveListClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mStudyItemOnLiveListClickAndroidViewViewOnClickListener).setItemVM(studyItem));
                    // read studyItem.assignment
                    studyItemAssignment = studyItem.getAssignment();
                    // read studyItem.rewardButtonText
                    studyItemRewardButtonText = studyItem.getRewardButtonText();
                    // read studyItem.liveType
                    studyItemIsLiveType = studyItem.isLiveType();
                    // read studyItem.hasSubmitReward
                    studyItemHasSubmitReward = studyItem.hasSubmitReward();
                    // read studyItem.submitTemplateCount
                    studyItemSubmitTemplateCount = studyItem.getSubmitTemplateCount();
                }
            // Records in the local flag copy which side of lastItem was taken: 0x80 for true and
            // 0x40 for false. mDirtyFlags itself is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(studyItemLastItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(studyItemIsLiveType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read studyItem.lastItem ? View.VISIBLE : View.GONE
                studyItemLastItemViewVISIBLEViewGONE = ((studyItemLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read studyItem.liveType ? View.VISIBLE : View.GONE
                studyItemIsLiveTypeViewVISIBLEViewGONE = ((studyItemIsLiveType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Position stays null without an assignment. safeUnbox turns null into 0, so a
                // null item or a missing assignment counts as position 0 and gets
                // study_item_outer_bg1. Position 3, for example, gets study_item_outer_bg2.
                if(studyItemAssignment != null) {
                    // read studyItem.assignment.productGroupName
                    studyItemAssignmentProductGroupName = studyItemAssignment.getProductGroupName();
                    // read studyItem.assignment.position
                    studyItemAssignmentPosition = studyItemAssignment.getPosition();
                    // read studyItem.assignment.assignmentName
                    studyItemAssignmentAssignmentName = studyItemAssignment.getAssignmentName();
                }
                // read studyItem.assignment.position == 0
                studyItemAssignmentPositionInt0 = ViewDataBinding.safeUnbox(studyItemAssignmentPosition) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(studyItemAssignmentPositionInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read studyItem.assignment.position == 0 ? @drawable/study_item_outer_bg1 : @drawable/study_item_outer_bg2
            studyItemIsFirstItemMboundView0AndroidDrawableStudyItemOuterBg1MboundView0AndroidDrawableStudyItemOuterBg2 = AppCompatResources.getDrawable(mboundView0.getContext(), studyItemAssignmentPositionInt0 ? R.drawable.study_item_outer_bg1 : R.drawable.study_item_outer_bg2);

            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.childItemProgress.setMax(studyItemSubmitTemplateCount);
            // The maximum is set first, then the progress. For example, submitTemplateCount 5 and
            // submitCount 3 give max 5 and progress 3, and a null item gives 0 and 0.
            this.childItemProgress.setProgress(studyItemSubmitCount);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, studyItemIsFirstItemMboundView0AndroidDrawableStudyItemOuterBg1MboundView0AndroidDrawableStudyItemOuterBg2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studyItemSubject);
            // Receives the whole item, which may be null, and decides itself what to do with the
            // subject view.
            com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.bindSubjectAction(this.mboundView1, studyItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, studyItemSubmitProgress);
            // The same adapter fills both reward views; the last argument, 0 here and 1 on the
            // next line, selects which entry each view shows.
            com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.bindStudySubmitRewardPropItem(this.mboundView12, studyItem, 0);
            com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.bindStudySubmitRewardPropItem(this.mboundView13, studyItem, 1);
            // Shown only for the last item and GONE otherwise, including when the item is null.
            this.mboundView14.setVisibility(studyItemLastItemViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studyItemTaskTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studyItemAssignmentProductGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studyItemAssignmentAssignmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, studyItemStatusDesc);
            this.mboundView6.setVisibility(studyItemIsLiveTypeViewVISIBLEViewGONE);
            // The live-list view is visible only for live-type items. Its listener is null when
            // there is no item.
            ViewBindingAdapters.setOnClick(this.mboundView6, studyItemOnLiveListClickAndroidViewViewOnClickListener, false);
            com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.bindStudyItemButtonAction(this.mboundView7, studyItem, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, studyItemRewardButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, studyItemSubmitReward);
            ViewBindingAdapters.setOnClick(this.mboundView9, studyItemOnSubmitClickAndroidViewViewOnClickListener, false);
            // setActivated is applied only when the build SDK is 11 or higher, so the submit view
            // reflects hasSubmitReward only on those builds.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                // api target 11
                this.mboundView9.setActivated(studyItemHasSubmitReward);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StudyFragmentVM.StudyItemVM itemVM;

        /**
         * Returns null for a null item, so no listener is handed out. Otherwise it returns this
         * same instance, now pointing at the new item.
         */
        public OnClickListenerImpl setItemVM(StudyFragmentVM.StudyItemVM itemVM) {
            this.itemVM = itemVM;
            return itemVM == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever item the last binding pass stored.
            this.itemVM.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StudyFragmentVM.StudyItemVM itemVM;

        public OnClickListenerImpl1 setItemVM(StudyFragmentVM.StudyItemVM itemVM) {
            this.itemVM = itemVM;
            return itemVM == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but forwards to onLiveListClick.
            this.itemVM.onLiveListClick(arg0);
        }
    }
}
