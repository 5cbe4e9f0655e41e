/*
 * Concrete binding for fragment_splash: it finds the root ConstraintLayout and the img_logo view.
 * It has no variables or expressions, so a bind pass only clears the pending flag. Field-change
 * callbacks go to an AspectJ around advice through a join point prepared once when the class
 * loads.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.FragmentSplashFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private static JoinPoint.StaticPart ajc$JoinPointStaticPart;
    public static final boolean fieldChangeHook(FragmentSplashBindingImpl binding, int localFieldId, java.lang.Object object, int fieldId, JoinPoint joinPoint) { return false;}

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$JoinPointStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            // Packs this, the boxed ids, the changed object and the join point for the closure;
            // the advice's Object result is unboxed to the boolean returned.
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(adviceRunner.aroundFieldChange(new FragmentSplashFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // A checked Throwable from the advice passes out unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
        sIncludes = null;
        // Only img_logo needs an id entry. Slot 0 is the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
    }

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it is set here for a full invalidation
                // before a rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since the constructor
            // always invalidates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private static void initJoinPoints() {
        Factory factory = new Factory("FragmentSplashBindingImpl.java", FragmentSplashBindingImpl.class);
        ajc$JoinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.FragmentSplashBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
    }

    /**
     * Throws its argument under an unchecked cast so checked exceptions need no throws clause; it
     * never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
