// Stand-in for the Superpowered SDK's audio transcoder (native, not served): no transcoding
// happens, so callers keep playing the source file.
package com.sybelio.audio.transcode;

public class TranscodeUtil {

    public static boolean transcode(String srcPath, String dstPath, boolean overwrite, int quality) {
        return false;
    }
}
