/*
 * Concrete binding for the login title include, which has no layout variables. It locates the root
 * ConstraintLayout and its three children and keeps dirty-bit bookkeeping. The static id table
 * tells mapBindings which slot each child fills, and the constructor passes those slots to the
 * superclass fields. Field changes go to AdviceRunner's around advice with a JoinPoint built from
 * a static part made at class load.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import app.binding.call.IncludeLoginTitleFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IncludeLoginTitleBindingImpl extends IncludeLoginTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Child ids fill slots 1 to 3; slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_status_bar, 1);
        sViewsWithIds.put(R.id.middle_title, 2);
        sViewsWithIds.put(R.id.title_img_back, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeLoginTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeLoginTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass parameters directly: 1 is the status bar, 2 is the
        // title, 3 is the back image.
        super(bindingComponent, root, 0
                , (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit used here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id is reported as set and the value is not kept.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Runs through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            Object[] objArray = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The boxed advice result becomes the return value. Any Throwable is rethrown
            // unchanged.
            return Conversions.booleanValue(adviceRunner.around(new IncludeLoginTitleFieldChangeClosure(objArray).linkClosureAndJoinPoint(69648)));
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is data-bound, so binding only clears the bits. hasPendingBindings reports true
        // until this first runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for all inputs.
     */
    public static final boolean onFieldChangeAdvice(IncludeLoginTitleBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint){

        return false;

    }


    private static JoinPoint.StaticPart onFieldChangeStaticPart;

    /**
     * Builds the static part that onFieldChange needs; the final static block runs this when the
     * class loads.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("IncludeLoginTitleBindingImpl.java", IncludeLoginTitleBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.IncludeLoginTitleBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 71);
    }

    /**
     * Throws the given Throwable unchanged through an erased cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }
    static {
        initStaticParts();
    }
}
