package com.sybelio.library.engine;

/** Voice activity detection heard the speaker stop. */
public interface IVadListener {

    void onVadStop();
}
