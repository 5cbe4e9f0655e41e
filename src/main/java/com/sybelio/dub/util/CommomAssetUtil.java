package com.sybelio.dub.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.sybelio.mix.library.util.CommonFileUtil;
import com.sybelio.utils.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommomAssetUtil {
	private static final String SEPARATOR = File.separator;

	/**
	 * Copies an asset file to newPath, or an asset folder into the folder newPath, each file under
	 * its own name and each subfolder as a folder of its own. IOExceptions are printed and not
	 * passed on.
	 */
	public static void copyFilesFromAssets(Context context, String oldPath, String newPath) {
		AssetManager assetManager = context.getAssets();
		String fileNames[];

		try {
			fileNames = assetManager.list(oldPath);
			// AssetManager.list returns an empty array for a plain file, which is how files and
			// folders are told apart here.
			if (fileNames.length > 0) {// 如果是目录
				new File(newPath).mkdirs();
				for (String fileName : fileNames) {
					String filePath = "";
					if (!CommonFileUtil.isEmpty(oldPath)) {
						filePath = oldPath + SEPARATOR + fileName;

					}
					String[] childFileNames = assetManager.list(filePath);
					if (!CommonFileUtil.isEmpty(filePath) && childFileNames.length > 0) {// file为目录
						copyFilesFromAssets(context, filePath, newPath + SEPARATOR + fileName);
					} else {// file为文件

						InputStream inputStream = assetManager.open(filePath);
						readInputStream(newPath + SEPARATOR + fileName, inputStream);

					}
				}
			} else {// 如果是文件

				InputStream inputStream = assetManager.open(oldPath);
				if (oldPath.contains(SEPARATOR)) {
					String fileName = oldPath.substring(oldPath.lastIndexOf(SEPARATOR), oldPath.length());
				}

				readInputStream(newPath, inputStream);

			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the file if needed and overwrites it with the whole stream. Both streams are closed
	 * whether or not the copy succeeds.
	 */
	public static void readInputStream(String newPath, InputStream inputStream) {
		File file = new File(newPath);
		FileOutputStream fos = null;

		try {
			if (!file.exists()) {
				file.createNewFile();// 创建文件
			}

			fos = new FileOutputStream(file);

			// available() is used only as a size hint for the buffer. The loop still reads until
			// -1.
			int length = inputStream.available();

			// 空缓冲区会让read一直返回0，因此至少分配1024字节
			byte[] buffer = new byte[length > 0 ? length : 1024];

			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}

			fos.flush();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			IOUtils.closeStream(fos);
			IOUtils.closeStream(inputStream);
		}
	}
}
