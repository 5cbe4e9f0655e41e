/*
 * Maps the inflated login_verify_img_fragment tree into an eight-slot array, passes the slots to
 * the superclass fields, and keeps a dirty-flag word. That word, together with titleLay's own
 * state, decides whether a rebind is pending. setVariable stores nothing, so executeBindings only
 * clears the flags and forwards to titleLay. onFieldChange and onChangeTitleLay each wrap their
 * arguments in a join point and a closure and hand them to AdviceRunner's around advice. The
 * static methods dispatchTitleLayChange and markTitleLayDirty hold the routing and the flag
 * update.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvetia.bedrock.R;

import app.binding.call.LoginVerifyImgFragmentFieldChangeClosure;
import app.binding.call.LoginVerifyImgFragmentTitleLayChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Covers the unchecked (T) cast in rethrowUnchecked.
 */
@SuppressWarnings("unchecked")
public class LoginVerifyImgFragmentBindingImpl extends LoginVerifyImgFragmentBinding {
  /**
   * Built once in initJoinPoints and reused whenever a call creates its JoinPoint.
   */
  private static JoinPoint.StaticPart onFieldChangeJoinPoint;

  private static JoinPoint.StaticPart onChangeTitleLayJoinPoint;

  static {
    // This block comes before the sIncludes block, so the descriptors exist as soon as the class
    // loads.
    initJoinPoints();
  }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root ConstraintLayout, 1 the included title binding, and 2 to 7 the
    // views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"include_login_title"},
        new int[] {1},
        new int[] {R.layout.include_login_title});
    // For example, R.id.reg_auth_img maps to slot 4, which the private constructor casts to
    // regAuthImg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_verify_img_code, 2);
    sViewsWithIds.put(R.id.lay_img_verify_code, 3);
    sViewsWithIds.put(R.id.reg_auth_img, 4);
    sViewsWithIds.put(R.id.refresh_view, 5);
    sViewsWithIds.put(R.id.verify_code_edit, 6);
    sViewsWithIds.put(R.id.regVerifyNextBtn, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts nonzero, so a fresh binding reports pending work. invalidateAll sets 2,
   * markTitleLayDirty ORs in 1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public LoginVerifyImgFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Each descriptor records the method name, class, parameter types and names, and return type, so
   * each call only needs Factory.makeJP with its live arguments.
   */
  private static void initJoinPoints() {
    final Factory factory = new Factory("LoginVerifyImgFragmentBindingImpl.java", LoginVerifyImgFragmentBindingImpl.class);

    onFieldChangeJoinPoint = 
        factory.makeSJP("method-execution", 
        factory.makeMethodSig("4", 
        "onFieldChange", 
        "com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBindingImpl", 
        "int:java.lang.Object:int", 
        "localFieldId:object:fieldId", 
        "", 
        "boolean"), 93);

    onChangeTitleLayJoinPoint = 
        factory.makeSJP("method-execution", 
        factory.makeMethodSig("2", 
        "onChangeTitleLay", 
        "com.fenvetia.bedrock.databinding.LoginVerifyImgFragmentBindingImpl", 
        "com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding:int", 
        "TitleLay:fieldId", 
        "", 
        "boolean"), 100);
  }

  private LoginVerifyImgFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order differs from slot order: slot 3 is layImgVerifyCode, slots 5 and 4 are
    // refreshView and regAuthImg, and slot 1 is titleLay.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.fenvetia.bedrock.widget.VerifyCodeEditText) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Must come before invalidateAll, which also invalidates titleLay.
    setContainedBinding(this.titleLay);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared under the same monitor that invalidateAll and markTitleLayDirty lock.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleLay);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    titleLay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if this binding's own flags are nonzero or titleLay has pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleLay.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title layout gets the same lifecycle owner.
    titleLay.setLifecycleOwner(lifecycleOwner);
  }

  // The call runs through the around advice; the body is in dispatchTitleLayChange.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      {
        // The array order this, localFieldId, object, fieldId, joinPoint matches the parameters of
        // dispatchTitleLayChange.
        JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
        AdviceRunner runner = AdviceRunner.aspectOf();
        return Conversions.booleanValue(runner.around(new LoginVerifyImgFragmentFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
      }
    } catch(Throwable thrown) {
      // Any Throwable, checked ones included, propagates unwrapped.
      throw rethrowUnchecked(thrown);
    }
  }

  // The call runs through the around advice; the body is in markTitleLayDirty.
  private boolean onChangeTitleLay(com.fenvetia.bedrock.databinding.IncludeLoginTitleBinding TitleLay, int fieldId) {
    try {
      {
        JoinPoint joinPoint = Factory.makeJP(onChangeTitleLayJoinPoint, this, this, TitleLay, Conversions.intObject(fieldId));
        AdviceRunner runner = AdviceRunner.aspectOf();
        return Conversions.booleanValue(runner.around(new LoginVerifyImgFragmentTitleLayChangeClosure(new Object[]{this, TitleLay, Conversions.intObject(fieldId),joinPoint}).linkClosureAndJoinPoint(69648)));
      }
    } catch(Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Only local field 0, titleLay, is routed. For example, varSetId 0 with bindingId 0 reaches
   * onChangeTitleLay and sets bit 1. Any other id returns false.
   */
  public static final boolean dispatchTitleLayChange(LoginVerifyImgFragmentBindingImpl _self, int varSetId, Object variable, int bindingId, JoinPoint joinPoint) {
    switch (varSetId) {
      case 0 : {
        return _self.onChangeTitleLay((IncludeLoginTitleBinding)variable, bindingId);
      }
    }
    return false;
  }

  /**
   * For bindingId 0 the flags go from 0 to 1 under _self's monitor, so hasPendingBindings turns
   * true. Other ids change nothing and return false.
   */
  public static final boolean markTitleLayDirty(LoginVerifyImgFragmentBindingImpl _self, IncludeLoginTitleBinding variable, int bindingId, JoinPoint joinPoint) {
    switch(bindingId) {
      case 0: {
        synchronized(_self) {
            _self.mDirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * T is inferred as RuntimeException, so a checked Throwable escapes without a throws clause; the
   * return type lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
