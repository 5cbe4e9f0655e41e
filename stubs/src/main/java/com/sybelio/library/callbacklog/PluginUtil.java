/*
 * Stand-in for the plugin-framework (RePlugin) helper that locates the plugin host's log folder
 * for log upload. No plugin framework is present, so there is no such folder.
 */
package com.sybelio.library.callbacklog;

import java.io.File;

public class PluginUtil {

    public static File getRepluginLogFile() {
        return null;
    }
}
