/*
 * Looks up the album list screen's header, error view, pager, tab strip and two background images
 * under a root view and stores them in the activity's fields. Only the error view gets a click
 * listener, which is routed through a debouncing listener to `onErrorViewClick`. `unbind` nulls
 * each field, detaches that listener, and throws if it is called again.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubingCommonHeaderView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.DubingPagerSlidingTabStrip;

public class DubingAlbumListActivity_ViewBinding implements Unbinder {
  private DubingAlbumListActivity target;

  /**
   * Kept so that `unbind` can detach the error view's listener once the target's fields are null.
   */
  private View view2131427624;

  @UiThread
  public DubingAlbumListActivity_ViewBinding(DubingAlbumListActivity target) {
    // The decor view is used as the root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingAlbumListActivity_ViewBinding(final DubingAlbumListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dubing_header, "field 'mTitleView'", DubingCommonHeaderView.class);
    // The error view is looked up once and serves both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
    target.mErrorInfoView = Utils.castView(view, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    view2131427624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorViewClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dubing_albumlist_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mParentSlidingTabView = Utils.findRequiredViewAsType(source, R.id.dubing_albumlist_tab, "field 'mParentSlidingTabView'", DubingPagerSlidingTabStrip.class);
    target.mivDubBg1 = Utils.findRequiredViewAsType(source, R.id.dubing_album_bg1, "field 'mivDubBg1'", ImageView.class);
    target.mivDubBg2 = Utils.findRequiredViewAsType(source, R.id.dubing_album_bg2, "field 'mivDubBg2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingAlbumListActivity target = this.target;
    // Clearing `this.target` right after the check makes any repeated `unbind` throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mErrorInfoView = null;
    target.mViewPager = null;
    target.mParentSlidingTabView = null;
    target.mivDubBg1 = null;
    target.mivDubBg2 = null;

    // The listener is removed through the kept view, because `mErrorInfoView` was nulled just
    // above.
    view2131427624.setOnClickListener(null);
    view2131427624 = null;
  }
}
