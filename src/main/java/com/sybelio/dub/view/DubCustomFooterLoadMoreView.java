/*
 * A list footer that shows one of four load-more states: hidden, a tappable "more" text, a loading
 * spinner, or a no-more-data message with a bottom line. The child views are found by id in
 * onFinishInflate, so this view must be inflated from a layout that contains those ids. setState
 * and setLoadingColor work only on those references afterwards. setLoadingColor checks for a
 * missing spinner, while setState does not.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.CustomProgressBar;

public class DubCustomFooterLoadMoreView extends LinearLayout {

    private CustomProgressBar mCustomProgress = null;
    private View mLoadingLayout = null;
    private TextView mTextViewMore = null;
    private TextView mTextViewNoMoreInfo = null;
    private View mBottomLineView = null;

    public DubCustomFooterLoadMoreView(Context context) {
        super(context);
    }

    public DubCustomFooterLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initView() {
        mCustomProgress = findViewById(R.id.dubing_custom_footer_load_more_loading_progress);
        Drawable drawable = mCustomProgress.getIndeterminateDrawable();
        mCustomProgress.setIndeterminateDrawable(drawable);

        mLoadingLayout = findViewById(R.id.dubing_custom_footer_load_more_loading);
        mTextViewMore = findViewById(R.id.dubing_custom_footer_load_more_more);
        mTextViewNoMoreInfo = findViewById(R.id.dubing_custom_footer_text_no_more);
        mBottomLineView = findViewById(R.id.dubing_custom_footer_bottom_line);
    }

    /**
     * onFinishInflate runs after the XML children exist, which is the first point where
     * findViewById can return them. A footer built in code without those children keeps null
     * fields.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * LightingColorFilter(0, color) multiplies each RGB channel by 0 and then adds color, so every
     * spinner pixel takes that color while its alpha is kept. For example, color 0xFF3366 turns
     * every pixel's RGB into FF, 33, 66.
     */
    public void setLoadingColor(int color) {
        if (mCustomProgress == null) {
            return;
        }
        Drawable drawable = mCustomProgress.getIndeterminateDrawable();
        LightingColorFilter lightingColorFilter = new LightingColorFilter(0, color);
        drawable.setColorFilter(lightingColorFilter);
        mCustomProgress.setIndeterminateDrawable(drawable);
    }

    public void setState(LoadMoreStatus status) {
        switch (status) {
            // Only the footer itself and three children are hidden here. The loading layout and
            // spinner keep their visibility, but they cannot show while the footer is GONE.
            case enLoadMoreStatusHide: {
                this.setVisibility(GONE);
                mTextViewMore.setVisibility(GONE);
                mTextViewNoMoreInfo.setVisibility(GONE);
                mBottomLineView.setVisibility(GONE);
            }
            break;
            // 未拉动
            case enLoadMoreStatusClick: {
                this.setVisibility(VISIBLE);
                mTextViewMore.setVisibility(VISIBLE);
                mLoadingLayout.setVisibility(GONE);
                mTextViewNoMoreInfo.setVisibility(GONE);
                mCustomProgress.setVisibility(GONE);
                mBottomLineView.setVisibility(GONE);
            }
            break;
            // 加载中
            case enLoadMoreStatusLoading: {
                // Each visible state sets every child's visibility explicitly, so the result does
                // not depend on the state before it.
                this.setVisibility(VISIBLE);
                mTextViewMore.setVisibility(GONE);
                mLoadingLayout.setVisibility(VISIBLE);
                mTextViewNoMoreInfo.setVisibility(GONE);
                mCustomProgress.setVisibility(VISIBLE);
                mBottomLineView.setVisibility(GONE);

            }
            break;
            // 无更多数据
            case enLoadNoMoreStatusInfo: {
                this.setVisibility(VISIBLE);
                mTextViewNoMoreInfo.setVisibility(VISIBLE);
                mTextViewMore.setVisibility(GONE);
                mLoadingLayout.setVisibility(GONE);
                mCustomProgress.setVisibility(GONE);
                mBottomLineView.setVisibility(VISIBLE);
            }
            break;
        }
    }

    public enum LoadMoreStatus {
        enLoadMoreStatusHide,       // 隐藏
        enLoadMoreStatusLoading,    // 加载中
        enLoadNoMoreStatusInfo,     // 无更多数据
        enLoadMoreStatusClick,      // 可点击
    }

}
