/*
 * Runs an API request off the main thread and reports the result to a listener. A mode constant
 * chooses between the network source, the local source, or the network with a local fallback.
 * asynGetTopicArticles starts an AsyncTask whose background step calls one of the fetch methods
 * and whose main-thread step passes the result to respondResult. Error codes 0, 1 and 1000 count
 * as success throughout. Only the listener from the most recent call receives a result.
 */
package com.sybelio.dub.manager;

import android.os.AsyncTask;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.logger.YrLogger;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.Utils;

public class DubHttpRequestManager<P extends ApiParameter, R extends DubApiResponseData> {

    public static final int GET_DATA_FROM_NET = 1;

    public static final int GET_DATA_FROM_LOCLAL = 2;

    public static final int GET_DATA_FROM_NET_OR_LOCLAL = 3;

    /**
     * Holds the listener from the latest asynGetTopicArticles call. Earlier tasks compare their
     * own listener against it when they finish and stay silent if it has changed.
     */
    private DubManagerListener<R> mLastListener = null;

    private YrLogger mLogger = new YrLogger("TingHttpRequestManager");

    private R getArticlesFromLocal(P parameter) {
        mLogger.e("____________getArticlesFromLocal");
        return null;
    }


    private R getArticlesFromNet(P parameter) {
        mLogger.e("____________getArticlesFromNet");
        DubApiResponseData response = DubCraftRequestFactory.synchronizedRequest(parameter);
        // Setting -1 makes a response that carries an error message fail the 0/1/1000 success
        // check. It then goes to onDataGetError, or triggers the local fallback.
        if (response instanceof DubApiResponseData && !Utils.isStringEmpty((response).getErrorMessage())) {
            response.setErrorCode(-1);
        }
        if(response != null){
            response.getErrorCode();
        }
        return (R) response;
    }


    /**
     * Falls back to the local source only when the network result is null or its code is not 0, 1 or 1000.
     */
    private R getArticlesFromNetOrLocal(P parameter) {
        R response = getArticlesFromNet(parameter);
        if (response != null && (response.getErrorCode() == 0 || response.getErrorCode() == 1 || response.getErrorCode() == 1000)) {
            mLogger.i("getArticlesFromNetOrLocal  getArticlesFromNet");
            return response;
        }
        mLogger.i("getArticlesFromNetOrLocal  getArticlesFromLocal");
        return getArticlesFromLocal(parameter);
    }

    /**
     * A null result also goes to onDataGetError, so listeners must accept null there.
     */
    private void respondResult(R responseData, DubManagerListener<R> listener) {
        if (listener != null) {
            if (responseData != null && (responseData.getErrorCode() == 0 || responseData.getErrorCode() == 1 || responseData.getErrorCode() == 1000)) {
                listener.onDataGetCompleted(responseData);
            } else {
                listener.onDataGetError(responseData);
            }
        }
    }

    public void asynGetTopicArticles(final P parameter, final DubManagerListener<R> listener, final int isFromNetFirst) {
        if (parameter == null) {
            // Returns without any callback and leaves mLastListener unchanged, so a pending
            // earlier request still reports its result.
            return;
        }
        mLastListener = listener;
        new AsyncTask<Void, Void, R>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected R doInBackground(Void... params) {
                R response = null;
                if (isFromNetFirst == GET_DATA_FROM_NET) {
                    response = getArticlesFromNet(parameter);
                } else if (isFromNetFirst == GET_DATA_FROM_NET_OR_LOCLAL) {
                    response = getArticlesFromNetOrLocal(parameter);
                } else {
                    response = getArticlesFromLocal(parameter);
                }

                return response;
            }

            @Override
            protected void onPostExecute(R result) {
                //只回调最后一次请求的监听
                if (mLastListener != listener) {
                    return;
                }
                respondResult(result, listener);
            }
        }.execute();
    }

    /** Result of a request: the response, or the response carrying the error. */
    public interface DubManagerListener<R> {
        void onDataGetCompleted(R responseData);

        void onDataGetError(R responseData);
    }
}
