// Stand-in for the media codec step of the merge (AAC encoder + MP4 muxer, a device that does not
// run under Robolectric): the AAC file holds the mixed PCM as it is, and the output video is a copy
// of the original video.
package com.sybelio.mix.library.video;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AacMp4Muxer {

    public static void mux(String pcmPath, int sampleRate, String aacPath, String videoPath, String outMp4Path)
            throws IOException {
        copy(pcmPath, aacPath);
        copy(videoPath, outMp4Path);
    }

    private static void copy(String from, String to) throws IOException {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
