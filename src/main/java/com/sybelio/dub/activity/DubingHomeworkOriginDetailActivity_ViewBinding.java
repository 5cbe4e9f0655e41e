/*
 * ButterKnife binding for the original-video activity. The constructor finds each required view by
 * id in the source view, which defaults to the window's decor view, casts it, and assigns it to
 * the activity's package-visible fields. It also gives the start button, error view and share
 * button debounced click listeners that call the matching activity handlers. unbind nulls those
 * fields, detaches the three listeners and drops the target, so it can run only once.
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
import com.sybelio.dub.view.DefineTextView;
import com.sybelio.dub.view.DubVideoPlayView;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.dub.view.DubingHomeworkKownlegeView;

public class DubingHomeworkOriginDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private DubingHomeworkOriginDetailActivity target;

  /**
   * The three views with click listeners are kept so unbind can detach them.
   */
  private View mBtnBeginView;

  private View mErrorInfoClickView;

  private View mShareBtnView;

  @UiThread
  public DubingHomeworkOriginDetailActivity_ViewBinding(
      DubingHomeworkOriginDetailActivity target) {
    // With only an activity given, views are looked up in its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingHomeworkOriginDetailActivity_ViewBinding(
      final DubingHomeworkOriginDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the error
    // message names the field.
    target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.dubing_origin_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
    target.mtvDubName = Utils.findRequiredViewAsType(source, R.id.dubing_video_name_text, "field 'mtvDubName'", DefineTextView.class);
    target.mrbLevel = Utils.findRequiredViewAsType(source, R.id.dubbing_detail_class_name, "field 'mrbLevel'", DefineTextView.class);
    target.mlvTopic = Utils.findRequiredViewAsType(source, R.id.dubbing_detail_topic_name, "field 'mlvTopic'", DefineTextView.class);
    target.mtvDubSummary = Utils.findRequiredViewAsType(source, R.id.dubbing_origin_summary, "field 'mtvDubSummary'", DefineTextView.class);
    target.mDubbingTime = Utils.findRequiredViewAsType(source, R.id.dubbing_time, "field 'mDubbingTime'", TextView.class);
    target.mDubbingNum = Utils.findRequiredViewAsType(source, R.id.dubbing_num, "field 'mDubbingNum'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once, then cast and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.dubbing_begin_btn, "field 'mBtnBegin' and method 'onDubingBtnClick'");
    target.mBtnBegin = Utils.castView(view, R.id.dubbing_begin_btn, "field 'mBtnBegin'", DefineTextView.class);
    mBtnBeginView = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a fast double tap
    // starts only one dub screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDubingBtnClick(p0);
      }
    });
    target.msvOrigin = Utils.findRequiredViewAsType(source, R.id.dubing_origin_scrollview, "field 'msvOrigin'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
    target.mErrorInfoView = Utils.castView(view, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    mErrorInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorViewClick(p0);
      }
    });
    target.mDubbingHomeworkKnowledgeView = Utils.findRequiredViewAsType(source, R.id.dubing_origin_knowlege_view_layout, "field 'mDubbingHomeworkKnowledgeView'", DubingHomeworkKownlegeView.class);
    // The share button has a click handler but no field, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.dubing_origin_share_btn, "method 'onShareBtnClick'");
    mShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingHomeworkOriginDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubingVideoPlayerView = null;
    target.mtvDubName = null;
    target.mrbLevel = null;
    target.mlvTopic = null;
    target.mtvDubSummary = null;
    target.mDubbingTime = null;
    target.mDubbingNum = null;
    target.mBtnBegin = null;
    target.msvOrigin = null;
    target.mErrorInfoView = null;
    target.mDubbingHomeworkKnowledgeView = null;

    mBtnBeginView.setOnClickListener(null);
    mBtnBeginView = null;
    mErrorInfoClickView.setOnClickListener(null);
    mErrorInfoClickView = null;
    mShareBtnView.setOnClickListener(null);
    mShareBtnView = null;
  }
}
