package com.sybelio.library.zipfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.lingala.zip4j.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The log retrieval zips the log folders with their password. */
public class CompressToolManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipsAFolderWithThePassword() throws Exception {
        File logs = tmp.newFolder("crash");
        Files.write(new File(logs, "a.log").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        File zip = new File(tmp.getRoot(), "out.zip");

        CompressToolManager.compressFileWithSecret(logs.getAbsolutePath(), zip.getAbsolutePath(), "yq42yq");

        ZipFile zipFile = new ZipFile(zip, "yq42yq".toCharArray());
        assertTrue(zipFile.isEncrypted());
        File out = tmp.newFolder("out");
        zipFile.extractAll(out.getAbsolutePath());
        assertEquals("hello", new String(Files.readAllBytes(new File(out, "crash/a.log").toPath()), StandardCharsets.UTF_8));
    }
}
