/*
 * Connects the album tile's public view fields to its child views by id, and clears them again.
 * The one-argument constructor searches the tile itself, while the two-argument constructor
 * searches any given root. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * throws if the id is missing or the view has a different type, so the layout must contain all
 * eleven ids. unbind can succeed only once per binding.
 */
package com.sybelio.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.AutoDownloadImgView;

public class DubingAlbumListItemView_ViewBinding implements Unbinder {
  /**
   * Holds the bound tile until unbind, which sets this to null to mark the binding as cleared.
   */
  private DubingAlbumListItemView target;

  @UiThread
  public DubingAlbumListItemView_ViewBinding(DubingAlbumListItemView target) {
    // Uses the tile as its own search root, which is the form
    // DubingAlbumListItemView.onFinishInflate relies on through ButterKnife.bind(this, this).
    this(target, target);
  }

  @UiThread
  public DubingAlbumListItemView_ViewBinding(DubingAlbumListItemView target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.mrlAlbumItemLayout = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_layout, "field 'mrlAlbumItemLayout'", RelativeLayout.class);
    target.mrlAlbumItemProgressLayout = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_progress_layout, "field 'mrlAlbumItemProgressLayout'", RelativeLayout.class);
    target.mivAlbumItemImg = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_img, "field 'mivAlbumItemImg'", AutoDownloadImgView.class);
    target.mtvAlbumItemName = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_name, "field 'mtvAlbumItemName'", TextView.class);
    target.mivAlbumStatusIcon = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_status, "field 'mivAlbumStatusIcon'", ImageView.class);
    target.mivAlbumItemImgBg = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_img_bg, "field 'mivAlbumItemImgBg'", ImageView.class);
    target.mivAlbumItemProgress = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_progress, "field 'mivAlbumItemProgress'", ImageView.class);
    target.mtvAlbumItemProgress = Utils.findRequiredViewAsType(source, R.id.dubing_progress_text, "field 'mtvAlbumItemProgress'", TextView.class);
    target.mivSpace = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_space, "field 'mivSpace'", ImageView.class);
    target.mivBottomSpace = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_bottom_space, "field 'mivBottomSpace'", ImageView.class);
    target.mivNewIcon = Utils.findRequiredViewAsType(source, R.id.dubing_album_item_new_icon, "field 'mivNewIcon'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DubingAlbumListItemView target = this.target;
    // A second unbind fails here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references to the child views; the tile's fields must not be
    // used after this.
    target.mrlAlbumItemLayout = null;
    target.mrlAlbumItemProgressLayout = null;
    target.mivAlbumItemImg = null;
    target.mtvAlbumItemName = null;
    target.mivAlbumStatusIcon = null;
    target.mivAlbumItemImgBg = null;
    target.mivAlbumItemProgress = null;
    target.mtvAlbumItemProgress = null;
    target.mivSpace = null;
    target.mivBottomSpace = null;
    target.mivNewIcon = null;
  }
}
