/*
 * Binds DubingHomeworkVideoListItemView's eleven fields to its child views and routes taps on the
 * voice and open buttons to dubingBeginClick and dubingOpenClick. The constructor finds each view
 * by id under the source and checks its type. It keeps the two button views so that unbind can
 * detach their listeners. unbind can succeed once per binding object: it nulls every field on the
 * target, then removes both click listeners.
 */
package com.sybelio.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;

public class DubingHomeworkVideoListItemView_ViewBinding implements Unbinder {
  private DubingHomeworkVideoListItemView target;

  /**
   * Button views kept after binding; unbind uses them to clear the listeners set in the
   * constructor.
   */
  private View voiceBtnView;
  private View openBtnView;

  @UiThread
  public DubingHomeworkVideoListItemView_ViewBinding(DubingHomeworkVideoListItemView target) {
    // With a single argument, the lookups run within the item view itself.
    this(target, target);
  }

  @UiThread
  public DubingHomeworkVideoListItemView_ViewBinding(final DubingHomeworkVideoListItemView target,
                                                     View source) {
    this.target = target;

    View view;
    target.mivVideoImg = Utils.findRequiredViewAsType(source, R.id.dubing_video_img, "field 'mivVideoImg'", ImageView.class);
    target.mllMessageLayout = Utils.findRequiredViewAsType(source, R.id.dubing_video_item_layout, "field 'mllMessageLayout'", LinearLayout.class);
    // The button is found once as a plain View, so the same object is cast into the field and
    // given the click listener; the description names both uses for the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.dubing_voice_btn, "field 'mtvVoiceBtn' and method 'dubingBeginClick'");
    target.mtvVoiceBtn = Utils.castView(view, R.id.dubing_voice_btn, "field 'mtvVoiceBtn'", TextView.class);
    voiceBtnView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one quick double tap calls
    // dubingBeginClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dubingBeginClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dubing_open_btn, "field 'mtvOpenBtn' and method 'dubingOpenClick'");
    target.mtvOpenBtn = Utils.castView(view, R.id.dubing_open_btn, "field 'mtvOpenBtn'", TextView.class);
    openBtnView = view;
    // Same pattern for the open button, routed to dubingOpenClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dubingOpenClick(clicked);
      }
    });
    target.mivItemStatus = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_status, "field 'mivItemStatus'", ImageView.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.dubing_video_name_text, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewTopic = Utils.findRequiredViewAsType(source, R.id.dubbing_knowledge_topic_text, "field 'mTextViewTopic'", DefineTextView.class);
    target.mTextViewGrammar = Utils.findRequiredViewAsType(source, R.id.dubbing_knowledge_grammar_text, "field 'mTextViewGrammar'", DefineTextView.class);
    target.mImageViewScore = Utils.findRequiredViewAsType(source, R.id.dubbing_album_score_status, "field 'mImageViewScore'", ImageView.class);
    target.mDubbingWordLayout = Utils.findRequiredViewAsType(source, R.id.dubbing_word_layout, "field 'mDubbingWordLayout'", LinearLayout.class);
    target.mDubbingTvBg = Utils.findRequiredViewAsType(source, R.id.dubbing_video_tv_bg, "field 'mDubbingTvBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingHomeworkVideoListItemView target = this.target;
    // Because target is cleared first, a second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mivVideoImg = null;
    target.mllMessageLayout = null;
    target.mtvVoiceBtn = null;
    target.mtvOpenBtn = null;
    target.mivItemStatus = null;
    target.mTextViewTitle = null;
    target.mTextViewTopic = null;
    target.mTextViewGrammar = null;
    target.mImageViewScore = null;
    target.mDubbingWordLayout = null;
    target.mDubbingTvBg = null;

    // Listeners are removed through the saved views, which still hold the buttons even after the
    // target's button fields have been nulled above.
    voiceBtnView.setOnClickListener(null);
    voiceBtnView = null;
    openBtnView.setOnClickListener(null);
    openBtnView = null;
  }
}
