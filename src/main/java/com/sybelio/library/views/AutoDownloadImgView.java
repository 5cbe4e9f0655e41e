package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** An ImageView that downloads and shows the image of a URL (a default image until then). */
public class AutoDownloadImgView extends ImageView {

    /** The image of a URL is shown. */
    public interface OnDownLoadListener {
        void onDownLoadFinish(String url, Drawable drawable);
    }

    private OnDownLoadListener mOnDownLoadListener;

    public AutoDownloadImgView(Context context) {
        super(context);
    }

    public AutoDownloadImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoDownloadImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDownLoadListener(OnDownLoadListener listener) {
        mOnDownLoadListener = listener;
    }

    public void setUrl(String url) {
        setUrl(url, 0);
    }

    public void setUrl(final String url, int defaultResId) {
        if (defaultResId != 0) {
            setImageResource(defaultResId);
        }
        Glide.with(getContext()).load(url).into(new CustomViewTarget<AutoDownloadImgView, Drawable>(this) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setImageDrawable(resource);
                if (mOnDownLoadListener != null) {
                    mOnDownLoadListener.onDownLoadFinish(url, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
