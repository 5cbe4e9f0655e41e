/*
 * Status overlay for a page, showing a loading animation, an error with an icon, title and
 * message, or a message alone. After inflation it looks up its children and loads the loading
 * animation, falling back to a single frame if memory runs out. setState switches the visibility
 * of the children for each ErrorViewState. SUCCESS and HIDE only hide the overlay as a whole,
 * without touching its children. The message text is replaced only when a non-null info is given,
 * so earlier text otherwise stays in place.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.CustomAnimationList;

public class DubingErrorInfoView extends RelativeLayout {

    /**
     * SUCCESS and HIDE behave identically in setState.
     */
    public static enum ErrorViewState {
        SUCCESS, ERROR, LOADING, HIDE, ONLY_HINT
    }

    private ImageView mCustomErrorIcon;

    private TextView mCustomErrorTitle;

    private TextView mCustomErrorInfo;

    private CustomAnimationList mCustomLoadingAnimaView;

    private ImageView mTitleImageview;

    public DubingErrorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DubingErrorInfoView(Context context) {
        super(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * Loads the full loading animation. If that runs out of memory, it tries the single
     * first-frame drawable instead, and if that also fails, the view is left without an image.
     * Other exceptions are only logged.
     */
    private void handlerAnimOOM() {
        try {
            mCustomLoadingAnimaView.setImageResource(R.drawable.dubing_error_view_loading_anim);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            try {
                mCustomLoadingAnimaView.setImageResource(R.drawable.dubing_custom_error_loading_0001);
            } catch (OutOfMemoryError ee) {
                ee.printStackTrace();
            }
        }
    }

    private void initView() {
        mTitleImageview = (ImageView) findViewById(R.id.dubing_custom_title_first_view);
        mCustomLoadingAnimaView = (CustomAnimationList) findViewById(R.id.dubing_custom_error_background);
        mCustomErrorIcon = (ImageView) findViewById(R.id.dubing_custom_error_info_icon);
        mCustomErrorTitle = (TextView) findViewById(R.id.dubing_custom_error_info_title);
        mCustomErrorInfo = (TextView) findViewById(R.id.dubing_custom_error_info_info);
        handlerAnimOOM();
    }

    public void setErrorClick(OnClickListener listener) {
        setOnClickListener(listener);
    }

    /**
     * An id of 0 is ignored. The icon is set as a background, not as the image source, and the
     * view is made visible.
     */
    public void setShowErrorIcon(int imgerror) {
        if (imgerror == 0) {
            return;
        }
        mCustomErrorIcon.setBackgroundResource(imgerror);
        mCustomErrorIcon.setVisibility(VISIBLE);
    }

    /**
     * Shows or hides the icon and the title together; v is a View visibility constant.
     */
    public void setShowErrorIconAndTitle(int v) {
        mCustomErrorIcon.setVisibility(v);
        mCustomErrorTitle.setVisibility(v);
    }

    /**
     * Like setShowErrorIcon, but it also hides the title so only the icon appears.
     */
    public void setShowErrorNullIcon(int imgerror) {
        if (imgerror == 0) {
            return;
        }
        mCustomErrorIcon.setBackgroundResource(imgerror);
        mCustomErrorTitle.setVisibility(View.GONE);
        mCustomErrorIcon.setVisibility(VISIBLE);
    }

    public void setShowTitleView(boolean show) {
        mTitleImageview.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setState(ErrorViewState state) {
        // Leaves the current message text unchanged.
        setState(state, null);
    }

    public void setState(ErrorViewState state, String info) {
        switch (state) {
            case SUCCESS:
            case HIDE:
                setVisibility(GONE);
                break;
            case ERROR:
                setVisibility(VISIBLE);
                // The animation is hidden and stopped before the error content is shown, so it
                // does not keep running behind the error.
                mCustomLoadingAnimaView.setVisibility(View.GONE);
                mCustomLoadingAnimaView.stopLoading();
                mCustomErrorIcon.setVisibility(VISIBLE);
                mCustomErrorInfo.setVisibility(VISIBLE);
                mCustomErrorTitle.setVisibility(VISIBLE);
                mTitleImageview.setVisibility(View.GONE);
                // A null info keeps the previous message, for example one set by an earlier ERROR
                // call.
                if (info != null) {
                    mCustomErrorInfo.setText(info);
                }
                break;
            case ONLY_HINT:
                setVisibility(VISIBLE);
                mCustomLoadingAnimaView.setVisibility(View.GONE);
                mCustomLoadingAnimaView.stopLoading();
                mCustomErrorIcon.setVisibility(GONE);
                mCustomErrorTitle.setVisibility(GONE);
                mCustomErrorInfo.setVisibility(VISIBLE);
                mTitleImageview.setVisibility(View.GONE);
                if (info != null) {
                    mCustomErrorInfo.setText(info);
                }
                break;
            case LOADING:
                setVisibility(VISIBLE);
                mCustomLoadingAnimaView.setVisibility(View.VISIBLE);
                // The animation starts only here, and stops only in ERROR and ONLY_HINT.
                mCustomLoadingAnimaView.startLoading();
                mCustomErrorIcon.setVisibility(GONE);
                mCustomErrorTitle.setVisibility(GONE);
                mCustomErrorInfo.setVisibility(GONE);
                mTitleImageview.setVisibility(View.GONE);
                break;
        }
    }
}
