/*
 * Describes a set of icons plus optional share settings. It holds a list of icon entries, each
 * with an id, an image and text, and a share block with target channels, text, link, image, type,
 * moudle and trackId. All three classes are Serializable, so an instance can be passed whole.
 */
package com.sybelio.library.dubandgrade.bean;

import java.io.Serializable;
import java.util.List;

public class CommonIconInfo implements Serializable {

    /**
     * Starts true for every instance created through the constructor.
     */
    public boolean isShowShareBtn = true;

    public List<IconsBean> icons;

    public ShareBean share;

    public static class IconsBean implements Serializable {

        public String iconId;
        public String icon;
        public String context;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getIconId() {
            return this.iconId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconId(String iconId) {
            this.iconId = iconId;
        }
    }

    public static class ShareBean implements Serializable {

        /**
         * Channels are kept as integer codes; this class does not decide which code stands for
         * which channel.
         */
        public List<Integer> channels;

        public String content;

        public String title;

        public String url;

        public String shareImage;

        public String type;

        public String moudle;

        public String trackId;

        /**
         * ShareBean offers getters only, so its public fields are set either directly or by
         * deserialization.
         */
        public List<Integer> getChannels() {
            return channels;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getShareImage() {
            return shareImage;
        }

        public String getType() {
            return type;
        }

        public String getMoudle() {
            return moudle;
        }

        public String getTrackId() {
            return trackId;
        }
    }

}
