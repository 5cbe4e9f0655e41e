/*
 * Binds the button row layout using three slots: the root ConstraintLayout at slot 0 and the two
 * buttons at slots 1 and 2, taken from sViewsWithIds. The layout has no variables and no observed
 * fields, so its only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock. onFieldChange still goes through
 * AdviceRunner's around advice, using the join point data that the static block sets up.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.LicenceDialogButtonOperatorLayoutFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LicenceDialogButtonOperatorLayoutBindingImpl extends LicenceDialogButtonOperatorLayoutBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        initStaticParts();
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.ok_btn, 2);
    }

    // Join point metadata for the advice woven around onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("LicenceDialogButtonOperatorLayoutBindingImpl.java", LicenceDialogButtonOperatorLayoutBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LicenceDialogButtonOperatorLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1;
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public LicenceDialogButtonOperatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LicenceDialogButtonOperatorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the cancel button (slot 1) comes first, then
        // the root (slot 0), then the ok button (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The root is also the licenceConfirmLayout field, so its layout tag is cleared through
        // that field before setRootTag.
        this.licenceConfirmLayout.setTag(null);
        setRootTag(root);
        // When LicenceDialogBindingImpl includes this layout, the parent's invalidateAll calls
        // this method again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            // Wraps the call in a join point and a closure for AdviceRunner's around advice and
            // unboxes the result; any failure is rethrown unwrapped.
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new LicenceDialogButtonOperatorLayoutFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate; clearing the flags is what stops hasPendingBindings from reporting
        // true, here and in a parent that asks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Always false, whatever the arguments are.
     */
    public static final boolean onFieldChangeGuard(final LicenceDialogButtonOperatorLayoutBindingImpl binding, final int localFieldId, final Object object, final int fieldId, final JoinPoint joinPoint) {
    	return false;
    }

    /**
     * Rethrows x as it is through an erased cast to T; never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable x) throws T
    {
        throw (T) x;
    }
}
