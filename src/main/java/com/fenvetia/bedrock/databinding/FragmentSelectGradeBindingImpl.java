/*
 * Concrete binding for fragment_select_grade: it locates the root and eight child views, hands the
 * children to the base class and keeps the root ConstraintLayout itself. No view reads from the
 * view model, so the dirty-flag bookkeeping only records that a pass is pending, and
 * executeBindings clears it. Field-change callbacks are not handled inline. They are routed
 * through an AspectJ around advice, using a join point description built once in the static
 * initializer.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;

import app.binding.call.FragmentSelectGradeFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FragmentSelectGradeBindingImpl extends FragmentSelectGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Set once by initJoinPoints() and shared by every instance's onFieldChange call.
     */
    private static JoinPoint.StaticPart ajc$JoinPointStaticPart;
    public static final boolean fieldChangeHook(FragmentSelectGradeBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) { return false;}

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$JoinPointStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            // State holds this, the boxed local field id, the changed object, the boxed field id
            // and the join point. The advice's Object result is unboxed to the boolean returned
            // here.
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(adviceRunner.aroundFieldChange(new FragmentSelectGradeFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        // Runs first during class initialization so the static join point is ready before any
        // instance exists.
        initJoinPoints();
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slot 0 is the root, so the ids start at
        // 1, and mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_grade_closeBtn, 1);
        sViewsWithIds.put(R.id.alert_title_text, 2);
        sViewsWithIds.put(R.id.kf_select_address, 3);
        sViewsWithIds.put(R.id.kf_select_address_current_label, 4);
        sViewsWithIds.put(R.id.kf_select_address_switch_label, 5);
        sViewsWithIds.put(R.id.kf_select_address_switch_icon, 6);
        sViewsWithIds.put(R.id.kf_select_address_text, 7);
        sViewsWithIds.put(R.id.kf_grade_view, 8);
    }

    public FragmentSelectGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read by index, not in the order of the superclass parameters. bindings[2] is
     * alert_title_text and becomes alertTitleText, bindings[8] is kf_grade_view and becomes
     * kfGradeView, and bindings[1] (select_grade_closeBtn) is passed last.
     */
    private FragmentSelectGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.fenvetia.bedrock.gradearea.view.XueGradeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the assignment replaces any bits already set
                // rather than adding to them.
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
        // Only the id BR.selectGradeAreaActivityViewModel is accepted; any other id returns false
        // and the value is ignored.
        if (BR.selectGradeAreaActivityViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel viewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private static void initJoinPoints() {
        Factory factory = new Factory("FragmentSelectGradeBindingImpl.java", FragmentSelectGradeBindingImpl.class);
        ajc$JoinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.FragmentSelectGradeBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91);
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
     * Throwable propagate without a throws clause. The return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
