/*
 * Connects the login/register layout to a LoginRegisterFragmentViewModel by observing nine
 * LiveData slots on it and turning each change into a bit of one dirty mask, so that
 * executeBindings updates only the affected views. setViewModel, invalidateAll and the per-slot
 * change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears that mask under the instance lock, derives visibilities, texts, hints and activated
 * states, and pushes them to the views. Clicks travel the other way through seven
 * OnClickListenerImpl classes that forward to view model methods, and typed text returns through
 * PhoneNumTextWatcher and VerifyCodeTextWatcher. Every listener, field-change hook and change
 * handler runs through AdviceRunner.aspectOf().around with a JoinPoint built from a static part,
 * which is why initJoinPoints is the first step of each static initializer.
 */
package com.fenvetia.bedrock.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel;

import app.binding.call.LoginRegisterFragmentClearPhoneNumClickClosure;
import app.binding.call.LoginRegisterFragmentTogglePasswordLoginClickClosure;
import app.binding.call.LoginRegisterFragmentGetVerifyCodeClickClosure;
import app.binding.call.LoginRegisterFragmentSubmitClickClosure;
import app.binding.call.LoginRegisterFragmentToggleAgreeCheckedClickClosure;
import app.binding.call.LoginRegisterFragmentClearVerifyCodeClickClosure;
import app.binding.call.LoginRegisterFragmentFieldChangeClosure;
import app.binding.call.LoginRegisterFragmentOpenCorrectStudyClickClosure;
import app.binding.call.LoginRegisterFragmentGetVerifyCodeTextChangeClosure;
import app.binding.call.LoginRegisterFragmentIsAgreeCheckedChangeClosure;
import app.binding.call.LoginRegisterFragmentIsDebugChangeClosure;
import app.binding.call.LoginRegisterFragmentIsGetVerifyCodeEnableChangeClosure;
import app.binding.call.LoginRegisterFragmentIsPasswordLogin1ChangeClosure;
import app.binding.call.LoginRegisterFragmentIsPasswordLoginChangeClosure;
import app.binding.call.LoginRegisterFragmentPhoneNumTextChangeClosure;
import app.binding.call.LoginRegisterFragmentVerifyCodeText1ChangeClosure;
import app.binding.call.LoginRegisterFragmentVerifyCodeTextChangeClosure;
import app.binding.adapter.ViewBindingAdapters;
import app.binding.adapter.TextViewBindingAdapter2;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LoginRegisterFragmentBindingImpl extends LoginRegisterFragmentBinding  {

    /**
     * Static descriptors for the advised methods: one for onFieldChange and one for each of the
     * nine change handlers. They are filled once by initJoinPoints and handed to Factory.makeJP on
     * every call.
     */
    private static JoinPoint.StaticPart fieldChangeJoinPoint;
    private static JoinPoint.StaticPart verifyCodeTextObserver;
    private static JoinPoint.StaticPart getVerifyCodeTextObserver;
    private static JoinPoint.StaticPart isDebugObserver;
    private static JoinPoint.StaticPart phoneNumTextObserver;
    private static JoinPoint.StaticPart isAgreeCheckedObserver;
    private static JoinPoint.StaticPart isPasswordLoginObserver;
    private static JoinPoint.StaticPart verifyCodeText1Observer;
    private static JoinPoint.StaticPart isPasswordLogin1Observer;
    private static JoinPoint.StaticPart isGetVerifyCodeEnableObserver;

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their fixed places in the bindings
     * array, 12 to 20. mapBindings uses it to find those views, and the constructor reads them
     * back by the same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs before the view table is built, so the join point static parts exist before any
        // instance method can use them.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 12);
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(R.id.phoneNumLayout, 14);
        sViewsWithIds.put(R.id.phoneNumTitle, 15);
        sViewsWithIds.put(R.id.phoneNumEditLayout, 16);
        sViewsWithIds.put(R.id.verifyCodeLayout, 17);
        sViewsWithIds.put(R.id.verifyCodeTitle, 18);
        sViewsWithIds.put(R.id.verifyCodeEditLayout, 19);
        sViewsWithIds.put(R.id.goSettingPage, 20);
    }

    /**
     * Inverse listeners created once per binding and attached to the two edit texts only during a
     * full invalidation; they read the current view model when they fire, not when they are made.
     */
    private InverseBindingListener phoneNumTextandroidTextAttrChanged = new PhoneNumTextWatcher(this);
    private InverseBindingListener verifyCodeTextandroidTextAttrChanged = new VerifyCodeTextWatcher(this);
    /**
     * Bit layout: 0x1 to 0x100 mark LiveData slots 0 to 8, 0x200 marks a new view model and 0x400
     * marks a full rebind. The starting value of -1 is overwritten by invalidateAll in the
     * constructor. Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;


    /**
     * Root ConstraintLayout taken from index 0 of the bindings array; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listeners created lazily in executeBindings and reused across view model changes;
     * setValue re-points each one instead of allocating a new one.
     */
    private OnClickListenerImpl mViewModelToggleAgreeCheckedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelClearVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelTogglePasswordLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOpenCorrectStudyAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelClearPhoneNumAndroidViewViewOnClickListener;

    public LoginRegisterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-entry array, placing tagged views by their
        // tags and id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginRegisterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching cases 0 to 8 in
        // fieldChange_aroundBody0. The order of the casts fixes which array index becomes which
        // view field of the base class, so the indices must stay in step with sViewsWithIds and
        // the layout tags.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.fenvetia.bedrock.base.widget.CustomEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.fenvetia.bedrock.base.widget.CustomEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // The binding tags were only needed by mapBindings to place these views in the array, so
        // they are cleared once the views are captured.
        this.agreementCheckbox.setTag(null);
        this.agreementLayout.setTag(null);
        this.agreementLink.setTag(null);
        this.backIconView.setTag(null);
        this.getVerifyCodeView.setTag(null);
        this.loginRegBtn.setTag(null);
        this.loginWithPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumClearView.setTag(null);
        this.phoneNumEditText.setTag(null);
        this.verifyCodeClearView.setTag(null);
        this.verifyCodeEditText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind with bit 0x400.
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x400 is part of every view mask checked
        // in executeBindings and so covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it on the spot, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that executeBindings and the change handlers hold while they read or
        // write mDirtyFlags.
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
        // Only the view model variable is accepted. Any other id returns false, so the caller
        // learns that this layout does not declare it.
        if (BR.loginRegisterFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel ViewModel) {
        // 0x200 is part of every view mask, so a new view model re-reads all nine LiveData values
        // and re-points every click listener. The text watchers stay attached because they look up
        // mViewModel each time they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the view model property changed, then asks for a
        // rebind so the dirty bit is acted on.
        notifyPropertyChanged(BR.loginRegisterFragmentViewModel);
        super.requestRebind();
    }

    /**
     * Forwards clicks to toggleAgreeChecked on the held view model. Like its six siblings, it
     * routes onClick through AdviceRunner, and the forwarding itself is in onClick_aroundBody0.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }


        /**
         * Builds the static part once for this class; onClick reuses it for every click.
         */
        private static void initJoinPoints() {
            Factory factory;
            clickJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", OnClickListenerImpl.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 774);
        }


        private com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value;
        /**
         * Returns null for a null view model, so the view is given no listener, and returns this
         * otherwise so executeBindings can pass the result straight to setOnClick.
         */
        public OnClickListenerImpl setValue(com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The join point records this listener as both this and target, with the clicked
                // view as its only argument.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                // The closure array holds the listener, the view and the join point in the same
                // order as the parameters of onClick_aroundBody0.
                AdviceRunner.aspectOf().around(new LoginRegisterFragmentToggleAgreeCheckedClickClosure(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any Throwable from the advice leaves unchanged, checked ones included, even
                // though onClick declares none.
                throw rethrowUnchecked(throwable);
            }
        }


        /**
         * Works on a static method so the advice can run it with the listener passed in. value is
         * non-null here, because executeBindings only hands a listener to a view after setValue
         * returned it for a non-null view model.
         */
        public static final void onClick_aroundBody0(OnClickListenerImpl LoginRegisterFragmentViewModelToggleAgreeCheckedAndroidViewViewOnClickListener, View arg0, JoinPoint joinPoint) {

            LoginRegisterFragmentViewModelToggleAgreeCheckedAndroidViewViewOnClickListener.value.toggleAgreeChecked(arg0);


        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is erased, so the cast has no effect at run time and the original throwable is
            // thrown as it is. The method never returns normally, and its RuntimeException return
            // type only lets callers write throw in front of the call.
            throw (T) thrown;
        }
    }
    /**
     * Same click routing as OnClickListenerImpl, forwarding to clearVerifyCode on the held view
     * model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }


        private static void initJoinPoints() {
            Factory factory;
            clickJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", OnClickListenerImpl1.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$OnClickListenerImpl1", "android.view.View", "arg0", "", "void"), 785);
        }


        private com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value;
        /**
         * Null for a null view model, so the clear icon then gets no listener.
         */
        public OnClickListenerImpl1 setValue(com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                AdviceRunner.aspectOf().around(new LoginRegisterFragmentClearVerifyCodeClickClosure(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }


        /**
         * Passes the clicked view on to clearVerifyCode; value was set by executeBindings from a
         * non-null view model.
         */
        public static final void onClick_aroundBody0(OnClickListenerImpl1 LoginRegisterFragmentViewModelClearVerifyCodeAndroidViewViewOnClickListener, View arg0, JoinPoint joinPoint) {

            LoginRegisterFragmentViewModelClearVerifyCodeAndroidViewViewOnClickListener.value.clearVerifyCode(arg0);


        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Throws the original throwable unchanged through the erased cast.
            throw (T) thrown;
        }
    }
    /**
     * Same click routing, forwarding to togglePasswordLogin, which the loginWithPwd view triggers.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }


        private static void initJoinPoints() {
            Factory factory;
            clickJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", OnClickListenerImpl2.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$OnClickListenerImpl2", "android.view.View", "arg0", "", "void"), 796);
        }


        private com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                AdviceRunner.aspectOf().around(new LoginRegisterFragmentTogglePasswordLoginClickClosure(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }


        /**
         * Forwards to togglePasswordLogin. The mode it flips is read back through slots 5 and 7,
         * which switch the get-code button, the label and the hint.
         */
        public static final void onClick_aroundBody0(OnClickListenerImpl2 LoginRegisterFragmentViewModelTogglePasswordLoginAndroidViewViewOnClickListener, View arg0, JoinPoint joinPoint) {

            LoginRegisterFragmentViewModelTogglePasswordLoginAndroidViewViewOnClickListener.value.togglePasswordLogin(arg0);


        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Same click routing, forwarding to onGetVerifyCodeClick from getVerifyCodeView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }


        private static void initJoinPoints() {
            Factory factory;
            clickJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", OnClickListenerImpl3.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$OnClickListenerImpl3", "android.view.View", "arg0", "", "void"), 807);
        }


        private com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value;
        public OnClickListenerImpl3 setValue(com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                AdviceRunner.aspectOf().around(new LoginRegisterFragmentGetVerifyCodeClickClosure(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }


        /**
         * The listener is installed on getVerifyCodeView regardless of its activated state; its
         * text and activated flag come from slots 1 and 8.
         */
        public static final void onClick_aroundBody0(OnClickListenerImpl3 LoginRegisterFragmentViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener, View arg0, JoinPoint joinPoint) {

            LoginRegisterFragmentViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener.value.onGetVerifyCodeClick(arg0);


        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Same click routing, forwarding to onSubmitClick from loginRegBtn.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }


        private static void initJoinPoints() {
            Factory factory;
            clickJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", OnClickListenerImpl4.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$OnClickListenerImpl4", "android.view.View", "arg0", "", "void"), 818);
        }


        private com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value;
        public OnClickListenerImpl4 setValue(com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                AdviceRunner.aspectOf().around(new LoginRegisterFragmentSubmitClickClosure(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }


        /**
         * The listener is attached whatever the activated state of loginRegBtn, which
         * executeBindings derives from the phone length and the verify code text.
         */
        public static final void onClick_aroundBody0(OnClickListenerImpl4 LoginRegisterFragmentViewModelOnSubmitClickAndroidViewViewOnClickListener, View arg0, JoinPoint joinPoint) {

            LoginRegisterFragmentViewModelOnSubmitClickAndroidViewViewOnClickListener.value.onSubmitClick(arg0);


        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Same click routing, forwarding to openCorrectStudy; executeBindings installs it on
     * backIconView.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }


        private static void initJoinPoints() {
            Factory factory;
            clickJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", OnClickListenerImpl5.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$OnClickListenerImpl5", "android.view.View", "arg0", "", "void"), 829);
        }


        private com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value;
        public OnClickListenerImpl5 setValue(com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                AdviceRunner.aspectOf().around(new LoginRegisterFragmentOpenCorrectStudyClickClosure(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }


        /**
         * Forwards the click on backIconView to openCorrectStudy on the held view model.
         */
        public static final void onClick_aroundBody0(OnClickListenerImpl5 LoginRegisterFragmentViewModelOpenCorrectStudyAndroidViewViewOnClickListener, View arg0, JoinPoint joinPoint) {

            LoginRegisterFragmentViewModelOpenCorrectStudyAndroidViewViewOnClickListener.value.openCorrectStudy(arg0);


        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Same click routing, forwarding to clearPhoneNum from phoneNumClearView.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {

        private static JoinPoint.StaticPart clickJoinPoint;
        static {
            initJoinPoints();
        }


        private static void initJoinPoints() {
            Factory factory;
            clickJoinPoint = (factory = new Factory("LoginRegisterFragmentBindingImpl.java", OnClickListenerImpl6.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl$OnClickListenerImpl6", "android.view.View", "arg0", "", "void"), 840);
        }


        private com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value;
        public OnClickListenerImpl6 setValue(com.fenvetia.bedrock.signin.viewmodel.LoginRegisterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, arg0);
                AdviceRunner.aspectOf().around(new LoginRegisterFragmentClearPhoneNumClickClosure(new Object[]{this,arg0,joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }


        /**
         * Forwards to clearPhoneNum. The icon that triggers it is visible only while the phone
         * text is not empty.
         */
        public static final void onClick_aroundBody0(OnClickListenerImpl6 LoginRegisterFragmentViewModelClearPhoneNumAndroidViewViewOnClickListener, View arg0, JoinPoint joinPoint) {

            LoginRegisterFragmentViewModelClearPhoneNumAndroidViewViewOnClickListener.value.clearPhoneNum(arg0);


        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Called by the data binding runtime when a LiveData registered through
     * updateLiveDataRegistration changes. localFieldId is the slot it was registered under, and
     * the boolean result, unboxed from the advice, decides whether a rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The two int arguments are boxed so they can travel in the Object array of the join
            // point.
            JoinPoint joinPoint = Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId)});
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentFieldChangeClosure(new Object[]{this,Conversions.intObject(localFieldId),object,Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }


    /**
     * Dispatches by slot to the matching change handler. The unchecked casts rely on each slot
     * having been registered in executeBindings with a LiveData of that element type. An unknown
     * slot returns false, so nothing is rebound.
     */
    public static final boolean fieldChange_aroundBody0(LoginRegisterFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 6 both hold getVerifyCodeText, and slots 5 and 7 both hold
                // getIsPasswordLogin. One change therefore arrives here twice, once per slot.
                return binding.onChangeLoginRegisterFragmentViewModelMVerifyCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return binding.onChangeLoginRegisterFragmentViewModelMGetVerifyCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return binding.onChangeLoginRegisterFragmentViewModelMIsDebug((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return binding.onChangeLoginRegisterFragmentViewModelMPhoneNumText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return binding.onChangeLoginRegisterFragmentViewModelMIsAgreeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return binding.onChangeLoginRegisterFragmentViewModelMIsPasswordLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return binding.onChangeLoginRegisterFragmentViewModelMVerifyCodeText1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return binding.onChangeLoginRegisterFragmentViewModelMIsPasswordLogin1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return binding.onChangeLoginRegisterFragmentViewModelMIsGetVerifyCodeEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Builds the ten static parts from a single Factory. Each one describes the advised method by
     * name, declaring type, parameter types and parameter names given as colon-separated lists,
     * and return type.
     */
    private static  void initJoinPoints() {
        Factory factory = new Factory("LoginRegisterFragmentBindingImpl.java", LoginRegisterFragmentBindingImpl.class);
        fieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 201);
        verifyCodeTextObserver = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMVerifyCodeText", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMVerifyCodeText:fieldId", "", "boolean"), 224);
        getVerifyCodeTextObserver = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMGetVerifyCodeText", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMGetVerifyCodeText:fieldId", "", "boolean"), 233);
        isDebugObserver = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMIsDebug", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMIsDebug:fieldId", "", "boolean"), 242);
        phoneNumTextObserver = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMPhoneNumText", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMPhoneNumText:fieldId", "", "boolean"), 251);
        isAgreeCheckedObserver = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMIsAgreeChecked", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMIsAgreeChecked:fieldId", "", "boolean"), 260);
        isPasswordLoginObserver = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMIsPasswordLogin", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMIsPasswordLogin:fieldId", "", "boolean"), 269);
        verifyCodeText1Observer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMVerifyCodeText1", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMVerifyCodeText:fieldId", "", "boolean"), 278);
        isPasswordLogin1Observer = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMIsPasswordLogin1", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMIsPasswordLogin:fieldId", "", "boolean"), 287);
        isGetVerifyCodeEnableObserver = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoginRegisterFragmentViewModelMIsGetVerifyCodeEnable", "com.fenvetia.bedrock.databinding.LoginRegisterFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoginRegisterFragmentViewModelMIsGetVerifyCodeEnable:fieldId", "", "boolean"), 296);
    }

    /**
     * Runs in two phases. It first derives every value whose inputs are dirty, and then writes to
     * a view only when that view's own mask is hit. Some derived results set extra bits on the
     * local copy of the mask, 0x1000 and 0x1000000, and those bits trigger the later reads that
     * feed the two activated states.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so bits that arrive while views are
            // updated go into a fresh mask and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginRegisterFragmentViewModel viewModel = mViewModel;
        OnClickListenerImpl5 openCorrectStudyListener;
        boolean phoneNumComplete;
        int verifyCodeClearVisibility;
        int getVerifyCodeVisibility;
        String phoneNumTextValue;
        String verifyCodeTextValue;
        String verifyCodeText1Value;
        OnClickListenerImpl4 submitListener;
        String getVerifyCodeTextValue;
        boolean isAgreeChecked;
        int loginWithPwdVisibility;
        int phoneNumClearVisibility;
        OnClickListenerImpl1 clearVerifyCodeListener;
        OnClickListenerImpl2 togglePasswordLoginListener;
        OnClickListenerImpl3 getVerifyCodeListener;
        OnClickListenerImpl6 clearPhoneNumListener;
        OnClickListenerImpl toggleAgreeCheckedListener;
        String loginWithPwdText;
        String verifyCodeHint;
        MutableLiveData<String> verifyCodeTextData;
        // 0x7ff covers every input bit. When none is set, the else branch gives all locals
        // defaults, and no apply block below can fire.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Listeners are rebuilt only for a new view model or a full rebind. With a null view
            // model every listener local becomes null, so the views get null listeners.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                // reuse the click listeners and point them at the current view model
                OnClickListenerImpl toggleAgreeChecked = mViewModelToggleAgreeCheckedAndroidViewViewOnClickListener;
                if (toggleAgreeChecked == null) {
                    toggleAgreeChecked = new OnClickListenerImpl();
                    mViewModelToggleAgreeCheckedAndroidViewViewOnClickListener = toggleAgreeChecked;
                }
                // setValue returns this here because viewModel was checked to be non-null.
                toggleAgreeCheckedListener = toggleAgreeChecked.setValue(viewModel);
                OnClickListenerImpl1 clearVerifyCode = mViewModelClearVerifyCodeAndroidViewViewOnClickListener;
                if (clearVerifyCode == null) {
                    clearVerifyCode = new OnClickListenerImpl1();
                    mViewModelClearVerifyCodeAndroidViewViewOnClickListener = clearVerifyCode;
                }
                clearVerifyCodeListener = clearVerifyCode.setValue(viewModel);
                OnClickListenerImpl2 togglePasswordLogin = mViewModelTogglePasswordLoginAndroidViewViewOnClickListener;
                if (togglePasswordLogin == null) {
                    togglePasswordLogin = new OnClickListenerImpl2();
                    mViewModelTogglePasswordLoginAndroidViewViewOnClickListener = togglePasswordLogin;
                }
                togglePasswordLoginListener = togglePasswordLogin.setValue(viewModel);
                OnClickListenerImpl3 onGetVerifyCodeClick = mViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener;
                if (onGetVerifyCodeClick == null) {
                    onGetVerifyCodeClick = new OnClickListenerImpl3();
                    mViewModelOnGetVerifyCodeClickAndroidViewViewOnClickListener = onGetVerifyCodeClick;
                }
                getVerifyCodeListener = onGetVerifyCodeClick.setValue(viewModel);
                OnClickListenerImpl4 onSubmitClick = mViewModelOnSubmitClickAndroidViewViewOnClickListener;
                if (onSubmitClick == null) {
                    onSubmitClick = new OnClickListenerImpl4();
                    mViewModelOnSubmitClickAndroidViewViewOnClickListener = onSubmitClick;
                }
                submitListener = onSubmitClick.setValue(viewModel);
                OnClickListenerImpl5 openCorrectStudy = mViewModelOpenCorrectStudyAndroidViewViewOnClickListener;
                if (openCorrectStudy == null) {
                    openCorrectStudy = new OnClickListenerImpl5();
                    mViewModelOpenCorrectStudyAndroidViewViewOnClickListener = openCorrectStudy;
                }
                openCorrectStudyListener = openCorrectStudy.setValue(viewModel);
                OnClickListenerImpl6 clearPhoneNum = mViewModelClearPhoneNumAndroidViewViewOnClickListener;
                if (clearPhoneNum == null) {
                    clearPhoneNum = new OnClickListenerImpl6();
                    mViewModelClearPhoneNumAndroidViewViewOnClickListener = clearPhoneNum;
                }
                clearPhoneNumListener = clearPhoneNum.setValue(viewModel);
            } else {
                toggleAgreeCheckedListener = null;
                clearVerifyCodeListener = null;
                clearPhoneNumListener = null;
                getVerifyCodeListener = null;
                togglePasswordLoginListener = null;
                submitListener = null;
                openCorrectStudyListener = null;
            }
            // read viewModel.verifyCodeText
            long verifyCodeFlags = dirtyFlags & 0x601L;
            // 0x601 combines slot 0 with the view model bit and the full-rebind bit.
            if (verifyCodeFlags != 0L) {
                if (viewModel != null) {
                    verifyCodeTextData = viewModel.getVerifyCodeText();
                } else {
                    verifyCodeTextData = null;
                }
                // Registering null drops the previous observer in slot 0, so the LiveData of an
                // old view model stops triggering rebinds.
                updateLiveDataRegistration(0, verifyCodeTextData);
                if (verifyCodeTextData != null) {
                    verifyCodeTextValue = verifyCodeTextData.getValue();
                } else {
                    verifyCodeTextValue = null;
                }
                // Only an empty string counts as empty. For example "" hides the clear icon with
                // INVISIBLE, while "12" and also a null value leave it VISIBLE.
                boolean verifyCodeNotEmpty = !(verifyCodeTextValue != null ? verifyCodeTextValue.isEmpty() : false);
                if (verifyCodeFlags != 0L) {
                    // These high bits only record the branch on the local copy; they never reach
                    // mDirtyFlags.
                    dirtyFlags |= verifyCodeNotEmpty ? 65536L : 32768L;
                }
                if (!verifyCodeNotEmpty) {
                    verifyCodeClearVisibility = View.INVISIBLE;
                } else {
                    verifyCodeClearVisibility = View.VISIBLE;
                }
            } else {
                verifyCodeTextData = null;
                verifyCodeTextValue = null;
                // 0 equals View.VISIBLE, but it is applied only when mask 0x601 is hit, and that
                // case computes the real value above.
                verifyCodeClearVisibility = 0;
            }
            // read viewModel.getVerifyCodeText
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData<String> getVerifyCodeTextData;
                if (viewModel != null) {
                    getVerifyCodeTextData = viewModel.getGetVerifyCodeText();
                } else {
                    getVerifyCodeTextData = null;
                }
                updateLiveDataRegistration(1, getVerifyCodeTextData);
                if (getVerifyCodeTextData != null) {
                    getVerifyCodeTextValue = getVerifyCodeTextData.getValue();
                } else {
                    getVerifyCodeTextValue = null;
                }
            } else {
                getVerifyCodeTextValue = null;
            }
            // read viewModel.isDebug
            long isDebugFlags = dirtyFlags & 0x604L;
            if (isDebugFlags != 0L) {
                MutableLiveData<Boolean> isDebugData;
                if (viewModel != null) {
                    isDebugData = viewModel.getIsDebug();
                } else {
                    isDebugData = null;
                }
                updateLiveDataRegistration(2, isDebugData);
                // safeUnbox turns a null Boolean into false, so an empty or missing isDebug hides
                // the view.
                boolean isDebug = ViewDataBinding.safeUnbox(isDebugData != null ? isDebugData.getValue() : null);
                if (isDebugFlags != 0L) {
                    dirtyFlags |= isDebug ? 67108864L : 33554432L;
                }
                if (!isDebug) {
                    // GONE also removes loginWithPwd from the layout, unlike the INVISIBLE used
                    // for the clear icons.
                    loginWithPwdVisibility = View.GONE;
                } else {
                    loginWithPwdVisibility = View.VISIBLE;
                }
            } else {
                loginWithPwdVisibility = 0;
            }
            // read viewModel.phoneNumText
            if ((dirtyFlags & 0x709L) != 0L) {
                MutableLiveData<String> phoneNumTextData;
                if (viewModel != null) {
                    phoneNumTextData = viewModel.getPhoneNumText();
                } else {
                    phoneNumTextData = null;
                }
                updateLiveDataRegistration(3, phoneNumTextData);
                if (phoneNumTextData != null) {
                    phoneNumTextValue = phoneNumTextData.getValue();
                } else {
                    phoneNumTextValue = null;
                }
                int length;
                if (phoneNumTextValue != null) {
                    length = phoneNumTextValue.length();
                } else {
                    length = 0;
                }
                // Only exactly 11 characters count as complete. "13800000000" gives true, while 10
                // or 12 characters, or null read as length 0, give false.
                phoneNumComplete = length == 11;
                // 0x609 holds the submit inputs. A complete number sets 0x1000, and that bit later
                // triggers reading the verify code for the submit state.
                if ((dirtyFlags & 0x609L) != 0L) {
                    if (phoneNumComplete) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0x708 holds the get-code inputs. A complete number sets 0x1000000, and that bit
                // later triggers reading isGetVerifyCodeEnable.
                if ((dirtyFlags & 0x708L) != 0L) {
                    if (phoneNumComplete) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The clear icon and the edit text depend on slot 3 alone, so changes in slot 0 or
                // slot 8 leave them untouched even though they re-read the phone text.
                long phoneNumFlags = dirtyFlags & 0x608L;
                if (phoneNumFlags != 0L) {
                    // As with the verify code, a null value counts as not empty and keeps the
                    // clear icon VISIBLE.
                    boolean phoneNumNotEmpty = !(phoneNumTextValue != null ? phoneNumTextValue.isEmpty() : false);
                    if (phoneNumFlags != 0L) {
                        dirtyFlags |= phoneNumNotEmpty ? 262144L : 131072L;
                    }
                    if (!phoneNumNotEmpty) {
                        phoneNumClearVisibility = View.INVISIBLE;
                    } else {
                        phoneNumClearVisibility = View.VISIBLE;
                    }
                } else {
                    phoneNumClearVisibility = 0;
                }
            } else {
                phoneNumComplete = false;
                phoneNumTextValue = null;
                phoneNumClearVisibility = 0;
            }
            // read viewModel.isAgreeChecked
            if ((dirtyFlags & 0x610L) != 0L) {
                MutableLiveData<Boolean> isAgreeCheckedData;
                if (viewModel != null) {
                    isAgreeCheckedData = viewModel.getIsAgreeChecked();
                } else {
                    isAgreeCheckedData = null;
                }
                updateLiveDataRegistration(4, isAgreeCheckedData);
                isAgreeChecked = ViewDataBinding.safeUnbox(isAgreeCheckedData != null ? isAgreeCheckedData.getValue() : null);
            } else {
                isAgreeChecked = false;
            }
            // read viewModel.isPasswordLogin
            long passwordLoginFlags = dirtyFlags & 0x620L;
            if (passwordLoginFlags != 0L) {
                MutableLiveData<Boolean> isPasswordLoginData;
                if (viewModel != null) {
                    isPasswordLoginData = viewModel.getIsPasswordLogin();
                } else {
                    isPasswordLoginData = null;
                }
                updateLiveDataRegistration(5, isPasswordLoginData);
                boolean notPasswordLogin = !ViewDataBinding.safeUnbox(isPasswordLoginData != null ? isPasswordLoginData.getValue() : null);
                if (passwordLoginFlags != 0L) {
                    dirtyFlags |= notPasswordLogin ? 1048576L : 524288L;
                }
                if (notPasswordLogin) {
                    // The get-code button shows only in verify-code mode. INVISIBLE keeps its
                    // space in the layout while in password mode.
                    getVerifyCodeVisibility = View.VISIBLE;
                } else {
                    getVerifyCodeVisibility = View.INVISIBLE;
                }
            } else {
                getVerifyCodeVisibility = 0;
            }
            // read viewModel.verifyCodeText for the edit text
            if ((dirtyFlags & 0x640L) != 0L) {
                MutableLiveData<String> verifyCodeText1Data;
                if (viewModel != null) {
                    verifyCodeText1Data = viewModel.getVerifyCodeText();
                } else {
                    verifyCodeText1Data = null;
                }
                updateLiveDataRegistration(6, verifyCodeText1Data);
                if (verifyCodeText1Data != null) {
                    verifyCodeText1Value = verifyCodeText1Data.getValue();
                } else {
                    verifyCodeText1Value = null;
                }
            } else {
                verifyCodeText1Value = null;
            }
            // read viewModel.isPasswordLogin for the texts
            long passwordLogin1Flags = dirtyFlags & 0x680L;
            if (passwordLogin1Flags != 0L) {
                MutableLiveData<Boolean> isPasswordLogin1Data;
                if (viewModel != null) {
                    isPasswordLogin1Data = viewModel.getIsPasswordLogin();
                } else {
                    isPasswordLogin1Data = null;
                }
                updateLiveDataRegistration(7, isPasswordLogin1Data);
                boolean isPasswordLogin = ViewDataBinding.safeUnbox(isPasswordLogin1Data != null ? isPasswordLogin1Data.getValue() : null);
                if (passwordLogin1Flags != 0L) {
                    dirtyFlags |= isPasswordLogin ? 16384L : 8192L;
                }
                // The label offers the other mode. In password mode it shows login_with_verifycoe,
                // otherwise login_with_password.
                loginWithPwdText = loginWithPwd.getResources()
                        .getString(isPasswordLogin ? R.string.login_with_verifycoe
                        : R.string.login_with_password);
                boolean notPasswordLogin = !isPasswordLogin;
                if ((dirtyFlags & 0x680L) != 0L) {
                    dirtyFlags |= notPasswordLogin ? 4194304L : 2097152L;
                }
                Resources resources;
                int hintRes;
                // In verify-code mode the field hints login_hint_verifycode, and in password mode
                // login_hint_password, so one edit text serves both inputs.
                if (notPasswordLogin) {
                    resources = verifyCodeEditText.getResources();
                    hintRes = R.string.login_hint_verifycode;
                } else {
                    resources = verifyCodeEditText.getResources();
                    hintRes = R.string.login_hint_password;
                }
                verifyCodeHint = resources.getString(hintRes);
            } else {
                verifyCodeHint = null;
                loginWithPwdText = null;
            }
        } else {
            // Nothing relevant is dirty. These defaults are never applied, because every apply
            // block below checks bits that would have made 0x7ff non-zero or that only this method
            // sets.
            isAgreeChecked = false;
            verifyCodeHint = null;
            getVerifyCodeVisibility = 0;
            togglePasswordLoginListener = null;
            loginWithPwdText = null;
            submitListener = null;
            toggleAgreeCheckedListener = null;
            clearVerifyCodeListener = null;
            clearPhoneNumListener = null;
            getVerifyCodeListener = null;
            getVerifyCodeTextValue = null;
            openCorrectStudyListener = null;
            verifyCodeTextData = null;
            verifyCodeText1Value = null;
            phoneNumTextValue = null;
            phoneNumClearVisibility = 0;
            phoneNumComplete = false;
            verifyCodeTextValue = null;
            loginWithPwdVisibility = 0;
            verifyCodeClearVisibility = 0;
        }
        // submit button: phone number complete and verify code not empty
        boolean loginRegEnabled;
        // Runs only when the phone number is complete and a submit input changed. A complete
        // number implies a non-null view model, since a null one leaves the phone text null with
        // length 0. Slot 0 is registered again with the same LiveData.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                verifyCodeTextData = viewModel.getVerifyCodeText();
            }
            updateLiveDataRegistration(0, verifyCodeTextData);
            if (verifyCodeTextData != null) {
                verifyCodeTextValue = verifyCodeTextData.getValue();
            }
            // Any non-empty code enables submit, for example "0" gives true, while "" or null
            // gives false.
            loginRegEnabled = (verifyCodeTextValue != null ? verifyCodeTextValue.length() : 0) > 0;
        } else {
            loginRegEnabled = false;
        }
        // get-verify-code button: phone number complete and sending allowed
        boolean getVerifyCodeEnabled;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            MutableLiveData<Boolean> isGetVerifyCodeEnableData;
            if (viewModel != null) {
                isGetVerifyCodeEnableData = viewModel.getIsGetVerifyCodeEnable();
            } else {
                isGetVerifyCodeEnableData = null;
            }
            updateLiveDataRegistration(8, isGetVerifyCodeEnableData);
            // A null Boolean from safeUnbox becomes false, keeping the get-code button inactive.
            getVerifyCodeEnabled = ViewDataBinding.safeUnbox(isGetVerifyCodeEnableData != null ? isGetVerifyCodeEnableData.getValue() : null);
        } else {
            getVerifyCodeEnabled = false;
        }
        long loginRegBtnFlags = dirtyFlags & 0x609L;
        // Final rule for submit: the phone length must be 11 and the code must be non-empty. For
        // example phone "138" with code "1234" stays inactive, because 0x1000 was never set and
        // phoneNumComplete is false.
        if (loginRegBtnFlags == 0L || !phoneNumComplete) {
            loginRegEnabled = false;
        }
        long getVerifyCodeFlags = dirtyFlags & 0x708L;
        // Final rule for get-code: the phone length must be 11 and isGetVerifyCodeEnable must be
        // true.
        if (getVerifyCodeFlags == 0L || !phoneNumComplete) {
            getVerifyCodeEnabled = false;
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // The agreement state is shown through the activated flag of agreementCheckbox.
            ViewBindingAdapters.setActivated(agreementCheckbox, isAgreeChecked);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // All seven listeners are applied together whenever the view model changes, null ones
            // included when it is gone.
            ViewBindingAdapters.setOnClick(agreementLayout, toggleAgreeCheckedListener, false);
            ViewBindingAdapters.setOnClick(backIconView, openCorrectStudyListener, false);
            ViewBindingAdapters.setOnClick(getVerifyCodeView, getVerifyCodeListener, false);
            ViewBindingAdapters.setOnClick(loginRegBtn, submitListener, false);
            ViewBindingAdapters.setOnClick(loginWithPwd, togglePasswordLoginListener, false);
            ViewBindingAdapters.setOnClick(phoneNumClearView, clearPhoneNumListener, false);
            ViewBindingAdapters.setOnClick(verifyCodeClearView, clearVerifyCodeListener, false);
        }
        // Only a full invalidation reaches this block, which happens through invalidateAll in the
        // constructor, so the watchers are attached once and outlive later setViewModel calls.
        if ((0x400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter2.bindMovementMethod(agreementLink, false);
            // The adapter calls the inverse listener's onChange after each text change, which
            // starts the edit-text-to-LiveData direction.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumEditText, null, null, null, phoneNumTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(verifyCodeEditText, null, null, null, verifyCodeTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // The button text comes from slot 1, so the view model can change the label of the
            // get-code button.
            TextViewBindingAdapter.setText(getVerifyCodeView, getVerifyCodeTextValue);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            // Applied on slot 5 changes only; the activated flag below is handled separately.
            getVerifyCodeView.setVisibility(getVerifyCodeVisibility);
        }
        // getVerifyCodeFlags was computed from 0x708 before the final rule, so the view is touched
        // only when a get-code input changed.
        if (getVerifyCodeFlags != 0L) {
            ViewBindingAdapters.setActivated(getVerifyCodeView, getVerifyCodeEnabled);
        }
        if (loginRegBtnFlags != 0L) {
            ViewBindingAdapters.setActivated(loginRegBtn, loginRegEnabled);
        }
        // The label and the hint both come from slot 7 and change together whenever the login mode
        // flips.
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(loginWithPwd, loginWithPwdText);
            verifyCodeEditText.setHint(verifyCodeHint);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            loginWithPwd.setVisibility(loginWithPwdVisibility);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            phoneNumClearView.setVisibility(phoneNumClearVisibility);
            // The androidx setText adapter returns early when the text is unchanged. Text that the
            // watcher has just written back into the LiveData therefore does not reset the cursor
            // or loop.
            TextViewBindingAdapter.setText(this.phoneNumEditText, phoneNumTextValue);
        }
        // The clear icon visibility comes from slot 0, while the field text below comes from slot
        // 6.
        if ((dirtyFlags & 0x601L) != 0L) {
            verifyCodeClearView.setVisibility(verifyCodeClearVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(verifyCodeEditText, verifyCodeText1Value);
        }
    }

    /**
     * Same pattern for every slot handler: build a join point from the slot's static part, run the
     * around advice with a closure holding the same arguments, and unbox its boolean. The logic
     * itself is in the matching _aroundBody method.
     */
    private boolean onChangeLoginRegisterFragmentViewModelMVerifyCodeText(MutableLiveData<String> LoginRegisterFragmentViewModelMVerifyCodeText, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(verifyCodeTextObserver, this, this, LoginRegisterFragmentViewModelMVerifyCodeText, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentVerifyCodeTextChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMVerifyCodeText, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // a fieldId of 0 (BR._all) marks the whole live data value as changed
    public static final boolean onChangeLoginRegisterFragmentViewModelMVerifyCodeText_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMVerifyCodeText, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                // Slot 0 maps to bit 0x1, which lies in masks 0x601 and 0x609. Returning true
                // makes the runtime request a rebind.
                binding.mDirtyFlags |= 1L;
                return true;
            }
        }
        // Any other fieldId is not a change of the whole value and produces no rebind.
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMGetVerifyCodeText(MutableLiveData<String> LoginRegisterFragmentViewModelMGetVerifyCodeText, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getVerifyCodeTextObserver, this, this, LoginRegisterFragmentViewModelMGetVerifyCodeText, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentGetVerifyCodeTextChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMGetVerifyCodeText, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 1 sets bit 0x2, which refreshes only the text of getVerifyCodeView.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMGetVerifyCodeText_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMGetVerifyCodeText, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMIsDebug(MutableLiveData<Boolean> LoginRegisterFragmentViewModelMIsDebug, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isDebugObserver, this, this, LoginRegisterFragmentViewModelMIsDebug, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentIsDebugChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMIsDebug, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 2 sets bit 0x4, which re-evaluates whether loginWithPwd is VISIBLE or GONE.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMIsDebug_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMIsDebug, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMPhoneNumText(MutableLiveData<String> LoginRegisterFragmentViewModelMPhoneNumText, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(phoneNumTextObserver, this, this, LoginRegisterFragmentViewModelMPhoneNumText, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentPhoneNumTextChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMPhoneNumText, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 3 sets bit 0x8, which lies in masks 0x608, 0x609 and 0x708. So one phone change
     * refreshes the clear icon, the edit text and both activated states.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMPhoneNumText_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMPhoneNumText, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMIsAgreeChecked(MutableLiveData<Boolean> LoginRegisterFragmentViewModelMIsAgreeChecked, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isAgreeCheckedObserver, this, this, LoginRegisterFragmentViewModelMIsAgreeChecked, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentIsAgreeCheckedChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMIsAgreeChecked, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 4 sets bit 0x10, which refreshes only the activated state of the agreement checkbox.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMIsAgreeChecked_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMIsAgreeChecked, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMIsPasswordLogin(MutableLiveData<Boolean> LoginRegisterFragmentViewModelMIsPasswordLogin, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isPasswordLoginObserver, this, this, LoginRegisterFragmentViewModelMIsPasswordLogin, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentIsPasswordLoginChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMIsPasswordLogin, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 5 sets bit 0x20, which refreshes the visibility of the get-code button.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMIsPasswordLogin_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMIsPasswordLogin, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMVerifyCodeText1(MutableLiveData<String> LoginRegisterFragmentViewModelMVerifyCodeText, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(verifyCodeText1Observer, this, this, LoginRegisterFragmentViewModelMVerifyCodeText, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentVerifyCodeText1ChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMVerifyCodeText, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 6 sets bit 0x40, which rewrites the verify code edit text.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMVerifyCodeText1_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMVerifyCodeText, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMIsPasswordLogin1(MutableLiveData<Boolean> LoginRegisterFragmentViewModelMIsPasswordLogin, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isPasswordLogin1Observer, this, this, LoginRegisterFragmentViewModelMIsPasswordLogin, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentIsPasswordLogin1ChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMIsPasswordLogin, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 7 sets bit 0x80, which refreshes the loginWithPwd label and the verify code hint.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMIsPasswordLogin1_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMIsPasswordLogin, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoginRegisterFragmentViewModelMIsGetVerifyCodeEnable(MutableLiveData<Boolean> LoginRegisterFragmentViewModelMIsGetVerifyCodeEnable, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isGetVerifyCodeEnableObserver, this, this, LoginRegisterFragmentViewModelMIsGetVerifyCodeEnable, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().around(new LoginRegisterFragmentIsGetVerifyCodeEnableChangeClosure(new Object[]{this, LoginRegisterFragmentViewModelMIsGetVerifyCodeEnable, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Slot 8 sets bit 0x100, which lies in mask 0x708 only, so it affects the get-code activated
     * state and nothing else.
     */
    public static final boolean onChangeLoginRegisterFragmentViewModelMIsGetVerifyCodeEnable_aroundBody(LoginRegisterFragmentBindingImpl binding, MutableLiveData LoginRegisterFragmentViewModelMIsGetVerifyCodeEnable, int fieldId, JoinPoint joinPoint) {
        if (fieldId == BR._all) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets checked throwables from the advice leave the binding methods
        // unchanged.
        throw (T) thrown;
    }
}
