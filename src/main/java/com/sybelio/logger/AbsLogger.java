package com.sybelio.logger;

/** A log sink that YrLogger forwards every line to once registered. */
public abstract class AbsLogger {

    private volatile boolean mEnable = true;

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    protected abstract void log(int priority, String tag, String msg, Throwable tr);

    protected void flush() {
    }
}
