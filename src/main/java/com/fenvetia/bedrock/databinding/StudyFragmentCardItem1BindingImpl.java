/*
 * Binds one study-task card to a StudyItemVM. setItemVM or setVariable store the item and mark it
 * dirty, and executeBindings later reads every display value from the item and its assignment and
 * pushes them into the views captured at construction. Dirty state lives in mDirtyFlags and is
 * guarded by the instance lock: callers set bits and request a rebind, and executeBindings takes
 * and clears them in one step. Field-change callbacks and both click listeners hand an AspectJ
 * join point and a closure to AdviceRunner's around advice instead of running their logic
 * directly. The two listener classes are created once per binding and re-pointed at the current
 * item on each pass.
 */
package com.fenvetia.bedrock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.study.model.StudyDayTaskData;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import app.binding.adapter.ViewBindingAdapters;
import app.binding.call.StudyFragmentCardItem1ActionClickClosure;
import app.binding.call.StudyFragmentCardItem1ScoreClickClosure;
import app.binding.call.StudyFragmentCardItem1FieldChangeClosure;

import aop.aspect.advice.AdviceRunner;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyFragmentCardItem1BindingImpl extends StudyFragmentCardItem1Binding {

    /**
     * Join point description for onFieldChange, filled by preClinit in the static block. It must
     * exist before any onFieldChange call builds a join point from it.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs before the id table is built, so the static join point is ready as soon as the
        // class is initialized.
        preClinit();
        // Each layout id is paired with the slot in the 29-entry bindings array where mapBindings
        // stores that view. These slots run from 20 to 28, so they never clash with slots 0 to 19,
        // which the constructor reads as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.sub_item1, 22);
        sViewsWithIds.put(R.id.line1, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.sub_item2, 25);
        sViewsWithIds.put(R.id.sub_item2_line1, 26);
        sViewsWithIds.put(R.id.img_score_notice, 27);
        sViewsWithIds.put(R.id.sub_item2_line2, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The only view of this type among the bound views; its visibility follows
     * shouldShowScoreLevel.
     */
    @NonNull
    private final com.fenvetia.bedrock.study.IndicatorProgressView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * A plain View whose visibility follows isLastItem.
     */
    @NonNull
    private final android.view.View mboundView19;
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
    private final android.widget.TextView mboundView8;
    // variables
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
    /**
     * Two listeners are kept lazily, the field above for the action text and this one for the
     * score text. Each is built on the first pass with a non-null item and re-pointed at the
     * current item on later passes.
     */
    private OnClickListenerImpl1 mViewOnClickComXueBedrockStudyViewmodelStudyFragmentVMStudyItemVMAndroidViewViewOnClickListener;
    // 0x1: itemVM changed, 0x2: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns a 29-slot array of views, which the private
     * constructor then unpacks.
     */
    public StudyFragmentCardItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private StudyFragmentCardItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class the views it exposes by slot, for example slot 9 for
        // childItemProgress and slot 7 for tipLabel. The 0 is the count of observable local fields
        // this binding registers.
        super(bindingComponent, root, 0
            , (com.fenvetia.bedrock.study.StudyProgressView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the binding tag the layout placed on each bound view now that the view is held in
        // a field; every setTag(null) below follows the same rule.
        this.childItemProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.fenvetia.bedrock.study.IndicatorProgressView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tipLabel.setTag(null);
        // Stores this binding on the root view so later lookups on the same root find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled with the
        // null-item defaults even before any item is set.
        invalidateAll();
    }

    // Registers the static join point for the woven onFieldChange.
    private static void preClinit() {
        Factory factory;
        // The StaticPart describes the execution of onFieldChange(int, Object, int) returning
        // boolean, and every join point built for that method shares it.
        onFieldChangeStaticPart = (factory = new Factory("StudyFragmentCardItem1BindingImpl.java", StudyFragmentCardItem1BindingImpl.class)).makeSJP("method-execution", factory.makeMethodSig("4","onFieldChange","com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl","int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"),172);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so a pending 0x1 is absorbed; 0x2
                // alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits left by setItemVM or invalidateAll until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the studyItemVM id is accepted, and any other id returns false so the caller learns
        // the layout has no such variable. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.studyItemVM == variableId) {
            setItemVM((com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVM(@Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM ItemVM) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the studyItemVM property before scheduling the rebind that
        // actually updates the views.
        notifyPropertyChanged(BR.studyItemVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The original body runs through the around advice.
            JoinPoint jp = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner runner = AdviceRunner.aspectOf();
            // Argument layout the closure receives: the binding, the two boxed ids, the changed
            // object and the join point.
            Object[] args = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), jp};
            // The advice's Object result is unboxed to the boolean that data binding uses to
            // decide whether the change needs a rebind.
            return Conversions.booleanValue(runner.aroundJoinPoint(new StudyFragmentCardItem1FieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (java.lang.Throwable e) {
            // Any Throwable, checked or not, leaves unchanged. rethrow never returns normally, so
            // the throw only completes the method's control flow.
            throw rethrow(e);
        }
    }

    /**
     * Returns false for every argument, so whatever calls it reports that no observed field change
     * needs a rebind.
     */
    public static final boolean onFieldChangeBody(StudyFragmentCardItem1BindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint jp) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the flags and clears them under the lock. A setItemVM arriving during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one item reference.
        StudyFragmentVM.StudyItemVM itemVM = mItemVM;
        String subjectText;
        OnClickListenerImpl1 scoreClickListener;
        int indicatorVisibility;
        String actionText;
        OnClickListenerImpl actionClickListener;
        int tipLabelVisibility;
        boolean scoreActivated;
        int progressMax;
        int dividerVisibility;
        String productGroupName;
        String scoreText;
        int progress;
        String headerText;
        String assignmentName;
        boolean actionActivated;
        Drawable background;
        String submitRewardTitle;
        String descText;
        String scoreRewardTitle;

        // Bit 0x1 (item set) or 0x2 (invalidate) means the values must be recomputed. Otherwise
        // every value takes a default and the view updates below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean indicatorVisible;
            boolean dividerVisible;
            boolean tipLabelVisible;
            StudyDayTaskData.Assignment assignment;
            // Each value comes from the item's getters, and both listeners are bound to this same
            // item.
            if (itemVM != null) {
                descText = itemVM.getStatusDesc();
                actionText = itemVM.getActionText();
                indicatorVisible = itemVM.shouldShowScoreLevel();
                subjectText = itemVM.getSubjectDesc();
                submitRewardTitle = itemVM.getSubmitProgress();
                scoreActivated = itemVM.hasScoreReward();
                progressMax = itemVM.getSubmitTemplateCount();
                dividerVisible = itemVM.isLastItem();
                tipLabelVisible = itemVM.isResultUpdated();
                scoreText = itemVM.getRewardStatusText();
                // Built only once; later passes reuse the instance and only swap its item.
                if (mViewOnClickAndroidViewViewOnClickListener == null) {
                    mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null item, so the click handler
                // is live.
                actionClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(itemVM);
                progress = itemVM.getSubmitCount();
                headerText = itemVM.getTaskTypeDesc();
                if (mViewOnClickComXueBedrockStudyViewmodelStudyFragmentVMStudyItemVMAndroidViewViewOnClickListener == null) {
                    mViewOnClickComXueBedrockStudyViewmodelStudyFragmentVMStudyItemVMAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                scoreClickListener = mViewOnClickComXueBedrockStudyViewmodelStudyFragmentVMStudyItemVMAndroidViewViewOnClickListener.setValue(itemVM);
                assignment = itemVM.getAssignment();
                actionActivated = itemVM.hasSubmitReward();
                scoreRewardTitle = itemVM.getScoreLevel();
            } else {
                // With no item, texts become null, flags false and counts 0, and both listeners
                // become null, which removes the click handlers.
                descText = null;
                actionText = null;
                scoreClickListener = null;
                actionClickListener = null;
                indicatorVisible = false;
                subjectText = null;
                submitRewardTitle = null;
                scoreActivated = false;
                progressMax = 0;
                dividerVisible = false;
                tipLabelVisible = false;
                scoreText = null;
                progress = 0;
                headerText = null;
                assignment = null;
                actionActivated = false;
                scoreRewardTitle = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(indicatorVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(dividerVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(tipLabelVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Hidden views use GONE, so they take no layout space. For example, isLastItem true
            // shows mboundView19 and false removes it.
            indicatorVisibility = indicatorVisible ? View.VISIBLE : View.GONE;
            dividerVisibility = dividerVisible ? View.VISIBLE : View.GONE;
            tipLabelVisibility = tipLabelVisible ? View.VISIBLE : View.GONE;

            Integer position;
            // A null assignment leaves the group name, position and assignment name all null.
            if (assignment != null) {
                productGroupName = assignment.getProductGroupName();
                position = assignment.getPosition();
                assignmentName = assignment.getAssignmentName();
            } else {
                productGroupName = null;
                position = null;
                assignmentName = null;
            }
            // the first assignment gets its own background
            boolean firstPosition = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if(firstPosition) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // safeUnbox turns a null position into 0, so a missing item or assignment also selects
            // study_item_outer_bg1, while position 3 selects study_item_outer_bg2.
            if(firstPosition) {
                // Loaded through AppCompatResources with the root view's context, so the drawable
                // resolves against that context.
                background = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.study_item_outer_bg1);
            }
            else {
                background = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.study_item_outer_bg2);
            }
        } else {
            // These defaults only fill the locals; the 0x3 test below skips every view update when
            // neither bit was set.
            submitRewardTitle = null;
            scoreText = null;
            scoreRewardTitle = null;
            progress = 0;
            scoreClickListener = null;
            background = null;
            dividerVisibility = 0;
            progressMax = 0;
            indicatorVisibility = 0;
            subjectText = null;
            descText = null;
            assignmentName = null;
            productGroupName = null;
            headerText = null;
            actionText = null;
            actionClickListener = null;
            tipLabelVisibility = 0;
            scoreActivated = false;
            actionActivated = false;
        }
        // All values are applied in one block, so either every view is refreshed or none is.
        if ((dirtyFlags & 0x3L) != 0) {
            // getSubmitTemplateCount feeds the maximum and getSubmitCount the progress; for
            // example, counts 5 and 2 set max 5, then progress 2.
            this.childItemProgress.setMax(progressMax);
            this.childItemProgress.setProgress(progress);
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            TextViewBindingAdapter.setText(this.mboundView1, subjectText);
            // Static adapters on StudyFragmentVM receive the view and the item, which may be null
            // here.
            StudyFragmentVM.bindSubjectAction(this.mboundView1, itemVM);
            TextViewBindingAdapter.setText(this.mboundView10, submitRewardTitle);
            // The same adapter fills two views, called with indices 0 and 1; the score reward
            // adapter below follows the same pattern.
            StudyFragmentVM.bindStudySubmitRewardPropItem(this.mboundView11, itemVM, 0);
            StudyFragmentVM.bindStudySubmitRewardPropItem(this.mboundView12, itemVM, 1);
            StudyFragmentVM.bindStudyScoreRewardTipAction(this.mboundView13, itemVM, R.id.img_score_notice);
            TextViewBindingAdapter.setText(this.mboundView14, scoreText);
            ViewBindingAdapters.setOnClick(this.mboundView14, scoreClickListener, false);
            this.mboundView15.setVisibility(indicatorVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, scoreRewardTitle);
            StudyFragmentVM.bindStudyScoreRewardPropItem(this.mboundView17, itemVM, 0);
            StudyFragmentVM.bindStudyScoreRewardPropItem(this.mboundView18, itemVM, 1);
            this.mboundView19.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, headerText);
            TextViewBindingAdapter.setText(this.mboundView3, productGroupName);
            TextViewBindingAdapter.setText(this.mboundView4, assignmentName);
            TextViewBindingAdapter.setText(this.mboundView5, descText);
            StudyFragmentVM.bindStudyItemButtonAction(this.mboundView6, itemVM, R.id.tip_label);
            TextViewBindingAdapter.setText(this.mboundView8, actionText);
            ViewBindingAdapters.setOnClick(this.mboundView8, actionClickListener, false);
            this.tipLabel.setVisibility(tipLabelVisibility);
            // setActivated is used only when the running SDK level is 11 or higher. hasScoreReward
            // drives the score text's activated state and hasSubmitReward the action text's.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView14.setActivated(scoreActivated);
                this.mboundView8.setActivated(actionActivated);
            }
        }
    }

    /**
     * Throws the given Throwable through an erased cast, so checked exceptions pass through
     * unwrapped. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static  <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to, replaced on every binding pass.
         */
        private com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM value;
        private static JoinPoint.StaticPart onClickStaticPart;
        /**
         * Stores even a null item but then returns null, so the caller installs no listener.
         */
        public OnClickListenerImpl setValue(com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        static{preClinit();}
        @Override
        public void onClick(View arg0) {
            try {
                // Each click goes through AdviceRunner's around advice with a closure holding the
                // listener, the clicked view and the join point; the action itself lives in
                // onClickBody.
                JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, arg0);
                AdviceRunner runner = AdviceRunner.aspectOf();
                  Object[] args = new Object[]{this, arg0, jp};
                  final ProceedingJoinPoint closureJoinPoint = new StudyFragmentCardItem1ActionClickClosure(args).linkClosureAndJoinPoint(69648);
                runner.aroundJoinPoint(closureJoinPoint);
            } catch (java.lang.Throwable e) {
                // rethrow never returns normally, so the Throwable propagates unchanged out of
                // onClick.
                rethrow(e);
            }
        }

        public static final void onClickBody(OnClickListenerImpl listener, View arg0, JoinPoint jp) {
            // Forwards the action click to the stored item, with the clicked view and a null
            // second argument.
            listener.value.onActionClick(arg0, null);
        }


        private static void preClinit() {
            Factory factory;
            onClickStaticPart = (factory = new Factory("StudyFragmentCardItem1BindingImpl.java", OnClickListenerImpl.class)).makeSJP("method-execution", factory.makeMethodSig("1","onClick","com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl$OnClickListenerImpl","android.view.View","arg0","","void"),358);
        }

        private static  <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
            throw (T) x;
        }
    }
    /**
     * Same structure as OnClickListenerImpl, but with its own closure type and a body that calls
     * onScoreClick with only the view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM value;
        private static JoinPoint.StaticPart onClickStaticPart;
        public OnClickListenerImpl1 setValue(com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        static{preClinit();}
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint jp = Factory.makeJP(onClickStaticPart, this, this, arg0);
                AdviceRunner runner = AdviceRunner.aspectOf();
                  Object[] args = new Object[]{this, arg0, jp};
                  final ProceedingJoinPoint closureJoinPoint = new StudyFragmentCardItem1ScoreClickClosure(args).linkClosureAndJoinPoint(69648);
                runner.aroundJoinPoint(closureJoinPoint);
            } catch (java.lang.Throwable e) {
                rethrow(e);
            }
        }

        public static final void onClickBody(OnClickListenerImpl1 listener, View arg0, JoinPoint jp) {
            // Uses the item stored by the latest setValue.
            listener.value.onScoreClick(arg0);
        }


        private static void preClinit() {
            Factory factory;
            // Describes this class's onClick as a join point, separate from the action listener's.
            onClickStaticPart = (factory = new Factory("StudyFragmentCardItem1BindingImpl.java", OnClickListenerImpl1.class)).makeSJP("method-execution", factory.makeMethodSig("1","onClick","com.fenvetia.bedrock.databinding.StudyFragmentCardItem1BindingImpl$OnClickListenerImpl1","android.view.View","arg0","","void"),369);
        }

        private static  <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
            throw (T) x;
        }
    }
}
