/*
 * Maps each dubbing request kind to the relative server path it is posted to. The path strings are
 * public constants, and the static block fills a shared lookup table from them when the enum class
 * initializes. Callers pass a constant to getPathByReqType to get its path. Two suffix styles
 * appear: the newhomework paths end in .api and the rest end in .vpage, so a new entry must copy
 * the suffix its server route uses.
 */
package com.sybelio.dub.api;

import java.util.HashMap;

public enum DubReqType {

	DUBING_API_REQ_DUBING_DETAIL, // 点读详情接口
	DUBING_API_REQ_HOMEWORK_DUBING_DETAIL, // 作业模块点读详情接口
	DUBING_API_REQ_HOMEWORK_DUBING_RESULT, // 配音作业-提交作业结果回传
	DUBING_API_REQ_HOMEWORK_DUBING_PRIVATE, // 作业模块点读作答结果回传接口
	DUBING_API_REQ_HOMEWORK_DUBING_ALBUM, // 获取配音作业专辑ID接口

	DUBING_API_REQ_DUBING_ALBUM_LIST, // 获取配音专辑列表
	DUBING_API_REQ_DUBING_CATEGORY_LIST, // 获取配音分类列表
	DUBING_API_REQ_DUBING_VIDEO_LIST, // 获取配音视频列表
	DUBING_API_REQ_DUBING_HISTORY_LIST, // 获取典赞配音历史列表
	DUBING_API_REQ_DUBING_SAVE_VIDEO, // 保存配音历史记录
	DUBING_API_REQ_DUBING_ORIGIN_VIDEO, // 获取配音原视频信息
	DUBING_API_REQ_DUBING_MY_HISTORY_DETAIL_VIDEO, // 获取我的配音历史记录详情
	DUBING_API_REQ_DUBING_DEL_HISTORY, // 删除我的配音历史记录
	DUBING_API_REQ_ALI_UPLOAD, // 第三方阿里OSS上传配置信息
	DUBING_API_REQ_DUBING_PUBLISH_HISTORY, // 已经完成的配音中发布的配音ID
	DUBING_API_REQ_DUBING_PREVIEW, // 获取老师点读布置批改作业详情

	;

	/**
	 * Lookup table from request kind to path, filled once by the static block below. It must be
	 * declared above that block: Java runs static initializers in text order, so if this line
	 * moved below the block, each put would hit a null map and class initialization would fail.
	 */
	private static HashMap<DubReqType, String> sHashMap = new HashMap<DubReqType, String>();

	/**
	 * These are compile-time constant strings, so the static block can read them safely whatever
	 * their position in the file.
	 */
	public static final String PATH_POST_DUBING_DETAIL = "/v1/dubbing/dubbing_info.vpage"; // 点读详情接口url

	public static final String PATH_POST_DUBING_HOMEWORK_DETAIL = "/v1/newhomework/dubbing/questions.api"; // 作业模块点读详情接口url

	public static final String PATH_POST_DUBING_HOMEWORK_DETAIL_RESULT = "/v1/newhomework/batch/processresult.api"; // 配音作业-提交作业结果回传url

	public static final String PATH_POST_DUBING_HOMEWORK_PRIVATE = "/v1/newhomework/dubbing/questions/answer.api"; // 作业配音点读作答结果回传接口url

	public static final String PATH_POST_DUBING_HOMEWORK_ALBUMID_DETAIL = "/v1/newhomework/do.api"; // 获取配音作业专辑ID接口url

	public static final String PATH_POST_DUBING_ALBUM_LIST = "/v1/dubbing/dubbing_category_list.vpage"; // 获取配音专辑列表url

	public static final String PATH_POST_DUBING_CATEGORY_LIST = "/v1/dubbing/category_list.vpage"; // 获取配音分类列表url

	public static final String PATH_POST_DUBING_VIDEO_LIST = "/v1/dubbing/dubbing_list.vpage"; // 获取配音视频列表url

	public static final String PATH_POST_DUBING_HISTORY_LIST = "/v1/dubbing/dubbing_history.vpage"; // 获取典赞配音历史列表url

