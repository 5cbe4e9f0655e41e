/*
 * Drives the dubbing preview screen: it shows a loading state, asks the model for preview details,
 * and on success passes the sentence info, sync flag, origin video URL and assigned local path to
 * the view. When the sentence list is not empty, it downloads the background media with CDN
 * cycling and copies the cached file to an assigned path. It then converts an MP3 at a fixed
 * folder to PCM through either the soft or the hard path, chosen by getSoftEncodeStatus. Both
 * paths share the CommonAudioCodecMp3ToPcm singleton, whose callback sets the view to SUCCESS or
 * ERROR on the UI thread. onDestroy releases that singleton.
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
import java.util.List;

public class DubPreviewDetailPresenter implements DubDetailPresenter, DubBaseModel.OnRequestFinishListener {
    private Context mContext;
    private DubDetailView mDubDetailView;
    private DubPreviewDetailModel mDubDetailModel;
    /**
     * Holds the content id passed to initReuqestData; it names the per-item subfolder under the
     * merge path, so it must be set before the download callback runs.
     */
    private String mCurrentDubingId = "";
    private DubParentDubingDetailInfo mParentDubInfo;

    /**
     * Background video URL from the detail info; initVideoDown starts the download with it, so it
     * stays empty until onRequestSuccess has run.
     */
    private String mDubingBackGroupVideoUrl = "";
    private String mDubingVideoUrl = "";

    public DubPreviewDetailPresenter(DubDetailView dubDetailView, Context context) {
        mContext = context;
        mDubDetailView = dubDetailView;
        mDubDetailModel = new DubPreviewDetailModel();
    }


    @Override
    public void onCreate() {
        // Only the detail and conversion callbacks move the view out of this loading state.
        mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.LOADING, "");
    }

    @Override
    public void onDestroy() {
        // Releases the shared converter so a conversion started by this screen does not outlive
        // it.
        CommonAudioCodecMp3ToPcm.getInstance().release();
    }

    @Override
    public void initReuqestData(String contentId, String dubingId) {
        // The model calls back into onRequestSuccess or onRequestError on this presenter.
        mCurrentDubingId = contentId;
        mDubDetailModel.requestPreviewDetail(contentId, this);
    }

    @Override
    public void onRequestSuccess() {
        // If the model has no detail info, nothing below runs and the view keeps its loading
        // state.
        mParentDubInfo = mDubDetailModel.getBookFunDetailInfo();
        if (mParentDubInfo != null) {
            CommonScoreManager.getInstance().setCurrentIsSong(mParentDubInfo.dubbing_is_song);//是否是歌曲
            mDubingBackGroupVideoUrl = mParentDubInfo.dubbing_background_video_url;
            mDubingVideoUrl = mParentDubInfo.dubbing_video_url;
            mDubDetailView.setSentenceInfo(mParentDubInfo);
            mDubDetailView.setDubAsynSyn(mDubDetailModel.getDubAsynSyn());
            mDubDetailView.setOriginVideoUrl(mDubingVideoUrl);
            String assignPath = DubbingAudioManager.getCurrentVideoAssignPath();
            mDubDetailView.setLocalPath(assignPath);
            List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> sentenceInfoList = mParentDubInfo.sentence_list;
            // A null or empty sentence list skips the download, so the view stays in loading.
            if (null != sentenceInfoList && 0 != sentenceInfoList.size()) {
                initVideoDown();
            }
        }
    }

    @Override
    public void onRequestError(int errorCode, String message) {
        CommonRequestErrorUtil.getApiError(mDubDetailView.getContext(), errorCode, message);
        // The API error is reported first, then the view shows a fixed retry message.
        mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "请求配音接口失败,请重试");
    }


    /**
     * Makes a new download manager on each call and registers the callback and CDN list before
     * starting, so the callback is in place when the first result arrives.
     */
    public void initVideoDown() {
        CommonDownVideoManager commonDownVideoManager = new CommonDownVideoManager();
        commonDownVideoManager.initCyclyDownVideo(mContext, mDubDetailModel.getCdnList(), new CommonDownVideoManager.DownVideoCallback() {
            @Override
            public void downCallBack(boolean isSucc, String cdnUrl, String errorMsg) {
                if (isSucc) {
                    DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_AUDIO_SUCCESS, cdnUrl);
                    try {
                        // The returned folder paths are not kept; these calls run only for their
                        // effect inside CommonDubFileUtil.
                        CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, mCurrentDubingId);//合成存储路径
                        CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_COMPLETE_AUDIO_PATH);//最后存储路径

                        // The downloaded file is read from the download cache by its CDN URL and
                        // copied as audio to the assigned path.
                        File file = CacheResource.getInstance().getCacheFile(cdnUrl);
                        String path = file.getAbsolutePath();
                        DubbingAudioManager.copyOriginFileToAssignPath(path, DubbingAudioManager.DubbingType.DUBBING_TYPE_AUDIO);

                        // The remote soft-decode flag is combined with the stored status; see
                        // getSoftEncodeStatus.
                        boolean dubbingSoftEncodeStatus = getSoftEncodeStatus(mDubDetailModel.isDubingSoftEncode());

                        CommonMergeCollectManager.getInstance().setSoftDecode(dubbingSoftEncodeStatus);//设置是否是软解码

                        // Reads the flag back from the merge manager, so the branch follows the
                        // value just set.
                        if (CommonMergeCollectManager.getInstance().isSoftDecode()) {
                            YrLogger.e("CommonDubFileUtil", "软解码");
                            backgroupLibmadAudioToPcm();
                        } else {
                            YrLogger.e("CommonDubFileUtil", "硬解码");
                            // Marks the status true before a hard conversion; only composeSuccess
                            // clears it. If the hard path fails or never finishes, the next run's
                            // getSoftEncodeStatus returns true and uses the soft path.
                            DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(true);
                            backgroupHardAudioToPcm();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "下载背景音频到指定位置数据失败");
                        DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_COPY_ASSIGN_PATH, cdnUrl, "assignpath:" + e.getMessage());
                    }
                } else {
                    // Download failure is logged with the CDN URL and error, then the view shows
                    // an error.
                    DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_DOWN_ORIGIN_AUDIO_FAIL, cdnUrl, "downAudio:" + errorMsg);
                    mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, "下载背景音频失败");
                }
            }

            // Progress and intermediate CDN errors are not shown; only downCallBack changes the
            // view.
            @Override
            public void downProgress(int progress, String url) {

            }

            @Override
            public void downMidError(String url, String msg) {

            }

        });
        // The CDN list is set again with the IMG_DOMAN type before the download begins.
        commonDownVideoManager.setCdnList(mDubDetailModel.getCdnList(), CommonDownVideoManager.CdnType.IMG_DOMAN);
        commonDownVideoManager.beginCyclyDownVideo(mDubingBackGroupVideoUrl);//下载背景视频

    }

    /**
     * 获取配音配置是否开启软解
     */
    public static boolean getSoftEncodeStatus(boolean isSofeDecode) {
        // Returns the logical OR of the stored status and the remote flag: stored true and remote
        // false gives true, stored false and remote true gives true, and both false gives false.
        boolean dubbingSofteEncodeStatus = DubbingSoftEncodeManager.isDubbingSofteEncodeStatus();
        if (dubbingSofteEncodeStatus) {
            return dubbingSofteEncodeStatus;
        }
        return isSofeDecode;
    }


    /**
     * 处理下载的背景音频，通过硬解码进行mp3转pcm
     */
    private void backgroupHardAudioToPcm() {
        // Input is the MP3 under the origin folder; output goes to the merge folder for
        // mCurrentDubingId.
        String dubFolder = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_ORIGIN_PATH);
        String currentAudioMp3 = dubFolder + File.separator + CommonDubFileUtil.DUBING_CURRENT_VIDEO_MP3;
        String mergeAudioFolder = CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH + File.separator + mCurrentDubingId);
        String currentCacheOriginPcm = mergeAudioFolder + File.separator + CommonDubFileUtil.DUBING_CURRENT_ORIGIN_BG_PCM;//缓存地址

        // Deletes any earlier PCM so output from a previous run does not remain at this path.
        CommonFileUtil.deleteFile(currentCacheOriginPcm);
        CommonAudioCodecMp3ToPcm.getInstance().setIOFilePath(currentAudioMp3, currentCacheOriginPcm);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(new CommonAudioCodecMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeSuccess() {
                // A hard success clears the status, so the next run follows the remote flag again.
                DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(false);
                CommonAudioCodecMp3ToPcm.getInstance().release();//硬解码释放
                // The callback may arrive off the main thread, so the view is updated through
                // runOnUiThread. This assumes the view's context is an Activity and skips the
                // update when it is null.
                if (null != mDubDetailView.getContext()) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.SUCCESS, "");
                        }
                    });
                }
            }

            @Override
            public void composeFail(final String errorMsg) {
                // On hard failure the status is left true, so the next run falls back to the soft
                // path.
                CommonAudioCodecMp3ToPcm.getInstance().release();//硬解码释放
                if (null != mDubDetailView.getContext()) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, errorMsg);
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM, "hard-msg:" + errorMsg);
                        }
                    });
                }
            }
        });
        // The hard path calls prapare before startAsync; the soft path below calls only
        // startAsync.
        CommonAudioCodecMp3ToPcm.getInstance().prapare();
        CommonAudioCodecMp3ToPcm.getInstance().startAsync();
    }

    /*
     * 处理下载的背景音频，通过libmad库进行mp3转pcm
     * */

    public void backgroupLibmadAudioToPcm() {

        // Builds the input and output paths from literal folder and file names instead of the
        // CommonDubFileUtil constants used by the hard path.
        String dubFolder = CommonDubFileUtil.getCommonDubFolderPath("dubing/currentVideo");
        String currentAudioMp3 = dubFolder + File.separator + "current_audio_mp3.mp3";
        String mergeAudioFolder = CommonDubFileUtil.getCommonDubFolderPath("dubing/mergeAudio" + File.separator + mCurrentDubingId);
        String currentCacheOriginPcm = mergeAudioFolder + File.separator + "current_origin_bg_pcm.pcm";//缓存地址

        CommonFileUtil.deleteFile(currentCacheOriginPcm);
        CommonAudioCodecMp3ToPcm.getInstance().setIOFilePath(currentAudioMp3, currentCacheOriginPcm);
        CommonAudioCodecMp3ToPcm.getInstance().setOnCompleteListener(new CommonAudioCodecMp3ToPcm.OnCompleteListener() {
            @Override
            public void composeSuccess() {
                CommonAudioCodecMp3ToPcm.getInstance().release();//硬解码释放
                if (null != mDubDetailView.getContext()) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.SUCCESS, "");
                        }
                    });
                }
            }

            @Override
            public void composeFail(final String errorMsg) {
                CommonAudioCodecMp3ToPcm.getInstance().release();//硬解码释放
                if (null != mDubDetailView.getContext()) {
                    ((Activity) mDubDetailView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(false);//软解码失败，重置状态，下一次按接口返回决定是否软解码
                            mDubDetailView.setLoadState(DubingErrorInfoView.ErrorViewState.ERROR, errorMsg);
                            DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_DUBBING_HW, DubDataLogConstants.OP_DUBBING_ORIGIN_AUDIO_MP3_TO_PCM, "soft-msg:" + errorMsg);
                        }
                    });
                }
            }
        });

        // Starts the conversion without calling prapare first.
        CommonAudioCodecMp3ToPcm.getInstance().startAsync();
    }

}
