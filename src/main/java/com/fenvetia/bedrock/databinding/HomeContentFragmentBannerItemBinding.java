/*
 * Declares the binding for the banner row layout. It exposes the row's ViewPager2 and
 * IndicatorView as final fields and holds the bindable banner item, which a subclass applies to
 * those views. Reading the item goes through AspectJ around-advice: the getter builds a join point
 * from the static part prepared in the static initializer, hands this and the join point to
 * AdviceRunner, and casts what the advice returns. The static inflate and bind methods create
 * instances from the banner item layout, using the default binding component unless one is passed.
 * Setting the item is left to the subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.IndicatorView;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import app.binding.call.HomeContentFragmentBannerItemGetItemClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class HomeContentFragmentBannerItemBinding extends ViewDataBinding {

  /**
   * Static join point part for getHomeContentBannerItem. It is null until the static initializer
   * runs ajc$preClinit, and every getter call depends on it being set.
   */
  private static JoinPoint.StaticPart bindingJoinPoint;

  @NonNull
  public final ViewPager2 bannerView;

  @NonNull
  public final IndicatorView indicator;

  @Bindable
  public HomeContentFragmentViewModel.HomeContentBannerItem homeContentBannerItem;

  /**
   * Receives views the subclass has already located; the two view fields are final, so they stay
   * fixed for the life of the binding.
   */
  public HomeContentFragmentBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 bannerView, IndicatorView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.indicator = indicator;
  }

  // Builds the static join point used by the execution advice of the getter.
  private static void ajc$preClinit() {
      Factory factory = new Factory("HomeContentFragmentBannerItemBinding.java", HomeContentFragmentBannerItemBinding.class);
      bindingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeContentBannerItem", "com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBinding", "", "", "", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel$HomeContentBannerItem"), 41);
  }

  public abstract void setHomeContentBannerItem(@Nullable HomeContentFragmentViewModel.HomeContentBannerItem homeContentBannerItem);

  @Nullable
  public HomeContentFragmentViewModel.HomeContentBannerItem getHomeContentBannerItem() {
      try {
          // A new join point is made on every call, with this as both the executing object and the
          // target and no arguments; it travels with this in args to the closure.
          JoinPoint thisJoinPoint = Factory.makeJP(bindingJoinPoint, this, this);
          AdviceRunner adviceRunner = AdviceRunner.aspectOf();
          Object[] args = {this, thisJoinPoint};
          // The advice result is cast back to the banner item type, so a result of any other type
          // fails here with ClassCastException.
          return (HomeContentFragmentViewModel.HomeContentBannerItem) adviceRunner.aroundMethodExecution(new HomeContentFragmentBannerItemGetItemClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
  }

  /**
   * Plain field read that bypasses the advice; the join point parameter is not used.
   */
  public static final HomeContentFragmentViewModel.HomeContentBannerItem extractHomeContentBannerItem(HomeContentFragmentBannerItemBinding binding, JoinPoint joinPoint) {
      return binding.homeContentBannerItem;
  }

  @NonNull
  public static HomeContentFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeContentFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeContentFragmentBannerItemBinding>inflateInternal(inflater, R.layout.home_content_fragment_banner_item, null, false, component);
  }

  @NonNull
  public static HomeContentFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeContentFragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it.
    return ViewDataBinding.<HomeContentFragmentBannerItemBinding>inflateInternal(inflater, R.layout.home_content_fragment_banner_item, root, attachToRoot, component);
  }

  public static HomeContentFragmentBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeContentFragmentBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from the banner
    // item layout.
    return (HomeContentFragmentBannerItemBinding)bind(component, view, R.layout.home_content_fragment_banner_item);
  }

  static {
      ajc$preClinit();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // Callers infer T as RuntimeException, so checked throwables pass through unchanged and are
      // not wrapped. The method never returns normally, and callers put throw on its result only
      // to satisfy control-flow checks.
      throw (T) thrown;
  }
}
