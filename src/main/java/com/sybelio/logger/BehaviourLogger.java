package com.sybelio.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps behaviour (info and above) lines in files under a folder, and the list of statistics
 * tables ("app#table") the app reports to.
 */
public class BehaviourLogger extends FileLogger {

    private static final List<String> sTables = new ArrayList<>();

    private final String mFileName;

    public BehaviourLogger(String dir, String fileName) {
        super(dir);
        mFileName = fileName;
    }

    @Override
    protected String fileName() {
        return mFileName != null ? mFileName : "behaviour_" + super.fileName();
    }

    @Override
    protected boolean accept(int priority) {
        return priority >= android.util.Log.INFO;
    }

    public static synchronized void addTable(String table) {
        if (!sTables.contains(table)) {
            sTables.add(table);
        }
    }

    public static synchronized List<String> getAllTable() {
        return new ArrayList<>(sTables);
    }
}
