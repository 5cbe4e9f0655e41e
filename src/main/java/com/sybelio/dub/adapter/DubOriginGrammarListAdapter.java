/*
 * Shows each grammar point as one padded text view, with its name and example on two lines,
 * reusing a recycled view when it is a TextView. The list is kept by reference, not copied, and a
 * null list becomes an empty one.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybelio.dub.bean.DubOriginVideoInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Grammar points of an original video: the name, then its example.
 */
public class DubOriginGrammarListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<DubOriginVideoInfo.DubingGrammarInfo> mInfos;

    public DubOriginGrammarListAdapter(Context context, List<DubOriginVideoInfo.DubingGrammarInfo> infos) {
        mContext = context;
        mInfos = infos == null ? new ArrayList<DubOriginVideoInfo.DubingGrammarInfo>() : infos;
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
        // The position serves as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        // 6 dp converted to pixels for this screen, for example 12 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                mContext.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        DubOriginVideoInfo.DubingGrammarInfo info = mInfos.get(position);
        // A null name or example shows as the text null.
        textView.setText(info.dubbing_key_grammar_name + "\n" + info.dubbing_key_grammar_example);
        return textView;
    }
}
