/*
 * Binds a popup layout that has no variables and no observable fields. Construction maps the root
 * and seven id-listed views into eight slots, hands them to the base class and schedules one
 * rebind. The dirty flag only records that a pass is pending, and executeBindings just clears it,
 * so no view is ever written. Field-change callbacks go through an aspect advice, whose join point
 * static part is built once in the static initializer.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.PopupStudyVideoRewardFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PopupStudyVideoRewardBindingImpl extends PopupStudyVideoRewardBinding {

    /**
     * Built by initStaticParts in the static initializer and shared by every instance; each
     * onFieldChange call reads it.
     */
    private static JoinPoint.StaticPart onFieldChangePart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    public PopupStudyVideoRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the tagged root layout, and indexes 1 to 7 come from
        // sViewsWithIds below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupStudyVideoRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenvetia.bedrock.base.widget.MediumTextView) bindings[6]
            , (com.fenvetia.bedrock.base.widget.MediumTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.popLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Returns false for any arguments; with a local field count of 0, this binding observes no
     * fields.
     */
    public static final boolean shouldSkipFieldChange_aroundBody0(PopupStudyVideoRewardBindingImpl popupStudyVideoRewardBindingImpl, int localFieldId, Object obj, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    static {
        initStaticParts();
        sIncludes = null;
        // Slot numbers here must match the bindings[] casts in the private constructor; for
        // example, R.id.guide at 2 becomes the Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.guide, 2);
        sViewsWithIds.put(R.id.list1, 3);
        sViewsWithIds.put(R.id.list2, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.percent1, 6);
        sViewsWithIds.put(R.id.percent2, 7);
    }

    // Static part of the woven method-execution join point of onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("PopupStudyVideoRewardBindingImpl.java", PopupStudyVideoRewardBindingImpl.class);
        onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.PopupStudyVideoRewardBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId, since no id is checked.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Both ints are boxed for the join point's argument array, and the closure gets this,
            // the same arguments and the join point; the advice's result is unboxed into the
            // returned boolean.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.advice(new PopupStudyVideoRewardFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because this layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
