/*
 * Formats each accepted line with the time of day, numeric priority and tag, and holds it in an
 * in-memory buffer. The buffer is appended to a file named after the current date when it reaches
 * 50 lines or when flush is called. The buffer is swapped out under its lock and the file is
 * written outside it, so other threads can keep logging during the write. Subclasses choose the
 * priorities to keep through accept and the file name through fileName.
 */
package com.sybelio.logger;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Buffers log lines and appends them to a dated file in a folder. */
public class FileLogger extends AbsLogger {

    /**
     * The 50th buffered line triggers a write on the thread that logged it.
     */
    private static final int MAX_BUFFER = 50;

    private final String mDir;
    private final List<String> mBuffer = new ArrayList<>();

    public FileLogger(String dir) {
        mDir = dir;
    }

    protected String fileName() {
        // Resolved at each flush, so lines logged at 23:59 and flushed at 00:01 go into the next
        // day's file.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + ".log";
    }

    /** Whether this logger keeps a line of the given priority. */
    protected boolean accept(int priority) {
        return true;
    }

    @Override
    protected void log(int priority, String tag, String msg, Throwable tr) {
        if (!accept(priority)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()))
                .append(' ').append(priority).append(' ').append(tag).append(": ").append(msg);
        if (tr != null) {
            sb.append('\n').append(Log.getStackTraceString(tr));
        }
        boolean full;
        synchronized (mBuffer) {
            mBuffer.add(sb.toString());
            // full is decided under the lock, but flush runs after the lock is released so the
            // file write does not block other logging threads.
            full = mBuffer.size() >= MAX_BUFFER;
        }
        if (full) {
            flush();
        }
    }

    @Override
    protected void flush() {
        List<String> lines;
        synchronized (mBuffer) {
            if (mBuffer.isEmpty()) {
                return;
            }
            // The lines are copied and the buffer cleared before any file work, so lines logged
            // during the write start a new batch.
            lines = new ArrayList<>(mBuffer);
            mBuffer.clear();
        }
        // With no folder the copied lines are dropped, and the buffer is still emptied.
        if (mDir == null) {
            return;
        }
        File dir = new File(mDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        FileWriter writer = null;
        try {
            // true opens the file in append mode, so each flush adds to the day's file instead of
            // replacing it.
            writer = new FileWriter(new File(dir, fileName()), true);
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
