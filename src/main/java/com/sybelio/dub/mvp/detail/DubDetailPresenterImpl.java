/*
 * Loads one dubbing item's details, shows them, then downloads the background video and converts
 * its MP3 audio to PCM before the view is marked loaded. initReuqestData starts the model request
 * with this presenter as listener, and the model answers through onRequestSuccess or
 * onRequestError. On success the view gets the sentence info, async flag, video URL and local
 * path, and initVideoDown downloads the background video. The download callback copies the cached
 * file, chooses soft or hard decoding, and starts the shared CommonAudioCodecMp3ToPcm singleton.
 * That singleton's listener sets the view to SUCCESS or ERROR on the UI thread, and onDestroy
 * releases it.
 */
package com.sybelio.dub.mvp.detail;

import android.app.Activity;
import android.content.Context;

import com.sybelio.download.CacheResource;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.util.CommonRequestErrorUtil;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.manager.CommonDownVideoManager;
import com.sybelio.dub.manager.CommonScoreManager;
import com.sybelio.library.dubandgrade.manager.DubbingSoftEncodeManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.mvp.base.DubBaseModel;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.util.DubbingAudioManager;
import com.sybelio.dub.view.DubingErrorInfoView;
import com.sybelio.logger.YrLogger;
import com.sybelio.mix.library.util.CommonFileUtil;
import com.sybelio.mix.library.video.CommonAudioCodecMp3ToPcm;
import com.sybelio.mix.library.video.CommonMergeCollectManager;

import java.io.File;

public class DubDetailPresenterImpl implements DubDetailPresenter, DubBaseModel.OnRequestFinishListener {
    private DubDetailView mDubDetailView;
    private DubDetailModel mDubDetailModel;
    /**
     * Empty until initReuqestData runs, and later used as the per-dub subfolder under the merge
     * path, so it must be set before the download callback fires.
     */
    private String mCurrentDubingId = "";
    private Context mContext;

    /**
     * Filled only in onRequestSuccess; initVideoDown downloads from this value, so calling it
     * earlier would pass an empty string.
     */
    private String mDubingBackGroupVideoUrl = ""; //背景视频地址
    private String mDubingVideoUrl = ""; //原始视频地址
    /**
     * Stays null until a successful response carries detail info.
     */
    private DubParentDubingDetailInfo mParentDubInfo; //配音详细信息

    /**
     * The presenter creates and owns its model; the context is kept for the downloader in
     * initVideoDown.
     */
    public DubDetailPresenterImpl(DubDetailView dubDetailView, Context context) {
        mContext = context;
        mDubDetailView = dubDetailView;
        mDubDetailModel = new DubDetailModelImpl();

    }

    @Override
    public void initReuqestData(String dubId, String craftId) {
        // The sid must reach the model before requestFunDetail, which reads it when building the
        // request.
        mDubDetailModel.setCurrentSid(craftId);
        mCurrentDubingId = dubId;
        // Homework id, config type and learn type come from the DubingInfoManager singleton, so
        // they must be stored there before this call.
        String homeworkId = DubingInfoManager.getInstance().getHomeworkId();
        String configType = DubingInfoManager.getInstance().getHomeworkConfigType();
        String learnType = DubingInfoManager.getInstance().getHomeworkLearnType();
        mDubDetailModel.setDubbingType(configType, homeworkId, learnType);
        mDubDetailModel.requestFunDetail(dubId, this);
    }

