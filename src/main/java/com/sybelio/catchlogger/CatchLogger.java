package com.sybelio.catchlogger;

import com.sybelio.config.YrConfig;
import com.sybelio.logger.FileLogger;

/** Keeps warnings and errors in the crash-log folder. */
public class CatchLogger extends FileLogger {

    public CatchLogger() {
        super(YrConfig.getCrashLogPath());
    }

    @Override
    protected boolean accept(int priority) {
        return priority >= android.util.Log.WARN;
    }
}
