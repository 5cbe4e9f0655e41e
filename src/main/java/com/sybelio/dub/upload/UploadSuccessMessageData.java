/*
 * Plain holder for one finished upload: the server id, raw response JSON, a line of text, local
 * recording duration and upload type.
 */
package com.sybelio.dub.upload;

public class UploadSuccessMessageData {
    
    /**
     * These are non-final statics, so any code can reassign them; UploadPicApiParameter uses
     * AUDIO_TYPE as its default type.
     */
    public static  String AUDIO_TYPE="AUDIO";
    public static  String IMAGE_TYPE="IMAGE";
    /**
     * 上传过后返回的ID
     */
    private String id;
    /**
     * 返回的json， 里面包含了上传后的其他信息，这里一并返回不做过多的拆解
     */
    private String jsonData;
    /**
     * 要传的单行文本数据
     */
    private String other;
    /**
     * 本地录音文件时间时长
     */
    private long recordTime;
    /**
     * 我传的类型 IMAGE AUDIO
     */
    private String type;

    public String getId() {
        return id;
    }



    public String getJsonData() {
        return jsonData;
    }



    public String getOther() {
        return other;
    }



    /**
     * The duration's unit is set by whoever calls setRecordTime; this class does not convert it.
     */
    public long getRecordTime() {
        return recordTime;
    }



    public String getType() {
        return type;
    }



    public void setId(String id) {
        this.id = id;
    }



    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }



    public void setOther(String other) {
        this.other = other;
    }



    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }



    public void setType(String type) {
        this.type = type;
    }

    
}
