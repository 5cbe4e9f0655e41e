/*
 * Declares the binding for one banner image page and holds the bindable image item, which a
 * subclass applies to the page's views. Unlike the banner row binding it exposes no view fields,
 * so the constructor only forwards the binding component, root and local field count. Reading the
 * item goes through AspectJ around-advice: the getter builds a join point from the static part set
 * up in the static initializer, hands this and the join point to AdviceRunner, and casts what
 * comes back. The static inflate and bind methods create instances from the image item layout,
 * using the default binding component unless one is given.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import app.binding.call.HomeContentFragmentBannerItemImageItemGetItemClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class HomeContentFragmentBannerItemImageItemBinding extends ViewDataBinding {

  /**
   * Static join point part for the getter; ajc$preClinit assigns it from the static initializer
   * before any instance can be used.
   */
  private static JoinPoint.StaticPart bindingJoinPoint;

  /**
   * Bindable field read by the subclass's executeBindings. It is set through the subclass setter,
   * which handles the dirty flags and the rebind.
   */
  @Bindable
  public HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem homeContentBannerItemImageItem;

  public HomeContentFragmentBannerItemImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // Builds the static join point used by the execution advice of the getter.
  private static void ajc$preClinit() {
      Factory factory = new Factory("HomeContentFragmentBannerItemImageItemBinding.java", HomeContentFragmentBannerItemImageItemBinding.class);
      bindingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeContentBannerItemImageItem", "com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBinding", "", "", "", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel$HomeContentBannerItem$HomeContentBannerItemImageItem"), 32);
  }

  public abstract void setHomeContentBannerItemImageItem(@Nullable HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem homeContentBannerItemImageItem);

  @Nullable
  public HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem getHomeContentBannerItemImageItem() {
      try {
          // Each call makes a new join point with this as both executing object and target and no
          // arguments.
          JoinPoint thisJoinPoint = Factory.makeJP(bindingJoinPoint, this, this);
          AdviceRunner adviceRunner = AdviceRunner.aspectOf();
          Object[] args = {this, thisJoinPoint};
          // The value returned by the advice is cast to the image item type; any other type fails
          // here with ClassCastException.
          return (HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem) adviceRunner.aroundMethodExecution(new HomeContentFragmentBannerItemImageItemGetItemClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  }

  public static final HomeContentFragmentViewModel.HomeContentBannerItem.HomeContentBannerItemImageItem extractHomeContentBannerItemImageItem(HomeContentFragmentBannerItemImageItemBinding binding, JoinPoint joinPoint) {
      // Returns the field directly, bypassing the advice; the join point parameter is ignored.
      return binding.homeContentBannerItemImageItem;
  }

  @NonNull
  public static HomeContentFragmentBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeContentFragmentBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<HomeContentFragmentBannerItemImageItemBinding>inflateInternal(inflater, R.layout.home_content_fragment_banner_item_image_item, null, false, component);
  }

  @NonNull
  public static HomeContentFragmentBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeContentFragmentBannerItemImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false the parent only supplies layout params; with true the
    // inflated view is added to it.
    return ViewDataBinding.<HomeContentFragmentBannerItemImageItemBinding>inflateInternal(inflater, R.layout.home_content_fragment_banner_item_image_item, root, attachToRoot, component);
  }

  public static HomeContentFragmentBannerItemImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeContentFragmentBannerItemImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the image item layout.
    return (HomeContentFragmentBannerItemImageItemBinding)bind(component, view, R.layout.home_content_fragment_banner_item_image_item);
  }

  static {
      ajc$preClinit();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Throws the throwable unchanged. Callers infer T as RuntimeException, so checked exceptions
      // escape without being wrapped, and the method never returns.
      throw (T) thrown;
  }
}
