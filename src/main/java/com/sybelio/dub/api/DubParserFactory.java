/*
 * Maps each DubReqType to the response class that DubApiDataParser should produce, filled once in
 * a static block. newInstanceResponseData builds an empty instance of that class for error or
 * empty replies, and parseBodyByType reflectively calls its static parseRawData(String) for
 * success replies. Both return null for an unmapped type or a failed reflective call.
 */
package com.sybelio.dub.api;

import com.sybelio.dub.api.aliupload.DubAliUploadApiResponseData;
import com.sybelio.dub.api.dub.DubAlbumListDataApiResponseData;
import com.sybelio.dub.api.dub.DubCategoryListDataApiResponseData;
import com.sybelio.dub.api.dub.DubDetailInfoApiResponseData;
import com.sybelio.dub.api.dub.DubHistoryListDataApiResponseData;
import com.sybelio.dub.api.dub.DubMyDetailHistoryApiResponseData;
import com.sybelio.dub.api.dub.DubOriginVideoApiResponseData;
import com.sybelio.dub.api.dub.DubPreviewDetailInfoApiResponseData;
import com.sybelio.dub.api.dub.DubPublishHistoryApiResponseData;
import com.sybelio.dub.api.dub.DubVideoListDataApiResponseData;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

/**
 * 网络请求解释工厂类
 */
public class DubParserFactory {

	/**
	 * Written only in the static block below; several types share one class, e.g.
	 * DUBING_API_REQ_DUBING_DEL_HISTORY and DUBING_API_REQ_DUBING_HISTORY_LIST.
	 */
	private static HashMap<DubReqType, Class<?>> sHashClassMap = new HashMap<DubReqType, Class<?>>();

	// 设置类型对应关系
	static {
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_DETAIL,
				DubDetailInfoApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_ALBUM_LIST, DubAlbumListDataApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_CATEGORY_LIST,
				DubCategoryListDataApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_VIDEO_LIST,
				DubVideoListDataApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_HISTORY_LIST,
				DubHistoryListDataApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_DEL_HISTORY,
				DubHistoryListDataApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_SAVE_VIDEO,
				DubApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_ORIGIN_VIDEO,
				DubOriginVideoApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_PUBLISH_HISTORY,
				DubPublishHistoryApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_MY_HISTORY_DETAIL_VIDEO,
				DubMyDetailHistoryApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_ALI_UPLOAD,
				DubAliUploadApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_DETAIL,
				DubDetailInfoApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_RESULT,
				DubApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_PRIVATE,
				DubMyDetailHistoryApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_ALBUM,
				DubVideoListDataApiResponseData.class);
		sHashClassMap.put(DubReqType.DUBING_API_REQ_DUBING_PREVIEW,
				DubPreviewDetailInfoApiResponseData.class);
	}

	/**
	 * 通过请求类型获得对应解析类
	 * 
	 * @param reqType
	 * @return
	 */
	public static DubApiDataParser<?> getParserByType(
			DubReqType reqType) {
		// A null type throws NullPointerException here; any other type reaches the empty switch
		// and gets null, which DubApiRequest replaces with a plain DubApiDataParser.
		Objects.requireNonNull(reqType,
				"getParserByType : Request type can not be null");
		switch (reqType) {
		default:// 绝大部分拥有自定义data的解析类均使用比较简单的类型：DubApiDataParser
		}

		return null;
	}

	/**
	 * 通过该类type去创建一个新DubApiResponseData
	 */
	public static DubApiResponseData newInstanceResponseData(DubReqType reqType) {
		// HashMap.get returns null for an unmapped or null key, and so does this method.
		Class<?> claz = sHashClassMap.get(reqType);
		if (claz != null) {
			try {
				// Class.newInstance needs an accessible no-argument constructor; if it is missing
				// or throws, the exception is printed and null is returned.
				return (DubApiResponseData) claz.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * rootParser可以对标准格式的接口解析，这里添加解析该type的ResponseData
	 */
	public static DubApiResponseData parseBodyByType(DubReqType reqType,
			String rawData) {
		Class<?> claz = sHashClassMap.get(reqType);
		if (claz != null) {
			try {
				// getMethod finds only a public parseRawData(String), including a static one
				// inherited from DubApiResponseData, so a mapped class without its own version
				// gets the base result.
				Method method = claz.getMethod("parseRawData",
						new Class<?>[] { String.class });
				// The receiver is null because parseRawData is static; an exception inside it
				// arrives wrapped in InvocationTargetException, is caught below, and the method
				// returns null.
				return (DubApiResponseData) method
						.invoke(null, rawData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
