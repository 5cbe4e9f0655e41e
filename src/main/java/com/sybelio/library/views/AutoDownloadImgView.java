/*
 * Shows an image that Glide loads from a url or path into this view, with an optional placeholder
 * while it loads, and reports the outcome to one optional listener. setUrl builds the Glide
 * request and attaches a RequestListener whose two callbacks both forward to onDownLoadListener.
 * It then hands the view to into() as the target. The listener field is read when Glide calls
 * back, not when setUrl runs, so a listener set just after setUrl still hears the result.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image view that loads a picture from a url or a local path (with an optional placeholder) and
 * tells its OnDownLoadListener once the picture is shown (drawable null when it failed).
 */
public class AutoDownloadImgView extends AppCompatImageView {

    public interface OnDownLoadListener {
        void onDownLoadFinish(String url, Drawable drawable);
    }

    /**
     * A single listener slot: setting a new one replaces the old one, and null silences reports.
     */
    private OnDownLoadListener onDownLoadListener;

    public AutoDownloadImgView(Context context) {
        super(context);
    }

    public AutoDownloadImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDownLoadListener(OnDownLoadListener listener) {
        this.onDownLoadListener = listener;
    }

    public void setUrl(String url) {
        setUrl(url, 0);
    }

    public void setUrl(final String url, int placeholderResId) {
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(url);
        // Zero means no placeholder, which is what the one-argument setUrl passes.
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (onDownLoadListener != null) {
                    onDownLoadListener.onDownLoadFinish(url, null);
                }
                // Returning false lets Glide go on with its own failure handling for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (onDownLoadListener != null) {
                    onDownLoadListener.onDownLoadFinish(url, resource);
                }
                // Returning false lets Glide still put the drawable into this view; true would
                // leave the view untouched.
                return false;
            }
        }).into(this);
    }
}
