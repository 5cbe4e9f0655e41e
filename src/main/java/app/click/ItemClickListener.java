/*
 * Forwards a view click to a callback along with the fixed source id given at construction, so one
 * callback can tell apart several clicked items.
 */
package app.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int id, View attachView);
    }

    public final ItemClickCallback callback;
    public final int sourceId;

    public ItemClickListener(ItemClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(sourceId, v);
    }
}
