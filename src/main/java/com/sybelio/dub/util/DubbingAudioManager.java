/*
 * Builds the file paths for the current track's source copy, merged PCM data and finished video
 * under the dubbing folders, and stores the merged AAC path in shared preferences. Folder paths
 * come from CommonDubFileUtil.getCommonDubFolderPath, so they depend on the current homework id
 * and sid and the folders are created on lookup.
 */
package com.sybelio.dub.util;

import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.File;

/**
 * 处理配音，配音朗读，配音合成过程中的音频存储
 */
public class DubbingAudioManager {

	public enum DubbingType {
		DUBBING_TYPE_VIDEO, // 视频格式
		DUBBING_TYPE_AUDIO; // 音频格式
	}

	/**
	 * Replaces the fixed copy for the type: the target is deleted, then the source is copied
	 * there. Returns the target path, or "" for an empty source.
	 */
	public static String copyOriginFileToAssignPath(String oldPath, DubbingType audioType) throws Exception {
		if (Utils.isStringEmpty(oldPath)) {
			return "";
		}
		String newpath = "";
		if (DubbingType.DUBBING_TYPE_AUDIO == audioType) {
			newpath = getCurrentAudioAssignPath();
		} else if (DubbingType.DUBBING_TYPE_VIDEO == audioType) {
			newpath = getCurrentVideoAssignPath();
		}

		CommonDubFileUtil.deleteFile(newpath);
		CommonDubFileUtil.copyFile(oldPath, newpath);
		return newpath;
	}

	/**
	 * 获取配音格式和视频格式目录
	 * 
	 * @return
	 */
	public static String getCurrentAssignDir() {
		return CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_ORIGIN_PATH);
	}

	/**
	 * 获取当前曲目的音频格式下载路径
	 * 
	 * @return
	 */
	public static String getCurrentAudioAssignPath() {
		// Example: <dir>/current_audio_mp3.mp3, where dir is the dubbing/currentVideo folder.
		return getCurrentAssignDir() + File.separator + CommonDubFileUtil.DUBING_CURRENT_VIDEO_MP3;
	}

	/**
	 * 获取当前曲目下载复制的本地路径
	 * 
	 * @return
	 */
	public static String getCurrentVideoAssignPath() {
		return getCurrentAssignDir() + File.separator + CommonDubFileUtil.DUBING_CURRENT_VIDEO_MP4;
	}

	/**
	 * 获取保存的合成后的aac路径
	 * 
	 * @return
	 */
	public static String getMergeAAcPath() {
		// Read and written with the same preferences name and key as setMergeAAcPath; "" means no
		// path was saved.
		return SharedPreferencesManager.getString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_AAC_MERGE_PATH, "");
	}

	/**
	 * 配音与背景音合成后的pcm数据
	 * 
	 * @return
	 */
	public static String getMergeCompletePcmPath(String exerciseId) {
		// Example: exercise "e7" gives .../dubbing/mergeAudio/e7/current_merge_bg_pcm.pcm. An
		// empty id makes the folder part "", leaving only the separator and file name.
		return CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, exerciseId)
				+ File.separator + CommonDubFileUtil.DUBING_CURRENT_MERGE_BG_PCM;
	}

	/**
	 * 获取配音与视频合成之后的资源
	 * 
	 * @return
	 */
	public static String getMergeCompleteVideoPath(String exerciseId) {
		// The finished video is named by exercise id inside the completeAudio folder.
		return CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_COMPLETE_AUDIO_PATH)
				+ File.separator + exerciseId + ".mp4";
	}

	/**
	 * 当前曲目背景音乐原始PCM数据路径
	 * 
	 * @return
	 */
	public static String getOriginAssignPcmPath(String exerciseId) {
		return CommonDubFileUtil.getCommonDubFolderPath(CommonDubFileUtil.COMMON_DUBING_MERGE_PATH, exerciseId)
				+ File.separator + CommonDubFileUtil.DUBING_CURRENT_ORIGIN_BG_PCM;
	}

	/**
	 * 本地下载配音视频是否存在
	 * 
	 * @return
	 */
	public static boolean isCurrentLocalOriginVideoExit() {
		if (CommonDubFileUtil.IsFileExists(getCurrentVideoAssignPath())) {
			return true;
		}
		return false;
	}

	/**
	 * 保存合成后的aac路径
	 */
	public static void setMergeAAcPath(String mergepath) {
		SharedPreferencesManager.putString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_AAC_MERGE_PATH, mergepath);
	}

}
