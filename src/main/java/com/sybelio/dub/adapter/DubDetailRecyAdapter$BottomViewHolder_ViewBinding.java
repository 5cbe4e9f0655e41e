/*
 * Binds the RelativeLayout with id parent_dubing_bottom_bg in the source view into a
 * BottomViewHolder's field, and clears that field again on unbind.
 */
package com.sybelio.dub.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;

public final class DubDetailRecyAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private DubDetailRecyAdapter.BottomViewHolder target;

  @UiThread
  public DubDetailRecyAdapter$BottomViewHolder_ViewBinding(DubDetailRecyAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.mLayBottomBg = Utils.findRequiredViewAsType(source, R.id.parent_dubing_bottom_bg, "field 'mLayBottomBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DubDetailRecyAdapter.BottomViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayBottomBg = null;
  }
}
