/*
 * Keeps one study-list row in step with a plan-listen item. The title view shows the plan title
 * together with its subject abbreviation, the label view shows the abbreviation alone, and both
 * are set to fake bold once. setItem and invalidateAll record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and updates only the views they select. Field-change callbacks go through an AspectJ around
 * advice, and a local field count of zero is passed to the base, so no observable fields are
 * registered.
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

import app.binding.call.StudyTaskListItemListenFieldChangeClosure;
import app.binding.adapter.TextViewBindingAdapter2;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyTaskListItemListenBindingImpl extends StudyTaskListItemListenBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // join point describing the execution of onFieldChange
        Factory factory = new Factory("StudyTaskListItemListenBindingImpl.java", StudyTaskListItemListenBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyTaskListItemListenBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 98);
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slot 0 is the root and slots 1
        // and 2 are filled by mapBindings outside this table, so these entries start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.item_reward, 4);
        sViewsWithIds.put(R.id.item_reward_qa, 5);
        sViewsWithIds.put(R.id.item_reward_list, 6);
        sViewsWithIds.put(R.id.item_button, 7);
        sViewsWithIds.put(R.id.item_progress, 8);
        sViewsWithIds.put(R.id.maskView, 9);
    }

    public StudyTaskListItemListenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array and must exceed the highest slot in sViewsWithIds,
        // which is 9 for maskView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StudyTaskListItemListenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[9]
            );
        this.itemTitle.setTag(null);
        this.lable.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
        // executeBindings reads the item under mask 0x3 and bit 0x2 alone also refreshes the
        // texts. Example: 0x1 becomes 0x2, and 0x2 & 0x3 = 2 still reads the plan.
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
        if (BR.studyListItemListenVM == variableId) {
            setItem((StudyFragmentVM.PlanListenItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StudyFragmentVM.PlanListenItem ListItemListenVM) {
        // The field is written before the dirty bit is set and the rebind requested, so that pass
        // sees the new item. Null is accepted and makes executeBindings pass null for both texts.
        this.item = ListItemListenVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyListItemListenVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Arguments are boxed into an array for the join point and boxed again, together with
            // this and the join point, for the closure. The advice returns an Object that
            // Conversions.booleanValue unboxes into the result.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new StudyTaskListItemListenFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyFragmentVM.PlanListenItem listItemListenVM = this.item;
        String listItemListenVMPlanSubjectAbbr = null;
        String listItemListenVMPlanTitle = null;

        // Bit 0x1 (item set) or 0x2 (full invalidate) means the plan is read. A null item or null
        // plan leaves both strings null, and those nulls are still sent to the views. Example:
        // flags 0x1 give 0x1 & 0x3 = 1, so the texts update, but 0x1 & 0x2 = 0, so bold is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // read listItemListenVM.getPlan()
                StudyTaskData.Plan listItemListenVMPlan = null;
                if (listItemListenVM != null) {
                    listItemListenVMPlan = listItemListenVM.getPlan();
                }

                if (listItemListenVMPlan != null) {
                    // read listItemListenVM.getPlan().getTitle()
                    listItemListenVMPlanTitle = listItemListenVMPlan.getTitle();
                    // read listItemListenVM.getPlan().getSubjectAbbr()
                    listItemListenVMPlanSubjectAbbr = listItemListenVMPlan.getSubjectAbbr();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Fake bold does not depend on the item, so it is applied only when invalidateAll has
            // set bit 0x2.
            TextViewBindingAdapter2.bindFakeBold(this.itemTitle, true);
            TextViewBindingAdapter2.bindFakeBold(this.lable, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter2.bindFlagText(this.itemTitle, listItemListenVMPlanTitle, listItemListenVMPlanSubjectAbbr, 10, 16.0F);
            TextViewBindingAdapter.setText(this.lable, listItemListenVMPlanSubjectAbbr);
        }
    }

    // original body of onFieldChange, run through the around advice
    public static final boolean onFieldChangeBody(StudyTaskListItemListenBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemListenVM
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw rethrow(th);
     * nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