	public static final String PATH_POST_DUBING_SAVE_VIDEO = "/v1/dubbing/save_history.vpage"; // 保存配音历史记录url

	public static final String PATH_POST_DUBING_ORIGIN_VIDEO = "/v1/dubbing/dubbing_original_info.vpage"; // 获取配音原视频详情url

	public static final String PATH_POST_DUBING_PUBLISH_HISTORY = "/v1/dubbing/publish_history.vpage"; // 已经完成的配音中发布的配音ID

	public static final String PATH_POST_DUBING_MY_HISTORY_DETAIL_VIDEO = "/v1/dubbing/dubbing_history_info.vpage"; // 获取我的配音历史记录详情url

	public static final String PATH_POST_DUBING_DEL_HISTORY = "/v1/dubbing/disabled_history.vpage"; // 删除我的配音历史记录url

	public static final String PATH_POST_DUBING_ALI_UPLOAD = "/v1/sts/token.vpage"; // 第三方阿里OSS上传配置信息url
	
	public static final String PATH_POST_DUBING_PREVIEW = "/v1/teacher/new/homework/dubbing/preview.vpage"; // 配音作业预览url
	
	
	/**
	 * Returns the mapped path, or null when the argument has no entry, including a null argument.
	 * The static block maps each of the sixteen constants, so a newly added constant returns null
	 * until it gets its own put line. Callers therefore need to handle null before they build a
	 * request.
	 */
	public static String getPathByReqType(DubReqType reqType) {
		String path = sHashMap.get(reqType);
		if (path != null) {
			return path;
		}
		return null;
	}
	
	static {
		// Each put pairs one enum constant with one path constant. Adding a second put for the
		// same key would silently replace the earlier path.
		sHashMap.put(DUBING_API_REQ_DUBING_DETAIL,PATH_POST_DUBING_DETAIL);
		sHashMap.put(DUBING_API_REQ_DUBING_ALBUM_LIST,PATH_POST_DUBING_ALBUM_LIST);
		sHashMap.put(DUBING_API_REQ_DUBING_CATEGORY_LIST,PATH_POST_DUBING_CATEGORY_LIST);
		sHashMap.put(DUBING_API_REQ_DUBING_VIDEO_LIST,PATH_POST_DUBING_VIDEO_LIST);
		sHashMap.put(DUBING_API_REQ_DUBING_HISTORY_LIST,PATH_POST_DUBING_HISTORY_LIST);
		sHashMap.put(DUBING_API_REQ_DUBING_DEL_HISTORY,PATH_POST_DUBING_DEL_HISTORY);
		sHashMap.put(DUBING_API_REQ_DUBING_SAVE_VIDEO,PATH_POST_DUBING_SAVE_VIDEO);
		sHashMap.put(DUBING_API_REQ_DUBING_ORIGIN_VIDEO,PATH_POST_DUBING_ORIGIN_VIDEO);
		sHashMap.put(DUBING_API_REQ_DUBING_PUBLISH_HISTORY,PATH_POST_DUBING_PUBLISH_HISTORY);
		sHashMap.put(DUBING_API_REQ_DUBING_MY_HISTORY_DETAIL_VIDEO,PATH_POST_DUBING_MY_HISTORY_DETAIL_VIDEO);
		sHashMap.put(DUBING_API_REQ_ALI_UPLOAD,PATH_POST_DUBING_ALI_UPLOAD);
		
		// Homework-module requests and the teacher preview request are mapped in this second
		// group.
		sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_DETAIL,PATH_POST_DUBING_HOMEWORK_DETAIL);
		sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_RESULT,PATH_POST_DUBING_HOMEWORK_DETAIL_RESULT);
		sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_PRIVATE,PATH_POST_DUBING_HOMEWORK_PRIVATE);
		sHashMap.put(DUBING_API_REQ_HOMEWORK_DUBING_ALBUM,PATH_POST_DUBING_HOMEWORK_ALBUMID_DETAIL);
		sHashMap.put(DUBING_API_REQ_DUBING_PREVIEW,PATH_POST_DUBING_PREVIEW);
		
	}
}
