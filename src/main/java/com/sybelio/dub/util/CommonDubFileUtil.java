/*
 * Builds and manages the dubbing working folders under the cache directory, and offers file
 * helpers for copying, deleting, renaming, saving text and opening streams. getCommonDubFolderPath
 * nests each relative folder constant under the current homework id and sid, so the paths it
 * returns follow whatever DubingInfoManager holds at call time. Most helpers catch their own
 * exceptions and return null, "" or false, or just stop; copyFile and RenameFile are the only ones
 * that throw. InitStorage must run before mCommonFilePath is non-null.
 */
package com.sybelio.dub.util;

import android.os.Environment;

import com.sybelio.download.CacheManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonDubFileUtil {

	/**
	 * Set only by InitStorage, and only when external storage is mounted; otherwise it stays null.
	 */
	private static String mCommonFilePath;

	/**
	 * Folder constants are relative paths passed to getCommonDubFolderPath, which nests them under
	 * the cache, homework and sid folders.
	 */
	public static final String COMMON_DUBING_ORIGIN_PATH = "dubing/currentVideo";// 原有视频路径

	public static final String COMMON_DUBING_COMPLETE_AUDIO_PATH = "dubing/completeAudio"; // 合成完成之后的路径

	public static final String COMMON_DUBING_MERGE_PATH = "dubing/mergeAudio"; // 合成过程中的路径

	public static final String DUBING_CURRENT_VIDEO_MP3 = "current_audio_mp3.mp3";

	public static final String DUBING_CURRENT_VIDEO_MP4 = "current_video_mp4.mp4";

	public static final String DUBING_CURRENT_ORIGIN_BG_PCM = "current_origin_bg_pcm.pcm";

	public static final String DUBING_CURRENT_MERGE_BG_PCM = "current_merge_bg_pcm.pcm";

	/**
	 * Runs only if the source exists; the target is deleted and recreated first. Any exception
	 * ends the copy without reaching the caller.
	 */
	public static void CopyFile(String oldPath, String newPath) {
		try {
			int byteread = 0;
			File oldfile = new File(oldPath);
			File oldNewfile = new File(newPath);

			if (oldfile.exists()) { // 文件存在时
				if (oldNewfile.exists()) {
					oldNewfile.delete();
				}
				oldNewfile.createNewFile();
				InputStream inStream = new FileInputStream(oldPath); // 读入原文件
				FileOutputStream fs = null;
				try {
					fs = new FileOutputStream(newPath);
					byte[] buffer = new byte[1024];
					while ((byteread = inStream.read(buffer)) != -1) {
						fs.write(buffer, 0, byteread);
					}
				} finally {
					// The nested finally closes the output even when closing the input throws.
					try {
						inStream.close();
					} finally {
						if (fs != null) {
							fs.close();
						}
					}
				}
			}
		} catch (Exception e) {

		}

	}

	private static void CreateDirectory(String path) {
		File f = new File(path);
		if (!f.exists()) {
			f.mkdirs();
		}
	}

	/**
	 * Deletes depth first, because a directory can only be removed once it is empty.
	 */
	public static void deleteAllResourceFile(String path) {
		File resourceFile;
		try {
			resourceFile = new File(path);

			if (resourceFile.isFile()) {
				File hs = new File(path);
				hs.delete();
				return;
			}

			if (resourceFile.isDirectory()) {
				File files[] = resourceFile.listFiles();
				// listFiles returns null on an I/O error; that is handled like an empty folder.
				if (files == null || files.length == 0) {
					resourceFile.delete();
					return;
				}
				int size = files.length;
				for (int i = 0; i < size; i++) {
					deleteAllResourceFile(files[i].getAbsolutePath());
				}
				resourceFile.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void deleteFile(String filePath) {
		if (notEmpty(filePath)) {
			File f = new File(filePath);
			if (f.exists()) {
				try {
					f.delete();
				} catch (Exception e) {

				}
			}
		}
	}

	/**
	 * Truncates by deleting and recreating the file. Returns null if that or opening fails; the
	 * caller owns and must close the stream.
	 */
	public static BufferedOutputStream getBufferedOutputStreamFromFile(String path) {
		BufferedOutputStream bufferedOutputStream = null;
		try {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
			return bufferedOutputStream;
		} catch (Exception e) {

		}
		return bufferedOutputStream;
	}

	/**
	 * 获取原有文件下相应目录的全路径
	 * 
	 * @param parentPathName
	 * @return
	 */
	public static String getCommonDubFolderPath(String parentPathName) {
		// Example: homework id "h1", sid "s2" and "dubing/currentVideo" give
		// <cache>/h1/s2/dubing/currentVideo. An empty homework id or an empty or "0" sid drops
		// that level.
		try {
			if (Utils.isStringEmpty(parentPathName)) {
				return "";
			}
			File file = CacheManager.getInstance().getCacheDirectory();
			String sid = DubingInfoManager.getInstance().getCurrentSid();

			String homework_id = DubingInfoManager.getInstance().getHomeworkId();
			String homework_path = "";
			if (!Utils.isStringEmpty(homework_id)) {
				homework_path = file.getAbsolutePath() + File.separator + homework_id;
			} else {
				homework_path = file.getAbsolutePath();
			}

			String path = homework_path;
			if (!Utils.isStringEmpty(sid) && !"0".equals(sid)) {
				path += File.separator + sid + File.separator + parentPathName;
			} else {
				path += File.separator + parentPathName;
			}
			File newpFile = new File(path);
			// Creates the folders, so callers can write into the returned path at once.
			if (!newpFile.exists()) {
				newpFile.mkdirs();
			}
			return newpFile.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 获取原有文件下相应目录的全路径
	 * 
	 * @param parentPathName
	 * @return
	 */
	public static String getCommonDubFolderPath(String parentPathName, String childPathName) {
		// Both parts must be non-empty, or "" is returned without touching the disk.
		if (Utils.isStringEmpty(parentPathName) || Utils.isStringEmpty(childPathName)) {
			return "";
		}
		String rootpath = parentPathName + File.separator + childPathName;
		return getCommonDubFolderPath(rootpath);
	}

	/**
	 * Returns null if the file cannot be opened.
	 */
	public static FileInputStream getFileInputStreamFromFile(String oldPath) {
		FileInputStream fileInputStream = null;
		try {
			File file = new File(oldPath);
			fileInputStream = new FileInputStream(file);
			return fileInputStream;
		} catch (Exception e) {

		}
		return fileInputStream;
	}

	public static FileOutputStream getFileOutputStreamFromFile(String path) {
		FileOutputStream FileOutputStream = null;
		try {
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
			FileOutputStream = new FileOutputStream(file);
			return FileOutputStream;
		} catch (Exception e) {

		}
		return FileOutputStream;
	}

	public static void InitStorage() {
		if (IsExitsSdcard()) {
			mCommonFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/peiyin";
		}
		if (mCommonFilePath != null) {
			CreateDirectory(mCommonFilePath);
		}
	}

	/**
	 * 判断SDCard是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
	 * 
	 * @return
	 */
	public static boolean IsExitsSdcard() {
		// Only MEDIA_MOUNTED counts; read-only media returns false.
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean IsFileExists(String path) {
		if (isEmpty(path)) {
			return false;
		}

		try {
			File f = new File(path);
			return f.exists();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean isEmpty(CharSequence str) {
		if (str == null || str.length() == 0)
			return true;
		else
			return false;
	}

	public static boolean notEmpty(CharSequence str) {
		return !isEmpty(str);
	}

	/**
	 * The target is deleted before the source is checked, so a missing source leaves neither file.
	 */
	public static void RenameFile(String oldPath, String newPath) throws Exception {
		if (notEmpty(oldPath) && notEmpty(newPath)) {
			File oldNewfile = new File(newPath);
			if (oldNewfile.exists()) {
				oldNewfile.delete();
			}

			File oldfile = new File(oldPath);
			if (oldfile.exists()) {
				oldfile.renameTo(new File(newPath));
			}
		}
	}

	/**
	 * With these defaults an existing file is replaced by saveStr.
	 */
	public static void SaveFile(String fileName, String saveStr) {
		SaveFile(fileName, saveStr, true, false);
	}

	/**
	 * isCache is the append flag; saveStr is appended to old content only when isCache is true and
	 * isAdd is false. Bytes use the platform default charset.
	 */
	public static void SaveFile(String fileName, String saveStr, boolean isAdd, boolean isCache) {

		File f = new File(fileName);

		FileOutputStream output = null;
		try {
			if (f.exists()) {
				if (isAdd) {
					f.delete();
					f.createNewFile();
				}
			} else {
				f.createNewFile();
			}
			output = new FileOutputStream(f, isCache);
			output.write(saveStr.getBytes());
			output.close();
			output = null;

		} catch (Exception e) {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}

	}

	/**
	 * Unlike CopyFile, the target is not deleted first; FileOutputStream creates or truncates it.
	 * A missing source does nothing; other failures are rethrown wrapped in Exception.
	 */
	public static void copyFile(String oldPath, String newPath) throws Exception {
		try {
			int byteread = 0;
			File oldfile = new File(oldPath);
			if (oldfile.exists()) { // 文件存在时
				InputStream inStream = new FileInputStream(oldPath); // 读入原文件
				FileOutputStream fs = null;
				try {
					fs = new FileOutputStream(newPath);
					byte[] buffer = new byte[1444];
					while ((byteread = inStream.read(buffer)) != -1) {
						fs.write(buffer, 0, byteread);
					}
				} finally {
					try {
						inStream.close();
					} finally {
						if (fs != null) {
							fs.close();
						}
					}
				}
			}
		} catch (Exception e) {
			System.out.println("复制单个文件操作出错");
			e.printStackTrace();
			throw new Exception(e);
		}

	}

}
