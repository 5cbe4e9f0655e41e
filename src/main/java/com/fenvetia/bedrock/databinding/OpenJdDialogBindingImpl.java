/*
 * Concrete binding for open_jd_dialog that finds the root ConstraintLayout and the icon view, then
 * tracks a pending rebind with a single dirty flag. No variables are bound, so executeBindings
 * only clears the flag, and invalidateAll sets it and asks the framework to rebind. onFieldChange
 * does no work inline. It packs its arguments with a static join point and hands them to
 * AdviceRunner's around advice, whose boxed result becomes the return value.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.OpenJdDialogFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class OpenJdDialogBindingImpl extends OpenJdDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts nonzero, so the binding counts as pending until the first executeBindings; only 0 means
   * nothing to do.
   */
  private long dirtyFlags = -1L;

  public OpenJdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a two-slot array. Slot 0 takes the tagged root and slot 1 takes the
    // view that viewIdMap maps to 1, here iconView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private OpenJdDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the root's layout tag now that mapping is done. setRootTag then records this binding
    // on the root so it can be looked up from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    initTracer();
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iconView, 1);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  // Executed through the around advice; the original body is isFieldChangeIgnored.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new OpenJdDialogFieldChangeClosure(new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), Factory.makeJP(tracer, this, this, new Object[] {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)})}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      // Written as a throw so the compiler sees the method end here; rethrow always throws and
      // never returns.
      throw rethrow(thrown);
    }
  }

  /**
   * Set by initTracer from the static block. This declaration has no initializer, so its later
   * place in the source does not reset that value.
   */
  private static JoinPoint.StaticPart tracer;

  private static void initTracer() {
    Factory factory = new Factory("OpenJdDialogBindingImpl.java", OpenJdDialogBindingImpl.class);
    tracer = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.OpenJdDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 67);
  }

  /**
   * Always returns false, so no field change is ever reported as needing a rebind.
   */
  public static final boolean isFieldChangeIgnored(OpenJdDialogBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    return false;
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
