package com.sybelio.library.liveroom.log.proxy;

/** Supplies the live room's report loggers (LiveRoomService.onCreateReportLoggerLoader). */
public interface LoggerProxyLoader {

    LoggerProxy[] getLoggerProxies();
}
