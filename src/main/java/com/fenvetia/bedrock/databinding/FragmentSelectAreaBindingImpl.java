/*
 * Binds the area-selection layout: it captures four views, keeps the root ConstraintLayout in
 * mboundView0 and passes the other three to the parent. It registers no observed fields (the
 * parent receives 0). onFieldChange wraps its call in an AspectJ around advice, and
 * dispatchChange, given the same arguments, always returns false. setViewModel only stores the
 * view model, with no dirty bit and no rebind, and executeBindings only clears the flags, so this
 * class updates no view from the view model.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;

import app.binding.call.FragmentSelectAreaFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FragmentSelectAreaBindingImpl extends FragmentSelectAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Builds the join-point static part before anything else in the initializer.
        initJoinPoints();
        sIncludes = null;
        // Slots 1 to 3 come from view ids; slot 0 is the root and is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_area_closeBtn, 1);
        sViewsWithIds.put(R.id.alert_title_text, 2);
        sViewsWithIds.put(R.id.checkInfoAreaView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
) {
        // Zero local fields, so nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.fenvetia.bedrock.gradearea.view.SelectAreaView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings does not test it and simply
                // clears every bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this view model id is accepted; any other id returns false without changing
        // anything.
        if (BR.selectGradeAreaActivityViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel ViewModel) {
        // The view model is only stored: no dirty bit is set and no rebind is requested, so this
        // call refreshes no view.
        this.mViewModel = ViewModel;
    }

    // Runs through the aspect's around advice, which proceeds into the given closure.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes the ints for the join point and the closure arguments, then unboxes the
            // advice's result to a boolean.
            JoinPoint joinPoint = Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundAdvice(new FragmentSelectAreaFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no registered fields there is nothing to dispatch, so every change reports false and
     * the base class requests no rebind from it.
     */
    public static final boolean dispatchChange(FragmentSelectAreaBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since no bound expression is evaluated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The cast is erased at runtime, so the Throwable is thrown as it is, without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // AspectJ join points
    private static JoinPoint.StaticPart fieldChangeJoinPoint;

    /**
     * Builds the single static part that onFieldChange uses for its join points.
     */
    private static void initJoinPoints() {
        Factory ipf = new Factory("FragmentSelectAreaBindingImpl.java", FragmentSelectAreaBindingImpl.class);
        fieldChangeJoinPoint = ipf.makeSJP("method-execution", ipf.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.FragmentSelectAreaBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 81);
    }
}
