/*
 * Concrete binding for the exercise list item. Its constructor maps ten views and calls
 * invalidateAll, which sets bit 0x2; setItem stores a PlanExerciseItem and sets bit 0x1.
 * executeBindings snapshots and clears these bits under the lock, reads the plan's title and
 * subject abbreviation when either bit is set, applies fake bold to the title and label only for
 * bit 0x2, and writes the text in either case. onFieldChange is routed through an AdviceRunner
 * around-advice, with onFieldChangeBody returning false.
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

import app.binding.adapter.TextViewBindingAdapter2;
import app.binding.call.StudyTaskListItemExerciseFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyTaskListItemExerciseBindingImpl extends StudyTaskListItemExerciseBinding {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        initStaticParts();
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 through 9; slots 1 and 2 go to the label and title, which
        // have no id entry here, and slot 0 is the root.
        viewsWithIds.put(R.id.item_icon, 3);
        viewsWithIds.put(R.id.item_reward, 4);
        viewsWithIds.put(R.id.item_reward_qa, 5);
        viewsWithIds.put(R.id.item_reward_list, 6);
        viewsWithIds.put(R.id.item_button, 7);
        viewsWithIds.put(R.id.item_progress, 8);
        viewsWithIds.put(R.id.maskView, 9);
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public StudyTaskListItemExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StudyTaskListItemExerciseBindingImpl.java", StudyTaskListItemExerciseBindingImpl.class);

        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyTaskListItemExerciseBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 98);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem arriving mid-pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StudyFragmentVM.PlanExerciseItem item = this.item;
        String stringItemPlanTitle = null;
        // Bit 0x1 (item set) and bit 0x2 (invalidateAll) both count as a change: right after
        // construction the flags are 0x2, so itemChanged is 0x2 and the text is written too.
        long itemChanged = 0x3L & dirtyFlags;
        String stringItemPlanSubjectAbbr;

        if (itemChanged != 0) {
            StudyTaskData.Plan plan;
            // A null item or a null plan leaves both strings null, and null is still passed to the
            // text setters below.
            if (item != null) {
                // read item.plan
                plan = item.getPlan();
            } else {
                plan = null;
            }

            if (plan != null) {
                // read item.plan.title
                stringItemPlanTitle = plan.getTitle();
                // read item.plan.subjectAbbr
                stringItemPlanSubjectAbbr = plan.getSubjectAbbr();
            } else {
                stringItemPlanSubjectAbbr = null;
            }
        } else {
            stringItemPlanSubjectAbbr = null;
        }
        // Only a pass carrying 0x2 sets fake bold, so a pass after setItem alone (flags 0x1)
        // leaves the bold state from the earlier pass in place.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter2.bindFakeBold(this.itemTitle, true);
            TextViewBindingAdapter2.bindFakeBold(this.lable, true);
        }
        if (itemChanged != 0) {
            // The title view gets both the title and the subject abbreviation; the label gets the
            // abbreviation alone.
            TextViewBindingAdapter2.bindFlagText(this.itemTitle, stringItemPlanTitle, stringItemPlanSubjectAbbr, 10, 16.0f);
            TextViewBindingAdapter.setText(this.lable, stringItemPlanSubjectAbbr);
        }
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
    public void setItem(@Nullable StudyFragmentVM.PlanExerciseItem item) {
        // Setting bit 0x1 under the lock makes the next pass run only the text branch; listeners
        // on studyListItemExerciseVM are then notified and a rebind is requested.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyListItemExerciseVM);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1; the text branch still runs
                // because 0x2 lies inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The method body runs through the method-execution aspect
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            // Same boxed arguments, with this binding first and the join point last.
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundMethodExecution(new StudyTaskListItemExerciseFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
                throw getThrownException(throwable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only studyListItemExerciseVM is accepted; any other id returns false.
        if (BR.studyListItemExerciseVM == variableId) {
            setItem((StudyFragmentVM.PlanExerciseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private StudyTaskListItemExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AppCompatTextView for lable and slot 2 to TextView for itemTitle; the
        // other slots follow the id map.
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
        // Clears the tags on the two views that executeBindings writes to, once they have been
        // mapped.
        this.itemTitle.setTag(null);
        this.lable.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final boolean onFieldChangeBody(StudyTaskListItemExerciseBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    private static <T extends Throwable> RuntimeException getThrownException(Throwable ex) throws T {
        // The unchecked cast to a type variable lets a checked Throwable escape undeclared;
        // nothing is ever returned.
        throw (T) ex;
    }
}
