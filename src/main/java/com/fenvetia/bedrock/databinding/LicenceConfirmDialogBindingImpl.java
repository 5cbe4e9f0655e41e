/*
 * Binds the views of a confirmation dialog layout that has no variables and no observed fields, so
 * a rebind only tracks dirty state and has nothing to apply. The static block fills the id-to-slot
 * table that mapBindings reads. The constructor hands the mapped views to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * Field change callbacks pass through AdviceRunner's around advice, using an AspectJ join point
 * built from onFieldChangeStaticPart, which the static initializer sets before any instance
 * exists.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.LicenceConfirmDialogFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LicenceConfirmDialogBindingImpl extends LicenceConfirmDialogBinding  {

    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Runs first, so onFieldChangeStaticPart is set before any binding can reach
        // onFieldChange.
        initStaticParts();
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the six ids fill slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.alert_title_text, 2);
        sViewsWithIds.put(R.id.confirm_private_content, 3);
        sViewsWithIds.put(R.id.licenceConfirmLayout, 4);
        sViewsWithIds.put(R.id.confirm_licence_visitor_mode, 5);
        sViewsWithIds.put(R.id.confirm_licence_agree_btn, 6);
    }

    // Join point metadata for the advice woven around onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("LicenceConfirmDialogBindingImpl.java", LicenceConfirmDialogBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LicenceConfirmDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public LicenceConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered in sViewsWithIds, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LicenceConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed. Views are passed in the
        // superclass's parameter order, not slot order: slot 2 comes first and slot 1 fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view once mapping is done; setRootTag then associates
        // the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock shared with hasPendingBindings and
        // executeBindings, then schedules a rebind.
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
        // The layout has no variables: any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        try {
            // Boxes the arguments into a join point and hands a closure holding this binding, the
            // same arguments and the join point to AdviceRunner's around advice; the Object it
            // returns is unboxed to the boolean result.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new LicenceConfirmDialogFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // rethrow never returns normally; it throws the caught Throwable as it is, checked or
            // not.
            throw rethrow(throwable);
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty state, which ends hasPendingBindings reporting true; this
            // layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns false whatever the arguments are.
     */
    public static final boolean onFieldChangeGuard(LicenceConfirmDialogBindingImpl binding, final int localFieldId, final Object object, final int fieldId, JoinPoint joinPoint) {
        return false;
    }

    /**
     * The cast to the type variable T is erased, so the Throwable escapes unchanged without
     * wrapping; the RuntimeException return type lets callers write throw rethrow(x) to end the
     * method.
     */
    private static <T extends Throwable> RuntimeException rethrow( Throwable x) throws T
    {
        throw (T) x;
    }
}
