package com.sybelio.download;

/** One multipart field: a name and its body (a String value or a com.sybelio.network.FileBody). */
public class ContentBodyPair implements Comparable<ContentBodyPair> {

    private final String mName;
    private final Object mContentBody;

    public ContentBodyPair(String name, Object contentBody) {
        mName = name;
        mContentBody = contentBody;
    }

    public String getName() {
        return mName;
    }

    public Object getContentBody() {
        return mContentBody;
    }

    @Override
    public int compareTo(ContentBodyPair other) {
        return mName.compareTo(other.mName);
    }
}
