/*
 * Concrete binding for the password login layout: it fills a ten-slot array from the inflated
 * tree, passes the views to the abstract parent and tracks a long of dirty flags. Change
 * notifications from the included title layout enter onFieldChange, which, like onChangeTitleLay,
 * wraps its call in an AspectJ join point and a closure run by AdviceRunner. Nothing in this
 * layout is bound to data, so executeBindings only clears the flags and rebinds the include; the
 * flags matter for hasPendingBindings and for scheduling.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.LoginPasswordFragmentFieldChangeClosure;
import app.binding.call.LoginPasswordFragmentTitleLayChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LoginPasswordFragmentBindingImpl extends LoginPasswordFragmentBinding {
    /**
     * Descriptors shared by all instances; set once by the static initializer and used each time a
     * change notification builds a join point.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart onTitleLayChangeStaticPart;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Must run before any instance exists, since both change methods read these static parts.
        initJoinPoints();
        // Ten slots: 0 is the root, 1 the included title layout, and 2 to 9 the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in the root (index 0), and its binding is stored in slot 1, which the
        // constructor casts to IncludeLoginTitleBinding.
        sIncludes.setIncludes(0,
                new String[] {"include_login_title"},
                new int[] {1},
                new int[] {R.layout.include_login_title});
        // Maps view ids to slots; these views are only referenced, never written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd_text, 2);
        sViewsWithIds.put(R.id.pwd_text_notice, 3);
        sViewsWithIds.put(R.id.fay_pwd, 4);
        sViewsWithIds.put(R.id.pwd_edit, 5);
        sViewsWithIds.put(R.id.signInPwdHideBtn, 6);
        sViewsWithIds.put(R.id.phone_num_clear_btn, 7);
        sViewsWithIds.put(R.id.login_pwd_line, 8);
        sViewsWithIds.put(R.id.login_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the method-execution signatures of onFieldChange and onChangeTitleLay that the join
     * points created at call time point to.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginPasswordFragmentBindingImpl.java", LoginPasswordFragmentBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
        onTitleLayChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTitleLay", "com.fenvetia.bedrock.databinding.LoginPasswordFragmentBindingImpl", "com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding:int", "TitleLay:fieldId", "", "boolean"), 104);
    }

    public LoginPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once; the size passed must cover every slot used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the title binding, matching
        // the single case in dispatchFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.fenvetia.bedrock.base.widget.CustomEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag here, so only it is cleared.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so it is rebound as part of this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks this binding and the include dirty and schedules the first pass.
        invalidateAll();
    }

    // The body runs in handleTitleLayChange, reached through the around advice.
    private boolean onChangeTitleLay(IncludeLoginTitleBinding TitleLay, int fieldId) {
        try {
            // The arguments are recorded in the join point and again in the closure's array, from
            // which the advice proceeds into handleTitleLayChange.
            JoinPoint joinPoint = Factory.makeJP(onTitleLayChangeStaticPart, this, this, TitleLay, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            return Conversions.booleanValue(runner.runAdvice(new LoginPasswordFragmentTitleLayChangeClosure(new Object[]{this, TitleLay, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Checked or unchecked, the advice's exception propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Only fieldId 0 sets flag 0x1 and returns true; other ids return false and request no rebind.
     */
    public static final boolean handleTitleLayChange(LoginPasswordFragmentBindingImpl thiz, IncludeLoginTitleBinding titleLay, int fieldId, JoinPoint joinPoint) {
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
     * Slot 0 casts the object to the title binding and goes back through the advised
     * onChangeTitleLay; any other slot returns false.
     */
    public static final boolean dispatchFieldChange(LoginPasswordFragmentBindingImpl thiz, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                {
                    return thiz.onChangeTitleLay((com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding) object, fieldId);
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock the handlers use, without being read, since no view
        // here depends on them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Applies pending bindings of the included title layout on every pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLay
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // True if this binding has flags left or the include has pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is overwritten; the include is
                // invalidated directly on the next line.
                dirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    // The body runs in dispatchFieldChange, reached through the around advice.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The closure gets this, the three arguments and the join point, in the order
            // dispatchFieldChange expects.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[] { Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId) });
            AdviceRunner runner = AdviceRunner.aspectOf();
            return Conversions.booleanValue(runner.runAdvice(new LoginPasswordFragmentFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    // Rethrows anything the advice throws without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the catch branch as ending there.
        throw (T) thrown;
    }
}
