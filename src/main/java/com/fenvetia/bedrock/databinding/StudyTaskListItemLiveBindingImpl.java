/*
 * Binds the live-plan row layout to a StudyListItemLiveVM. titleView shows the plan title with its
 * subject abbreviation, labelView shows the abbreviation, and both are drawn in fake bold. State
 * is a single long of dirty bits guarded by the instance lock. The setter and invalidateAll set
 * bits and request a rebind, and executeBindings swaps the bits to zero and applies only the
 * selected updates. onFieldChange is routed through an AspectJ around advice.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.study.model.StudyTaskData;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import app.binding.call.StudyTaskListItemLiveFieldChangeClosure;
import app.binding.adapter.TextViewBindingAdapter2;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyTaskListItemLiveBindingImpl extends StudyTaskListItemLiveBinding  {

    /**
     * Built once in the static block and shared by every join point that onFieldChange creates.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // join point describing the execution of onFieldChange
        Factory factory = new Factory("StudyTaskListItemLiveBindingImpl.java", StudyTaskListItemLiveBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyTaskListItemLiveBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 102);
        sIncludes = null;
        // Slots 3 to 11 hold views that have only ids. Slots 0 to 2 are the root, labelView and
        // titleView, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.item_time, 4);
        sViewsWithIds.put(R.id.item_time_fix, 5);
        sViewsWithIds.put(R.id.item_reward, 6);
        sViewsWithIds.put(R.id.item_reward_qa, 7);
        sViewsWithIds.put(R.id.item_reward_list, 8);
        sViewsWithIds.put(R.id.item_button, 9);
        sViewsWithIds.put(R.id.item_progress, 10);
        sViewsWithIds.put(R.id.maskView, 11);
    }

    public StudyTaskListItemLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array, one more than the highest slot, which is 11 for maskView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type its base field expects, so changing a view's type in the
     * layout makes construction fail with ClassCastException.
     */
    private StudyTaskListItemLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[11]
            );
        // The tags are cleared only after mapBindings has located these views. setRootTag then
        // associates this binding with root, and invalidateAll comes last so the first rebind sees
        // every field, rootView included, assigned.
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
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
        // Any nonzero bit means a rebind is pending. Reading under the lock that the writers use
        // ensures the latest value is seen.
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
        // BR.studyListItemLiveVM (73) identifies listItemLiveVM and matches notifyPropertyChanged
        // in setListItemLiveVM. Other ids return false with no effect.
        if (BR.studyListItemLiveVM == variableId) {
            // A non-null value of another type fails this cast with ClassCastException. Null
            // passes through and clears the item.
            setListItemLiveVM((StudyFragmentVM.StudyListItemLiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemLiveVM(@Nullable StudyFragmentVM.StudyListItemLiveVM ListItemLiveVM) {
        this.mListItemLiveVM = ListItemLiveVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyListItemLiveVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // this and the boxed arguments travel to the advice in the closure's Object array. The
            // Object result is unboxed to boolean, and any Throwable is rethrown as is.
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new StudyTaskListItemLiveFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means that a setter running during the update
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyFragmentVM.StudyListItemLiveVM listItemLiveVM = mListItemLiveVM;
        String listItemLiveVMPlanSubjectAbbr = null;
        String listItemLiveVMPlanTitle = null;

        // Mask 0x3 covers both the item bit and the full-invalidate bit. After invalidateAll
        // (0x2), 0x2 & 0x3 = 2, so the plan is read even though no item bit is set. A null item or
        // null plan leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read listItemLiveVM.getPlan()
                StudyTaskData.Plan listItemLiveVMPlan = null;
                if (listItemLiveVM != null) {
                    listItemLiveVMPlan = listItemLiveVM.getPlan();
                }

                if (listItemLiveVMPlan != null) {
                    // read listItemLiveVM.getPlan().getSubjectAbbr()
                    listItemLiveVMPlanSubjectAbbr = listItemLiveVMPlan.getSubjectAbbr();
                    // read listItemLiveVM.getPlan().getTitle()
                    listItemLiveVMPlanTitle = listItemLiveVMPlan.getTitle();
                }
        }
        // Applied only on a full invalidate. A plain item change (0x1) gives 0x1 & 0x2 = 0 and
        // leaves the bold setting as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter2.bindFakeBold(this.titleView, true);
            TextViewBindingAdapter2.bindFakeBold(this.labelView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter2.bindFlagText(this.titleView, listItemLiveVMPlanTitle, listItemLiveVMPlanSubjectAbbr, 10, 16.0F);
            TextViewBindingAdapter.setText(this.labelView, listItemLiveVMPlanSubjectAbbr);
        }
    }

    // original body of onFieldChange, run through the around advice
    public static final boolean onFieldChangeBody(StudyTaskListItemLiveBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Ignores its arguments and always returns false, reporting that no field change needs a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemLiveVM
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Relies on erasure: the cast to T is unchecked, so the throwable is thrown unchanged. The
     * declared return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
