/*
 * Binds the `mLinerLayout` sentence item view of a ContentHolder from its source view and clears
 * that field on unbind.
 */
package com.sybelio.dub.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.detail.DubHomeworkDetailItemView;

public final class DubHomeworkDetailRecyAdapter$ContentHolder_ViewBinding implements Unbinder {
  private DubHomeworkDetailRecyAdapter.ContentHolder target;

  @UiThread
  public DubHomeworkDetailRecyAdapter$ContentHolder_ViewBinding(
      DubHomeworkDetailRecyAdapter.ContentHolder target, View source) {
    this.target = target;

    target.mLinerLayout = Utils.findRequiredViewAsType(source, R.id.parent_dubing_item_all_view, "field 'mLinerLayout'", DubHomeworkDetailItemView.class);
  }

  @Override
  public void unbind() {
    DubHomeworkDetailRecyAdapter.ContentHolder target = this.target;
    // The target is nulled right after this check, so unbinding the same binding again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinerLayout = null;
  }
}
