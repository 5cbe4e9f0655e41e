/*
 * Static file helpers for dubbing: one builds per-homework, per-student folders under the
 * CacheManager cache directory, and the others check, rename, delete, write, copy and open streams
 * on files. The constants name relative folders and file names for the original video, the
 * complete dubbed audio, merge intermediates and PCM copies of background audio. Most failures are
 * caught inside the helpers and come back as an empty string, false or null, or as a silent no-op,
 * so callers must check those results.
 */
package com.sybelio.library.dubandgrade.util;

import android.os.Environment;

import com.sybelio.download.CacheManager;
import com.sybelio.library.dubandgrade.manager.DubingInfoManager;
import com.sybelio.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonDubFileUtil {
    /**
     * 原声内容
     */
    public static final String COMMON_DUBING_ORIGIN_PATH = "dubing/currentVideo";
    /**
     * 完整配音音频
     */
    public static final String COMMON_DUBING_COMPLETE_AUDIO_PATH = "dubing/completeAudio";
    /**
     * 合成中间文件
     */
    public static final String COMMON_DUBING_MERGE_PATH = "dubing/mergeAudio";
    /**
     * 视频文件名称
     */
    public static final String DUBING_CURRENT_VIDEO_MP4 = "current_video_mp4.mp4";
    /**
     * 音频文件名称
     */
    public static final String DUBING_CURRENT_VIDEO_MP3 = "current_audio_mp3.mp3";
    /**
     * 背景音 mp3文件拷贝出的pcm路径
     */
    public static final String DUBING_CURRENT_ORIGIN_BG_PCM = "current_origin_bg_pcm.pcm";
    /**
     * 背景音轨 mp3文件拷贝出的pcm路径
     */
    public static final String DUBING_CURRENT_MERGE_BG_PCM = "current_merge_bg_pcm.pcm";
    /**
     * 文件路径
     */
    private static String mCommonFilePath = null;

    /**
     * Joins path and child with the separator before resolving, so ("dubing/mergeAudio", "x")
     * creates and returns .../dubing/mergeAudio/x as a directory. An empty argument gives "".
     */
    public static String getCommonDubFolderPath(String path, String child) {
        if (Utils.isStringEmpty(path) || Utils.isStringEmpty(child)) {
            return "";
        }
        return getCommonDubFolderPath(path + File.separator + child);
    }

    /**
     * Builds cacheDir[/homeworkId][/sid]/path. The homework level is skipped when its id is empty,
     * and the student level when the sid is empty or "0"; any missing directories are then
     * created. For example, cache dir /c, homework h1, sid 42 and path dubing/currentVideo give
     * /c/h1/42/dubing/currentVideo, while sid "0" gives /c/h1/dubing/currentVideo. An empty path
     * or any exception returns "".
     */
    public static String getCommonDubFolderPath(String path) {
        if (Utils.isStringEmpty(path)) {
            return "";
        }
        try {
            File file = CacheManager.getInstance().getCacheDirectory();
            String current_sid = DubingInfoManager.getInstance().getCurrentSid();
            String currentPath = file.getAbsolutePath();
            String currentHomeWorkId = DubingInfoManager.getInstance().getHomeworkId();
            if (!Utils.isStringEmpty(currentHomeWorkId)) {
                currentPath = currentPath + File.separator + currentHomeWorkId;
            }
            if (!Utils.isStringEmpty(current_sid) && !"0".equals(current_sid)) {
                currentPath = currentPath + File.separator + current_sid + File.separator + path;
            } else {
                currentPath = currentPath + File.separator + path;
            }
            File currentFile = new File(currentPath);
            if (!currentFile.exists()) {
                currentFile.mkdirs();
            }
            return currentFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void CreateDirectory(String directoryString) {
        File file = new File(directoryString);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * True only for the MEDIA_MOUNTED state, so storage mounted read-only counts as absent.
     */
    public static boolean IsExitsSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * A null or empty path returns false without touching the file system.
     */
    public static boolean IsFileExists(String filePath) {
        if (filePath == null) {
            return false;
        }

        if (isEmpty(filePath)) {
            return false;
        }

        try {
            File file = new File(filePath);
            return file.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public static boolean isEmpty(final CharSequence s) {
        return (s == null || s.length() == 0);
    }

    public static boolean notEmpty(final CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * The destination is deleted before the source is checked, so a missing orginfile still
     * removes an existing newfile. The boolean result of renameTo is not checked.
     */
    public static void RenameFile(String orginfile, String newfile) {
        if (notEmpty(orginfile) && notEmpty(newfile)) {
            File f = new File(newfile);
            if (f.exists()) {
                f.delete();
            }
            File file = new File(orginfile);
            if (file.exists()) {
                try {
                    file.renameTo(new File(newfile));
                } catch (Exception e) {

                }
            }
        }
    }

    public static void deleteFile(String filePath) {
        if (notEmpty(filePath)) {
            File mfile = new File(filePath);
            if (mfile.exists()) {
                try {
                    mfile.delete();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Calls with newFile true and continuous false, so any existing file ends up holding only
     * content.
     */
    public static void SaveFile(String path, String content) {
        SaveFile(path, content, true, false);
    }

    /**
     * newFile only decides whether an existing file is deleted and recreated first; continuous
     * alone sets append mode. So newFile false with continuous false still truncates the file when
     * the stream opens. content is encoded with the platform default charset, and a null content
     * throws inside the try, so nothing is written.
     */
    public static void SaveFile(String path, String content, boolean newFile,
                                boolean continuous) {
        boolean append = true;
        File saveFile = new File(path);
        FileOutputStream outputStream = null;
        try {
            if (saveFile.exists()) {
                if (newFile) {
                    saveFile.delete();
                    saveFile.createNewFile();
                }
            } else {
                saveFile.createNewFile();
            }
            if (continuous == true) {
                append = true;
            } else {
                append = false;
            }
            outputStream = new FileOutputStream(saveFile, append);
            byte[] buffer = content.getBytes();
            outputStream.write(buffer);
            outputStream.close();
        } catch (Exception e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces any existing file with an empty one and returns a buffered stream on it, or null if
     * any step fails. The caller owns the stream and must close it.
     */
    public static BufferedOutputStream getBufferedOutputStreamFromFile(
            String filePath) {
        BufferedOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new BufferedOutputStream(new FileOutputStream(file));
        } catch (Exception e) {

        }
        return fos;
    }

    /**
     * Same as the buffered variant but returns the raw stream; the result is null on failure and
     * must be closed by the caller.
     */
    public static FileOutputStream getFileOutputStreamFromFile(String filePath) {
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
        } catch (Exception e) {

        }
        return fos;
    }

    /**
     * Returns null when the file cannot be opened, for example when it does not exist.
     */
    public static FileInputStream getFileInputStreamFromFile(String filePath) {
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
        } catch (Exception e) {

        }
        return fis;
    }

    /**
     * 复制单个文件，目标文件已存在时先删除
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public static void CopyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            File newFile = new File(newPath);
            // A missing source leaves the target untouched. The nested finally blocks close the
            // output and then the input even if a read or write throws. Any I/O error is
            // swallowed, which can leave a partial target.
            if (oldFile.exists()) {
                if (newFile.exists()) {
                    newFile.delete();
                }
                newFile.createNewFile();
                FileInputStream inStream = new FileInputStream(oldPath);
                try {
                    FileOutputStream fs = new FileOutputStream(newPath);
                    try {
                        byte[] buffer = new byte[1024];
                        int byteread;
                        while ((byteread = inStream.read(buffer)) != -1) {
                            fs.write(buffer, 0, byteread);
                        }
                    } finally {
                        fs.close();
                    }
                } finally {
                    inStream.close();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public static void copyFile(String oldPath, String newPath) {
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { // 文件存在时
                InputStream inStream = new FileInputStream(oldPath); // 读入原文件
                try {
                    // Unlike CopyFile, the target is not deleted beforehand; opening the
                    // FileOutputStream truncates an existing target. Errors are printed instead of
                    // being silently dropped.
                    FileOutputStream fs = new FileOutputStream(newPath);
                    try {
                        byte[] buffer = new byte[1444];
                        while ((byteread = inStream.read(buffer)) != -1) {
                            fs.write(buffer, 0, byteread);
                        }
                    } finally {
                        fs.close();
                    }
                } finally {
                    inStream.close();
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }

    /**
     * Deletes a file, or a directory tree depth-first: children go before their directory because
     * File.delete only removes empty directories. A directory whose listing is null or empty is
     * deleted directly, and a path that is neither a file nor a directory, such as a missing one,
     * is left alone. Individual delete failures are not reported.
     */
    public static void deleteAllResourceFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.isFile()) {
                file.delete();
                return;
            }
            if (file.isDirectory()) {
                File[] childFile = file.listFiles();
                if (childFile == null || childFile.length == 0) {
                    file.delete();
                    return;
                }
                for (File tmpFile : childFile) {
                    deleteAllResourceFile(tmpFile.getAbsolutePath());
                }
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
