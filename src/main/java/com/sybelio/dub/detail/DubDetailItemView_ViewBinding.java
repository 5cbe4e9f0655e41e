/*
 * Connects the views of a DubDetailItemView to its thirteen fields and sends clicks on three
 * buttons to its onBtnClick handler. The constructor looks up each view under a source view and
 * stores it in the target. It also keeps the three clickable views in its own fields so that
 * unbind can clear both sets later. Binding must finish before the target reads those fields, and
 * unbind can succeed only once per binding.
 */
package com.sybelio.dub.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.CustomAnimationList;

public class DubDetailItemView_ViewBinding implements Unbinder {
  /**
   * Holds a value only from construction until unbind; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private DubDetailItemView target;

  /**
   * These three fields keep the clickable views so unbind can still reach their listeners after
   * the target's own button fields are nulled.
   */
  private View view7f0b01b3;

  private View view7f0b01bb;

  private View view7f0b01be;

  @UiThread
  public DubDetailItemView_ViewBinding(DubDetailItemView target) {
    // The target serves as the root for every lookup, so each id must resolve within the target's
    // own view tree.
    this(target, target);
  }

  @UiThread
  public DubDetailItemView_ViewBinding(final DubDetailItemView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the quoted field if the view is absent
    // or of the wrong class, so a layout missing one of these ids fails here at construction.
    target.mParentDubItemAllBg = Utils.findRequiredViewAsType(source, R.id.parent_dubing_view_item_bg, "field 'mParentDubItemAllBg'", LinearLayout.class);
    target.mParentDubTopNum = Utils.findRequiredViewAsType(source, R.id.parent_dub_read_num, "field 'mParentDubTopNum'", TextView.class);
    target.mParentDubRecordStatus = Utils.findRequiredViewAsType(source, R.id.parent_dub_doudou_record_status, "field 'mParentDubRecordStatus'", TextView.class);
    target.mParentDubTextContent = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_text_content, "field 'mParentDubTextContent'", TextView.class);
    target.mParentDubTextContentChinese = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_text_content_chinese, "field 'mParentDubTextContentChinese'", TextView.class);
    target.mParentDubRecordLayout = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_layout_item, "field 'mParentDubRecordLayout'", RelativeLayout.class);
    target.mParentDubTextHind = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_hind, "field 'mParentDubTextHind'", TextView.class);
    target.mParentDubProgressBarRecord = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_progress_bar, "field 'mParentDubProgressBarRecord'", ProgressBar.class);
    target.mDubRecordTime = Utils.findRequiredViewAsType(source, R.id.dubing_record_time, "field 'mDubRecordTime'", TextView.class);
    // The plain lookup comes first so the same view object can be cast into the field and also
    // given a listener; the description names the click method as well.
    view = Utils.findRequiredView(source, R.id.parent_dub_play_audio_btn, "field 'mParentDubPlayAudioAnimaBtn' and method 'onBtnClick'");
    target.mParentDubPlayAudioAnimaBtn = Utils.castView(view, R.id.parent_dub_play_audio_btn, "field 'mParentDubPlayAudioAnimaBtn'", CustomAnimationList.class);
    view7f0b01b3 = view;
    // All three buttons call the same onBtnClick with the clicked view, so that handler can tell
    // them apart only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_dub_record_btn, "field 'mParentDubRecordBtn' and method 'onBtnClick'");
    target.mParentDubRecordBtn = Utils.castView(view, R.id.parent_dub_record_btn, "field 'mParentDubRecordBtn'", CustomAnimationList.class);
    view7f0b01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mParentDubRecordPlayView = Utils.findRequiredViewAsType(source, R.id.parent_dub_record_play_view, "field 'mParentDubRecordPlayView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.parent_dub_record_play_btn, "field 'mParentDubRecordPlayBtn' and method 'onBtnClick'");
    target.mParentDubRecordPlayBtn = Utils.castView(view, R.id.parent_dub_record_play_btn, "field 'mParentDubRecordPlayBtn'", CustomAnimationList.class);
    view7f0b01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubDetailItemView target = this.target;
    // A second call throws here instead of touching state that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentDubItemAllBg = null;
    target.mParentDubTopNum = null;
    target.mParentDubRecordStatus = null;
    target.mParentDubTextContent = null;
    target.mParentDubTextContentChinese = null;
    target.mParentDubRecordLayout = null;
    target.mParentDubTextHind = null;
    target.mParentDubProgressBarRecord = null;
    target.mDubRecordTime = null;
    target.mParentDubPlayAudioAnimaBtn = null;
    target.mParentDubRecordBtn = null;
    target.mParentDubRecordPlayView = null;
    target.mParentDubRecordPlayBtn = null;

    // Listeners are removed through the kept views because the target's button fields were nulled
    // above; removing them drops each view's reference to a listener that captures the target.
    view7f0b01b3.setOnClickListener(null);
    view7f0b01b3 = null;
    view7f0b01bb.setOnClickListener(null);
    view7f0b01bb = null;
    view7f0b01be.setOnClickListener(null);
    view7f0b01be = null;
  }
}
