package com.sybelio.dub.mvp.base;

/** Base of the dubbing presenters. */
public interface DubBasePresenter {
}
