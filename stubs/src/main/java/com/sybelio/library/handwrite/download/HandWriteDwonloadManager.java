// Stand-in for the handwriting-recognition engine's model download, which this build does not have:
// asking for the model's download address does nothing.
package com.sybelio.library.handwrite.download;

public class HandWriteDwonloadManager {

    public static void requestDwonloadUrl() {
    }
}
