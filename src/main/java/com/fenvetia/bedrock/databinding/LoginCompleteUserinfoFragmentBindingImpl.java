/*
 * Implements the complete-user-info binding for a layout with no included layouts and no observed
 * fields, so binding work reduces to flag bookkeeping. The constructor maps seventeen slots, hands
 * sixteen views to the base class, clears the root's tag and calls invalidateAll. executeBindings
 * only clears mDirtyFlags. onFieldChange goes through AspectJ around advice to noOpFieldChange,
 * which returns false.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;

import app.binding.call.LoginCompleteUserinfoFragmentFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LoginCompleteUserinfoFragmentBindingImpl extends LoginCompleteUserinfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    /**
     * A single dirty bit, 1, is set by invalidateAll. The value -1 lasts only during construction.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        initJoinPoints();
        // There are no includes, so every view comes from sViewsWithIds or is the root.
        sIncludes = null;
        // Maps sixteen view ids to slots 1 to 16. Slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_status_bar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_skip, 3);
        sViewsWithIds.put(R.id.signCompleteCityLabel, 4);
        sViewsWithIds.put(R.id.signCompleteCityContent, 5);
        sViewsWithIds.put(R.id.signCompleteline1, 6);
        sViewsWithIds.put(R.id.signCompleteGradeLabel, 7);
        sViewsWithIds.put(R.id.signCompleteGradeContent, 8);
        sViewsWithIds.put(R.id.signCompleteline2, 9);
        sViewsWithIds.put(R.id.signCompleteNameLabel, 10);
        sViewsWithIds.put(R.id.signCompleteNameContent, 11);
        sViewsWithIds.put(R.id.signCompleteline3, 12);
        sViewsWithIds.put(R.id.signCompleteSchoolLabel, 13);
        sViewsWithIds.put(R.id.signCompleteSchoolContent, 14);
        sViewsWithIds.put(R.id.signCompleteline4, 15);
        sViewsWithIds.put(R.id.signCompleteCommitBtn, 16);
    }

    public LoginCompleteUserinfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LoginCompleteUserinfoFragmentBindingImpl.java", LoginCompleteUserinfoFragmentBindingImpl.class);
        // onFieldChange is the only method given a join point in this class.
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LoginCompleteUserinfoFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The whole check runs under the lock because there is no included binding to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true. Outside the constructor, 1
            // is the only value ever set.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] objArr = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // Returns whatever the advice returns, unboxed. The body it wraps always returns
            // false.
            return Conversions.booleanValue(aspect.aroundFieldChange(new LoginCompleteUserinfoFragmentFieldChangeClosure(objArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Body of onFieldChange, run through the around advice.
    public static final boolean noOpFieldChange(LoginCompleteUserinfoFragmentBindingImpl fragmentBinding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        // Local field count is 0, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables. Every id and value is accepted and ignored.
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked, so th is thrown unchanged, whether checked or not.
        throw (T) th;
    }

    private LoginCompleteUserinfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared. Slots follow the base parameter order, so slot 5 (city
        // content) is passed before slot 4 (city label).
        super(bindingComponent, root, 0, (CommonStatusbar) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[7], (AppCompatEditText) bindings[11], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[13], (View) bindings[6], (View) bindings[9], (View) bindings[12], (View) bindings[15], (TextView) bindings[2], (TextView) bindings[3]);
        // Temporary value; invalidateAll below sets it to 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag that mapBindings used to find the root layout.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
