/*
 * Routes every log call, whether static by tag or through an instance with a fixed tag, to one
 * private method. That method hands the line to each registered and enabled AbsLogger in
 * registration order. The list is a CopyOnWriteArrayList, so registration and iteration on
 * different threads need no lock, and each loop sees the list as it was when the loop began.
 * Nothing goes out until a logger is registered, either directly or by isEnable with true.
 */
package com.sybelio.logger;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Logging front: static tag/message calls and per-class instances, fanned out to registered loggers. */
public class YrLogger {

    /**
     * Delivery follows registration order, and a given logger object appears at most once.
     */
    private static final List<AbsLogger> sLoggers = new CopyOnWriteArrayList<>();

    private final String mTag;

    public YrLogger(String tag) {
        mTag = tag;
    }

    public void d(String msg) {
        d(mTag, msg);
    }

    public void i(String msg) {
        i(mTag, msg);
    }

    public void w(String msg) {
        w(mTag, msg);
    }

    public void e(String msg) {
        e(mTag, msg);
    }

    public static void registerLogger(AbsLogger logger) {
        // A null logger, or one already in the list, is ignored.
        if (logger != null && !sLoggers.contains(logger)) {
            sLoggers.add(logger);
        }
    }

    /** Switches the registered loggers of a class on or off; enabling an unregistered class registers a new one. */
    public static void isEnable(Class<? extends AbsLogger> cls, boolean enable) {
        boolean found = false;
        for (AbsLogger logger : sLoggers) {
            // isInstance also matches subclasses, so isEnable(FileLogger.class, ...) switches a
            // BehaviourLogger as well.
            if (cls.isInstance(logger)) {
                logger.setEnable(enable);
                found = true;
            }
        }
        if (!found && enable) {
            try {
                // newInstance needs a no-argument constructor; FileLogger has none, so enabling it
                // when none is registered fails here and the error is only printed.
                registerLogger(cls.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Writes out buffered lines of every logger (the argument is unused by callers: always null). */
    public static void flush(Object unused) {
        for (AbsLogger logger : sLoggers) {
            logger.flush();
        }
    }

    private static void log(int priority, String tag, String msg, Throwable tr) {
        for (AbsLogger logger : sLoggers) {
            // The flag is checked for each line, so switching a logger off affects the next call
            // without unregistering it.
            if (logger.isEnable()) {
                logger.log(priority, tag, msg, tr);
            }
        }
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr) {
        log(Log.VERBOSE, tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable tr) {
        log(Log.INFO, tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        log(Log.WARN, tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }
}
