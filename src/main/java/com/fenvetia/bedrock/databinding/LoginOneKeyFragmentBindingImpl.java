/*
 * Concrete binding for the one-key login layout: it resolves the inflated views into a twelve-slot
 * array, hands them to the abstract parent, and keeps a long of dirty flags that decides what
 * executeBindings applies. Change notifications from the included title binding enter through
 * onFieldChange, which, like onChangeLoginTitleLay, builds an AspectJ join point and hands a
 * closure to AdviceRunner. A title change sets flag 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the flags before applying the fixed checkbox and link state and rebinding
 * the included layout.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.LoginOneKeyFragmentFieldChangeClosure;
import app.binding.call.LoginOneKeyFragmentLoginTitleLayChangeClosure;
import app.binding.widget.adapter.ViewHelper;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LoginOneKeyFragmentBindingImpl extends LoginOneKeyFragmentBinding {
    /**
     * Join point descriptors shared by every instance; set once in the static initializer and read
     * on each change notification.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart onChangeLoginTitleLayStaticPart;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Runs first in the static block so both static parts exist before any instance can
        // receive a change notification.
        initJoinPoints();
        // Twelve slots: 0 is the root, 1 and 2 are the checkbox and agreement link matched by
        // binding tag, 3 is the included title layout and 4 to 11 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives in the root view (index 0) and its binding is placed in slot 3, which
        // the constructor casts to IncludeLoginTitleBinding.
        sIncludes.setIncludes(0,
                new String[] {"include_login_title"},
                new int[] {3},
                new int[] {R.layout.include_login_title});
        // Maps plain view ids to slots; these views are only referenced and never updated in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_text, 4);
        sViewsWithIds.put(R.id.login_auto_logo, 5);
        sViewsWithIds.put(R.id.login_auto_logo_text, 6);
        sViewsWithIds.put(R.id.login_icon_text, 7);
        sViewsWithIds.put(R.id.login_auto_num_mask, 8);
        sViewsWithIds.put(R.id.login_auto_btn, 9);
        sViewsWithIds.put(R.id.other_login_btn, 10);
        sViewsWithIds.put(R.id.agreement, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the method-execution signatures of onFieldChange and onChangeLoginTitleLay that each
     * join point created at call time refers to.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginOneKeyFragmentBindingImpl.java", LoginOneKeyFragmentBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LoginOneKeyFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 101);
        onChangeLoginTitleLayStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginTitleLay", "com.fenvetia.bedrock.databinding.LoginOneKeyFragmentBindingImpl", "com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding:int", "LoginTitleLay:fieldId", "", "boolean"), 108);
    }

    public LoginOneKeyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the array the private constructor casts;
        // its size must cover every slot used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginOneKeyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only slot, 0, holds the title binding,
        // which is why dispatchFieldChange handles localFieldId 0 alone.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags used to find the tagged views, and setRootTag then ties this
        // binding to root so it can be looked up from that view.
        this.checkbox.setTag(null);
        // Registers the include as a child binding so it is rebound as part of this binding.
        setContainedBinding(this.loginTitleLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreementLink.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    // The body runs in handleTitleLayChange, reached through the around advice.
    private boolean onChangeLoginTitleLay(IncludeLoginTitleBinding LoginTitleLay, int fieldId) {
        try {
            // The arguments go both into the join point and into the closure's array, so the
            // advice can proceed into handleTitleLayChange with them.
            JoinPoint joinPoint = Factory.makeJP(onChangeLoginTitleLayStaticPart, this, this, LoginTitleLay, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            return Conversions.booleanValue(runner.runAdvice(new LoginOneKeyFragmentLoginTitleLayChangeClosure(new Object[]{this, LoginTitleLay, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets flag 0x1 and returns true only for fieldId 0; any other field id of the title binding
     * returns false. executeBindings tests only 0x2, so this flag leads to a rebind that reaches
     * only the included layout.
     */
    public static final boolean handleTitleLayChange(LoginOneKeyFragmentBindingImpl thiz, IncludeLoginTitleBinding loginTitleLay, int fieldId, JoinPoint joinPoint) {
        switch (fieldId) {
            case 0: {
                synchronized(thiz) {
                        thiz.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by observed field slot: slot 0 casts the object to the title binding and goes back
     * through the advised onChangeLoginTitleLay, and any other slot returns false.
     */
    public static final boolean dispatchFieldChange(LoginOneKeyFragmentBindingImpl thiz, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                {
                    return thiz.onChangeLoginTitleLay((com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding) object, fieldId);
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the change handlers use, so a flag set
        // while bindings run is kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flag 0x2 comes from invalidateAll, so this runs on the first pass and after each full
        // invalidation: for example dirtyFlags 0x3 disables the checkbox and shows the link, while
        // 0x1 alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewHelper.setEnabled(this.checkbox, false);
            ViewHelper.setVisible(this.tvAgreementLink, true);
        }
        // Runs whether or not any flag was set, so pending bindings of the included layout are
        // applied in this same pass.
        executeBindingsOn(loginTitleLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginTitleLay
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the include, so a pending change in either reports
        // true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loginTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced; the include is
                // invalidated directly on the next line instead.
                dirtyFlags = 0x2L;
        }
        loginTitleLayout.invalidateAll();
        requestRebind();
    }

    // The body runs in dispatchFieldChange, reached through the around advice.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The join point records the three arguments, and the closure receives them again with
            // this and the join point, in the order dispatchFieldChange takes them.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[] { Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId) });
            AdviceRunner runner = AdviceRunner.aspectOf();
            return Conversions.booleanValue(runner.runAdvice(new LoginOneKeyFragmentFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings observe with one lifecycle.
        loginTitleLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    // Rethrows anything the advice throws without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(...), which lets
        // the compiler see that the catch branch ends there.
        throw (T) thrown;
    }
}
