/*
 * Stand-in for the plugin framework's updater (downloads and installs newer plugin packages).
 * No plugins are shipped, so there is nothing to update.
 */
package com.sybelio.library.extplugin;

public class ExtInstallUtil {

    public static void updatePlugins() {
    }
}
