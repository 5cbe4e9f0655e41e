/*
 * Reusable title bar. It looks up its child views once after inflation, exposes setters for text,
 * drawables, colours and visibility, and routes clicks from six of those children to one
 * OnClickBackListener, identified by an int type constant. Every setter dereferences a field that
 * is assigned in onFinishInflate, so it must not be called before inflation finishes. Clicks are
 * ignored until a listener is set.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.AutoDownloadImgView;

public class DubingCommonHeaderView extends LinearLayout implements View.OnClickListener {
    /**
     * Type codes passed to OnClickBackListener.onClickBackListener to say which part of the bar
     * was tapped.
     */
    public final static int TITLE_BACK_LEFT = 0;

    public final static int TITLE_BACK_RIGHT = 1;

    public final static int TITLE_CENTER = 2;

    public final static int TITLE_BACK_LEFT_CLOSE = 3;

    public final static int TITLE_LEFT_HEAD_IMG = 4;

    //标题右边图片
    public final static int TITLE_BACK_RIGHT_IMAGE = 5;

    //标题右二个按钮
    public final static int TITLE_RIGHT_SEC_IMAGE = 6;

    private TextView mHeaderLeftCloseBtn;

    private TextView mHeaderLeft;

    private TextView mHeaderRight;

    private TextView mHeaderCenter;

    private AutoDownloadImgView mRightImage;

    private RelativeLayout mRelativeLayout;

    private OnClickBackListener mOnClickBackListener;

    /**
     * 标题栏底部横线
     */
    private View mHeadBottomLine;

    /**
     * 标题栏右边第二个按钮图片
     */
    private ImageView mRightSecImageBtn;

    /**
     * Exposes the inner RelativeLayout, for example so callers can change its background or size
     * directly.
     */
    public View getHeadBackGroundLayoutView() {
        return mRelativeLayout;
    }

    public DubingCommonHeaderView(Context context) {
        super(context, null);
    }

    public DubingCommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mRelativeLayout = (RelativeLayout) findViewById(R.id.dubing_common_header_title_layout);
        mHeaderLeft = (TextView) findViewById(R.id.dubing_common_header_left_button);
        mHeaderLeftCloseBtn = (TextView) findViewById(R.id.dubing_common_header_left_colse_text);
        mHeaderRight = (TextView) findViewById(R.id.dubing_common_header_right_button);
        mHeaderCenter = (TextView) findViewById(R.id.dubing_common_header_center_title);
        mHeadBottomLine = findViewById(R.id.dubing_common_header_bottom_line);
        mRightImage = (AutoDownloadImgView) findViewById(R.id.middle_dubing_common_header_right_image);
        mRightSecImageBtn = (ImageView) findViewById(R.id.dubing_common_header_right_sec_button);

        // All six clickable children share this view as their listener, and onClick tells them
        // apart by view id.
        mHeaderLeft.setOnClickListener(this);
        mHeaderRight.setOnClickListener(this);
        mHeaderCenter.setOnClickListener(this);
        mHeaderLeftCloseBtn.setOnClickListener(this);
        mRightImage.setOnClickListener(this);
        mRightSecImageBtn.setOnClickListener(this);
    }

    public void setCenterImageResource(int id) {
        // An id of 0 clears the drawable. Otherwise the icon is drawn to the right of the title
        // text at its intrinsic size.
        mHeaderCenter.setCompoundDrawablesWithIntrinsicBounds(null, null,
                (id == 0 ? null : getResources().getDrawable(id)), null);

    }

    /**
     * Takes a resolved colour value, unlike setHeadBackgroundColorLayout, which takes a colour
     * resource id.
     */
    public void setCenterTextColor(int color) {
        mHeaderCenter.setTextColor(color);
    }

    public void setCenterTextTitle(String title) {
        mHeaderCenter.setText(title);
    }

    /**
     * Takes a colour resource id and resolves it through getResources(), so a raw ARGB value
     * passed here would be looked up as an id.
     */
    public void setHeadBackgroundColorLayout(int colorResId) {
        mRelativeLayout.setBackgroundColor(getResources().getColor(colorResId));
    }

    /**
     * Both arguments are View visibility constants such as VISIBLE or GONE, not drawable ids.
     */
    public void setImageVisible(int imageLeft, int imageRight) {
        mHeaderLeft.setVisibility(imageLeft);
        mHeaderRight.setVisibility(imageRight);
    }

    public void setLeftCloseText(String text) {
        mHeaderLeftCloseBtn.setText(text);
    }

    public void setLeftCloseTextVisible(int visible) {
        mHeaderLeftCloseBtn.setVisibility(visible);
    }

    public void setLeftImageResource(int id) {
        // An id of 0 removes the left icon, leaving only the text.
        mHeaderLeft.setCompoundDrawablesWithIntrinsicBounds((id == 0 ? null : getResources().getDrawable(id)), null, null, null);
    }

    public void setLeftImageVisible(int imageLeft) {
        mHeaderLeft.setVisibility(imageLeft);
    }

    public void setLeftText(String text) {
        mHeaderLeft.setText(text);
    }

    public void setLeftTextEnable(boolean able) {
        mHeaderLeft.setEnabled(able);
    }

    public void setOnClickBackListener(OnClickBackListener backListener) {
        mOnClickBackListener = backListener;
    }

    /**
     * 设置右边按钮的背景和文字
     */
    public void setRightBackGroundResource(int id, String text) {
        // Turns the right button into a text button with a background: it replaces its layout
        // params, aligns it to the parent's right edge and centres it vertically. Margin and
        // padding are raw pixels, and the text size of 17 is in sp, the default unit of
        // setTextSize(float).
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        myLayoutParams.rightMargin = 15;
        myLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        myLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        myLayoutParams.alignWithParent = true;
        mHeaderRight.setLayoutParams(myLayoutParams);
        mHeaderRight.setGravity(Gravity.CENTER);
        // Clears any icon set by setRightImageResource so that only the background and text show.
        mHeaderRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mHeaderRight.setBackgroundResource(id);
        mHeaderRight.setText(text);
        mHeaderRight.setTextColor(getResources().getColor(R.color.dubing_parent_common_new_main_base_color));
        mHeaderRight.setTextSize(17);
        mHeaderRight.setPadding(20, 5, 20, 5);
    }

    public void setRightImageResource(int id) {
        // Places the drawable on the left side of the right button's text; an id of 0 removes it.
        mHeaderRight.setCompoundDrawablesWithIntrinsicBounds(
                (id == 0 ? null : getResources().getDrawable(id)), null, null, null);

    }

    public void setRightImageUrl(String url) {
        // Setting a URL also makes the image visible, so callers do not need a separate visibility
        // call.
        if (null != mRightImage) {
            mRightImage.setUrl(url);
            mRightImage.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImageVisible(int imageRight) {
        mHeaderRight.setVisibility(imageRight);
    }

    public void setRightSecondImageBtnVisible(int visible){
        mRightSecImageBtn.setVisibility(visible);
    }

    public void setRightSecondImageResource(int resource){
        mRightSecImageBtn.setImageResource(resource);
    }

    public void setRightText(String text) {
        mHeaderRight.setText(text);
    }

    public void setRightTextColor(int color) {
        mHeaderRight.setTextColor(color);
    }

    public void setRightTextEnable(boolean able) {
        mHeaderRight.setEnabled(able);
    }

    public void setRightTextSize(float size) {
        mHeaderRight.setTextSize(size);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are dropped silently.
        if (mOnClickBackListener != null) {
            int id = v.getId();
            // Ids are compared in an if chain rather than a switch on resource ids.
            if (id == R.id.dubing_common_header_left_button) {
                mOnClickBackListener.onClickBackListener(TITLE_BACK_LEFT);
            } else if (id == R.id.dubing_common_header_right_button) {
                mOnClickBackListener.onClickBackListener(TITLE_BACK_RIGHT);
            } else if (id == R.id.dubing_common_header_center_title) {
                mOnClickBackListener.onClickBackListener(TITLE_CENTER);
            } else if (id == R.id.dubing_common_header_left_colse_text) {
                mOnClickBackListener.onClickBackListener(TITLE_BACK_LEFT_CLOSE);
            } else if (id == R.id.dubing_common_header_right_sec_button) {
                mOnClickBackListener.onClickBackListener(TITLE_RIGHT_SEC_IMAGE);
            } else if (id == R.id.middle_dubing_common_header_right_image) {
                mOnClickBackListener.onClickBackListener(TITLE_BACK_RIGHT_IMAGE);
            }
        }
    }


    /**
     * Takes a View visibility constant for the thin line under the bar.
     */
    public void setmHeadBottomLineVisible(int view) {
        mHeadBottomLine.setVisibility(view);
    }

    /**
     * Callback for taps on the bar; type is one of the TITLE_* constants above.
     */
    public interface OnClickBackListener {
        public void onClickBackListener(int type);
    }

}
