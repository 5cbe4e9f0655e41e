package com.sybelio.dub.mvp.detail;

import com.sybelio.dub.mvp.base.DubBasePresenter;

/** Loads a dubbing's sentences and background for a DubDetailView. */
public interface DubDetailPresenter extends DubBasePresenter {

    void onCreate();

    void onDestroy();

    void initReuqestData(String dubId, String sid);
}
