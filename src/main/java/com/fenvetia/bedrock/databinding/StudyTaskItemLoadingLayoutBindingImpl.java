/*
 * Concrete binding for the loading item layout. Construction maps two views (root in slot 0,
 * loading view in slot 1) and calls invalidateAll, which leaves bit 0x2 pending until
 * executeBindings clears it. executeBindings pushes no data to any view. onFieldChange runs
 * through an AdviceRunner around-advice built from a static join-point part, and
 * onFieldChangeBody, which returns false, sits beside it.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import app.binding.call.StudyTaskItemLoadingLayoutFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class StudyTaskItemLoadingLayoutBindingImpl extends StudyTaskItemLoadingLayoutBinding {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Runs first so the join-point part exists before any instance can call onFieldChange.
        initStaticParts();
        includes = null;
        // Puts the loading view in slot 1 of a two-slot bindings array; slot 0 is the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadingView, 1);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the object is in use.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public StudyTaskItemLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StudyTaskItemLoadingLayoutBindingImpl.java", StudyTaskItemLoadingLayoutBindingImpl.class);

        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyTaskItemLoadingLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77);
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole job, since no view takes a value from a
        // variable; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0L;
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
    public void setLayoutItemVM(@Nullable StudyFragmentVM.LayoutItemVM layoutItemVM) {
        // Stores the reference for getLayoutItemVM; executeBindings reads nothing from it, so no
        // dirty bit or rebind is involved.
        this.layoutItemVM = layoutItemVM;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The method body runs through the method-execution aspect
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // The closure array repeats the boxed arguments, with this binding in front and the
            // join point last.
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundMethodExecution(new StudyTaskItemLoadingLayoutFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
                // Rethrows whatever the advice threw, checked or not, without wrapping it.
                throw getThrownException(throwable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the studyItemLoadingVM id and returns false for any other, so a caller can
        // tell the variable was not taken.
        if (BR.studyItemLoadingVM == variableId) {
            setLayoutItemVM((StudyFragmentVM.LayoutItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private StudyTaskItemLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonLoadingView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final boolean onFieldChangeBody(StudyTaskItemLoadingLayoutBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable leaves undeclared; the
     * RuntimeException return type only lets callers write throw, and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException getThrownException(Throwable ex) throws T {
        throw (T) ex;
    }
}
