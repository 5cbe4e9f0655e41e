// Stand-in for the speech scoring engine SDK's engine factory (outside engine, not served):
// every engine name gives the stand-in scorer.
package com.sybelio.library.recordengine;

import android.app.Activity;

import com.sybelio.library.engine.StandInScoreEngine;

public class RecordEngineFactory {

    public static AudioRecordEngine create(Activity activity, String engineName, IEngineCallBack callBack) {
        return new StandInScoreEngine(activity, callBack);
    }
}
