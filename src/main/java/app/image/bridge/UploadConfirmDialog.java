/*
 * A two-button confirmation dialog whose onCreate and onClick both go through AdviceRunner's
 * around advice. Each override builds a JoinPoint from a static part prepared in the class
 * initializer. It then packs this, its argument and the join point into a state array and wraps
 * that array in UploadDialogCreateCall or UploadDialogClickCall. When the advice proceeds, the
 * closure calls setupDialog or handleButtonClick, which do the actual work. Clicks are only
 * handled once setupDialog has bound the two button listeners.
 */
package app.image.bridge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvetia.bedrock.R;

import aop.aspect.advice.AdviceRunner;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UploadConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Notified by handleButtonClick when the OK button is pressed, just before the dialog is
     * dismissed.
     */
    private UploadConfirmListener listener;

    private TextView cancelButton;
    private TextView okButton;

    public static interface UploadConfirmListener {
        void onConfirm();
    }

    public UploadConfirmDialog(Context context, UploadConfirmListener listener) {
        super(context, R.style.confirm_dialog);
        this.context = context;
        this.listener = listener;
    }

    private void bindViews() {
        cancelButton = (TextView) findViewById(R.id.quit_cancel);
        okButton = (TextView) findViewById(R.id.quit_ok);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    // Body of onCreate, run by the advice through UploadDialogCreateCall
    public static final void setupDialog(UploadConfirmDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot write super.onCreate on another instance, so it reaches
        // Dialog.onCreate through the private super$onCreate bridge.
        dialog.super$onCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_homewokr_upload_layout);
        dialog.setCanceledOnTouchOutside(true);
        // Views are bound after setContentView because findViewById finds these buttons only once
        // the layout is inflated; earlier it would return null and setOnClickListener would throw.
        dialog.bindViews();
    }
    /**
     * Static join point descriptions, filled once by initJoinPoints and shared by every instance;
     * each call pairs one with its own this and argument in Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UploadConfirmDialog.java", UploadConfirmDialog.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",  factory.makeMethodSig("4","onCreate",
                "com.fenvetia.bedrock.widget.takeimage.UploadConfirmDialog",
                "android.os.Bundle","savedInstanceState","","void"),25);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick",
                "com.fenvetia.bedrock.widget.takeimage.UploadConfirmDialog", "android.view.View", "v", "", "void"),42);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AdviceRunner advice = AdviceRunner.aspectOf();
            // The order this, v, joinPoint must match the casts in UploadDialogClickCall.run.
            Object[] args = new Object[]{this, v, joinPoint};
            advice.around(new UploadDialogClickCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked Throwable from the advice leave onClick, which declares no
            // exceptions, without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Body of onClick, run by the advice through UploadDialogClickCall
    public static final void handleButtonClick(UploadConfirmDialog dialog,
                                               View view, JoinPoint joinPoint){
        // Any view id other than the two buttons matches no case and does nothing.
        switch (view.getId()) {
            case R.id.quit_cancel:
                dialog.dismiss();
                break;
            case R.id.quit_ok:
                // The listener runs before dismiss, so if onConfirm throws, the dialog is not
                // dismissed.
                dialog.listener.onConfirm();
                dialog.dismiss();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            AdviceRunner advice = AdviceRunner.aspectOf();
            // The order this, savedInstanceState, joinPoint must match the casts in
            // UploadDialogCreateCall.run.
            Object[] args = new Object[]{this, savedInstanceState, joinPoint};
            advice.around(new UploadDialogCreateCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }

    /**
     * Gives the static setupDialog a route to Dialog.onCreate, because a super call is only legal
     * inside an instance method of this class.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
