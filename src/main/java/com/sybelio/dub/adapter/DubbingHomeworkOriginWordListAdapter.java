/*
 * Shows a dubbing video's keywords as rows of English and Chinese text, and manages a one-time
 * hint bubble beside them. The hint shows only until the shared DubingInfoManager flag records
 * that it was clicked or timed out; once the flag is set, every row hides it. Tapping a row marks
 * the hint as seen and passes the row position to the OnItemDefineOnClickListener.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubOriginVideoInfo;
import com.sybelio.dub.bean.DubOriginVideoInfo.DubingWordInfo;
import com.sybelio.dub.manager.DubingInfoManager;

import java.util.ArrayList;
import java.util.List;

public class DubbingHomeworkOriginWordListAdapter extends BaseAdapter {
    private Context mContext;
    private OnItemDefineOnClickListener mItemClicklistener;
    /**
     * Replaced by the constructor's list, which is shared with the caller rather than copied; it
     * must not be null, since getCount reads its size.
     */
    private List<DubingWordInfo> mgrammarInfos = new ArrayList<DubOriginVideoInfo.DubingWordInfo>();
    public DubbingHomeworkOriginWordListAdapter(Context context, List<DubingWordInfo> grammarInfos){
        this.mContext = context;
        this.mgrammarInfos = grammarInfos;
    }

    @Override
    public int getCount() {
        return mgrammarInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        DubingWordInfo wordInfo = mgrammarInfos.get(position);
        final ViewHolder viewHolder;
        // Reuses the holder kept in the recycled view's tag; a new view is inflated and tagged
        // only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dubing_homework_knowledge_word_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.mWordEnglishName.setText(wordInfo.dubbing_key_word_english);
        viewHolder.mWordChineseName.setText(wordInfo.dubbing_key_word_chinese);
        // Each bind queues another 5000 ms timer on the hint view; when one fires it hides the
        // hint and sets the shared flag, so after the first timeout no row shows the hint again.
        viewHolder.textDetailInfo.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewHolder.textDetailInfo.setVisibility(View.GONE);
                DubingInfoManager.getInstance().setDubingDetailIsClick(true);
            }
        }, 5000);
        // Example: before the flag is set, in a list of three words only position 1 shows the
        // hint, a list of one word shows it at position 0, and every other row hides it.
        if (DubingInfoManager.getInstance().getDubbingDetailClick()) {
            viewHolder.textDetailInfo.setVisibility(View.GONE);
        } else {
            if (position == 1) {
                viewHolder.textDetailInfo.setVisibility(View.VISIBLE);
            } else {
                if (mgrammarInfos.size() == 1) {
                    viewHolder.textDetailInfo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.textDetailInfo.setVisibility(View.GONE);
                }
            }
        }

        // Clicking the hint itself dismisses it for good through the shared flag, without
        // notifying the item listener.
        viewHolder.textDetailInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DubingInfoManager.getInstance().setDubingDetailIsClick(true);
                viewHolder.textDetailInfo.setVisibility(View.GONE);
            }
        });

        // position is captured at each bind, so a recycled view reports the row it was last bound
        // to.
        viewHolder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DubingInfoManager.getInstance().setDubingDetailIsClick(true);
                viewHolder.textDetailInfo.setVisibility(View.GONE);
                if (mItemClicklistener != null) {
                    mItemClicklistener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views so getView does not look them up again on reuse; the constructor needs
     * a view that contains all five ids.
     */
    public class ViewHolder {
        @BindView(R.id.dubbing_knowledge_word_name)
        public TextView mWordEnglishName;

        @BindView(R.id.dubbing_knowledge_word_name_chinese)
        public TextView mWordChineseName;

        @BindView(R.id.dubbing_album_word_item_layout)
        public LinearLayout mLayout;

        @BindView(R.id.dubbing_info_click_info)
        public LinearLayout textDetailInfo;

        @BindView(R.id.dubbing_info_click_text)
        public TextView textDetailText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional; with no listener set, row taps still dismiss the hint but report nothing.
     */
    public void setOnDefineItemClickListener(OnItemDefineOnClickListener listener) {
        this.mItemClicklistener = listener;
    }

    public interface OnItemDefineOnClickListener{
        void onItemClick(int position);
    }
}
