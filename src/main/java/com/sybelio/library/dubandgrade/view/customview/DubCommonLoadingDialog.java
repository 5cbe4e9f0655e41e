/*
 * A loading dialog with a spinning progress bar and an optional message. The constructor stores
 * the message, the outside-touch setting and an optional cancel listener. onCreate inflates the
 * layout, applies these values and starts the animation. cancel and dismiss log before delegating.
 */
package com.sybelio.library.dubandgrade.view.customview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.CustomProgressBar;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 
 * common loading dialog
 * 
 */
public class DubCommonLoadingDialog extends BaseDialog {
	private Context mContext;
	private TextView mLoadingDialogMsgTextView;
	private CustomProgressBar mLoadingDialogImageView;
	private String mProgressDialogMsg;
	private boolean mIsCancelableOnTouchOut;
	/**
	 * The context must be an Activity, because onCreate casts it for setOwnerActivity. Any other
	 * context type throws a ClassCastException when the dialog is created.
	 */
	public DubCommonLoadingDialog(Context context, int resId, String progressDialogMsg, boolean isCancelableOnTouchOut, DialogInterface.OnCancelListener onCancelListener) {
		super(context, resId, DialogPriority.LOW);
		mContext = context;
		mProgressDialogMsg = progressDialogMsg;
		mIsCancelableOnTouchOut = isCancelableOnTouchOut;
		// A null listener leaves the cancel behaviour that BaseDialog provides.
		if (onCancelListener != null) {
			this.setOnCancelListener(onCancelListener);
		}
	}
	
	@Override
	public void cancel() {
		YrLogger.i("DIALOG FACTORY", "CANCELING PROGRESS DIALOG");
		super.cancel();
	}

	@Override
	public void dismiss() {
		YrLogger.i("DIALOG FACTORY", "DISMISSING PROGRESS DIALOG");
		super.dismiss();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dubing_h5_custom_loading_progress_dialog);
		setCanceledOnTouchOutside(mIsCancelableOnTouchOut);
		mLoadingDialogMsgTextView = (TextView) this.findViewById(R.id.loading_view_text);
		mLoadingDialogImageView = (CustomProgressBar) this.findViewById(R.id.loading_view_progressBar);
		// With a null message, the text view keeps whatever text the layout defines.
		if (mProgressDialogMsg != null) {
			mLoadingDialogMsgTextView.setText(mProgressDialogMsg);
		}
		// The loading drawable is set in code, replacing the indeterminate drawable from the
		// layout before startLoading runs.
		Drawable loadingIcon = mContext.getResources().getDrawable(R.drawable.dubing_h5_normal_loading);
		mLoadingDialogImageView.setIndeterminateDrawable(loadingIcon);

		mLoadingDialogImageView.startLoading();
		this.setOwnerActivity((Activity) mContext);
			YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");
	}

	@Override
	public void show() {

		super.show();
	}
}
