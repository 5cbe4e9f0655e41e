/*
 * Binds the album-list fragment's grid and error view by id, and wires their clicks. Grid item
 * clicks forward only the position to onItemClick. Error-view clicks pass through a debouncing
 * listener to onErrorViewClick. unbind clears the fields and listeners, and a second call throws.
 */
package com.sybelio.dub.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.view.DubingErrorInfoView;

public class DubingAlbumListFragment_ViewBinding implements Unbinder {
  private DubingAlbumListFragment target;

  /**
   * Kept so unbind can detach listeners after the target's fields have been nulled.
   */
  private View mGridViewItemClickView;

  private View mErrorInfoViewClickView;

  @UiThread
  public DubingAlbumListFragment_ViewBinding(final DubingAlbumListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.dubing_album_list_view, "field 'mGridView' and method 'onItemClick'");
    target.mGridView = Utils.castView(view, R.id.dubing_album_list_view, "field 'mGridView'", GridView.class);
    mGridViewItemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorInfoView' and method 'onErrorViewClick'");
    target.mErrorInfoView = Utils.castView(view, R.id.error_view, "field 'mErrorInfoView'", DubingErrorInfoView.class);
    mErrorInfoViewClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks starts one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onErrorViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubingAlbumListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before cleanup so any later call hits the check above.
    this.target = null;

    target.mGridView = null;
    target.mErrorInfoView = null;

    ((AdapterView<?>) mGridViewItemClickView).setOnItemClickListener(null);
    mGridViewItemClickView = null;
    mErrorInfoViewClickView.setOnClickListener(null);
    mErrorInfoViewClickView = null;
  }
}
