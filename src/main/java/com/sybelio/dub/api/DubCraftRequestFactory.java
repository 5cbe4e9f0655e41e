/*
 * Routes a request parameter to the matching dub API call. The runtime class of the parameter
 * picks a DubReqType and a response type, a new DubApiRequest is built with the caller's listener,
 * and request sends it. Results and errors reach the caller only through that listener. The
 * response object actually created comes from DubParserFactory's class map for the chosen type, so
 * the response type written in each branch must agree with that map.
 */
package com.sybelio.dub.api;

import com.sybelio.library.dubandgrade.api.aliupload.DubAliUploadApiParamter;
import com.sybelio.dub.api.aliupload.DubAliUploadApiResponseData;
import com.sybelio.dub.api.dub.DuPreviewDetailApiParamter;
import com.sybelio.dub.api.dub.DubAlbumListDataApiParamter;
import com.sybelio.dub.api.dub.DubAlbumListDataApiResponseData;
import com.sybelio.dub.api.dub.DubCategoryListDataApiParamter;
import com.sybelio.dub.api.dub.DubCategoryListDataApiResponseData;
import com.sybelio.dub.api.dub.DubDelHistoryApiParamter;
import com.sybelio.dub.api.dub.DubDetailInfoApiParamter;
import com.sybelio.dub.api.dub.DubDetailInfoApiResponseData;
import com.sybelio.dub.api.dub.DubHistoryListDataApiParamter;
import com.sybelio.dub.api.dub.DubHistoryListDataApiResponseData;
import com.sybelio.dub.api.dub.DubHomeworkDetailInfoApiParamter;
import com.sybelio.dub.api.dub.DubHomeworkMyHistoryApiParamter;
import com.sybelio.dub.api.dub.DubHomeworkResultApiParamter;
import com.sybelio.dub.api.dub.DubHomeworkVideoListDataApiParamter;
import com.sybelio.dub.api.dub.DubMyDetailHistoryApiParamter;
import com.sybelio.dub.api.dub.DubMyDetailHistoryApiResponseData;
import com.sybelio.dub.api.dub.DubOriginVideoApiParamter;
import com.sybelio.dub.api.dub.DubOriginVideoApiResponseData;
import com.sybelio.dub.api.dub.DubPreviewDetailInfoApiResponseData;
import com.sybelio.dub.api.dub.DubPublishHistoryApiParamter;
import com.sybelio.dub.api.dub.DubPublishHistoryApiResponseData;
import com.sybelio.dub.api.dub.DubSubmitVideoApiParamter;
import com.sybelio.dub.api.dub.DubVideoListDataApiParamter;
import com.sybelio.dub.api.dub.DubVideoListDataApiResponseData;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;

/**
 * 提供请求入口工厂类
 */
public class DubCraftRequestFactory {

