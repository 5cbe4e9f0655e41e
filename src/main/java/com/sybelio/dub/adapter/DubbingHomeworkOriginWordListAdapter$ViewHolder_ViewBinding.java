/*
 * Attaches the five views of a word list row to its holder and detaches them again: the
 * constructor finds each required view by id inside source and casts it to TextView or
 * LinearLayout, and unbind nulls them all.
 */
package com.sybelio.dub.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;

public class DubbingHomeworkOriginWordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DubbingHomeworkOriginWordListAdapter.ViewHolder target;

  @UiThread
  public DubbingHomeworkOriginWordListAdapter$ViewHolder_ViewBinding(DubbingHomeworkOriginWordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout,
    // so the layout must contain all five ids.
    target.mWordEnglishName = Utils.findRequiredViewAsType(source, R.id.dubbing_knowledge_word_name, "field 'mWordEnglishName'", TextView.class);
    target.mWordChineseName = Utils.findRequiredViewAsType(source, R.id.dubbing_knowledge_word_name_chinese, "field 'mWordChineseName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dubbing_album_word_item_layout, "field 'mLayout'", LinearLayout.class);
    target.textDetailInfo = Utils.findRequiredViewAsType(source, R.id.dubbing_info_click_info, "field 'textDetailInfo'", LinearLayout.class);
    target.textDetailText = Utils.findRequiredViewAsType(source, R.id.dubbing_info_click_text, "field 'textDetailText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubbingHomeworkOriginWordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a second unbind throws at the check above.
    this.target = null;

    target.mWordEnglishName = null;
    target.mWordChineseName = null;
    target.mLayout = null;
    target.textDetailInfo = null;
    target.textDetailText = null;
  }
}
