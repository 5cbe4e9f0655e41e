/*
 * Presenter contract that adds one method taking a content string.
 */
package com.sybelio.dub.mvp.detail;

import com.sybelio.dub.mvp.base.DubBasePresenter;

public interface DubPreviewDetaiImpl extends DubBasePresenter {

    void analysisInfo(String content);
}
