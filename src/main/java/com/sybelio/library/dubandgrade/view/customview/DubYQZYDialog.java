/*
 * A static factory for the dialogs in this package. It builds two-button and single-button alerts,
 * a loading dialog and a progress dialog. Each method only constructs and configures a new
 * instance, and the caller must call show on it.
 */
package com.sybelio.library.dubandgrade.view.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.sybelio.library.dialogs.CustomProgressDialog;
import com.sybelio.library.dialogs.DialogFactory;
import com.fenvetia.bedrock.R;

public final class DubYQZYDialog {

    /**
     * 获取警告对话框，带确定和取消
     * 
     * @param mContext
     *            上下文对象
     * @param title
     *            弹出框的标题
     * @param message
     *            警告框的消息
     * @param positiveListener
     *            确定按钮的监听器
     * @param negativeListener
     *            取消按钮的监听器
     * @param isCancelable
     *            是否可以点击取消
     * @return 弹出框对象
     */
    public synchronized static DubCommonNormalAlertDialog getAlertDialog(final Context mContext, final String title, final String message,
                                                                         final DialogFactory.DialogOnClickListener positiveListener, final DialogFactory.DialogOnClickListener negativeListener,
                                                                         final boolean isCancelable) {
        // Null button texts make the constructor use the default string resources. A null
        // negativeListener hides the negative button.
        return new DubCommonNormalAlertDialog(mContext, title, message, positiveListener, negativeListener, isCancelable);

    }

    /**
     * 获取自定义ProgressDialog
     */
    public static CustomProgressDialog getCustomProgressDialog(final Context mContext, String message){
        return new CustomProgressDialog(mContext, message);
    }

    /**
     * 获取加载对话框
     * 
     * @param mActivity
     *            tab activity
     * @param message
     *            提示消息
     * @return 弹出框对象
     */
    public synchronized static Dialog getLoadingDialog(final Activity mActivity, String message) {
        // The loading dialog cannot be cancelled by an outside touch and has no cancel listener.
        // Taking an Activity satisfies the Activity cast in DubCommonLoadingDialog.onCreate.
        return new DubCommonLoadingDialog(mActivity, R.style.base_loading_dialog, message, false,null);
    }


    /* 以下是单按钮对话框 */

    /**
     * 获取警告对话框，带确定按钮
     * 
     * @param mContext
     *            上下文对象
     * @param title
     *            弹出框的标题
     * @param message
     *            警告框的消息
     * @param positiveListener
     *            确定按钮的监听器
     * @param negativeListener
     *            取消按钮的监听器
     * @param isCancelable
     *            是否可以点击取消
     * @return 弹出框对象
     */
    public synchronized static DubCommonNormalAlertDialog getSingleAlertDialog(final Context mContext, final String title, final String message,
                                                                               final DialogFactory.DialogOnClickListener positiveListener, final DialogFactory.DialogOnClickListener negativeListener,
                                                                               final boolean isCancelable) {
        // The single button defaults to the dubing_h5_i_know_btn_text string.
        return getSingleAlertDialog(mContext, title, message, positiveListener, negativeListener, isCancelable, mContext.getString(R.string.dubing_h5_i_know_btn_text));

    }

    public synchronized static DubCommonNormalAlertDialog getAlertDialog(final Context mContext, final String title, final String message,
                                                                         final DialogFactory.DialogOnClickListener positiveListener, final DialogFactory.DialogOnClickListener negativeListener,
                                                                         final boolean isCancelable, String positiveButtonText, String negativeButtonText) {
        // Null or empty button texts still fall back to the default string resources in the
        // constructor.
        return new DubCommonNormalAlertDialog(mContext, title, message, positiveListener, negativeListener, isCancelable,
                positiveButtonText, negativeButtonText);

    }

    public synchronized static DubCommonNormalAlertDialog getSingleAlertDialog(final Context mContext, final String title, final String message,
                                                                               final DialogFactory.DialogOnClickListener positiveListener, final DialogFactory.DialogOnClickListener negativeListener,
                                                                               final boolean isCancelable, String positiveButtonText) {
        // Passing an empty negative text makes the constructor use the default negative label.
        // Whether that button shows still depends on negativeListener, checked in onCreate.
        DubCommonNormalAlertDialog tAlertDialog = new DubCommonNormalAlertDialog(mContext, title, message, positiveListener, negativeListener, isCancelable,
                positiveButtonText, "");
        // Set right after construction and before show, so onCreate inflates the single-button
        // layout instead of the default one.
        tAlertDialog.initLayout(R.layout.dubing_h5_single_alert_dialog);
        return tAlertDialog;

    }

}
