/*
 * Holds an upload response: a result string, a message string and a map from string keys to string
 * lists, each read and replaced through a plain getter and setter.
 */
package com.fenvetia.bedrock.model;

import com.fenvetia.bedrock.base.model.BaseData;

import java.util.List;
import java.util.Map;

public class HomeworkUploadInfo extends BaseData {
    private String result;
    private String message;
    /**
     * The setter and getter pass this map by reference, with no copy.
     */
    private Map<String, List<String>> files;

    public Map<String, List<String>> getFiles() {
        return files;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setFiles(Map<String, List<String>> files) {
        this.files = files;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
