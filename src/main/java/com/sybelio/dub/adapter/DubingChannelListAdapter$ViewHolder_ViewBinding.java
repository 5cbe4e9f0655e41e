/*
 * Connects a DubingChannelListAdapter.ViewHolder to the child views of one inflated channel item.
 * The constructor finds each view by id in the source view and stores it in the holder's fields.
 * unbind nulls those fields again and works only once: a second call finds the target already
 * cleared and throws.
 */
package com.sybelio.dub.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.AutoDownloadImgView;

public class DubingChannelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DubingChannelListAdapter.ViewHolder target;

  @UiThread
  public DubingChannelListAdapter$ViewHolder_ViewBinding(DubingChannelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name goes into that error message.
    target.mtvChannelName = Utils.findRequiredViewAsType(source, R.id.dubing_channel_item_name, "field 'mtvChannelName'", TextView.class);
    target.mtvChannelCount = Utils.findRequiredViewAsType(source, R.id.dubing_channel_item_count, "field 'mtvChannelCount'", TextView.class);
    target.mivChannelImg = Utils.findRequiredViewAsType(source, R.id.dubing_channel_item_img, "field 'mivChannelImg'", AutoDownloadImgView.class);
    target.mivChannelItemBg = Utils.findRequiredViewAsType(source, R.id.dubing_channel_item_bg, "field 'mivChannelItemBg'", ImageView.class);
    target.mivChannelNewIcon = Utils.findRequiredViewAsType(source, R.id.dubing_channel_new_icon, "field 'mivChannelNewIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingChannelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.mtvChannelName = null;
    target.mtvChannelCount = null;
    target.mivChannelImg = null;
    target.mivChannelItemBg = null;
    target.mivChannelNewIcon = null;
  }
}
