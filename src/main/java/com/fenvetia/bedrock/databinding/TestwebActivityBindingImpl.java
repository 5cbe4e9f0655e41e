/*
 * Concrete binding for testweb_activity with no variables and no observed fields, so its bind
 * cycle only sets and clears a dirty flag. The public constructor has mapBindings walk the
 * inflated tree into a ten-slot array indexed by sViewsWithIds. The private constructor then casts
 * each slot to its base-class field and marks everything dirty. onFieldChange is routed through
 * AspectJ: it packs its arguments and a join point into a closure, hands it to the AdviceRunner
 * aspect and unboxes the result.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.TestwebActivityFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TestwebActivityBindingImpl extends TestwebActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take 1 to 9 and mapBindings needs an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.statusbar, 2);
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.backView, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.inputView, 7);
        sViewsWithIds.put(R.id.openView, 8);
        sViewsWithIds.put(R.id.qrscanView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TestwebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be at least one more than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TestwebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields and reorders the slots to the base constructor's parameter
        // order, e.g. backView comes from slot 4 and topBar from slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static JoinPoint.StaticPart ajc$JoinPointStaticPart_onFieldChange;
    // Builds the join point static parts for the woven methods
    private static void initJoinPoints() {
        Factory factory;
        factory = new Factory("TestwebActivityBindingImpl.java", TestwebActivityBindingImpl.class);
        ajc$JoinPointStaticPart_onFieldChange = factory.makeSJP("method-execution",factory.makeMethodSig("4","onFieldChange","com.fenvetia.bedrock.databinding.TestwebActivityBindingImpl", "int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"), 83);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The binding is both this and target; the ints are boxed because join point arguments
            // are Objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$JoinPointStaticPart_onFieldChange, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner runner = AdviceRunner.aspectOf();
            TestwebActivityBindingImpl obj = this;
            // Same order as the parameters of onFieldChangeBody: receiver first, the three boxed
            // arguments, then the join point.
            Object[] args = { obj, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint };
            TestwebActivityFieldChangeClosure call = new TestwebActivityFieldChangeClosure(args);
            Object arg = runner.aroundExecution(call.linkClosureAndJoinPoint(69648));
            return Conversions.booleanValue(arg);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }

    }

    // Original onFieldChange logic, run through the around-advice closure
    public static final boolean onFieldChangeBody(TestwebActivityBindingImpl _this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // This layout has no observed fields, so no change ever needs a rebind.
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it;
                // requestRebind then schedules that pass.
                mDirtyFlags = 1;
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
            // The layout declares no variables; every id is reported as set and the value is
            // ignored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable leaves as its real type; the
        // RuntimeException return type only lets callers write throw and satisfy the compiler.
        throw (T) thrown;
    }
}
