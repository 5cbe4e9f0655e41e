/*
 * Plain data holder for one ad shown with a video: its link, title, description, icon and image
 * URLs, source, and the start and end times at which it applies. The fields are public and can
 * also be reached through getters and setters, which read and write them unchanged.
 */
package com.sybelio.library.dubandgrade.bean;

public class AdInfo {

    public String adUrl;
    public String desc;
    /**
     * Start and end times are doubles with no unit fixed here, and nothing checks that the start
     * comes before the end.
     */
    public double endTime;
    public String iconUrl;
    public String id;
    public String imageUrl;
    public double startTime;
    public String videoTitle;
    public String adSource;
    public String title;

    public String getAdSource() {
        return adSource;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getDesc() {
        return desc;
    }

    public double getEndTime() {
        return endTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    @Override
    public String toString() {
        return title + "--" + desc;
    }

}
