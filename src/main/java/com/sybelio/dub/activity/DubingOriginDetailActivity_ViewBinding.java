/*
 * Binds the origin-detail activity's views and click handlers from the given root view into the
 * activity's fields. The constructor looks up each view by resource id, casts it to the field's
 * type and wires four debounced click listeners that forward to the activity's handler methods.
 * The four clickable views are also kept in fields of this class so that unbind() can detach their
 * listeners. unbind() must be called at most once: it nulls every bound field on the activity and
 * the listeners, and a second call throws.
 */
package com.sybelio.dub.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.library.views.HorizontalListView;

public class DubingOriginDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind(), which is how a repeated unbind is detected.
   */
  private DubingOriginDetailActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the share and check views have no
   * activity field, so these are their only references.
   */
  private View view7f09011e;

  private View view7f090126;

  private View view7f090129;

  private View view7f09013a;

  @UiThread
  public DubingOriginDetailActivity_ViewBinding(DubingOriginDetailActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingOriginDetailActivity_ViewBinding(final DubingOriginDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is not found or the view is
    // not of the requested class; the quoted string names the field in that error message.
    target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.dubing_origin_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
    target.mtvDubName = Utils.findRequiredViewAsType(source, R.id.dubing_video_name_text, "field 'mtvDubName'", TextView.class);
    target.mrbLevel = Utils.findRequiredViewAsType(source, R.id.dubing_video_rating_bar, "field 'mrbLevel'", TextView.class);
    target.mlvTopic = Utils.findRequiredViewAsType(source, R.id.dubing_video_topic_list, "field 'mlvTopic'", HorizontalListView.class);
    target.mtvDubSummary = Utils.findRequiredViewAsType(source, R.id.dubing_origin_summary, "field 'mtvDubSummary'", TextView.class);
    target.mtvTopicText = Utils.findRequiredViewAsType(source, R.id.dubing_origin_topic_text, "field 'mtvTopicText'", TextView.class);
    // The view is looked up once and then used twice: cast into the field and given the click
    // listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.dubing_begin_dubing_btn, "field 'mbtnBegin' and method 'onDubingBtnClick'");
    target.mbtnBegin = Utils.castView(view, R.id.dubing_begin_dubing_btn, "field 'mbtnBegin'", TextView.class);
    view7f090126 = view;
    // ButterKnife's debouncing listener ignores a click that follows another one too quickly, so a
    // double tap starts the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDubingBtnClick(p0);
      }
    });
    target.mlvUser = Utils.findRequiredViewAsType(source, R.id.dubing_video_user_list, "field 'mlvUser'", HorizontalListView.class);
    target.msvOrigin = Utils.findRequiredViewAsType(source, R.id.dubing_origin_scrollview, "field 'msvOrigin'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
    target.mErrorInfoView = Utils.castView(view, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorViewClick(p0);
      }
    });
    target.mtvUserTitle = Utils.findRequiredViewAsType(source, R.id.dubing_origin_user_title, "field 'mtvUserTitle'", TextView.class);
    // No field is assigned here; the stored view is the only handle to this button.
    view = Utils.findRequiredView(source, R.id.dubing_origin_share_btn, "method 'onShareBtnClick'");
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dubing_origin_check, "method 'onCheckBtnClick'");
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingOriginDetailActivity target = this.target;
    // Fails fast on a second call instead of dereferencing a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step throws, this binding counts as
    // unbound.
    this.target = null;

    target.mDubingVideoPlayerView = null;
    target.mtvDubName = null;
    target.mrbLevel = null;
    target.mlvTopic = null;
    target.mtvDubSummary = null;
    target.mtvTopicText = null;
    target.mbtnBegin = null;
    target.mlvUser = null;
    target.msvOrigin = null;
    target.mErrorInfoView = null;
    target.mtvUserTitle = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so the views
    // stop holding the activity after unbind.
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
  }
}
