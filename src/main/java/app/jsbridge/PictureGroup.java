/*
 * A Gson model for a picture group read from JSON: an index plus a list of entries, each holding a
 * title, desc and url, all exposed only through getters.
 */
package app.jsbridge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PictureGroup {
    @SerializedName(value = "index")
    private int index;
    @SerializedName(value = "pictures")
    private List<PictureInfo> pictures = new ArrayList<PictureInfo>();

    public int getIndex() {
        return index;
    }

    /**
     * Returns the stored list itself, so a caller's changes affect this group.
     */
    public List<PictureInfo> getPictures() {
        return pictures;
    }

    /**
     * One picture entry. A field stays null when its JSON key is absent.
     */
    public static class PictureInfo {
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "desc")
        private String desc;
        @SerializedName(value = "url")
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

}
