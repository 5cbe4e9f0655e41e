package com.sybelio.library.liveroom.log.proxy;

/** A loader over a fixed set of loggers. */
public class CommonLoggerProxyLoader implements LoggerProxyLoader {

    private final LoggerProxy[] mProxies;

    public CommonLoggerProxyLoader(LoggerProxy[] proxies) {
        mProxies = proxies;
    }

    @Override
    public LoggerProxy[] getLoggerProxies() {
        return mProxies;
    }
}
