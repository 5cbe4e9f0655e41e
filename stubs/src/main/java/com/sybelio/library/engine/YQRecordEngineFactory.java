// Stand-in for the speech scoring engine SDK's set-up entry (outside engine, not served).
package com.sybelio.library.engine;

import android.content.Context;

public class YQRecordEngineFactory {

    public static void init(Context context) {
    }
}
