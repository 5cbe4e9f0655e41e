/*
 * Shows one row per dubbing sentence plus a footer row, and records audio for the selected row
 * through recording-engine callbacks. A take opens a byte buffer, pcmCallBack appends raw PCM to
 * it, and on stop the buffer is written to <position>.pcm in the dubbing folder. The engine's JSON
 * score is then copied into that sentence's info and saved to SharedPreferences as nested JSON.
 * Callers set the list and dubbing id first. Callbacks act on the holder bound for the selected
 * row. isAllReadEnd gathers the paths, gaps and durations of the finished set.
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
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.detail.DubHomeworkDetailItemView;
import com.sybelio.dub.manager.CommonAudioNewManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.CommomAssetUtil;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.CommonDubStringUtil;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.IRecordCallBack;
import com.sybelio.library.recordengine.bridge.AudioRecordBridge;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.mix.library.record.CommonAudioRecordListener;
import com.sybelio.mix.library.record.CommonAudioTrackManager;
import com.sybelio.mix.library.util.CommonFileUtil;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 陪读作业内容adapter
 *
 */

public class DubHomeworkDetailRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Receives row clicks from onClick, with the row position read from the view tag.
     */
    private OnRecyclerItemClickListener mItemClickListener;

    /**
     * Sentence list shared by reference with whoever called setDubDetail; scores and file paths
     * are written straight into its elements.
     */
    private List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> mParentDubSentenceInfos = new ArrayList<DubParentDubingDetailInfo.ParentDubingSentenceInfo>();

    /**
     * Index of the selected sentence; -1 means none, so no row gets treated as the recording row.
     */
    private int mCurrentPosition = -1; // 当前选中的句子位置

    private int mCurrentViewHeight = 0;

    private Context mContext;

    /**
     * Holder of the selected row, set only in onBindViewHolder; every record and playback callback
     * dereferences it, so a row must be bound as selected before recording.
     */
    private ContentHolder mCurrentHolder;

    private int mHeaderCount = 1;

    /**
     * Number of footer rows; getItemCount and getItemViewType both depend on it being 0 or 1.
     */
    private int mBottomCount = 1;

    public boolean mCurrentIsRecord = false;

    /**
     * Dubbing id used for finding saved .pcm files, for SharedPreferences lookups and in log
     * events.
     */
    private String mCurrentDubingId = "";

    /**
     * PCM buffer for the current take: replaced on each record start, filled by pcmCallBack,
     * written to disk and closed on record stop.
     */
    private ByteArrayOutputStream mByteArrayOutputStream;

    private AudioRecordBridge mAudioRecodBridge;

    /**
     * Paths of the recorded sentences in list order, rebuilt on every isAllReadEnd call.
     */
    private List<String> mPcmLocalPathList = new ArrayList<String>();

    /**
     * Parallel to mPcmLocalPathList: the silence in ms before each recorded sentence.
     */
    private List<Integer> mTimeDistanceList = new ArrayList<Integer>();

    private RecyclerView mParentView;

    public static final int ITEM_TYPE_HEADER = 0;

    public static final int ITEM_TYPE_CONTENT = 1;

    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * Duration in ms of every sentence, recorded or not, in list order.
     */
    private List<Integer> mDataTimeMS = new ArrayList<Integer>();

    /**
     * Filled by isAllReadEnd so callers can jump to the first unrecorded sentence and report how
     * many are left.
     */
    public int mCurrentNoRecordPosition = -1; // 第一个没有录音的位置

    public int mCurrentNoRecordSum = 0; // 没有录音的句子数

    /**
     * The context must be an Activity, because it is cast to Activity for layout inflation, the UI
     * thread and isFinishing checks.
     */
    public DubHomeworkDetailRecyAdapter(Context context) {
        mContext = context;

       initEnglinNew();
    }


    private void initEnglinNew(){
        // Registers engine callbacks for recording and playback results, a raw PCM tap, and a
        // playback listener on the track manager.
        CommonAudioNewManager.getInstance().setAudioRecordEngine((Activity) mContext, new IEngineCallBack() {

            @Override
            public void onCallBackAudioVolum(int volume) {
            }

            // Playback of a take has ended; UI is reset only if the activity is alive and the row
            // is not recording, and error code "30900" also sends a play-error log event.
            @Override
            public void onCallBackPalyRecordStop(final String errorCode) {
                if (((Activity) mContext).isFinishing()) {
                    return;
                }

                if (mCurrentHolder.mLinerLayout.mCurrentIsRecord) {
                    return;
                }

                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (!Utils.isStringEmpty(errorCode) && errorCode.equals("30900")) {
                            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                                    DubDataLogConstants.OPERATION_DUBING_RECORD_PLAY_ERROR, mCurrentDubingId);
                        }

                        mCurrentHolder.mLinerLayout.initRecordUIStopStatus();
                        mCurrentHolder.mLinerLayout.initRecordRecordStatusParams();
                    }
                });
            }

            @Override
            public void onCallBackRecordStart(String taskId) {
                // A fresh buffer is created before any PCM of this take arrives, so bytes from an
                // earlier take are never mixed in.
                mByteArrayOutputStream = new ByteArrayOutputStream();
                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mCurrentHolder.mLinerLayout.initTimerProgress();
                        mCurrentHolder.mLinerLayout.initAudioRecordingUI();
                        mCurrentHolder.mLinerLayout.initRecordUIbeginStatus();
                    }
                });
            }

            @Override
            public void onCallBackRecordStop(String taskId, String record_url, String json, AudioRecordStatus audioRecordStatus) {
                // Cleared before the finishing check so the flag is reset even when the result is
                // dropped.
                mCurrentIsRecord = false;

                if (((Activity) mContext).isFinishing()) {
                    return;
                }

                // Guards against the list having shrunk since the take started, which would make
                // get(mCurrentPosition) throw.
                if (mCurrentPosition >= getDubSentenceInfos().size()) {
                    return;
                }

                String currentDudingId = mCurrentHolder.mLinerLayout.mCurrentDudingId;
                // The file name is the row index, e.g. position 2 writes "<merge
                // folder>/<id>/2.pcm", the same name findItemLocalPath looks for.
                String url = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH + File.separator + currentDudingId)
                        + File.separator + mCurrentPosition + ".pcm";

                // The old take is deleted first so a failed write cannot leave a stale recording
                // under this name.
                CommonFileUtil.deleteFile(url);
                try {
                    if (mByteArrayOutputStream != null) {
                        // The returned path is empty when nothing was written, which below skips
                        // the score update and leaves the sentence unrecorded.
                        String filePath = CommonFileUtil.createFileByPath(url, mByteArrayOutputStream);
                        mByteArrayOutputStream.close();

                        // Missing keys give 0 or an empty level, and an empty or unparsable result
                        // counts as having no keys. Fluency, integrity and
                        // pronunciation are read from the first line only, and keep their old
                        // values when "lines" is absent or empty.
                        JSONObject rootObject;
                        try {
                            rootObject = new JSONObject(json);
                        } catch (Exception parseException) {
                            rootObject = new JSONObject();
                        }
                        double standarScore = rootObject.optDouble("standardScore", 0);

                        // 获取评测等级
                        String businessLevel = rootObject.optString("businessLevel");

                        // 获取单句百分比分的分值
                        double percentScore = rootObject.optDouble("score", 0);

                        //根据engine结果对流利通性等评分赋值
                        JSONArray linesObeject = rootObject.optJSONArray("lines");
                        if (!Utils.isStringEmpty(filePath) && linesObeject != null && linesObeject.length() != 0) {
                            JSONObject lineObeject = linesObeject.optJSONObject(0);
                            getDubSentenceInfos().get(mCurrentPosition).fluency = lineObeject.optInt("fluency");//流利度
                            getDubSentenceInfos().get(mCurrentPosition).integrity = lineObeject.optInt("integrity"); //完整度
                            getDubSentenceInfos().get(mCurrentPosition).pronunciation = lineObeject.optInt("pronunciation"); //发音
                        }

                        // All fields are set on the shared sentence info before saving, so the
                        // stored JSON and the list agree.
                        if (!Utils.isStringEmpty(filePath)) {
                            getDubSentenceInfos().get(mCurrentPosition).recordFilePath = filePath;
                            getDubSentenceInfos().get(mCurrentPosition).recordServerUrl = record_url;
                            getDubSentenceInfos().get(mCurrentPosition).question_score = standarScore;
                            getDubSentenceInfos().get(mCurrentPosition).recordPercentScore = percentScore;
                            getDubSentenceInfos().get(mCurrentPosition).businessLevel = businessLevel;

                            // Saved under the dubbing id held by the item view, keyed by question
                            // id, so findItemLocalPath can restore the scores later.
                            setSentensItemInfo(currentDudingId, getDubSentenceInfos().get(mCurrentPosition).question_id, getDubSentenceInfos().get(mCurrentPosition));

                            mCurrentHolder.mLinerLayout.resetRecordUrl(filePath);
                            mCurrentHolder.mLinerLayout.resetRecordScore(standarScore);

                            ((Activity) mContext).runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    // The record-end event is sent only after the UI has switched
                                    // to the stopped state.
                                    mCurrentHolder.mLinerLayout.initRecordUIStopStatus();

                                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH));
                                }
                            });
                        }
                    }

                } catch (Exception e) {
                    // Any failure while writing the file or reading the result is only logged, so
                    // the sentence keeps its earlier path and scores.
                    e.printStackTrace();
                }
            }

            // Shows a toast chosen by error code, then either resets the row or stores a silent
            // placeholder take.
            @Override
            public void onCallBackRecordError(final String error_msg, final AudioRecordStatus status, final int errorCode) {
                mCurrentIsRecord = false;
                if (((Activity) mContext).isFinishing()) {
                    return;
                }

                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // -101 and 30403 use fixed texts (network not connected, no recording
                        // permission); -1001 and other codes show the engine's message, falling
                        // back to a generic failure text.
                        if (errorCode == -101) {
                            DubingToast.getCustomToast(mContext, "网络未连接").show();
                        } else if (errorCode == -1001) {
                            DubingToast.getCustomToast(mContext, error_msg).show();
                        } else if (errorCode == 30403) {
                            DubingToast.getCustomToast(mContext, "没有录音权限,请在设置中打开录音权限").show();
                        } else if (!Utils.isStringEmpty(error_msg)) {
                            DubingToast.getCustomToast(mContext, error_msg).show();
                        } else {
                            DubingToast.getCustomToast(mContext, "录音失败").show();
                        }

                        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                                DubDataLogConstants.OPERATION_DUBING_RECORD_ERROR, mCurrentDubingId);
                        // For these two codes no file is written, so the sentence stays unrecorded
                        // and is counted as missing by isAllReadEnd.
                        if (errorCode == -101 || errorCode == 30403) {
                            mCurrentHolder.mLinerLayout.initRecordUIStopStatus();
                            mCurrentHolder.mLinerLayout.initRecordRecordStatusParams();
                            EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH));
                        } else {
                            // 录音失败时用空音频占位
                            String currentDudingId = mCurrentHolder.mLinerLayout.mCurrentDudingId;
                            // Same per-position path as a successful take, so the placeholder
                            // replaces any earlier recording of this sentence.
                            String url = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH + File.separator + currentDudingId)
                                    + File.separator + mCurrentPosition + ".pcm";

                            CommonFileUtil.deleteFile(url);
                            // The empty asset audio makes the sentence count as recorded in
                            // isAllReadEnd, while its scores stay unchanged.
                            CommomAssetUtil.copyFilesFromAssets(mContext, "emptyAuido.pcm", url);
                            getDubSentenceInfos().get(mCurrentPosition).recordFilePath = url;
                            setSentensItemInfo(currentDudingId, getDubSentenceInfos().get(mCurrentPosition).question_id, getDubSentenceInfos().get(mCurrentPosition));
                            mCurrentHolder.mLinerLayout.resetRecordUrl(url);
                            ((Activity) mContext).runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    mCurrentHolder.mLinerLayout.initRecordUIStopStatus();
                                    EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_VIDEO_RECORD_END_CHANGE_SCORLL_REFRESH));
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onCallBackRecordCancel() {

            }
        });

        // Raw PCM chunks from the engine go into the current take's buffer.
        CommonAudioNewManager.getInstance().getAudioRecordEngine().setRecordCallBack(new IRecordCallBack() {

            @Override
            public void pcmCallBack(byte[] buffer, int offset, int length) {
                // Chunks arriving while no buffer exists are dropped.
                if (mByteArrayOutputStream != null) {
                    mByteArrayOutputStream.write(buffer, offset, length);
                }
            }

            @Override
            public void opusCallBack(byte[] encodeBytes, int encodeOffset, int encodeLen) {

            }

            @Override
            public void onRecordStart() {

            }
        });


        // Only playback-stop is handled here, with the same steps as the engine's playback-stop
        // callback; the other events are ignored.
        CommonAudioTrackManager.getInstance().setAudioRecordListener( new CommonAudioRecordListener() {
            @Override
            public void onCallBackRecordStart(String taskId) {

            }

            @Override
            public void onCallBackRecordStop(String taskId, String recordUrl, String json, String extra,
                    com.sybelio.mix.library.record.AudioRecordStatus status) {

            }

            @Override
            public void onCallBackAudioVolum(int volume) {

            }

            @Override
            public void onCallBackPalyRecordStop(final String errorCode) {
                if (((Activity) mContext).isFinishing()) {
                    return;
                }

                if (mCurrentHolder.mLinerLayout.mCurrentIsRecord) {
                    return;
                }

                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (!Utils.isStringEmpty(errorCode) && errorCode.equals("30900")) {
                            DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                                    DubDataLogConstants.OPERATION_DUBING_RECORD_PLAY_ERROR, mCurrentDubingId);
                        }

                        mCurrentHolder.mLinerLayout.initRecordUIStopStatus();
                        mCurrentHolder.mLinerLayout.initRecordRecordStatusParams();
                    }
                });

            }

            @Override
            public void onCallBackRecordError(String errorInfo, com.sybelio.mix.library.record.AudioRecordStatus status, int errorCode) {

            }
        });
    }

    //======================================== 提供的其他操作===========================================================================

    /**
     * 查找已经录好的本地录音地址
     */
    public void findItemLocalPath() {
        // Nothing to restore for a missing or empty list.
        if (getDubSentenceInfos() == null || getDubSentenceInfos().size() == 0) {
            return;
        }

        for (int i = 0; i < getDubSentenceInfos().size(); i++) {
            // 在SharedPreferences中找到当前对应ID questionId已经保存下来的信息
            String questionId = getDubSentenceInfos().get(i).question_id;
            // Builds the same <index>.pcm name that the record-stop callback writes, under the
            // current dubbing id.
            String url = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mCurrentDubingId) + File.separator + i + ".pcm";
            if (CommonDubFileUtil.IsFileExists(url)) {
                getDubSentenceInfos().get(i).recordFilePath = url;
                // Only score, percent score, server URL and business level are restored; fluency,
                // integrity and pronunciation keep whatever the list holds.
                DubParentDubingDetailInfo.ParentDubingSentenceInfo savedParentInfo = getParentDubSentenceInfos(mCurrentDubingId, questionId);
                if (savedParentInfo != null) {
                    getDubSentenceInfos().get(i).recordPercentScore = savedParentInfo.recordPercentScore;
                    getDubSentenceInfos().get(i).recordServerUrl = savedParentInfo.recordServerUrl;
                    getDubSentenceInfos().get(i).businessLevel = savedParentInfo.businessLevel;
                    getDubSentenceInfos().get(i).question_score = savedParentInfo.question_score;
                }
            } else {
                // A missing file clears the path so the row shows as unrecorded.
                getDubSentenceInfos().get(i).recordFilePath = "";
            }
        }
    }

    /**
     * 检查是否所有句子都已经录音完毕
     */
    public boolean isAllReadEnd() {
        // An empty list is never reported as finished.
        if (getDubSentenceInfos() == null || getDubSentenceInfos().size() == 0) {
            return false;
        }

        // All outputs are reset first, so they reflect only this call.
        mCurrentNoRecordPosition = -1;
        mCurrentNoRecordSum = 0;
        mPcmLocalPathList.clear();
        mTimeDistanceList.clear();
        mDataTimeMS.clear();
        int readedCount = 0;
        for (int i = 0; i < getDubSentenceInfos().size(); i++) {
            String localPath = getDubSentenceInfos().get(i).recordFilePath;
            int startTimeMS = CommonDubStringUtil.getTimerToMs(getDubSentenceInfos().get(i).sentence_video_start);
            int endTimeMS = CommonDubStringUtil.getTimerToMs(getDubSentenceInfos().get(i).sentence_video_end);
            // E.g. a sentence from 00:01 to 00:03 adds 2000, assuming getTimerToMs gives those ms
            // values.
            mDataTimeMS.add(endTimeMS - startTimeMS);
            // A path whose file has gone is cleared in the list, and the check below then counts
            // the sentence as unrecorded.
            if (!Utils.isStringEmpty(localPath) && !CommonDubFileUtil.IsFileExists(localPath)) {
                getDubSentenceInfos().get(i).recordFilePath = "";
            }

            if (!Utils.isStringEmpty(localPath) && CommonDubFileUtil.IsFileExists(localPath)) {
                mPcmLocalPathList.add(localPath);
                // The first sentence's gap is measured from time 0, e.g. a start of 1000 ms adds
                // 1000.
                if (i <= 0) {
                    mTimeDistanceList.add(startTimeMS);
                } else {
                    // Later gaps use the previous sentence's end even when that one is unrecorded,
                    // e.g. end 3000 and start 3500 adds 500.
                    int endTimeMS2 = CommonDubStringUtil.getTimerToMs(getDubSentenceInfos().get(i - 1).sentence_video_end);
                    int timeDistance = startTimeMS - endTimeMS2;
                    mTimeDistanceList.add(timeDistance);
                }

                readedCount++;
            } else {
                // Keeps only the first unrecorded index; later ones just raise the count.
                if (mCurrentNoRecordPosition == -1) {
                    mCurrentNoRecordPosition = i;
                }

                mCurrentNoRecordSum++;
            }
        }

        // True only when every sentence has an existing file.
        if (getDubSentenceInfos().size() == readedCount) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Filled by isAllReadEnd; the live list is returned, so the next call changes what callers
     * hold.
     */
    public List<Integer> getDataTimems() {
        return mDataTimeMS;
    }

    public List<String> getPcmLocalPaths() {
        return mPcmLocalPathList;
    }

    public List<Integer> getTimeDistance() {
        return mTimeDistanceList;
    }

    /**
     * 更新当前选中的位置
     */
    public void changeItemUIPostion(int position) {
        // The new position takes effect at the next bind, where that row's holder becomes
        // mCurrentHolder.
        mCurrentPosition = position;

        // Paths and saved scores are reloaded from disk before the rebind so the rows show them.
        findItemLocalPath();

        notifyDataSetChanged();
    }

    /**
     * With n sentences, positions n and above are the footer.
     */
    public boolean isBottomView(int position) {
        return (mBottomCount != 0) && position >= getDubSentenceInfos().size();
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag is the position set in onBindViewHolder; the cast fails if the tag is unset.
            mItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_CONTENT:
                // The parent is kept as the RecyclerView hosting the rows.
                mParentView = (RecyclerView) parent;
                View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dubing_homework_detail_item_view, parent, false);
                ContentHolder holder = new ContentHolder(view);
                holder.mLinerLayout.setOnClickListener(this);
                return holder;
            case ITEM_TYPE_BOTTOM:
                View v = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dubing_detail_item_foot, parent, false);
                return new BottomViewHolder(v);
        }
        // Null is returned for ITEM_TYPE_HEADER, which getItemViewType never produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no sentences nothing is bound, including the footer.
        if (getDubSentenceInfos().size() == 0) {
            return;
        }

        if (holder instanceof ContentHolder) {
            ContentHolder viewHolder = (ContentHolder) holder;
            DubParentDubingDetailInfo.ParentDubingSentenceInfo info = getDubSentenceInfos().get(position);
            viewHolder.mLinerLayout.setDubReadNum(getDubSentenceInfos().size());
            // Only the selected row is bound with the selected flag and kept as the recording
            // target.
            if (mCurrentPosition == position) {
                viewHolder.mLinerLayout.initContentData(mContext, position, true, info, mCurrentDubingId);
                mCurrentHolder = viewHolder;//当前录音的holder
                viewHolder.mLinerLayout.initRecordRecordStatusParams();
            } else {
                viewHolder.mLinerLayout.initContentData(mContext, position, false, info, mCurrentDubingId);
                mCurrentViewHeight = viewHolder.mLinerLayout.getHeight();
            }
            // Stores the position read back by onClick.
            viewHolder.mLinerLayout.setTag(position);
        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder viewHolder = (BottomViewHolder) holder;

            WindowManager wm = ((Activity) mContext).getWindowManager();
            wm.getDefaultDisplay();

            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;
            int mTopDescribeHeight = Utils.dip2px(316);
            int buttonHeight = Utils.dip2px(100);
            // The footer fills the screen minus 316 dp and 100 dp; e.g. if dip2px gives 948 and
            // 300 on a 1920 px screen, it is 672 px tall.
            int addHeight = screenHeight - mTopDescribeHeight - buttonHeight;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, addHeight);
            viewHolder.mLayBottomBg.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // n sentences give n + 1 rows; a null list gives none.
        if (mParentDubSentenceInfos != null) {
            return mParentDubSentenceInfos.size() + mBottomCount;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With n sentences the last index is n, so only that position is the footer.
        int bottomIndex = getItemCount() - 1;
        if (mBottomCount != 0 && position >= bottomIndex) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }


    //============================================= adapter 初始化的方法===================================================================

    /**
     * 设置数据
     */
    public void setDubDetail(List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> sentenceInfos) {
        // The list is stored by reference, not copied; call notifyDataSetChanged or
        // changeItemUIPostion to redraw.
        mParentDubSentenceInfos = sentenceInfos;
    }

    public List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> getDubSentenceInfos() {
        return mParentDubSentenceInfos;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setDubingId(String dubingId) {
        mCurrentDubingId = dubingId;
    }

    //==============================SharedPreferences 的 存储与删除 ===============================================================================

    /**
     * 通过跟dubingID的值去存储key值
     */
    public void setSentensItemInfo(String dubingId, String questionId, DubParentDubingDetailInfo.ParentDubingSentenceInfo info) {
        // The outer key joins the current homework id and the dubbing id, e.g. "h1" and "d2" give
        // "h1d2".
        String dubingHomeworkKey = DubingInfoManager.getInstance().getHomeworkId() + dubingId;
        // The sentence info as a JSON string; it is stored as the value for its question id.
        String dddd = GsonUtils.getGsson().toJson(info);
        String homeInfo = getHomeworkInfo();

        JSONObject rootObject = null;

        try {
            // Reuses any stored root and the entry for this dubbing, replacing only this
            // question's value.
            if (!Utils.isStringEmpty(homeInfo)) {
                rootObject = new JSONObject(homeInfo);
                String homeworkByDubbingId = rootObject.optString(dubingHomeworkKey);
                if (!Utils.isStringEmpty(homeworkByDubbingId)) {
                    JSONObject homeInfoObject = new JSONObject(homeworkByDubbingId);
                    homeInfoObject.put(questionId, dddd);
                    rootObject.put(dubingHomeworkKey, homeInfoObject);
                } else {
                    JSONObject homeInfoObject = new JSONObject();
                    homeInfoObject.put(questionId, dddd);
                    rootObject.put(dubingHomeworkKey, homeInfoObject);
                }
            } else {
                // With nothing stored, a new root is built holding just this question.
                rootObject = new JSONObject();
                JSONObject homeInfoObject = new JSONObject();
                homeInfoObject.put(questionId, dddd);
                rootObject.put(dubingHomeworkKey, homeInfoObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole root is written back, so entries for other dubbings are kept.
        setHomeworkInfo(rootObject.toString());
    }


    /**
     * 跟当前的questionId 得到保存下来的 句子信息
     */
    public DubParentDubingDetailInfo.ParentDubingSentenceInfo getParentDubSentenceInfos(String parentDubingId, String questionId) {
        // Returns null when nothing is stored for this dubbing or question, or when the stored
        // JSON cannot be parsed.
        String savedHomeInfo = getHomeworkByDubbingId(parentDubingId);
        if (!Utils.isStringEmpty(savedHomeInfo)) {
            try {
                JSONObject object = new JSONObject(savedHomeInfo);
                String sentensItemInfo = object.optString(questionId);
                if (!Utils.isStringEmpty(sentensItemInfo)) {
                    return GsonUtils.getGsson().fromJson(sentensItemInfo, DubParentDubingDetailInfo.ParentDubingSentenceInfo.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 获取保存的作业信息
     */
    public static String getHomeworkInfo() {
        // The whole progress JSON, or "" when none has been saved.
        return SharedPreferencesManager.getString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_DUBBING_PROGRESS_STATUS, "");
    }

    /**
     * 设置保存的作业信息
     */
    public static void setHomeworkInfo(String homeworkInfo) {
        SharedPreferencesManager.putString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_DUBBING_PROGRESS_STATUS, homeworkInfo);
    }

    /**
     * Returns the per-question JSON of one dubbing under the current homework id, or "" when
     * absent or unreadable.
     */
    public static String getHomeworkByDubbingId(String dubbingId) {
        String homeWokkInfos = getHomeworkInfo();
        String dubbinfHomeworkId = DubingInfoManager.getInstance().getHomeworkId() + dubbingId;

        String retuString = "";
        if (!Utils.isStringEmpty(homeWokkInfos)) {
            try {
                JSONObject jsonObject = new JSONObject(homeWokkInfos);
                String dubingHomeworkInfo = jsonObject.optString(dubbinfHomeworkId);
                if (!Utils.isStringEmpty(dubingHomeworkInfo)) {
                    retuString = dubingHomeworkInfo;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return retuString;
    }

    /**
     * 删除某个配音的作业进度
     */
    public static void clearHomeworkByDubbingId(String dubbingId) {
        // Removes only this dubbing's entry under the current homework id; nothing changes when no
        // progress is stored.
        String homeWokkInfos = getHomeworkInfo();
        String dubbinfHomeworkId = DubingInfoManager.getInstance().getHomeworkId() + dubbingId;
        if (!Utils.isStringEmpty(homeWokkInfos)) {
            try {
                JSONObject jsonObject = new JSONObject(homeWokkInfos);
                jsonObject.remove(dubbinfHomeworkId);
                setHomeworkInfo(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears progress for every homework and dubbing at once.
     */
    public static void clearDubbingHomework() {
        setHomeworkInfo("");
    }


    //============================================= 点击回调监听===========================================================
    public interface OnRecyclerItemClickListener {
        /**
         * The position is the row index stored in the clicked view's tag.
         */
        public void onItemClick(View view, int postion);
    }

    public interface OnRequestShareUrlListener {

        public void shareUrlListener(boolean isSuccess, String shareUrl);
    }

    //========================= 内部类 显示内容 显示底部======================================

    public final class ContentHolder extends RecyclerView.ViewHolder {
        public View mItemView;

        @BindView(R.id.parent_dubing_item_all_view)
        public DubHomeworkDetailItemView mLinerLayout;

        public ContentHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Fills mLinerLayout, the view that gets the adapter's click listener and the position
            // tag.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 显示底部
     *
     */
    public final class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_dubing_bottom_bg)
        public RelativeLayout mLayBottomBg;

        public BottomViewHolder(View view) {
            super(view);
            // Fills mLayBottomBg, whose height onBindViewHolder sets from the screen size.
            ButterKnife.bind(this, view);
        }
    }
}
