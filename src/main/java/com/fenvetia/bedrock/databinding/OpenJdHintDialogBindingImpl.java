/*
 * Concrete binding for open_jd_hint_dialog that finds the root ConstraintLayout plus the title and
 * description views. Its only state is a one-value dirty flag. With nothing to bind,
 * executeBindings just clears the flag, and invalidateAll sets it and requests a rebind.
 * onFieldChange hands its arguments and a prebuilt static join point to AdviceRunner's around
 * advice, then unboxes the boolean that comes back.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import app.binding.call.OpenJdHintDialogFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class OpenJdHintDialogBindingImpl extends OpenJdHintDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public OpenJdHintDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills three slots, following viewIdMap: 0 holds the tagged root, 1 holds
    // titleView and 2 holds descView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private OpenJdHintDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 comes first because the superclass constructor takes descView before titleView.
    // Swapping these casts would assign each field the other text view.
    super(bindingComponent, root, 0, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Removes the root's layout tag after mapping, then stores this binding on the root with
    // setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    initTracer();
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.titleView, 1);
    viewIdMap.put(R.id.descView, 2);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending while the flag is nonzero. That holds from construction until
    // executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  // Executed through the around advice; the original body is isFieldChangeIgnored.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new OpenJdHintDialogFieldChangeClosure(new Object[] {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), Factory.makeJP(tracer, this, this, new Object[] {Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)})}).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Filled by initTracer from the static block. The declaration has no initializer, so coming
   * later in the source does not overwrite it.
   */
  private static JoinPoint.StaticPart tracer;

  private static void initTracer() {
    Factory factory = new Factory("OpenJdHintDialogBindingImpl.java", OpenJdHintDialogBindingImpl.class);
    tracer = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.OpenJdHintDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69);
  }

  public static final boolean isFieldChangeIgnored(OpenJdHintDialogBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
    // Always false, so no observed field change asks for a rebind.
    return false;
  }

  // Rethrows any throwable from the advice without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
