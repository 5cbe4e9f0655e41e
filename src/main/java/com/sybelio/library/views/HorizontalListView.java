/*
 * Lays out every adapter item view side by side in one horizontal LinearLayout, which the scroll
 * view wraps. setAdapter moves the DataSetObserver onto the new adapter. Each change notice,
 * adapter swap or click-listener change calls rebuild, which drops all children and asks the
 * adapter for fresh views. No views are reused, because convertView is always null, so each
 * rebuild costs as many getView calls as there are items.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of an adapter's item views that scrolls sideways. Every item is built (the lists it shows
 * are short) and the row is rebuilt when the adapter's data changes.
 */
public class HorizontalListView extends HorizontalScrollView {
    /**
     * The scroll view's only child; HorizontalScrollView accepts just one, so the items are added
     * here.
     */
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Both notices rebuild, because the row keeps no state apart from the adapter's current
     * contents.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter keeps its later changes from rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Rebuilt so that the new listener, or its removal, reaches the items already shown.
        rebuild();
    }

    private void rebuild() {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView makes the adapter create each view anew, since the old ones were
            // just removed.
            final View item = adapter.getView(i, null, row);
            if (onItemClickListener != null) {
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position and item are captured in each iteration, so a click reports its
                        // own index; the id is read from the adapter at click time.
                        onItemClickListener.onItemClick(null, item, position, adapter.getItemId(position));
                    }
                });
            }
            row.addView(item);
        }
    }
}