    @Override
    public void onCreate() {
        // The view stays LOADING until an ERROR from a failure path or SUCCESS from a decode
        // callback.
        mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.LOADING, "");
    }

    @Override
    public void onRequestSuccess() {
        mParentDubInfo = mDubDetailModel.getBookFunDetailInfo();
        // With no detail info the method returns without changing the view state, so the view
        // remains in LOADING.
        if (mParentDubInfo == null) {
            return;
        }
        //保存评测类型
        CommonScoreManager.getInstance().setCurrentIsSong(mParentDubInfo.dubbing_is_song);

        mDubingBackGroupVideoUrl = mParentDubInfo.dubbing_background_video_url;

        mDubingVideoUrl = mParentDubInfo.dubbing_video_url;
        mDubDetailView.setSentenceInfo(mParentDubInfo);
        mDubDetailView.setDubAsynSyn(mDubDetailModel.getDubAsynSyn());
        mDubDetailView.setOriginVideoUrl(mDubingVideoUrl);
        mDubDetailView.setLocalPath(DubbingAudioManager.getCurrentVideoAssignPath());
        //开始下载视频音频
        if (mParentDubInfo.sentence_list != null && mParentDubInfo.sentence_list.size() != 0) {
            // If the sentence list is null or empty, no download starts and the view also stays in
            // LOADING.
            initVideoDown();
        }
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        CommonRequestErrorUtil.getApiError(mDubDetailView.getContext(), errorCode, errorMsg);
        // The error helper is shown first, then the view switches to ERROR with a fixed retry
        // message.
        mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "请求配音接口失败,请重试");
    }

    @Override
    public void onDestroy() {
        // Releases the shared decoder; both completion listeners also release it themselves when a
        // conversion ends.
        CommonAudioCodecMp3ToPcm.getInstance().release();
    }

    /**
     * 开始下载背景视频
     */
    public void initVideoDown() {
        // A new downloader is created on each call, and only its final callback acts; progress and
        // mid-download errors are ignored.
        CommonDownVideoManager commonDownVideoManager = new CommonDownVideoManager();
        commonDownVideoManager.initCyclyDownVideo(mContext, null, new CommonDownVideoManager.DownVideoCallback() {
            @Override
            public void downProgress(int process, String cacheKey) {

            }

            @Override
            public void downMidError(String url, String desc) {

            }

            @Override
            public void downCallBack(boolean isSuccess, String cacheKey, String message) {
                if (isSuccess) {
                    DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_AUDIO_SUCCESS, cacheKey);
                    try {
                        // The returned folder paths are not kept; the decode methods resolve the
                        // merge path again from mCurrentDubingId.
                        CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mCurrentDubingId);
                        CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_COMPLETE_AUDIO_PATH);
                        //背景拷贝位置
                        DubbingAudioManager.copyOriginFileToAssignPath(CacheResource.getInstance().getCacheFile(cacheKey).getAbsolutePath(), DubbingAudioManager.DubbingType.DUBBING_TYPE_AUDIO);
                        // Combines the locally recorded soft-decode flag with the server flag from
                        // the model; either being true selects soft decoding.
                        boolean dubSoftDecodeStatus = getSoftEncodeStatus(mDubDetailModel.isDubingSoftEncode());
                        CommonMergeCollectManager.getInstance().setSoftDecode(dubSoftDecodeStatus);

                        //设置当前配音使用解码类型
                        if (CommonMergeCollectManager.getInstance().isSoftDecode()) {
                            YrLogger.e("CommonDubFileUtil", "软解码");
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM_TYPE, "解码方式:软解码");
                            backgroupLibmadAudioToPcm();
                        } else {
                            YrLogger.e("CommonDubFileUtil", "硬解码");
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM_TYPE, "解码方式:硬解码");
                            // The hard path records soft status as true before decoding and only
                            // its composeSuccess resets it to false. So if hard decoding fails or
                            // never completes, the next getSoftEncodeStatus call returns true and
                            // soft decoding is used next time.
                            DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(true);
                            backgroupHardAudioToPcm();
                        }
                        // This is logged once decoding has been started asynchronously, before the
                        // conversion has finished.
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_AUDIO_SUCCESS, cacheKey, "success-end");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while copying the file or starting decoding ends in the
                        // ERROR state and is logged with the exception message.
                        mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "下载背景音频到指定位置数据失败");
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_COPY_ASSIGN_PATH, cacheKey, "assignpath:" + e.getMessage());
                    }
                } else {
                    DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_AUDIO_FAIL, cacheKey, "downAudio:" + message);
                    // A failed download is logged with its message, and the view switches to ERROR
                    // without retrying here.
                    mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "下载背景音频失败");
                }
            }
        });
        commonDownVideoManager.setCdnList(null, CommonDownVideoManager.CdnType.IMG_DOMAN);
        // The download starts only after the callback and CDN setting are in place.
        commonDownVideoManager.beginCyclyDownVideo(mDubingBackGroupVideoUrl);
    }

    /**
     * 硬解码
     */
    private void backgroupHardAudioToPcm() {
        // The MP3 is read from the origin folder, and the PCM is written to merge/<current dub id>
        // under a fixed file name.
        String originMp3Path = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_ORIGIN_PATH) + File.separator + CommonDubFileUtil.DUBING_CURRENT_VIDEO_MP3;
        String originPcmPath = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH + File.separator + mCurrentDubingId) + File.separator + CommonDubFileUtil.DUBING_CURRENT_ORIGIN_BG_PCM;
        // Any earlier PCM at the output path is deleted before the new one is written.
        CommonFileUtil.deleteFile(originPcmPath);
        CommonAudioCodecMp3ToPcm.getInstance().setIOFilePath(originMp3Path, originPcmPath);
        // The callbacks may arrive off the main thread, so view updates go through runOnUiThread;
        // the cast requires the view's context to be an Activity.
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(new CommonAudioCodecMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeFail(final String msg) {
                // The decoder is released before the UI update, and nothing is posted if the view
                // no longer has a context.
                CommonAudioCodecMp3ToPcm.getInstance().release();
                if (mDubDetailView.getContext() != null) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, msg);
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM, "hard-msg:" + msg);
                        }
                    });

                }
            }

            @Override
            public void composeSuccess() {
                // Clears the recorded soft status, so the next item goes back to the server flag.
                DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(false);
                CommonAudioCodecMp3ToPcm.getInstance().release();
                if (mDubDetailView.getContext() != null) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.SUCCESS, "");
                        }
                    });

                }
            }
        });
        // The hard path calls prapare before startAsync, but the soft path calls only startAsync.
        CommonAudioCodecMp3ToPcm.getInstance().prapare();
        CommonAudioCodecMp3ToPcm.getInstance().startAsync();
    }

    /**
     * 控制是否使用软解码
     */
    public static boolean getSoftEncodeStatus(boolean status) {
        //本地已记录软解码状态时沿用该状态
        boolean isSoftEncode = DubbingSoftEncodeManager.isDubbingSofteEncodeStatus();
        // Equals a logical OR: a recorded true returns true; otherwise the server flag decides, so
        // false and false give false.
        if (isSoftEncode) {
            return isSoftEncode;
        }
        return status;
    }


    /**
     * 软解码
     */
    public void backgroupLibmadAudioToPcm() {
        // Uses the same input and output paths as the hard path, so both write the same PCM file.
        String originMp3Path = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_ORIGIN_PATH) + File.separator + CommonDubFileUtil.DUBING_CURRENT_VIDEO_MP3;
        String originPcmPath = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH + File.separator + mCurrentDubingId) + File.separator + CommonDubFileUtil.DUBING_CURRENT_ORIGIN_BG_PCM;
        CommonFileUtil.deleteFile(originPcmPath);
        CommonAudioCodecMp3ToPcm.getInstance().setIOFilePath(originMp3Path, originPcmPath);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(new CommonAudioCodecMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeFail(final String msg) {
                CommonAudioCodecMp3ToPcm.getInstance().release();
                if (mDubDetailView.getContext() != null) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, msg);
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos("m_r0uPKDQ2Hq", DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM, "soft-msg:" + msg);
                        }
                    });

                }
            }

            @Override
            public void composeSuccess() {
                // Unlike the hard path, soft success leaves the recorded soft status unchanged, so
                // once set to true it stays true.
                CommonAudioCodecMp3ToPcm.getInstance().release();
                if (mDubDetailView.getContext() != null) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.SUCCESS, "");
                        }
                    });
                }
            }
        });
        CommonAudioCodecMp3ToPcm.getInstance().startAsync();
    }
}
