/*
 * Concrete binding for the study prompt dialog. It locates the root ConstraintLayout and three
 * views by id and hands those three to the parent's fields. executeBindings only clears the dirty
 * flags and writes nothing to the views. onFieldChange still routes through AdviceRunner's around
 * advice, with a join point prepared in the static block.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import app.binding.call.StudyPromptDialogFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

public class StudyPromptDialogBindingImpl extends StudyPromptDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Must run before onFieldChange is called, since it fills onFieldChangeJoinPoint.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three child views are found by id into slots 1 to 3; slot 0 holds the root.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.alert_title_text, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    public StudyPromptDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StudyPromptDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudyPromptDialogBindingImpl.java", StudyPromptDialogBindingImpl.class);
        // Describes a protected (modifier 4) onFieldChange that takes int, Object and int and
        // returns boolean.
        onFieldChangeJoinPoint = factory.makeSJP(
        "method-execution",
        factory.makeMethodSig("4","onFieldChange","com.fenvetia.bedrock.databinding.StudyPromptDialogBindingImpl","int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"),71);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Returns false. Its parameters mirror onFieldChange's, plus the join point.
     */
    public static final boolean onFieldChangeStub(StudyPromptDialogBindingImpl obj, int argInt0, Object argObject1, int argInt2, JoinPoint joinPoint) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // Unboxes the advice's result as this method's return value. Throwables from the
            // advice are rethrown as they are.
            return Conversions.booleanValue(aspect.aroundExecution(new StudyPromptDialogFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    @Override
    public void executeBindings() {
        // Only resets the flags, which stops hasPendingBindings from reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Assigned in the static block above. It must stay without an initializer: static initializers
     * run in textual order, so one here would run after that block and overwrite the value.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;

    // Rethrows the advice's throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
