/*
 * Holds the views of the mine page layout and the MineFragmentViewModel bound to it, and creates
 * that binding. The constructor receives every view with a bound id and stores it in a public
 * final field. The inflate and bind overloads go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.fragment_mine, using DataBindingUtil.getDefaultComponent()
 * when no component is passed. The viewModel field stays null until the subclass's setViewModel
 * stores a value; getViewModel only reads it back.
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
import com.fenvetia.bedrock.mine.viewmodel.MineFragmentViewModel;

/**
 * Views of R.layout.fragment_mine plus the bound MineFragmentViewModel (variable 64,
 * mineFragmentViewModel). FragmentMineBindingImpl supplies the views and implements setViewModel.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide;

  /**
   * This indicator and mineBanner are separate views, and nothing in this class connects one to
   * the other.
   */
  @NonNull
  public final com.fenvetia.bedrock.base.widget.CycleBannerIndicatorView indicator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageView;

  @NonNull
  public final android.widget.TextView mineArea;

  @NonNull
  public final android.widget.ImageView mineArrow;

  @NonNull
  public final android.widget.ImageView mineAvatar;

  /**
   * ViewPager2 shows no page until an adapter is set, and this class sets none.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mineBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mineBg;

  @NonNull
  public final android.widget.TextView mineGrade;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mineInfoLayout;

  /**
   * Typed as plain View, like mineSwitchChildClick, so callers get only View methods on it, such
   * as click listeners and visibility.
   */
  @NonNull
  public final android.view.View mineIntegralClick;

  @NonNull
  public final android.widget.ImageView mineIntegralIcon;

  @NonNull
  public final android.widget.LinearLayout mineIntegralLayout;

  @NonNull
  public final android.widget.TextView mineIntegralText;

  @NonNull
  public final android.widget.TextView mineMarket;

  @NonNull
  public final android.widget.TextView mineMarketAll;

  @NonNull
  public final com.fenvetia.bedrock.base.widget.MediumTextView mineMarketButton;

  @NonNull
  public final android.widget.ImageView mineMarketImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mineMarketLayout;

  @NonNull
  public final android.widget.TextView mineMarketNotice;

  @NonNull
  public final com.fenvetia.bedrock.base.widget.MediumTextView mineMarketState;

  @NonNull
  public final android.widget.ImageView mineMarketStateIcon;

  @NonNull
  public final android.widget.TextView mineMarketTeacher;

  @NonNull
  public final com.fenvetia.bedrock.base.widget.MediumTextView mineMarketTitle;

  @NonNull
  public final android.widget.TextView mineName;

  @NonNull
  public final android.widget.TextView mineOrderAll;

  /**
   * Like mineToolList, this list shows nothing until an adapter is set, for example through
   * attachTo, which also keeps the view in the adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mineOrderList;

  @NonNull
  public final android.widget.ImageView mineSwitchChild;

  @NonNull
  public final android.view.View mineSwitchChildClick;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mineToolList;

  @NonNull
  public final android.widget.TextView mineToolTitle;

  /**
   * Nothing in this class listens to this refresh layout; any refresh callbacks are set on it from
   * outside.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.Space spaceTool;

  @NonNull
  public final com.fenvetia.bedrock.base.widget.CommonStatusbar statusBar;

  @Bindable
  protected MineFragmentViewModel viewModel;

  /**
   * The view parameters are in alphabetical order of the field names, and the subclass must pass
   * its mapped views in that same order. Swapping two views of the same type, such as two
   * TextViews, would still compile but wire the wrong view to the field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guide,
      com.fenvetia.bedrock.base.widget.CycleBannerIndicatorView indicator,
      androidx.appcompat.widget.AppCompatImageView messageView,
      android.widget.TextView mineArea,
      android.widget.ImageView mineArrow,
      android.widget.ImageView mineAvatar,
      androidx.viewpager2.widget.ViewPager2 mineBanner,
      androidx.appcompat.widget.AppCompatImageView mineBg,
      android.widget.TextView mineGrade,
      androidx.constraintlayout.widget.ConstraintLayout mineInfoLayout,
      android.view.View mineIntegralClick,
      android.widget.ImageView mineIntegralIcon,
      android.widget.LinearLayout mineIntegralLayout,
      android.widget.TextView mineIntegralText,
      android.widget.TextView mineMarket,
      android.widget.TextView mineMarketAll,
      com.fenvetia.bedrock.base.widget.MediumTextView mineMarketButton,
      android.widget.ImageView mineMarketImage,
      androidx.constraintlayout.widget.ConstraintLayout mineMarketLayout,
      android.widget.TextView mineMarketNotice,
      com.fenvetia.bedrock.base.widget.MediumTextView mineMarketState,
      android.widget.ImageView mineMarketStateIcon,
      android.widget.TextView mineMarketTeacher,
      com.fenvetia.bedrock.base.widget.MediumTextView mineMarketTitle,
      android.widget.TextView mineName,
      android.widget.TextView mineOrderAll,
      androidx.recyclerview.widget.RecyclerView mineOrderList,
      android.widget.ImageView mineSwitchChild,
      android.view.View mineSwitchChildClick,
      androidx.recyclerview.widget.RecyclerView mineToolList,
      android.widget.TextView mineToolTitle,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.Space spaceTool,
      com.fenvetia.bedrock.base.widget.CommonStatusbar statusBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.indicator = indicator;
    this.messageView = messageView;
    this.mineArea = mineArea;
    this.mineArrow = mineArrow;
    this.mineAvatar = mineAvatar;
    this.mineBanner = mineBanner;
    this.mineBg = mineBg;
    this.mineGrade = mineGrade;
    this.mineInfoLayout = mineInfoLayout;
    this.mineIntegralClick = mineIntegralClick;
    this.mineIntegralIcon = mineIntegralIcon;
    this.mineIntegralLayout = mineIntegralLayout;
    this.mineIntegralText = mineIntegralText;
    this.mineMarket = mineMarket;
    this.mineMarketAll = mineMarketAll;
    this.mineMarketButton = mineMarketButton;
    this.mineMarketImage = mineMarketImage;
    this.mineMarketLayout = mineMarketLayout;
    this.mineMarketNotice = mineMarketNotice;
    this.mineMarketState = mineMarketState;
    this.mineMarketStateIcon = mineMarketStateIcon;
    this.mineMarketTeacher = mineMarketTeacher;
    this.mineMarketTitle = mineMarketTitle;
    this.mineName = mineName;
    this.mineOrderAll = mineOrderAll;
    this.mineOrderList = mineOrderList;
    this.mineSwitchChild = mineSwitchChild;
    this.mineSwitchChildClick = mineSwitchChildClick;
    this.mineToolList = mineToolList;
    this.mineToolTitle = mineToolTitle;
    this.refreshLayout = refreshLayout;
    this.spaceTool = spaceTool;
    this.statusBar = statusBar;
  }

  /**
   * Implemented by the concrete subclass, which is what stores into viewModel; a null model is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

  /**
   * Returns whatever viewModel holds, which is null until a model is set.
   */
  @Nullable
  public MineFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With root given, the view takes its layout params from root; attachToRoot true also adds the
   * view to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_mine layout, or no FragmentMineBinding comes back.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
  }
}
