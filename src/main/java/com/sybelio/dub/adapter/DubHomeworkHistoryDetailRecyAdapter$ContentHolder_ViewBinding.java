/*
 * Connects a content row holder to its sentence item view: the constructor finds the required view
 * by id inside source, casts it to DubHomeworkDetailItemView and stores it in mLinerLayout, and
 * unbind later nulls it.
 */
package com.sybelio.dub.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.detail.DubHomeworkDetailItemView;

public final class DubHomeworkHistoryDetailRecyAdapter$ContentHolder_ViewBinding implements Unbinder {
  private DubHomeworkHistoryDetailRecyAdapter.ContentHolder target;

  @UiThread
  public DubHomeworkHistoryDetailRecyAdapter$ContentHolder_ViewBinding(DubHomeworkHistoryDetailRecyAdapter.ContentHolder target,
      View source) {
    this.target = target;

    target.mLinerLayout = Utils.findRequiredViewAsType(source, R.id.parent_dubing_item_all_view, "field 'mLinerLayout'", DubHomeworkDetailItemView.class);
  }

  @Override
  public void unbind() {
    DubHomeworkHistoryDetailRecyAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the field makes any repeated unbind fail at the check
    // above rather than run twice.
    this.target = null;

    target.mLinerLayout = null;
  }
}
