/*
 * Collects an image source and Glide RequestOptions through chained calls, then into starts one
 * Glide load into the view. Each with call gives a new builder; the source methods overwrite one
 * another, so the last of url, file and res wins, while the option methods add to mOptions.
 */
package com.sybelio.library.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/** Loads an image (URL, file or resource) into an ImageView through Glide. */
public class ImageLoader {

    private final Context mContext;
    private Object mModel;
    private RequestOptions mOptions = new RequestOptions();

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader url(String url) {
        mModel = url;
        return this;
    }

    public ImageLoader file(String path) {
        // A null path keeps the model null rather than creating a File.
        mModel = path == null ? null : new File(path);
        return this;
    }

    public ImageLoader res(int resId) {
        mModel = resId;
        return this;
    }

    public ImageLoader placeHolder(int resId) {
        mOptions = mOptions.placeholder(resId);
        return this;
    }

    public ImageLoader error(int resId) {
        mOptions = mOptions.error(resId);
        return this;
    }

    public ImageLoader transform(BitmapTransformation transformation) {
        mOptions = mOptions.transform(transformation);
        return this;
    }

    public ImageLoader diskCacheStrategy(DiskCacheStrategy strategy) {
        mOptions = mOptions.diskCacheStrategy(strategy);
        return this;
    }

    public ImageLoader rectRoundCorner(int radius) {
        // The radius is raised to at least 1, e.g. 0 or -5 becomes 1, since Glide's RoundedCorners
        // rejects radii that are not positive.
        mOptions = mOptions.transform(new RoundedCorners(Math.max(1, radius)));
        return this;
    }

    public void into(ImageView imageView) {
        // A missing context or view ends the call without loading anything.
        if (mContext == null || imageView == null) {
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(mContext).load(mModel);
        builder.apply(mOptions).into(imageView);
    }
}
