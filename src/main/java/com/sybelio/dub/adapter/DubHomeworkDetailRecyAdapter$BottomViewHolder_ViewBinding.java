/*
 * Binds the `mLayBottomBg` RelativeLayout of a BottomViewHolder from its source view and clears
 * that field on unbind.
 */
package com.sybelio.dub.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;

/**
 * 显示底部
 *
 */
public final class DubHomeworkDetailRecyAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private DubHomeworkDetailRecyAdapter.BottomViewHolder target;

  @UiThread
  public DubHomeworkDetailRecyAdapter$BottomViewHolder_ViewBinding(
      DubHomeworkDetailRecyAdapter.BottomViewHolder target, View source) {
    this.target = target;

    target.mLayBottomBg = Utils.findRequiredViewAsType(source, R.id.parent_dubing_bottom_bg, "field 'mLayBottomBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DubHomeworkDetailRecyAdapter.BottomViewHolder target = this.target;
    // The target is nulled after the check, so a second unbind call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayBottomBg = null;
  }
}
