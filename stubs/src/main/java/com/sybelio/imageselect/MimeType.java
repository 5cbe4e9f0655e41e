// Stand-in for the album selector library (com.sybelio.imageselect), not in the repo nor served:
// the media types a selection may hold.
package com.sybelio.imageselect;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
