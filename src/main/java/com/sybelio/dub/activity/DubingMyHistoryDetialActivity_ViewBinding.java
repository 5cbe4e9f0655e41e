/*
 * Connects the activity's annotated view fields to views found under a root view, and wires three
 * click listeners to the activity's handler methods. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup passes a description naming the field,
 * which ButterKnife's Utils uses in its error if the id is missing or the view has the wrong type.
 * unbind nulls every field and removes the three listeners; it can run once, and a later call
 * throws IllegalStateException.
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
import com.sybelio.library.views.AutoDownloadImgView;

public class DubingMyHistoryDetialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private DubingMyHistoryDetialActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131427522;

  private View view2131427530;

  private View view2131427526;

  @UiThread
  public DubingMyHistoryDetialActivity_ViewBinding(DubingMyHistoryDetialActivity target) {
    // Must be called after the activity's content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubingMyHistoryDetialActivity_ViewBinding(final DubingMyHistoryDetialActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDubingVideoPlayerView = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_videoplayer, "field 'mDubingVideoPlayerView'", DubVideoPlayView.class);
    target.mtvDubVideoName = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_video_name_text, "field 'mtvDubVideoName'", TextView.class);
    target.mrbLevel = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_rating_bar, "field 'mrbLevel'", TextView.class);
    target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_user_img, "field 'mUserImageView'", AutoDownloadImgView.class);
    target.mtvDubSummary = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_summary, "field 'mtvDubSummary'", TextView.class);
    target.mDubUserName = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_name, "field 'mDubUserName'", TextView.class);
    // The view is fetched first and cast afterwards, so the same instance receives both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.dubing_history_my_begin_dubing_btn, "field 'mbtnBegin' and method 'onDubingBtnClick'");
    target.mbtnBegin = Utils.castView(view, R.id.dubing_history_my_begin_dubing_btn, "field 'mbtnBegin'", TextView.class);
    view2131427522 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDubingBtnClick(p0);
      }
    });
    target.mDubingInfoNum = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_dubing_num, "field 'mDubingInfoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dubing_history_my_share_btn, "field 'mDubingShareView' and method 'onShareBtnClick'");
    target.mDubingShareView = Utils.castView(view, R.id.dubing_history_my_share_btn, "field 'mDubingShareView'", TextView.class);
    view2131427530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareBtnClick(p0);
      }
    });
    target.msvOriginScrollView = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_scrollview, "field 'msvOriginScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.dubing_history_my_error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
    target.mErrorInfoView = Utils.castView(view, R.id.dubing_history_my_error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    view2131427526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorViewClick(p0);
      }
    });
    target.mDubingSuccess = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_dubing_success, "field 'mDubingSuccess'", TextView.class);
    target.mDubingHomework = Utils.findRequiredViewAsType(source, R.id.dubing_history_my_dubing_homework, "field 'mDubingHomework'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingMyHistoryDetialActivity target = this.target;
    // A second unbind fails here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDubingVideoPlayerView = null;
    target.mtvDubVideoName = null;
    target.mrbLevel = null;
    target.mUserImageView = null;
    target.mtvDubSummary = null;
    target.mDubUserName = null;
    target.mbtnBegin = null;
    target.mDubingInfoNum = null;
    target.mDubingShareView = null;
    target.msvOriginScrollView = null;
    target.mErrorInfoView = null;
    target.mDubingSuccess = null;
    target.mDubingHomework = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    view2131427522.setOnClickListener(null);
    view2131427522 = null;
    view2131427530.setOnClickListener(null);
    view2131427530 = null;
    view2131427526.setOnClickListener(null);
    view2131427526 = null;
  }
}
