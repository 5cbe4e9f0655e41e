/*
 * Shows each text of a homework video's grammar list as one padded text view, reusing a recycled
 * view when it is a TextView. A null list becomes an empty one; otherwise the caller's list is
 * used as it is.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;

/**
 * Grammar names and examples of a homework video, one text line each.
 */
public class DubbingHomeworkOriginGrammarListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mInfos;

    public DubbingHomeworkOriginGrammarListAdapter(Context context, List<String> infos) {
        mContext = context;
        mInfos = infos == null ? new ArrayList<String>() : infos;
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // 6 dp converted to pixels, for example 9 px at density 1.5.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                mContext.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        String info = mInfos.get(position);
        textView.setText(info);
        return textView;
    }
}
