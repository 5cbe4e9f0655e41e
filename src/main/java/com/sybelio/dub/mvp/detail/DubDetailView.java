/*
 * Lets the presenter push a dubbing's sentences, the local file path, the origin video url, the
 * load state with its error text, and the asyn/syn flag into the screen.
 */
package com.sybelio.dub.mvp.detail;

import android.content.Context;

import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.view.DubingErrorInfoView;

/** A sentence-dubbing screen as its presenter drives it. */
public interface DubDetailView {

    Context getContext();

    void setSentenceInfo(DubParentDubingDetailInfo sentenceInfo);

    void setLocalPath(String path);

    void setLoadState(DubingErrorInfoView.ErrorViewState state, String errorInfo);

    void setOriginVideoUrl(String originVideoUrl);

    void setDubAsynSyn(boolean dubAsynSyn);
}
