/*
 * Binds the navigation item layout, mapping its image and text views to the icon and title fields.
 * It observes no fields and takes no variables. Bindings run only to clear the dirty bit set by
 * invalidateAll. onFieldChange still passes through the AdviceRunner aspect's around advice, with
 * a body that reports no change.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import app.binding.call.MainNavigationItemViewFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

public class MainNavigationItemViewBindingImpl extends MainNavigationItemViewBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts img in slot 1 and tv in slot 2; the constructor hands them to the base class as icon and
   * title.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    ajc$preClinit();
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.tv, 2);
  }

  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 counts as pending until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public MainNavigationItemViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainNavigationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
    // Zero observed fields, so no LiveData slot can report a change.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // static part of the join point woven into onFieldChange
  private static JoinPoint.StaticPart onFieldChangePart;

  private static void ajc$preClinit() {
    Factory factory = new Factory("MainNavigationItemViewBindingImpl.java", MainNavigationItemViewBindingImpl.class);
    onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.MainNavigationItemViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      // Boxes the ints with Conversions because the join point and closure carry every argument as
      // an Object.
      JoinPoint joinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
      // runs the body through the aspect's around advice
      return Conversions.booleanValue(AdviceRunner.aspectOf().around(new MainNavigationItemViewFieldChangeClosure(new Object[]{this,  Conversions.intObject(localFieldId),  object,  Conversions.intObject(fieldId),  joinPoint}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // body of onFieldChange, run by the aspect
  public static final boolean dispatchFieldChange(final MainNavigationItemViewBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    // With no observed fields there is no slot to route, so every change reports false.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; no view is written by this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit, so any invalidation makes hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  // rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The unchecked cast is not tested at runtime, so the original throwable propagates as is.
    throw (T) throwable;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
