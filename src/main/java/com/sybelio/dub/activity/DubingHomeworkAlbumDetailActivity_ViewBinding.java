/*
 * Connects DubingHomeworkAlbumDetailActivity to its header, error view, pager and dot row. The
 * error view also acts as the retry control, because clicks on it go to onErrorViewClick. unbind
 * clears the four fields and that one listener, and can run only once.
 */
package com.sybelio.dub.activity;

import android.view.View;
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

public class DubingHomeworkAlbumDetailActivity_ViewBinding implements Unbinder {
  private DubingHomeworkAlbumDetailActivity target;

  /**
   * Keeps the error view so unbind can remove its listener after the activity's field is cleared.
   */
  private View view2131427624;

  @UiThread
  public DubingHomeworkAlbumDetailActivity_ViewBinding(DubingHomeworkAlbumDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingHomeworkAlbumDetailActivity_ViewBinding(
      final DubingHomeworkAlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dubing_header, "field 'mTitleView'", DubingCommonHeaderView.class);
    // A single lookup fills the field and gets the click listener, and the description names both
    // in case the view is missing.
    view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
    target.mErrorInfoView = Utils.castView(view, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    view2131427624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onErrorViewClick(clickedView);
      }
    });
    // Each required lookup throws if its id is absent or the view has the wrong class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dubing_videolist_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mllPointLayout = Utils.findRequiredViewAsType(source, R.id.dubing_point_layout, "field 'mllPointLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingHomeworkAlbumDetailActivity target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mErrorInfoView = null;
    target.mViewPager = null;
    target.mllPointLayout = null;

    // Removing the listener stops the error view from holding the activity through the anonymous
    // class.
    view2131427624.setOnClickListener(null);
    view2131427624 = null;
  }
}
