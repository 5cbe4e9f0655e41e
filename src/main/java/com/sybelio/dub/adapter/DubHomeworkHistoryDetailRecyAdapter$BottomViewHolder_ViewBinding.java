/*
 * Attaches the footer holder's background layout and later detaches it: the constructor looks up
 * the required RelativeLayout by id inside source and stores it on the holder, while unbind nulls
 * that field.
 */
package com.sybelio.dub.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;

public final class DubHomeworkHistoryDetailRecyAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private DubHomeworkHistoryDetailRecyAdapter.BottomViewHolder target;

  @UiThread
  public DubHomeworkHistoryDetailRecyAdapter$BottomViewHolder_ViewBinding(DubHomeworkHistoryDetailRecyAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.mLayBottomBg = Utils.findRequiredViewAsType(source, R.id.parent_dubing_bottom_bg, "field 'mLayBottomBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DubHomeworkHistoryDetailRecyAdapter.BottomViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayBottomBg = null;
  }
}
