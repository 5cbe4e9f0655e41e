// Stand-in for the album selector library (com.sybelio.imageselect, a Matisse-like builder), not in
// the repo nor served: the builder keeps the choices callers make; SelectorActivity reads the limit.
package com.sybelio.imageselect;

import android.app.Activity;

import com.sybelio.imageselect.engine.impl.GlideEngine;

import java.util.Set;

public class ImageSelector {
    /**
     * Only the limit is kept, in a static field shared by every builder, so the last maxSelectable
     * call wins; every other choice is ignored here.
     */
    private static int maxSelectable = 1;

    private ImageSelector() {
    }

    public static ImageSelector from(Activity activity) {
        return new ImageSelector();
    }

    public static int getMaxSelectable() {
        return maxSelectable;
    }

    public ImageSelector choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return this;
    }

    public ImageSelector countable(boolean countable) {
        return this;
    }

    public ImageSelector maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public ImageSelector gridExpectedSize(int size) {
        return this;
    }

    public ImageSelector restrictOrientation(int orientation) {
        return this;
    }

    public ImageSelector thumbnailScale(float scale) {
        return this;
    }

    public ImageSelector imageEngine(GlideEngine engine) {
        return this;
    }

    public ImageSelector showSingleMediaType(boolean show) {
        return this;
    }

    public ImageSelector originalEnable(boolean enable) {
        return this;
    }

    public ImageSelector maxOriginalSize(int size) {
        return this;
    }

    public ImageSelector autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }
}