    /**
     * 接口访问，结果通过listener返回
     * @param parameter
     * @param listener
     */
    public static void request(ApiParameter parameter, DubCraftApiListener listener) {

        // Branches are tested top to bottom and the first instanceof match wins, so a parameter
        // class that extends another listed class must sit above it. A null parameter or an
        // unlisted class matches nothing: no request is made and the listener is never called.
        if (parameter instanceof DubDetailInfoApiParamter) {
            // Each call builds a new request object. Generic types are erased, so what parse
            // creates depends only on the DubReqType passed here.
            DubApiRequest<DubDetailInfoApiParamter, DubDetailInfoApiResponseData> request = new DubApiRequest<DubDetailInfoApiParamter, DubDetailInfoApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_DETAIL, listener);
            request.request((DubDetailInfoApiParamter) parameter);
        } else if (parameter instanceof DubAlbumListDataApiParamter) {
            DubApiRequest<DubAlbumListDataApiParamter, DubAlbumListDataApiResponseData> request = new DubApiRequest<DubAlbumListDataApiParamter, DubAlbumListDataApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_ALBUM_LIST, listener);
            request.request((DubAlbumListDataApiParamter) parameter);

        } else if (parameter instanceof DubCategoryListDataApiParamter) {
            DubApiRequest<DubCategoryListDataApiParamter, DubCategoryListDataApiResponseData> request = new DubApiRequest<DubCategoryListDataApiParamter, DubCategoryListDataApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_CATEGORY_LIST, listener);
            request.request((DubCategoryListDataApiParamter) parameter);
        } else if (parameter instanceof DubVideoListDataApiParamter) {
            DubApiRequest<DubVideoListDataApiParamter, DubVideoListDataApiResponseData> request = new DubApiRequest<DubVideoListDataApiParamter, DubVideoListDataApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_VIDEO_LIST, listener);
            request.request((DubVideoListDataApiParamter) parameter);

        } else if (parameter instanceof DubHistoryListDataApiParamter) {
            DubApiRequest<DubHistoryListDataApiParamter, DubHistoryListDataApiResponseData> request = new DubApiRequest<DubHistoryListDataApiParamter, DubHistoryListDataApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_HISTORY_LIST, listener);
            request.request((DubHistoryListDataApiParamter) parameter);
        } else if (parameter instanceof DubDelHistoryApiParamter) {
            // Deleting history reuses the history-list response type, matching its
            // DubParserFactory entry, so the reply gets the same class as
            // DUBING_API_REQ_DUBING_HISTORY_LIST.
            DubApiRequest<DubDelHistoryApiParamter, DubHistoryListDataApiResponseData> request = new DubApiRequest<DubDelHistoryApiParamter, DubHistoryListDataApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_DEL_HISTORY, listener);
            request.request((DubDelHistoryApiParamter) parameter);
        } else if (parameter instanceof DubSubmitVideoApiParamter) {
            // Submitting a video uses the base DubApiResponseData, whose default parseRawData
            // carries no data; the listener learns success only from the absence of an error
            // message.
            DubApiRequest<DubSubmitVideoApiParamter, DubApiResponseData> request = new DubApiRequest<DubSubmitVideoApiParamter, DubApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_SAVE_VIDEO, listener);
            request.request((DubSubmitVideoApiParamter) parameter);
        } else if (parameter instanceof DubOriginVideoApiParamter) {
            DubApiRequest<DubOriginVideoApiParamter, DubOriginVideoApiResponseData> request = new DubApiRequest<DubOriginVideoApiParamter, DubOriginVideoApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_ORIGIN_VIDEO, listener);
            request.request((DubOriginVideoApiParamter) parameter);
        } else if (parameter instanceof DubPublishHistoryApiParamter) {
            DubApiRequest<DubPublishHistoryApiParamter, DubPublishHistoryApiResponseData> request = new DubApiRequest<DubPublishHistoryApiParamter, DubPublishHistoryApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_PUBLISH_HISTORY, listener);
            request.request((DubPublishHistoryApiParamter) parameter);
        } else if (parameter instanceof DubMyDetailHistoryApiParamter) {
            DubApiRequest<DubMyDetailHistoryApiParamter, DubMyDetailHistoryApiResponseData> request = new DubApiRequest<DubMyDetailHistoryApiParamter, DubMyDetailHistoryApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_MY_HISTORY_DETAIL_VIDEO, listener);
            request.request((DubMyDetailHistoryApiParamter) parameter);
        } else if (parameter instanceof DubAliUploadApiParamter) {
            // The upload parameter and response classes come from two different aliupload
            // packages; only the response class is tied to DUBING_API_REQ_ALI_UPLOAD in
            // DubParserFactory.
            DubApiRequest<DubAliUploadApiParamter, DubAliUploadApiResponseData> request = new DubApiRequest<DubAliUploadApiParamter, DubAliUploadApiResponseData>(
                    DubReqType.DUBING_API_REQ_ALI_UPLOAD, listener);
            request.request((DubAliUploadApiParamter) parameter);
        } else if (parameter instanceof DubHomeworkDetailInfoApiParamter) {
            // Homework detail shares DubDetailInfoApiResponseData with the plain detail call but
            // has its own DubReqType, which getBaseReqUri turns into the path through
            // DubReqType.getPathByReqType.
            DubApiRequest<DubHomeworkDetailInfoApiParamter, DubDetailInfoApiResponseData> request = new DubApiRequest<DubHomeworkDetailInfoApiParamter, DubDetailInfoApiResponseData>(
                    DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_DETAIL, listener);
            request.request((DubHomeworkDetailInfoApiParamter) parameter);
        } else if (parameter instanceof DubHomeworkResultApiParamter) {
            // Like the video submit branch, homework result uses the base response type, so a
            // reply without an error message is reported as completed.
            DubApiRequest<DubHomeworkResultApiParamter, DubApiResponseData> request = new DubApiRequest<DubHomeworkResultApiParamter, DubApiResponseData>(
                    DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_RESULT, listener);
            request.request((DubHomeworkResultApiParamter) parameter);
        } else if (parameter instanceof DubHomeworkMyHistoryApiParamter) {
            // The homework private call reuses DubMyDetailHistoryApiResponseData from the
            // my-history detail branch.
            DubApiRequest<DubHomeworkMyHistoryApiParamter, DubMyDetailHistoryApiResponseData> request = new DubApiRequest<DubHomeworkMyHistoryApiParamter, DubMyDetailHistoryApiResponseData>(
                    DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_PRIVATE, listener);
            request.request((DubHomeworkMyHistoryApiParamter) parameter);
        } else if (parameter instanceof DubHomeworkVideoListDataApiParamter) {
            // The homework album call is answered with the video-list response type, not the
            // album-list one, matching its map entry.
            DubApiRequest<DubHomeworkVideoListDataApiParamter, DubVideoListDataApiResponseData> request = new DubApiRequest<DubHomeworkVideoListDataApiParamter, DubVideoListDataApiResponseData>(
                    DubReqType.DUBING_API_REQ_HOMEWORK_DUBING_ALBUM, listener);
            request.request((DubHomeworkVideoListDataApiParamter) parameter);
        } else if (parameter instanceof DuPreviewDetailApiParamter) {
            // When adding a branch, also add its DubReqType to DubParserFactory's map; otherwise
            // newInstanceResponseData and parseBodyByType return null for it and no response
            // object is created.
            DubApiRequest<DuPreviewDetailApiParamter, DubPreviewDetailInfoApiResponseData> request = new DubApiRequest<DuPreviewDetailApiParamter, DubPreviewDetailInfoApiResponseData>(
                    DubReqType.DUBING_API_REQ_DUBING_PREVIEW, listener);
            request.request((DuPreviewDetailApiParamter) parameter);
        }
    }

    /**
     * Returns null for any parameter and sends nothing; callers get results only through request
     * and its listener.
     */
    public static DubApiResponseData synchronizedRequest(ApiParameter parameter) {
        return null;
    }
}
