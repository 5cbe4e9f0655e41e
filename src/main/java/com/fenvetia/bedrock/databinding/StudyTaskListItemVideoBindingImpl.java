/*
 * Fills the video-plan row from a StudyPlanItemVM. The plan title and subject abbreviation go to
 * titleView, the abbreviation alone goes to labelView, and both get fake bold once.
 * setListItemVideoVM and invalidateAll mark bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings then reads and clears those bits and refreshes only what they
 * cover. onFieldChange runs through an AspectJ around advice, and the binding registers no
 * observable fields.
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

import app.binding.call.StudyTaskListItemVideoFieldChangeClosure;
import app.binding.adapter.TextViewBindingAdapter2;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyTaskListItemVideoBindingImpl extends StudyTaskListItemVideoBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // join point describing the execution of onFieldChange
        Factory factory = new Factory("StudyTaskListItemVideoBindingImpl.java", StudyTaskListItemVideoBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyTaskListItemVideoBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 100);
        sIncludes = null;
        // Views reached only by id take slots 3 to 10. The constructor reads the root from slot 0,
        // and labelView and titleView from slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.item_time, 4);
        sViewsWithIds.put(R.id.item_reward, 5);
        sViewsWithIds.put(R.id.item_reward_qa, 6);
        sViewsWithIds.put(R.id.item_reward_list, 7);
        sViewsWithIds.put(R.id.item_button, 8);
        sViewsWithIds.put(R.id.item_progress, 9);
        sViewsWithIds.put(R.id.maskView, 10);
    }

    public StudyTaskListItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array so that slot 10, maskView, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StudyTaskListItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[10]
            );
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag ties this binding to root. invalidateAll comes last so the first rebind sees
        // every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 instead of OR-ing, so any pending 0x1 bit is dropped.
                // executeBindings tests the item under 0x3, so 0x2 alone still rereads the plan
                // and refreshes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that every writer of mDirtyFlags holds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the video item's BR id; other ids return false with nothing changed. A
        // non-null value of the wrong type throws ClassCastException.
        if (BR.studyListItemVideoVM == variableId) {
            setListItemVideoVM((StudyFragmentVM.StudyPlanItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemVideoVM(@Nullable StudyFragmentVM.StudyPlanItemVM ListItemVideoVM) {
        // Stored before the bit is set, so the rebind this requests reads the new item. Passing
        // null is allowed.
        this.mListItemVideoVM = ListItemVideoVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding for that id. This is
        // separate from the view update scheduled by requestRebind.
        notifyPropertyChanged(BR.studyListItemVideoVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The closure carries this, the boxed arguments and the join point to the advice. Its
            // Object result is unboxed, and any Throwable is rethrown unwrapped by rethrow.
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new StudyTaskListItemVideoFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits to zero inside the lock means a concurrent setter sets fresh bits
            // that trigger another pass, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyFragmentVM.StudyPlanItemVM listItemVideoVM = mListItemVideoVM;
        String listItemVideoVMPlanSubjectAbbr = null;
        String listItemVideoVMPlanTitle = null;

        // Either bit starts a plan read. A null view model or null plan keeps both strings null,
        // and those nulls are still passed on. Example: after only the setter, flags are 0x1, so
        // 0x1 & 0x3 = 1 reads the plan and 0x1 & 0x2 = 0 skips bold.
        if ((dirtyFlags & 0x3L) != 0) {

                // read listItemVideoVM.getPlan()
                StudyTaskData.Plan listItemVideoVMPlan = null;
                if (listItemVideoVM != null) {
                    listItemVideoVMPlan = listItemVideoVM.getPlan();
                }

                if (listItemVideoVMPlan != null) {
                    // read listItemVideoVM.getPlan().getSubjectAbbr()
                    listItemVideoVMPlanSubjectAbbr = listItemVideoVMPlan.getSubjectAbbr();
                    // read listItemVideoVM.getPlan().getTitle()
                    listItemVideoVMPlanTitle = listItemVideoVMPlan.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter2.bindFakeBold(this.titleView, true);
            TextViewBindingAdapter2.bindFakeBold(this.labelView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Title and abbreviation go to titleView together. labelView gets only the
            // abbreviation, through the stock TextViewBindingAdapter.
            TextViewBindingAdapter2.bindFlagText(this.titleView, listItemVideoVMPlanTitle, listItemVideoVMPlanSubjectAbbr, 10, 16.0F);
            TextViewBindingAdapter.setText(this.labelView, listItemVideoVMPlanSubjectAbbr);
        }
    }

    // original body of onFieldChange, run through the around advice
    public static final boolean onFieldChangeBody(StudyTaskListItemVideoBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Ignores every argument and always answers false, so no field change is reported as
        // needing a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItemVideoVM
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The unchecked cast to the erased T lets any throwable escape unchanged. The RuntimeException
     * return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
