/*
 * Feeds a RecyclerView with one row per recorded sentence of a dubbing homework, plus a single
 * footer row. Callers set the sentence list with setDubDetail and the dubbing id with setDubingId.
 * changeItemUIPostion then records the selected position, looks on disk for each sentence's merged
 * pcm recording under that id, and asks for a full redraw. Content rows hand their sentence, index
 * and the total count to a DubHomeworkDetailItemView, and clicks are forwarded to the registered
 * OnRecyclerItemClickListener with the position stored in the view's tag.
 */
package com.sybelio.dub.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubParentDubingDetailInfo.ParentDubingSentenceInfo;
import com.sybelio.dub.detail.DubHomeworkDetailItemView;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.library.recordengine.bridge.AudioRecordBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DubHomeworkHistoryDetailRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Sentence rows in list order: index i here is row i, and the footer sits at index size().
     */
    private List<ParentDubingSentenceInfo> mParentDubSentenceInfos = new ArrayList<ParentDubingSentenceInfo>();
    private int mCurrentPosition = -1;
    private RecyclerView mParentView;
    private int mCurrentViewHeight = 0;
    private int mHeaderCount = 1;
    /**
     * Number of footer rows after the sentences; getItemCount, getItemViewType and isBottomView
     * all treat a non-zero value as one trailing footer.
     */
    private int mBottomCount = 1;
    private Context mContext;
    public boolean mCurrentIsRecord = false;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /****************** 语音录制 begin ************************/
    private AudioRecordBridge mAudioRecodBridge;
    /****************** 语音录制 end ************************/
    private ByteArrayOutputStream mByteArrayOutputStream;

    /****************** pcm合成拼接使用 begin ************************/
    private String mCurrentDubingId = "";                              // 当前配音id
    private List<String> mPcmLocalPathList = new ArrayList<String>();   // pcm路径集合
    private List<Integer> mTimeDistanceList = new ArrayList<Integer>(); // 每个句子读的时候的间隔
    private List<Integer> mDataTimeMS = new ArrayList<Integer>();       // 每个句子的时间
    /****************** pcm合成拼接使用 end ************************/

    public DubHomeworkHistoryDetailRecyAdapter(Context context) {
        mContext = context;
    }

    public List<ParentDubingSentenceInfo> getDubSentenceInfos() {
        return mParentDubSentenceInfos;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to it are seen on the
     * next bind; passing null makes getItemCount report zero rows.
     */
    public void setDubDetail(List<ParentDubingSentenceInfo> mDubSentenceInfos) {
        this.mParentDubSentenceInfos = mDubSentenceInfos;
    }

    /**
     * The id picks the folder that findItemLocalPath searches, so set it before calling
     * changeItemUIPostion.
     */
    public void setDubingId(String dubingId) {
        mCurrentDubingId = dubingId;
    }

    /**
     * Example: with 5 sentences, position 5 is the footer and positions 0 to 4 are sentences.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= getDubSentenceInfos().size());
    }

    /**
     * Paths are refreshed before notifyDataSetChanged so that the rebinding rows see the current
     * recordFilePath values.
     */
    public void changeItemUIPostion(int position) {
        mCurrentPosition = position;
        findItemLocalPath();
        notifyDataSetChanged();
    }

    /**
     * Expects files named by row index, so sentence 2 maps to 2.pcm in the merge folder for
     * mCurrentDubingId; a sentence with no file gets an empty path instead of keeping an old one.
     */
    public void findItemLocalPath() {
        if (getDubSentenceInfos() == null || getDubSentenceInfos().size() == 0) {
            return;
        }
        for (int i = 0; i < getDubSentenceInfos().size(); i++) {
            String pcmFilePath = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mCurrentDubingId) + File.separator + i + ".pcm";
            if (CommonDubFileUtil.IsFileExists(pcmFilePath)) {
                getDubSentenceInfos().get(i).recordFilePath = pcmFilePath;
            } else {
                getDubSentenceInfos().get(i).recordFilePath = "";
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The last position, getItemCount() - 1, is the footer when mBottomCount is non-zero; for
        // example, 3 sentences give 4 rows and position 3 is ITEM_TYPE_BOTTOM, while the header
        // type is never returned.
        return mBottomCount != 0 && position >= (getItemCount() - 1)? ITEM_TYPE_BOTTOM:ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // With a null list no rows are shown at all, not even the footer.
        if (mParentDubSentenceInfos != null) {
            return mParentDubSentenceInfos.size() + mBottomCount;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                break;
            case ITEM_TYPE_CONTENT:
                // Remembers the hosting RecyclerView each time a content row is created.
                mParentView = (RecyclerView) parent;
                // mContext must be an Activity, since the inflater is taken from it; any other
                // Context makes this cast throw.
                view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dubing_homework_detail_item_view, parent, false);
                holder = new ContentHolder(view);
                break;
            case ITEM_TYPE_BOTTOM:
                view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dubing_detail_item_foot, parent, false);
                holder = new BottomViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound while there are no sentences, so the footer row stays as inflated.
        if (getDubSentenceInfos().size() == 0) {
            return;
        }
        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // Content positions map one to one onto the sentence list because no header row comes
            // before them.
            ParentDubingSentenceInfo dubingSentence = getDubSentenceInfos().get(position);
            contentHolder.mLinerLayout.setDubReadNum(getDubSentenceInfos().size());
            contentHolder.mLinerLayout.initHistoryView(mContext,position , dubingSentence);
            // Records the item's current height, which is zero if the view has not been laid out
            // yet.
            mCurrentViewHeight = contentHolder.mLinerLayout.getHeight();
            // The tag carries the row index that onClick reads back.
            contentHolder.mLinerLayout.setTag(position);
        }else if(holder instanceof BottomViewHolder){
            BottomViewHolder bottomHolder = (BottomViewHolder) holder;
        }
    }

    @Override
    public void onClick(View v) {
        if (null != mItemClickListener) {
            // Reads the position from the view's tag, so only views tagged with an Integer, as
            // onBindViewHolder does, should call this; an untagged view fails in the unboxing
            // cast.
            mItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnRecyclerItemClickListener mItemClickListener;

    /*
     * 点击事件的监听方法，供Activity调用
     */
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnRequestShareUrlListener {
        void shareUrlListener(boolean isSuccess, String url);
    }

    /**
     * Row holder for one sentence; binding fills mLinerLayout from the inflated item layout.
     */
    public final class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_dubing_item_all_view)
        public DubHomeworkDetailItemView mLinerLayout;
        public View mItemView;
        public ContentHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }
    }

    /**
     * Footer holder; binding requires the footer layout to contain parent_dubing_bottom_bg.
     */
    public final class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_dubing_bottom_bg)
        public RelativeLayout mLayBottomBg;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
