/*
 * Looks up the DubDetailItemView with id parent_dubing_item_all_view in the source view, stores it
 * in a ContentHolder's mLinerLayout field, and nulls that field again on unbind.
 */
package com.sybelio.dub.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.detail.DubDetailItemView;

public final class DubDetailRecyAdapter$ContentHolder_ViewBinding implements Unbinder {
  private DubDetailRecyAdapter.ContentHolder target;

  @UiThread
  public DubDetailRecyAdapter$ContentHolder_ViewBinding(DubDetailRecyAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // The required lookup fails when the id is absent from the layout or the view is of another
    // class, rather than leaving the field null.
    target.mLinerLayout = Utils.findRequiredViewAsType(source, R.id.parent_dubing_item_all_view, "field 'mLinerLayout'", DubDetailItemView.class);
  }

  @Override
  public void unbind() {
    DubDetailRecyAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinerLayout = null;
  }
}
