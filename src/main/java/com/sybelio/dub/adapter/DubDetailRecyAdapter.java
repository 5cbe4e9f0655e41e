/*
 * Feeds a RecyclerView with one row per dubbing sentence plus one footer row, and tracks each
 * sentence's local recording file. changeItemUIPostion picks the current row, rescans the
 * per-sentence files and rebinds; binding that row registers recording callbacks with
 * CommonAudioTrackManager, and those callbacks write new file paths back into the sentence list.
 * isAllReadEnd then checks every sentence and fills the path, gap and duration lists returned by
 * the three getters, so it must run before they are read. The Context must be an Activity, since
 * it is cast for inflation, UI-thread posts and screen size.
 */
package com.sybelio.dub.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.detail.DubDetailItemView;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.CommonDubStringUtil;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.dub.view.CustomLinearLayoutManager;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.mix.library.record.AudioRecordStatus;
import com.sybelio.mix.library.record.CommonAudioRecordListener;
import com.sybelio.mix.library.record.CommonAudioTrackManager;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DubDetailRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;

    private List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> mParentDubSentenceInfos = new ArrayList<DubParentDubingDetailInfo.ParentDubingSentenceInfo>();

    /**
     * Adapter position of the expanded, recordable row; it stays -1, so that no row is current,
     * until changeItemUIPostion is called.
     */
    private int mCurrentPosition = -1;

    /**
     * 跟踪当前item view的高度
     */
    private int mCurrentViewHeight = 0;

    private Context mContext;

    private OnRecyclerItemClickListener mItemClickListener;

    private int mHeaderCount = 1;

    /**
     * Number of footer rows after the sentences; while it is nonzero, getItemCount adds it and
     * getItemViewType treats the last position as the footer.
     */
    private int mBottomCount = 1;

    //当前是否在录音
    public boolean mCurrentIsRecord = false;

    /**
     * Dubbing id used to build the folder of per-sentence .pcm files and sent with statistics
     * events; set it with setDubingId before changeItemUIPostion so the file scan looks in the
     * right folder.
     */
    private String mCurrentDubingId = "";

    //列表父视图
    private RecyclerView mParentView;

    //需要拼接的pcm文件路径
    private List<String> mPcmLocalPathList = new ArrayList<String>();
    //间隔时间
    private List<Integer> mTimeDistanceList = new ArrayList<Integer>();
    //总时间
    private List<Integer> mDataTimeMS = new ArrayList<Integer>();

    //当前没有录音的位置
    public int mCurrentNoRecordPosition = -1;
    //当前没有录音的件数
    public int mCurrentNoRecordSum = 0;



    public interface OnRequestShareUrlListener {
        void shareUrlListener(boolean isSuccess, String urlStr);
    }

    /**
     * Row for one sentence; mScrollListener stays null until initItemScrollListener attaches one,
     * and that null check is how a recycled holder avoids getting a second listener.
     */
    public final class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_dubing_item_all_view)
        public DubDetailItemView mLinerLayout;

        public View mItemView;

        public RecyclerView.OnScrollListener mScrollListener;

        public ContentHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row whose background height is set from the screen height in onBindViewHolder.
     */
    public final class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_dubing_bottom_bg)
        public RelativeLayout mLayBottomBg;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DubDetailRecyAdapter(Context context) {
        mContext = context;
    }

    /**
     * 初始化滚动监听事件
     *
     * @param holderView
     * @param position
     */
    public void initItemScrollListener(final ContentHolder holderView, int position) {

        // Does nothing until onCreateViewHolder has captured the parent RecyclerView, or when this
        // holder already has a listener, so a reused holder keeps a single listener.
        if (holderView == null || mParentView == null || holderView.mScrollListener != null) {
            return;
        }

        //给recyview添加scroll监听器，主要是给holderView找到
        mParentView.addOnScrollListener(holderView.mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //得到当前显示的第一个item的位置
                int last_item_positon=((CustomLinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The layout manager must be a CustomLinearLayoutManager for the cast above. Each
                // listener compares the first visible position with its own row's tag: the
                // matching row turns blue unless it already shows its expanded state, and any
                // other row turns white. Example: once position 3 is first visible, the holder
                // tagged 3 is highlighted and holders tagged 2 or 4 are reset. Nothing changes
                // while the footer is first visible.
                if(getItemViewType(last_item_positon) == ITEM_TYPE_CONTENT) {
                    if(last_item_positon == (Integer) holderView.mLinerLayout.getTag()) {
                        //当前show 了以后不需要再设置了
                        if(!holderView.mLinerLayout.isCurrentShowExp()) {
                            holderView.mLinerLayout.setDubItemAllBg(R.drawable.dubing_shape_common_blue_corner_25_bg);//设置选中本框
                        }
                    } else {
                        holderView.mLinerLayout.setDubItemAllBg(R.drawable.dubing_shape_common_whit_corner_25_bg);
                    }
                }

            }
        });
    }

    /**
     * Marks position as current, refreshes every sentence's recordFilePath from disk and rebinds
     * all rows, so the new current row gets initContentData with true and the recording callbacks.
     */
    public void changeItemUIPostion(int position) {
        mCurrentPosition = position;
        findItemLocalPath();
        notifyDataSetChanged();
    }

    /**
     * 查看每一个本地录音文件是否存在
     */
    public void findItemLocalPath() {
        if (getDubSentenceInfos() == null || getDubSentenceInfos().size() == 0) {
            return;
        }

        for (int i = 0; i < getDubSentenceInfos().size(); i++) {
            // Files follow the fixed name <merge folder for the current dubbing id>/<index>.pcm,
            // so sentence 2 maps to 2.pcm; a missing file clears recordFilePath, replacing any
            // path a recording callback stored.
            String localFilePath = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mCurrentDubingId) + File.separator + i + ".pcm";

            if( CommonDubFileUtil.IsFileExists(localFilePath)){
                getDubSentenceInfos().get(i).recordFilePath = localFilePath;
            } else {
                getDubSentenceInfos().get(i).recordFilePath = "";
            }
        }
    }

    private void initEngline(final ContentHolder holder, final int position) {

        // A new listener tied to this holder and position is registered each time the current row
        // binds; view updates from its callbacks are posted with runOnUiThread.
        CommonAudioTrackManager.getInstance().setAudioRecordListener(new CommonAudioRecordListener() {
            @Override
            public void onCallBackRecordStart(String fileUrl) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //走计时器
                        holder.mLinerLayout.initTimerProgress();

                    }
                });
            }

            @Override
            public void onCallBackRecordStop(final String filePath, String mp3FilePath, String fileFinalPath, String lrsFilePath, AudioRecordStatus recordStatus) {
                // The recording flag is cleared before the early returns, so it does not stay set
                // when the Activity is finishing or the position is gone.
                mCurrentIsRecord = false;
                if (((Activity) mContext).isFinishing()) {
                    return;
                }
                // Guards against the sentence list having shrunk since this listener captured
                // position.
                if (position >= getDubSentenceInfos().size()){
                    return;
                }

                // An empty path leaves the sentence and row unchanged. Otherwise the path is
                // stored on the sentence so isAllReadEnd and later binds see the new take, then
                // the row stops its recording UI, plays the take back and a scroll-refresh event
                // is posted.
                if (!Utils.isStringEmpty(filePath)) {
                    //存储本地录音
                    getDubSentenceInfos().get(position).recordFilePath = filePath;
                    holder.mLinerLayout.resetRecordUrl(filePath);
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //录音结束后，停止播放,改变录音状态
                            holder.mLinerLayout.initRecordUIStopStatus();
                            holder.mLinerLayout.autoRecordPlayAudio(position);

                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH));

                        }
                    });
                }
            }

            @Override
            public void onCallBackRecordError(final String error, AudioRecordStatus recordStatus, final int errorCode) {
                mCurrentIsRecord = false;
                if (((Activity) mContext).isFinishing()) {
                    return;
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the three codes tested here show a toast, and ERROR_RECORD shows
                        // the engine's own error text; for any other code the row is still reset,
                        // the refresh event posted and the error logged.
                        if(errorCode == -101) {
                            DubingToast.getCustomToast(mContext,"网络未连接").show();
                        } else if(errorCode == CommonAudioTrackManager.ERROR_RECORD) {
                            DubingToast.getCustomToast(mContext, error).show();
                        } else if(errorCode == CommonAudioTrackManager.ERROR_NO_PERMISSION) {
                            DubingToast.getCustomToast(mContext, "没有录音权限,请在设置中打开录音权限").show();
                        }
                        holder.mLinerLayout.initRecordUIStopStatus();
                        holder.mLinerLayout.initRecordRecordStatusParams();
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH));
                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING,DubDataLogConstants.OPERATION_DUBING_RECORD_ERROR,mCurrentDubingId);
                    }
                });
            }

            @Override
            public void onCallBackPalyRecordStop(final String error) {
                if (((Activity) mContext).isFinishing()) {
                    return;
                }

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the error string 30900 is logged as a play error; the UI reset
                        // below runs for every error, empty ones included.
                        if (!Utils.isStringEmpty(error) && error.equals("30900")) {
                            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING,DubDataLogConstants.OPERATION_DUBING_RECORD_PLAY_ERROR,mCurrentDubingId);
                        }
                        //停止录音播放后重置录音状态
                        holder.mLinerLayout.initRecordUIStopStatus();
                        holder.mLinerLayout.initRecordRecordStatusParams();
                    }
                });
            }

            @Override
            public void onCallBackAudioVolum(int volume) {
                //音量
            }
        });

        // Resets the row's recording status parameters as soon as the listener is registered.
        holder.mLinerLayout.initRecordRecordStatusParams();
    }

    /**
     * Rebuilds the output lists and missing-recording counters from scratch and returns true only
     * when every sentence has an existing file; a null or empty list returns false before anything
     * is reset. Example: sentences timed 0–2000, 2500–4000 and 4500–6000 with no file for index 1
     * give durations [2000, 1500, 1500], paths for 0 and 2, gaps [0, 500],
     * mCurrentNoRecordPosition 1, mCurrentNoRecordSum 1, and false.
     */
    public boolean isAllReadEnd() {
        if (getDubSentenceInfos() == null || getDubSentenceInfos().size() == 0) {
            return false;
        }
        mCurrentNoRecordPosition = -1;
        mCurrentNoRecordSum = 0;
        //清除以前的数据
        mPcmLocalPathList.clear();
        mTimeDistanceList.clear();
        mDataTimeMS.clear();
        //已有录音文件的数量
        int has_mRealFile = 0;
        //获取音频本地地址
        for (int i = 0; i < getDubSentenceInfos().size(); i++) {
            String localFilePath = getDubSentenceInfos().get(i).recordFilePath;
            int start_time = CommonDubStringUtil.getTimerToMs(getDubSentenceInfos().get(i).sentence_video_start);
            int end_time = CommonDubStringUtil.getTimerToMs(getDubSentenceInfos().get(i).sentence_video_end);
            // A duration is added for every sentence, recorded or not, so this list has one entry
            // per sentence while the path and gap lists hold only recorded ones.
            mDataTimeMS.add(end_time - start_time);
            //假如获取不到这个文件的话
            if (!Utils.isStringEmpty(localFilePath) && !CommonDubFileUtil.IsFileExists(localFilePath)) {
                //假如录音文件被删除
                getDubSentenceInfos().get(i).recordFilePath = "";
            }
            // localFilePath still holds the old value, so a sentence whose file was just found
            // deleted is counted as missing here too; only the first missing index is kept, while
            // the sum counts all of them.
            if (Utils.isStringEmpty(localFilePath) || !CommonDubFileUtil.IsFileExists(localFilePath)) {

                if (mCurrentNoRecordPosition == -1) {
                    mCurrentNoRecordPosition = i;
                }

                mCurrentNoRecordSum += 1;

                //没有录音文件，不需要file文件得到
                continue;
            }

            has_mRealFile++;

            //把pcm只执行添加到pcm集合中
            mPcmLocalPathList.add(localFilePath);

            //根据播放时间添加
            if (i <= 0) {
                //第一个播放文件需要根据当前视频开始时间为距离开头间隔时间
                mTimeDistanceList.add(start_time);
            } else {
                //获取后面的时间距离，通过当前点的开始时间-上一个结束时间
                int distance_time = start_time - CommonDubStringUtil.getTimerToMs(getDubSentenceInfos().get(i - 1).sentence_video_end);
                // Index 0 uses its own start time as the gap; later indexes use their start minus
                // the end of the sentence just before them in the list, whether or not that one
                // was recorded.
                mTimeDistanceList.add(distance_time);
            }

        }
        if (getDubSentenceInfos().size() == has_mRealFile) {
            return true;
        }
        return false;
    }

    /**
     * Returns the internal list, which the next isAllReadEnd call clears and refills, so call
     * isAllReadEnd first.
     */
    public List<String> getPcmLocalPaths() {
        return mPcmLocalPathList;
    }

    /**
     * Filled by isAllReadEnd alongside getPcmLocalPaths, one gap per path in the same order.
     */
    public List<Integer> getTimeDistance() {
        return mTimeDistanceList;
    }

    /**
     * One entry per sentence in list order, end minus start as converted by getTimerToMs.
     */
    public List<Integer> getDataTimems() {
        return mDataTimeMS;
    }

    /**
     * Keeps the given list itself; the adapter reads and writes recordFilePath on its elements,
     * and a null list makes getItemCount return 0.
     */
    public void setDubDetail(List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> infos) {
        mParentDubSentenceInfos = infos;
    }

    public List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> getDubSentenceInfos() {
        return mParentDubSentenceInfos;
    }

    public void setDubingId(String dubingId) {
        mCurrentDubingId = dubingId;
    }

    @Override
    public int getItemCount() {
        // Example: 5 sentences give 6 rows, positions 0–4 for sentences and 5 for the footer.
        return mParentDubSentenceInfos != null ? mParentDubSentenceInfos.size() + mBottomCount : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer while mBottomCount is nonzero; every other position
        // is a sentence row, so no header type is ever returned.
        return (mBottomCount != 0 && position >= getItemCount() - 1) ? ITEM_TYPE_BOTTOM : ITEM_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_CONTENT:
                // Keeps the RecyclerView so initItemScrollListener can attach listeners to it;
                // clicks on each row's item view go to this adapter's onClick.
                mParentView = (RecyclerView) parent;
                View detailItemView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dubing_detail_item_view, parent, false);
                holder = new ContentHolder(detailItemView);
                ((ContentHolder) holder).mLinerLayout.setOnClickListener(this);
                break;
            case ITEM_TYPE_BOTTOM:
                View mFootView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dubing_detail_item_foot, parent, false);
                holder = new BottomViewHolder(mFootView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With no sentences nothing is bound, including the footer's height.
        if (getDubSentenceInfos().size() == 0) {
            return;
        }

        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            DubParentDubingDetailInfo.ParentDubingSentenceInfo dubSentenceInfo = getDubSentenceInfos().get(position);
            // White is set first because a reused holder may still show the highlight from another
            // position.
            contentHolder.mLinerLayout.setDubItemAllBg(R.drawable.dubing_shape_common_whit_corner_25_bg);
            //设置当前一共有多少条可以播放
            contentHolder.mLinerLayout.setDubReadNum(getDubSentenceInfos().size());
            // Only the current row is bound expanded and gets recording callbacks.
            if (mCurrentPosition == position) {
                //展示
                contentHolder.mLinerLayout.initContentData(mContext, position, true, dubSentenceInfo, mCurrentDubingId);
                initEngline(contentHolder, position);
            } else {
                contentHolder.mLinerLayout.initContentData(mContext, position, false, dubSentenceInfo, mCurrentDubingId);
                //获得高度
                mCurrentViewHeight = contentHolder.mLinerLayout.getHeight();
            }
            // The tag carries the adapter position for the scroll listener and onClick, so it is
            // set on every bind.
            contentHolder.mLinerLayout.setTag(position);
            //初始化滚动监听器
            initItemScrollListener(contentHolder, position);
        }

        else if (holder instanceof BottomViewHolder) {

            BottomViewHolder bottomView = (BottomViewHolder) holder;
            WindowManager wm = ((Activity) mContext).getWindowManager();
            wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            // The footer height is the screen height in pixels minus Utils.dip2px(336), and the
            // footer fills the width.
            int mBgHeight = metrics.heightPixels - Utils.dip2px(336.0F);
            //设置尺寸
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, mBgHeight);
            bottomView.mLayBottomBg.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in onBindViewHolder; clicks are ignored while no
        // listener is set.
        if (mItemClickListener != null) {
            //注意这里使用getTag方法获取位置
            mItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
