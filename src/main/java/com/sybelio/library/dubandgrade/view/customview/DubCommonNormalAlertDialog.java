/*
 * An alert dialog with a title, a scrollable message and positive and negative buttons. Most
 * settings are only stored in fields and take effect when onCreate inflates mLayout, so layout,
 * drawables and font sizes must be set before the dialog is first shown. Text and title setters
 * also update the views directly once they exist. A button click dismisses the dialog unless
 * mIsClickShowing is set, then calls its listener. show applies an optional window animation, and
 * onAttachedToWindow plays an optional animator on the dialog's root view.
 */
package com.sybelio.library.dubandgrade.view.customview;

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

import com.sybelio.library.dialogs.DialogFactory;
import com.fenvetia.bedrock.R;
import com.sybelio.library.dubandgrade.view.customview.anim.DubBaseAnimatorSet;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class DubCommonNormalAlertDialog extends BaseDialog {

	private Context mContext;
	private Button mPositiveButton;
	private Button mNegativeButton;
	private String mPositiveText;
	private String mNegativeText;
	private String mAlertDialogMsg;
	private String mTitle;
	private TextView mAlertDialogMsgTextView;
	private TextView mAlertDialogTitleTextView;
	private ImageView mCancelBtn;

	private DialogFactory.DialogOnClickListener mPositiveListener;
	private DialogFactory.DialogOnClickListener mNegativeListener;
	private boolean mIsCancelable;
	/**
	 * Replaced through initLayout. Any custom layout must contain the view ids that onCreate looks
	 * up.
	 */
	private int mLayout = R.layout.dubing_h5_common_alert_dialog;
	private Drawable mPositiveButtonDrawable = null;
	private Drawable mNegativeButtonDrawable = null;
	// font size
	private int mPosBtnFontSize = 0;
	private int mNegBtnFontSize = 0;
	private int mTitleFontSize = 0;
	private int mMsgFontSize = 0;
	private boolean mGravityBySelf = false;
	/**
	 * When true, the buttons call their listeners without dismissing the dialog.
	 */
	private boolean mIsClickShowing = false;
	/**
	 * Animator played on mDilaogBglayout when the window attaches. Nothing plays if either of the
	 * two is null.
	 */
	private DubBaseAnimatorSet mBaseAnimatorSet = null;
	private View mDilaogBglayout = null;
	private View mSeperatorView = null;
	/**
	 * A window animation style resource, applied in show. A value of 0 keeps the default
	 * animation.
	 */
	private int mWindowAnimType=0;



	/**
	 * Passes null button texts, so the main constructor uses the default string resources, and
	 * uses low priority.
	 */
	public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener,
			DialogFactory.DialogOnClickListener negativeListener, boolean isCancelable) {
		this(context, title, alertDialogMsg, positiveListener, negativeListener, isCancelable, null, null, DialogPriority.LOW);
	}

	/**
	 * With no negative listener, onCreate hides the negative button.
	 */
	public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener, boolean isCancelable) {
		this(context, title, alertDialogMsg, positiveListener, null, isCancelable);
	}

	public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, boolean isCancelable) {
		this(context, title, alertDialogMsg, null, null, isCancelable);
	}

	public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener,
									  DialogFactory.DialogOnClickListener negativeListener, boolean isCancelable, String positiveText, String cancelText) {
		this(context, title, alertDialogMsg, positiveListener, negativeListener, isCancelable, positiveText, cancelText, DialogPriority.LOW);
	}


	public DubCommonNormalAlertDialog(Context context, String title, String alertDialogMsg, DialogFactory.DialogOnClickListener positiveListener,
									  DialogFactory.DialogOnClickListener negativeListener, boolean isCancelable, String positiveText, String cancelText, DialogPriority priority) {

		super(context, priority);
		mTitle = title;
		mContext = context;
		mAlertDialogMsg = alertDialogMsg;

		// Null or empty button texts fall back to string resources, so the buttons never start
		// without a label.
		if (Utils.isStringEmpty(positiveText)) {
			positiveText = mContext.getString(R.string.base_pos_button_text);
		}

		if (Utils.isStringEmpty(cancelText)) {
			cancelText = mContext.getString(R.string.base_neg_button_text);
		}
		mPositiveText = positiveText;
		mNegativeText = cancelText;
		mPositiveListener = positiveListener;
		mNegativeListener = negativeListener;
		mIsCancelable = isCancelable;
	}

	public String getAlertDialogMsg() {
		return mAlertDialogMsg;
	}

	public TextView getAlertMessageTextView() {
		return mAlertDialogMsgTextView;
	}

	public DialogFactory.DialogOnClickListener getNegativeListener() {
		return mNegativeListener;
	}

	public String getNegativeText() {
		return mNegativeText;
	}

	public DialogFactory.DialogOnClickListener getPositiveListener() {
		return mPositiveListener;
	}

	public String getPositiveText() {
		return mPositiveText;
	}

	public String getTitle() {
		return mTitle;
	}

	public void initDrawable(Drawable posBtnDrawable, Drawable negBtnDrawable) {
		mPositiveButtonDrawable = posBtnDrawable;
		mNegativeButtonDrawable = negBtnDrawable;
	}

	/**
	 * Must be called before onCreate, because mLayout is only read there. Passing 0 restores the
	 * default layout.
	 */
	public void initLayout(int layoutId) {
		if (layoutId == 0) {
			mLayout = R.layout.dubing_h5_common_alert_dialog;
		} else {
			mLayout = layoutId;
		}
	}

	public boolean isClickShowing() {
		return mIsClickShowing;
	}

	/**
	 * onCreate has already filled mDilaogBglayout with the layout root, unless setBgRelativeLayout
	 * supplied one. So setting only the animator is enough to animate the whole dialog. The
	 * listener callbacks do nothing.
	 */
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		if(mBaseAnimatorSet!=null && mDilaogBglayout!=null) {
			mBaseAnimatorSet.listener(new DubBaseAnimatorSet.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {

				}
				@Override
				public void onAnimationEnd(Animator animation) {
				}
				@Override
				public void onAnimationCancel(Animator animation) {
				}
				@Override
				public void onAnimationRepeat(Animator animation) {
				}
			}).playOn(mDilaogBglayout);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		YrLogger.i("dialog factory", "on create custom alert dialog");
		super.onCreate(savedInstanceState);
		super.setContentView(mLayout);
		// A view supplied through setBgRelativeLayout takes precedence. Otherwise the first child
		// of the content frame, which is the root of the inflated layout, is used.
		if(mContext != null && mDilaogBglayout == null){
			mDilaogBglayout = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		}
		// This sets the window title through Dialog. The custom title view is filled further down.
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
		if (Utils.isStringEmpty(mAlertDialogMsg)) {
			mAlertDialogMsgTextView.setVisibility(View.GONE);
		} else {
			mAlertDialogMsgTextView.setText(mAlertDialogMsg);
		}

		// A scrolling movement method lets a long message scroll inside its text view instead of
		// growing the dialog.
		mAlertDialogMsgTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
		
		mAlertDialogTitleTextView = (TextView) findViewById(R.id.alert_title_text);
		
		if (Utils.isStringEmpty(mTitle)) {
			mAlertDialogTitleTextView.setVisibility(View.GONE);
		} else {
			mAlertDialogTitleTextView.setText(mTitle);
		}

		mPositiveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs, so a listener that shows
				// another dialog does so after this one is gone.
				if (!mIsClickShowing) {
					dismiss();	
				}
				if (mPositiveListener != null) {
					mPositiveListener.onClick();
				}
			}

		});

		// Whether the negative button appears is decided only here. Calling setNegativeListener
		// after onCreate attaches no click handler and does not show the button.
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
		mPositiveButton.setText(mPositiveText);
		mNegativeButton.setText(mNegativeText);

		mSeperatorView = findViewById(R.id.view_line);
		if(mSeperatorView != null){
			// The separator is hidden whenever the title or the message is empty, because there is
			// nothing on one side of it to separate.
			if(Utils.isStringEmpty(mTitle) || Utils.isStringEmpty(mAlertDialogMsg) ){
				mSeperatorView.setVisibility(View.GONE);
			}
		}

		// Each size is applied in pixels, and only when it is non-zero and the view exists in the
		// chosen layout.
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
	 * Overrides the root-view lookup in onCreate when called before the dialog is created.
	 */
	public void setBgRelativeLayout(RelativeLayout relativeLayout){
		mDilaogBglayout = relativeLayout;
	}

	public void setBgRelativeLayoutAnim(DubBaseAnimatorSet baseAnimatorSet){
		mBaseAnimatorSet = baseAnimatorSet;
	}

	public void setGravityBySelf(boolean isTrue) {
		mGravityBySelf = isTrue;
	}

	/**
	 * When true, button clicks leave the dialog open, and the listener has to dismiss it.
	 */
	public void setIsClickShowing(boolean isClickShowing) {
		this.mIsClickShowing = isClickShowing;
	}

	/**
	 * Before onCreate the message is only stored and applied there. Afterwards the text view is
	 * updated directly, and its visibility stays as onCreate set it.
	 */
	public void setMessage(String msg) {
		mAlertDialogMsg = msg;
		if (mAlertDialogMsgTextView != null) {
			mAlertDialogMsgTextView.setText(msg);
		}
	}

	public void setMsgFontSize(int size) {
		mMsgFontSize = size;
	}

	public void setNegBtnFontSize(int size) {
		mNegBtnFontSize = size;
	}

	public void setNegativeListener(DialogFactory.DialogOnClickListener mNegativeListener) {
		this.mNegativeListener = mNegativeListener;
	}

	/**
	 * The text is only read in onCreate, so changing it afterwards does not update the button.
	 */
	public void setNegativeText(String mNegativeText) {
		this.mNegativeText = mNegativeText;
	}

	public void setPosBtnFontSize(int size) {
		mPosBtnFontSize = size;
	}

	/**
	 * Read at click time, so replacing the listener after creation still takes effect.
	 */
	public void setPositiveListener(DialogFactory.DialogOnClickListener mPositiveListener) {
		this.mPositiveListener = mPositiveListener;
	}

	public void setPositiveText(String mPositiveText) {
		this.mPositiveText = mPositiveText;
	}

	/**
	 * This is an overload taking a String. It updates the custom title view, not the window title
	 * that Dialog.setTitle sets.
	 */
	public void setTitle(String title) {
		mTitle = title;
		if (mAlertDialogTitleTextView != null) {
			mAlertDialogTitleTextView.setText(title);
		}
	}

	public void setTitleFontSize(int size) {
		mTitleFontSize = size;
	}


	/**
	 * Has an effect only after onCreate has found the title view. Called earlier, it does nothing.
	 */
	public void setTitleSingleLine() {
		if (mAlertDialogTitleTextView != null) {
			mAlertDialogTitleTextView.setSingleLine(true);
			mAlertDialogTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
		}

	}

	@Override
	public void show() {
		// getWindow is available before show, so the animation style is in place when the window
		// first appears.
		if(mWindowAnimType != 0)getWindow().setWindowAnimations(mWindowAnimType);
		super.show();
	}

	public void showWindowAnimType(int mWindowAnimType) {
		this.mWindowAnimType = mWindowAnimType;
	}
}
