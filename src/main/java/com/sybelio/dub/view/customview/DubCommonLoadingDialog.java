/*
 * Shows a low-priority loading dialog with an optional message and an animated progress bar. The
 * constructor only stores the message, the touch-outside flag and an optional cancel listener. The
 * views are found and set up in onCreate, which also starts the progress animation and makes the
 * context the dialog's owner activity. cancel and dismiss log a line before passing on to the base
 * dialog.
 */
package com.sybelio.dub.view.customview;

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

public class DubCommonLoadingDialog extends BaseDialog {


    private Context mContext;
    private boolean mIsCancelableOnTouchOut;

    private String mProgressDialogMsg;
    private CustomProgressBar mLoadingDialogImageView;
    private TextView mLoadingDialogMsgTextView;

    /**
     * The context must be an Activity, because onCreate casts it to one when setting the owner;
     * any other Context throws ClassCastException there.
     */
    public DubCommonLoadingDialog(Context context, int theme, String message, boolean isCancelableOnTouchOut, DialogInterface.OnCancelListener cancelListener) {
        super(context, theme, DialogPriority.LOW);
        this.mContext = context;
        mProgressDialogMsg = message;
        mIsCancelableOnTouchOut = isCancelableOnTouchOut;
        // A null listener is skipped instead of being passed on.
        if (cancelListener != null) {
            this.setOnCancelListener(cancelListener);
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

        setContentView(R.layout.dubing_custom_loading_progress_dialog);
        // Applies the flag stored by the constructor, once the content view exists.
        setCanceledOnTouchOutside(mIsCancelableOnTouchOut);

        mLoadingDialogMsgTextView = (TextView) findViewById(R.id.loading_view_text);
        mLoadingDialogImageView = (CustomProgressBar) findViewById(R.id.loading_view_progressBar);

        // With a null message, the text view keeps the text the layout gives it.
        if (mProgressDialogMsg != null) mLoadingDialogMsgTextView.setText(mProgressDialogMsg);

        // The loading drawable is set on the bar before startLoading is called.
        Drawable loadingDrawable = mContext.getResources().getDrawable(R.drawable.dubing_normal_loading);
        mLoadingDialogImageView.setIndeterminateDrawable(loadingDrawable);
        mLoadingDialogImageView.startLoading();

        this.setOwnerActivity((Activity) mContext);

        YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");
    }


    @Override
    public void show() {
        super.show();
    }

}
