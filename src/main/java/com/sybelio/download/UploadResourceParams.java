/*
 * Collects the target URL, an optional cookie string and an ordered list of multipart fields for
 * UploadResource. getPostData hands out the live list, so UploadResourceRequest's sort reorders
 * the fields in place.
 */
package com.sybelio.download;

import com.sybelio.network.FileBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Where an upload goes (URL, cookies) and its multipart fields. */
public class UploadResourceParams {

    private String mUrl;
    private String mCookies;
    private final List<ContentBodyPair> mPostData = new ArrayList<>();

    public void addStringPair(String name, String value) {
        // A null value is stored as an empty string.
        mPostData.add(new ContentBodyPair(name, value == null ? "" : value));
    }

    public void addFilePair(String name, String path) {
        // The path is not checked here; the file is read only when the request body is sent.
        mPostData.add(new ContentBodyPair(name, new FileBody(new File(path))));
    }

    public List<ContentBodyPair> getPostData() {
        return mPostData;
    }

    public void setmUrl(String url) {
        mUrl = url;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmCookies(String cookies) {
        mCookies = cookies;
    }

    public String getmCookies() {
        return mCookies;
    }
}
