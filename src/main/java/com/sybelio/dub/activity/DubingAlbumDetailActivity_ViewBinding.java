/*
 * Looks up the detail screen's header, error view, pager, point layout and two arrow images under
 * a root view and stores them in the activity's fields. Clicks on the error view and on both
 * arrows are routed through debouncing listeners to the activity's matching handlers. The
 * one-argument constructor uses the window's decor view as the root. `unbind` nulls every field,
 * detaches the three listeners and drops the kept views; a second call throws.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;

public class DubingAlbumDetailActivity_ViewBinding implements Unbinder {
  private DubingAlbumDetailActivity target;

  /**
   * Kept only so that `unbind` can clear the error view's click listener after the target's fields
   * have been nulled.
   */
  private View view2131427624;

  private View view2131427599;

  private View view2131427605;

  @UiThread
  public DubingAlbumDetailActivity_ViewBinding(DubingAlbumDetailActivity target) {
    // The decor view holds the activity's whole content, so the layout must already be set;
    // otherwise the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingAlbumDetailActivity_ViewBinding(final DubingAlbumDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dubing_header, "field 'mTitleView'", DubingCommonHeaderView.class);
    // A single lookup feeds both the field and the click listener, and the description names both
    // uses so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
    target.mErrorInfoView = Utils.castView(view, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    view2131427624 = view;
    // The debouncing listener filters out rapid repeated taps, so one burst of taps reaches
    // `onErrorViewClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorViewClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dubing_videolist_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mllPointLayout = Utils.findRequiredViewAsType(source, R.id.dubing_point_layout, "field 'mllPointLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dubing_video_left_arrow, "field 'mivLeftBtn' and method 'onLeftArrowClick'");
    target.mivLeftBtn = Utils.castView(view, R.id.dubing_video_left_arrow, "field 'mivLeftBtn'", ImageView.class);
    view2131427599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftArrowClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dubing_video_right_arrow, "field 'mivRightBtn' and method 'onRightArrowClick'");
    target.mivRightBtn = Utils.castView(view, R.id.dubing_video_right_arrow, "field 'mivRightBtn'", ImageView.class);
    view2131427605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightArrowClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so any second `unbind` hits
    // the null check and throws instead of clearing twice.
    DubingAlbumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mErrorInfoView = null;
    target.mViewPager = null;
    target.mllPointLayout = null;
    target.mivLeftBtn = null;
    target.mivRightBtn = null;

    // Listeners are removed through the kept views because the target's fields no longer reach
    // them.
    view2131427624.setOnClickListener(null);
    view2131427624 = null;
    view2131427599.setOnClickListener(null);
    view2131427599 = null;
    view2131427605.setOnClickListener(null);
    view2131427605 = null;
  }
}
