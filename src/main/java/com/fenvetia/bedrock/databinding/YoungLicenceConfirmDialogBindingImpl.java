/*
 * Concrete binding for young_licence_confirm_dialog with no variables and no observed fields, so
 * binding reduces to a dirty flag that invalidateAll sets and executeBindings clears. mapBindings
 * collects the root and five id-mapped views into a six-slot array, which the private constructor
 * casts into the base-class fields. onFieldChange is routed through AspectJ: it builds a join
 * point and packs the receiver, the boxed arguments and the join point into a closure. The
 * AdviceRunner aspect then produces the boolean result.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.YoungLicenceConfirmDialogFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class YoungLicenceConfirmDialogBindingImpl extends YoungLicenceConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the id-mapped views; slot 0 is the root FrameLayout, hence the count
        // of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.alert_title_text, 2);
        sViewsWithIds.put(R.id.licenceConfirmLayout, 3);
        sViewsWithIds.put(R.id.confirm_licence_cancel_btn, 4);
        sViewsWithIds.put(R.id.confirm_licence_agree_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public YoungLicenceConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private YoungLicenceConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots are reordered to the base parameter order, e.g. the TextView
        // in slot 5 becomes confirmLicenceAgreeBtn.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty flag and requests a rebind, so a bind pass is scheduled after
        // construction.
        invalidateAll();
    }

    private static JoinPoint.StaticPart ajc$JoinPointStaticPart_onFieldChange;
    // Builds the join point static parts for the woven methods
    private static void initJoinPoints() {
        Factory factory;
        factory = new Factory("YoungLicenceConfirmDialogBindingImpl.java", YoungLicenceConfirmDialogBindingImpl.class);
        ajc$JoinPointStaticPart_onFieldChange = factory.makeSJP("method-execution",factory.makeMethodSig("4","onFieldChange","com.fenvetia.bedrock.databinding.YoungLicenceConfirmDialogBindingImpl", "int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"), 75);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The binding is both this and target; the ints are boxed because join point arguments
            // are Objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$JoinPointStaticPart_onFieldChange, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner runner = AdviceRunner.aspectOf();
            YoungLicenceConfirmDialogBindingImpl obj = this;
            Object[] args = { obj, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint };
            YoungLicenceConfirmDialogFieldChangeClosure call = new YoungLicenceConfirmDialogFieldChangeClosure(args);
            Object arg = runner.aroundExecution(call.linkClosureAndJoinPoint(69648));
            // The aspect's return value is unboxed with Conversions to the boolean result.
            return Conversions.booleanValue(arg);
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }

    }

    // Original onFieldChange logic, run through the around-advice closure
    public static final boolean onFieldChangeBody(YoungLicenceConfirmDialogBindingImpl _this, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // This layout has no observed fields, so no change can require a rebind.
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables are declared; any id is reported as set and the value is dropped.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a bind pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged, checked
        // ones included.
        throw (T) thrown;
    }
}
