/*
 * Public-field holder for an uploaded file; on success only uploadHost and uploadFileName are
 * filled.
 */
package com.sybelio.aliupload;

public class CommonAliUploadFileEntity {
    public String uploadHost;
    public String uploadFileName;
    public String ossAccessKeyId;
    public String ossMd5;
    public String ossEnd;
    public String ossAccessKeySecret;
    public String responceHeader;
}
