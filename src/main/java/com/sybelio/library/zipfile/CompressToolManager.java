package com.sybelio.library.zipfile;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;

/**
 * Password-protected zips (zip4j) for the log retrieval.
 */
public class CompressToolManager {

    /**
     * Adds a file or a folder (with its contents) to the zip at zipPath, creating it when missing,
     * encrypted with password. Failures are printed and leave the zip as it was.
     */
    public static void compressFileWithSecret(String srcPath, String zipPath, String password) {
        try {
            ZipParameters parameters = new ZipParameters();
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
            ZipFile zipFile = new ZipFile(zipPath, password.toCharArray());
            File src = new File(srcPath);
            if (src.isDirectory()) {
                zipFile.addFolder(src, parameters);
            } else {
                zipFile.addFile(src, parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
