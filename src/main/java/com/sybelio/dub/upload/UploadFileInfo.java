package com.sybelio.dub.upload;

/**
 * One file of a dubbing upload (the complete screens keep a list of them).
 */
public class UploadFileInfo {
}
