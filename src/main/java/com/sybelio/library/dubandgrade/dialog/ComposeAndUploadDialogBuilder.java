/*
 * Shows and hides two loading dialogs for an Activity. One is a status dialog built once from an
 * inflated layout with its buttons hidden, and its title can change. The other is a download
 * spinner obtained from DubYQZYDialog and replaced on each show. Each show and dismiss method
 * first checks whether the Activity is finishing and returns at once if so, because attaching or
 * removing a window for a dying Activity can fail.
 */
package com.sybelio.library.dubandgrade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.dubandgrade.view.customview.DubYQZYDialog;

public class ComposeAndUploadDialogBuilder {

    private Activity mContext;
    private Dialog mDialog;
    private View mDialogView;
    private ImageView mDialogTitleImageView;
    private TextView mDialogTitleView;
    /**
     * 下载loadingDialog
     */
    private Dialog mCustomLoadingProgressDialog;


    public ComposeAndUploadDialogBuilder(Activity context) {
        this.mContext = context;
    }

    public void dismissDownLoadingDialog() {
        if (mContext.isFinishing()) {
            return;
        }
        if (mCustomLoadingProgressDialog != null) {
            mCustomLoadingProgressDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        if (mContext.isFinishing()) {
            return;
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Runs lazily from showLoadingDialog; calling it again directly replaces mDialog without
     * dismissing the previous one.
     */
    public void initDialogView() {
        mDialog = new Dialog(mContext, R.style.dubing_h5_define_dialog_style);
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dubing_h5_grade_alert_dialog, null);
        mDialogTitleImageView = (ImageView) mDialogView.findViewById(R.id.dub_title_status_img);
        mDialogTitleView = (TextView) mDialogView.findViewById(R.id.dubing_define_alert_title);
        TextView okBtnView = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_ok);
        TextView cancelBtnView = (TextView) mDialogView.findViewById(R.id.dubing_btn_text_no);
        okBtnView.setVisibility(View.GONE);
        cancelBtnView.setVisibility(View.GONE);
        // The back key closes the dialog, but taps outside it do not.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(mDialogView);
    }

    public void showLoadingDialog(String title) {
        if (mContext.isFinishing()) {
            return;
        }
        if (mDialog == null) {
            initDialogView();
        }
        // If the dialog is already showing, neither the image nor the title changes; use
        // setDialogText to retitle a visible dialog.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialogTitleImageView.setImageResource(R.drawable.dubing_h5_headset);
            mDialogTitleView.setText(title);
            mDialog.show();
        }
    }

    /**
     * Requires showLoadingDialog or initDialogView to have run first, since mDialogTitleView stays
     * null until then.
     */
    public void setDialogText(String title){
        mDialogTitleView.setText(title);
    }

    public void showDownLoadingDialog() {
        if (mContext.isFinishing()) {
            return;
        }
        // A previous spinner that is still visible is dismissed before being replaced; one already
        // hidden is simply dropped.
        if (mCustomLoadingProgressDialog != null && mCustomLoadingProgressDialog.isShowing()) {
            mCustomLoadingProgressDialog.dismiss();
            mCustomLoadingProgressDialog = null;
        }
        mCustomLoadingProgressDialog = DubYQZYDialog.getLoadingDialog(mContext, "正在加载中，请稍等...");
        mCustomLoadingProgressDialog.setCancelable(true);
        mCustomLoadingProgressDialog.show();
    }

}
