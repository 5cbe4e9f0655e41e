/*
 * Connects the views of a DubHomeworkDetailItemView to its sixteen fields and sends clicks on
 * three buttons to its onBtnClick handler. Besides text and layout views, it binds a rating bar
 * and two custom text views: a DefineTextLineView for mParentDubTextContent and a DefineTextView
 * for mParentDubRecordStatus. The constructor fills the target's fields and keeps the three
 * clickable views locally. unbind reverses both steps and succeeds only once.
 */
package com.sybelio.dub.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DefineTextLineView;
import com.sybelio.dub.view.DefineTextView;
import com.sybelio.library.views.CustomAnimationList;

public class DubHomeworkDetailItemView_ViewBinding implements Unbinder {
  /**
   * Has a value only between construction and unbind; the null check in unbind depends on this.
   */
  private DubHomeworkDetailItemView target;

  /**
   * Kept so unbind can remove each button's listener, which captures the target, after the
   * target's button fields are nulled.
   */
  private View view7f0b01b3;

  private View view7f0b01bb;

  private View view7f0b01be;

  @UiThread
  public DubHomeworkDetailItemView_ViewBinding(DubHomeworkDetailItemView target) {
    // The target doubles as the lookup root, so every id must resolve within its own view tree.
    this(target, target);
  }

  @UiThread
  public DubHomeworkDetailItemView_ViewBinding(final DubHomeworkDetailItemView target,
      View source) {
    this.target = target;

    View view;
    target.mParentDubItemAllBg = Utils.findRequiredViewAsType(source, R.id.parent_dubing_view_item_bg, "field 'mParentDubItemAllBg'", LinearLayout.class);
    target.mParentDubTopNum = Utils.findRequiredViewAsType(source, R.id.parent_dub_read_num, "field 'mParentDubTopNum'", TextView.class);
    // The requested class here is DefineTextLineView, not TextView, so the layout must place that
    // type at this id or the cast fails with the quoted field name.
    target.mParentDubTextContent = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_text_content, "field 'mParentDubTextContent'", DefineTextLineView.class);
    target.mParentDubTextContentChinese = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_text_content_chinese, "field 'mParentDubTextContentChinese'", TextView.class);
    target.mParentDubRecordLayout = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_layout_item, "field 'mParentDubRecordLayout'", RelativeLayout.class);
    target.mParentDubRecordToolLayout = Utils.findRequiredViewAsType(source, R.id.dubbing_record_tool_layout, "field 'mParentDubRecordToolLayout'", RelativeLayout.class);
    target.mParentDubRecordInfoStatus = Utils.findRequiredViewAsType(source, R.id.parent_dubbing_record_status, "field 'mParentDubRecordInfoStatus'", TextView.class);
    target.mParentDubProgressBarRecord = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_progress_bar, "field 'mParentDubProgressBarRecord'", ProgressBar.class);
    target.mDubRecordTime = Utils.findRequiredViewAsType(source, R.id.dubing_record_time, "field 'mDubRecordTime'", TextView.class);
    // Looked up as a plain View first, then cast into the field, so the same object can receive
    // the listener below.
    view = Utils.findRequiredView(source, R.id.parent_dub_play_audio_btn, "field 'mParentDubPlayAudioAnimaBtn' and method 'onBtnClick'");
    target.mParentDubPlayAudioAnimaBtn = Utils.castView(view, R.id.parent_dub_play_audio_btn, "field 'mParentDubPlayAudioAnimaBtn'", CustomAnimationList.class);
    view7f0b01b3 = view;
    // Each of the three listeners passes the clicked view to onBtnClick, which is the only way
    // that method can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mParentDubOriginLayout = Utils.findRequiredViewAsType(source, R.id.parent_dub_play_view, "field 'mParentDubOriginLayout'", RelativeLayout.class);
    target.mParentDubRecordPlayLayout = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_play_view, "field 'mParentDubRecordPlayLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.parent_dub_record_btn, "field 'mParentDubRecordBtn' and method 'onBtnClick'");
    target.mParentDubRecordBtn = Utils.castView(view, R.id.parent_dub_record_btn, "field 'mParentDubRecordBtn'", CustomAnimationList.class);
    view7f0b01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_dub_record_play_btn, "field 'mParentDubRecordPlayBtn' and method 'onBtnClick'");
    target.mParentDubRecordPlayBtn = Utils.castView(view, R.id.parent_dub_record_play_btn, "field 'mParentDubRecordPlayBtn'", CustomAnimationList.class);
    view7f0b01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.dubbing_course_stars, "field 'ratingBar'", RatingBar.class);
    // mParentDubRecordStatus comes from parent_dub_record_audio_text, a different view from
    // parent_dubbing_record_status, which is bound to mParentDubRecordInfoStatus above.
    target.mParentDubRecordStatus = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_audio_text, "field 'mParentDubRecordStatus'", DefineTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubHomeworkDetailItemView target = this.target;
    // Throws on any call after the first, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentDubItemAllBg = null;
    target.mParentDubTopNum = null;
    target.mParentDubTextContent = null;
    target.mParentDubTextContentChinese = null;
    target.mParentDubRecordLayout = null;
    target.mParentDubRecordToolLayout = null;
    target.mParentDubRecordInfoStatus = null;
    target.mParentDubProgressBarRecord = null;
    target.mDubRecordTime = null;
    target.mParentDubPlayAudioAnimaBtn = null;
    target.mParentDubOriginLayout = null;
    target.mParentDubRecordPlayLayout = null;
    target.mParentDubRecordBtn = null;
    target.mParentDubRecordPlayBtn = null;
    target.ratingBar = null;
    target.mParentDubRecordStatus = null;

    // Detaching each listener drops the view's reference to that anonymous listener and, through
    // it, to the target.
    view7f0b01b3.setOnClickListener(null);
    view7f0b01b3 = null;
    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
    view7f0b01be.setOnClickListener(null);
    view7f0b01be = null;
  }
}
