/*
 * Builds and shows a confirmation dialog with an optional title, a scrolling message, a positive
 * button and a negative button that appears only when a negative listener exists. The constructors
 * and setters only store values. onCreate later inflates the layout, finds the views by id and
 * applies those values, so most setters must be called before the dialog is first shown. setTitle
 * and setMessage also update their views once those exist. An optional animator set is played on a
 * background view in onAttachedToWindow, and show applies an optional window animation first.
 */
package com.sybelio.dub.view.customview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.dubandgrade.view.customview.anim.DubBaseAnimatorSet;
import com.sybelio.library.dialogs.DialogFactory.DialogOnClickListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class DubCommonNormalAlertDialog extends BaseDialog {

    private String mTitle;

    private String mAlertDialogMsg, mPositiveText, mNegativeText;

    private DialogOnClickListener mPositiveListener, mNegativeListener;

    private boolean mIsCancelable;

    private Button mPositiveButton, mNegativeButton;

    private ImageView mCancelBtn;

    private TextView mAlertDialogMsgTextView, mAlertDialogTitleTextView;

    private Context mContext;

    /**
     * Resource id inflated in onCreate; the layout must contain the button, message and title ids
     * that onCreate looks up, since those views are used there without null checks.
     */
    private int mLayout = R.layout.dubing_common_alert_dialog;

    /**
     * Optional button backgrounds from initDrawable; null keeps the background the layout defines.
     */
    private Drawable mPositiveButtonDrawable = null, mNegativeButtonDrawable = null;

    /**
     * Text sizes in pixels, applied in onCreate; 0 keeps the size from the layout.
     */
    private int mPosBtnFontSize = 0, mNegBtnFontSize = 0, mTitleFontSize = 0, mMsgFontSize = 0;

    private boolean mGravityBySelf = false; // 是否使用自己的Dialog方向

    private boolean mIsClickShowing = false; // 点击按钮不退出

    private View mSeperatorView;

    private DubBaseAnimatorSet mBaseAnimatorSet = null;

    private View mDilaogBglayout = null; // Dialog背景布局
    
    /**
     * Window animation style resource used by show; 0 leaves the window's default animations.
     */
    private int mWindowAnimType = 0;

    /**
     * Uses the default button labels and LOW priority.
     */
    public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogOnClickListener positiveListener, DialogOnClickListener negativeListener, boolean isCancelable) {
        this(context, title, alertDialogMsg, positiveListener, negativeListener, isCancelable,
                null, null, DialogPriority.LOW);
    }

    /**
     * With no negative listener, onCreate hides the negative button, so this dialog has one
     * button.
     */
    public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogOnClickListener positiveListener, boolean isCancelable) {
        this(context, title, alertDialogMsg, positiveListener, null, isCancelable);
    }

    /**
     * With neither listener, the positive button only dismisses (unless click-showing is on), and
     * the negative button is hidden.
     */
    public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, boolean isCancelable) {
        this(context, title, alertDialogMsg, null, null, isCancelable);
    }

    public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogOnClickListener positiveListener, DialogOnClickListener negativeListener, boolean isCancelable, String positiveText, String negativeText) {
        this(context, title, alertDialogMsg, positiveListener, negativeListener, isCancelable,
                positiveText, negativeText, DialogPriority.LOW);
    }

    /**
     * Empty button texts are replaced here by the shared string resources, so the getters return
     * those labels instead. Texts passed later through the setters get no such fallback. The
     * context is needed for getString, so it must be non-null.
     */
    public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogOnClickListener positiveListener, DialogOnClickListener negativeListener, boolean isCancelable, String positiveText, String negativeText, DialogPriority priority) {
        super(context, priority);
        this.mTitle = title;
        this.mContext = context;
        this.mAlertDialogMsg = alertDialogMsg;
        if (Utils.isStringEmpty(positiveText)) {
            positiveText = mContext.getString(R.string.base_pos_button_text);
        }
        if (Utils.isStringEmpty(negativeText)) {
            negativeText = mContext.getString(R.string.base_neg_button_text);
        }
        this.mPositiveText = positiveText;
        this.mNegativeText = negativeText;
        this.mPositiveListener = positiveListener;
        this.mNegativeListener = negativeListener;
        this.mIsCancelable = isCancelable;
    }

    public String getAlertDialogMsg() {
        return mAlertDialogMsg;
    }

    public TextView getAlertMessageTextView() {
        return mAlertDialogMsgTextView;
    }

    public DialogOnClickListener getNegativeListener() {
        return mNegativeListener;
    }

    public String getNegativeText() {
        return mNegativeText;
    }

    public DialogOnClickListener getPositiveListener() {
        return mPositiveListener;
    }

    public String getPositiveText() {
        return mPositiveText;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Either argument may be null to keep that button's layout background; onCreate is the only
     * place the drawables are applied, so call this before the dialog is shown.
     */
    public void initDrawable(Drawable positiveButtonDrawable, Drawable negButtonDrawable) {
        this.mPositiveButtonDrawable = positiveButtonDrawable;
        this.mNegativeButtonDrawable = negButtonDrawable;
    }

    /**
     * Passing 0 selects the default layout, since 0 is never a valid resource id; the id only
     * takes effect if set before onCreate calls setContentView.
     */
    public void initLayout(int layout) {
        if (layout == 0) {
            this.mLayout = R.layout.dubing_common_alert_dialog;
        } else {
            this.mLayout = layout;
        }
    }

    public boolean isClickShowing() {
        return mIsClickShowing;
    }

    /**
     * Runs when the dialog window is attached, which happens after onCreate during show, so the
     * background view chosen by then is the one animated. Does nothing if either the animator set
     * or that view is missing; the listener given to the set has empty callbacks.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null == mBaseAnimatorSet || null == mDilaogBglayout)
            return;

        DubBaseAnimatorSet animatorSet = mBaseAnimatorSet;
        animatorSet.listener(new DubBaseAnimatorSet.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        }).playOn(mDilaogBglayout);
    }

    /**
     * Order matters here: setContentView must run before any findViewById, and the background
     * lookup below reads the first child of the content frame, which is the root of mLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        YrLogger.i("dialog factory", "on create custom alert dialog");
        super.onCreate(savedInstanceState);
        super.setContentView(mLayout);
        if (null != mContext && null == mDilaogBglayout) {
            // A view passed to setBgRelativeLayout before creation is kept; otherwise the root of
            // the layout just set is animated.
            mDilaogBglayout = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        // super.setTitle sets the window's title; the layout's own title view is filled separately
        // below.
        super.setTitle(mTitle);
        super.setCancelable(mIsCancelable);
        mPositiveButton = (Button) findViewById(R.id.custom_alert_dialog_positive_button);
        mNegativeButton = (Button) findViewById(R.id.custom_alert_dialog_negative_button);
        if (mPositiveButtonDrawable != null) {
            mPositiveButton.setBackgroundDrawable(mPositiveButtonDrawable);
        }
        if (mNegativeButtonDrawable != null) {
            mNegativeButton.setBackgroundDrawable(mNegativeButtonDrawable);
        }
        mAlertDialogMsgTextView = (TextView) findViewById(R.id.custom_alert_dialog_msg_text);
        // An empty message hides its view rather than leaving blank space, while the scrolling
        // movement method lets a long message scroll inside the view's bounds.
        if (Utils.isStringEmpty(mAlertDialogMsg)) {
            mAlertDialogMsgTextView.setVisibility(View.GONE);
        } else {
            mAlertDialogMsgTextView.setText(mAlertDialogMsg);
        }
        mAlertDialogMsgTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mAlertDialogTitleTextView = (TextView) findViewById(R.id.alert_title_text);
        if (Utils.isStringEmpty(mTitle)) {
            mAlertDialogTitleTextView.setVisibility(View.GONE);
        } else {
            mAlertDialogTitleTextView.setText(mTitle);
        }

        // dismiss is requested before the listener runs; with click-showing on, the dialog stays
        // open and the listener can keep updating it.
        mPositiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!mIsClickShowing) {
                    dismiss();
                }
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
            }
        });
        // The negative listener is checked only here, so a listener set after creation neither
        // shows the button nor gets a click handler.
        if (mNegativeListener == null) {
            mNegativeButton.setVisibility(View.GONE);
        } else {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!mIsClickShowing) {
                        dismiss();
                    }
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick();
                    }
                }
            });
        }
        // The negative label is set even when that button is hidden.
        mPositiveButton.setText(mPositiveText);
        mNegativeButton.setText(mNegativeText);

        mSeperatorView = this.findViewById(R.id.view_line);
        // The divider is hidden when either the title or the message is empty, so a title-only
        // dialog shows no line; the null check allows layouts without view_line.
        if (mSeperatorView != null && (Utils.isStringEmpty(mTitle) || Utils.isStringEmpty(mAlertDialogMsg))) {
            mSeperatorView.setVisibility(View.GONE);
        }
        // COMPLEX_UNIT_PX makes the stored numbers raw pixels, e.g. setTitleFontSize(48) gives 48
        // px on any screen density, so callers convert from sp or dp themselves.
        if (mPosBtnFontSize != 0 && mPositiveButton != null) {
            mPositiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mPosBtnFontSize);
        }
        if (mNegBtnFontSize != 0 && mNegativeButton != null) {
            mNegativeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNegBtnFontSize);
        }
        if (mTitleFontSize != 0 && mAlertDialogTitleTextView != null) {
            mAlertDialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleFontSize);
        }
        if (mMsgFontSize != 0 && mAlertDialogMsgTextView != null) {
            mAlertDialogMsgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMsgFontSize);
        }
    }

    /**
     * Replaces the view onCreate would otherwise pick for the animation; call before show so
     * onCreate keeps it and onAttachedToWindow animates it.
     */
    public void setBgRelativeLayout(RelativeLayout bgRelativeLayout) {
        this.mDilaogBglayout = bgRelativeLayout;
    }

    /**
     * The set is played in onAttachedToWindow only if a background view is also available.
     */
    public void setBgRelativeLayoutAnim(DubBaseAnimatorSet animatorSet) {
        this.mBaseAnimatorSet = animatorSet;
    }

    public void setGravityBySelf(boolean gravityBySelf) {
        this.mGravityBySelf = gravityBySelf;
    }

    /**
     * Read at click time, so changing it while the dialog is showing affects the next button
     * press.
     */
    public void setIsClickShowing(boolean isClickShowing) {
        this.mIsClickShowing = isClickShowing;
    }

    /**
     * Stores the text and, once onCreate has found the message view, updates it at once.
     */
    public void setMessage(String alertDialogMsg) {
        this.mAlertDialogMsg = alertDialogMsg;
        if (mAlertDialogMsgTextView != null) {
            mAlertDialogMsgTextView.setText(alertDialogMsg);
        }
    }

    public void setMsgFontSize(int msgFontSize) {
        this.mMsgFontSize = msgFontSize;
    }

    public void setNegBtnFontSize(int negBtnFontSize) {
        this.mNegBtnFontSize = negBtnFontSize;
    }

    /**
     * Must be set before onCreate for the negative button to be shown and wired.
     */
    public void setNegativeListener(DialogOnClickListener negativeListener) {
        this.mNegativeListener = negativeListener;
    }

    /**
     * Labels set here are used as given, without the constructor's fallback for empty text, and
     * only if set before onCreate.
     */
    public void setNegativeText(String negativeText) {
        this.mNegativeText = negativeText;
    }

    public void setPosBtnFontSize(int posBtnFontSize) {
        this.mPosBtnFontSize = posBtnFontSize;
    }

    public void setPositiveListener(DialogOnClickListener positiveListener) {
        this.mPositiveListener = positiveListener;
    }

    public void setPositiveText(String positiveText) {
        this.mPositiveText = positiveText;
    }

    /**
     * Updates the stored title and, after creation, the layout's title view; unlike onCreate it
     * does not call super.setTitle.
     */
    public void setTitle(String title) {
        this.mTitle = title;
        if (mAlertDialogTitleTextView != null) {
            mAlertDialogTitleTextView.setText(title);
        }
    }

    public void setTitleFontSize(int titleFontSize) {
        this.mTitleFontSize = titleFontSize;
    }

    /**
     * Does something only after onCreate has found the title view; before that the call has no
     * effect.
     */
    public void setTitleSingleLine() {
        if (null != mAlertDialogTitleTextView) {
            mAlertDialogTitleTextView.setSingleLine(true);
            mAlertDialogTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
    
    /**
     * The window animation must be set before super.show so the entering animation already uses
     * it.
     */
    @Override
    public void show() {
        if(0 != mWindowAnimType){
            getWindow().setWindowAnimations(mWindowAnimType);
        }
        super.show();
    }
    
    /**
     * Only stores the style resource; the next show call applies it.
     */
    public void showWindowAnimType(int animRes){
    	mWindowAnimType = animRes;
    }

}
