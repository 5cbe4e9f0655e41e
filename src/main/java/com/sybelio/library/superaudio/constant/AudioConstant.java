/*
 * Holds the module and operation names used for error statistics and the numeric error codes the
 * bridge sends as state strings. Codes starting 301 are download failures; codes starting 303 are
 * playback failures.
 */
package com.sybelio.library.superaudio.constant;

public class AudioConstant {

	public final static String MODULE_RECORD_ERROR = "super_voice";
	
	/**
	 * 下载失败
	 */
	public final static String OPERATION_DOWNLOAD_FAILED = "download_failed";
	
	/**
	 * 播放失败
	 */
	public final static String OPERATION_PLAY_FAILURE = "superaudio_failure";
	
	/***
	 * 下载失败错误码，空间不足
	 */
	public static final int ERROR_DOWN_LOAD_NO_ENOUGH = 30100;
	
	/***
	 * 下载失败错误码，未找到文件
	 */
	public static final int ERROR_DOWN_LOAD_NO_FILE = 30101;
	
	/***
	 * 下载失败错误码，io异常
	 */
	public static final int ERROR_DOWN_LOAD_IO_EXCEPTION = 30102;
	
	/***
	 * 下载失败错误码，未归纳异常
	 */
	public static final int ERROR_DOWN_LOAD_OTHER = 30103;
	
	/***
	 * 下载失败错误码，存入文件失败
	 */
	public static final int ERROR_DOWN_LOAD_SAVE = 30104;
	
	/***
	 * 文件被多个线程访问
	 */
	public static final int ERROR_DOWN_LOCK_FILE = 30107;
	
	/***
	 * 播放失败错误码，未归纳异常
	 */
	public static final int ERROR_PLAY_OTHER = 30301;
	
	/**
	 * Sent on the play channel when the player reports PlayErrorNoFile.
	 */
	public static final int ERROR_PLAY_NO_FILE = 30302;

	/***
	 * 播放失败错误码，音频播放url为空
	 */
	public static final int ERROR_PLAY_URL_EMPTY = 30303;
	/***
	 * 播放失败错误码，音频播放未初始化
	 */
	public static final int ERROR_PLAY_NO_INIT = 30304;
}
