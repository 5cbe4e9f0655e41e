/*
 * Fills the abstract study-plan-unsign binding with its single svgaView and a dirty flag; it binds
 * no variables, so a rebind only resets the flag. Static setup builds the onFieldChange join point
 * and then maps svgaView's id to slot 1. The public constructor collects views into a two-slot
 * array, the private one wires them into the superclass and schedules a first rebind, and field
 * changes are delegated to the aspect's around advice.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvetia.bedrock.R;

import app.binding.call.DialogStudyPlanUnsignFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Study plan unsign
 */
public class DialogStudyPlanUnsignBindingImpl extends DialogStudyPlanUnsignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run.
     */
    private long dirtyFlags;
    private static JoinPoint.StaticPart executionPart;

    public DialogStudyPlanUnsignBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for svgaView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private DialogStudyPlanUnsignBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 is cast to SVGAImageView and stored as svgaView; 0 observed fields are
        // registered.
        super(bindingComponent, root, 0, (SVGAImageView) bindings[1]);
        // All bits set at first; invalidateAll then narrows the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag after mapping, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to push to views, so resetting the flag is all the rebind does.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Requests the pass after the lock is released.
        requestRebind();
    }

    // Runs through the around advice of the aspect.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        try {
            // Boxes the int arguments for the join point and closure.
            Object[] args = {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)};
            // Uses executionPart, which initJoinPoint fills during class initialization.
            JoinPoint joinPoint = Factory.makeJP(executionPart, this, this, args);
            // The advice receives the closure holding this, the arguments and the join point, and
            // its result is unboxed into the returned boolean.
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new DialogStudyPlanUnsignFieldChangeClosure(
                    new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint})
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable e) {
            // Propagates the original throwable unwrapped; rethrow itself never returns.
            throw rethrow(e);
        }
    }

    public static final boolean canHandleFieldChange(DialogStudyPlanUnsignBindingImpl impl,
            final int localFieldId, final Object object,
            final int fieldId, final JoinPoint retValue) {
        // Gives false whatever it is passed.
        return false;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("DialogStudyPlanUnsignBindingImpl.java", DialogStudyPlanUnsignBindingImpl.class);
        // Names onFieldChange with its declaring class, parameter types, parameter names and
        // boolean return for makeJP to reuse.
        executionPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.DialogStudyPlanUnsignBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }

    static {
        // Placed first so the static part exists before any instance is created.
        initJoinPoint();
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.svgaView, 1);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // Erasure makes the cast a no-op, so checked exceptions pass through undeclared.
        throw (T) e;
    }
}
