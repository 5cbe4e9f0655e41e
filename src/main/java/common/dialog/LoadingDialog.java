/*
 * Shows a loading indicator with an optional message inside a low-priority BaseDialog. The
 * constructor only stores the context, message and touch-outside flag. The layout is built when
 * onCreate runs: AspectJ around advice receives a closure, and the closure's run calls the static
 * initContent. initContent calls the parent onCreate through superOnCreate first, then inflates
 * and fills the views. cancel and dismiss log a line before delegating to the parent.
 */
package common.dialog;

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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Low-priority loading dialog. The view is built in initContent, which onCreate reaches through
 * LoadingDialogCreateClosure.
 */
public class LoadingDialog extends BaseDialog {
    private String message;
    private Context context;
    /**
     * Passed to setCanceledOnTouchOutside in initContent. LoadingDialogFactory passes false.
     */
    private boolean cancelable;

    static {
        // onCreateJoinPoint is declared further down but has no initializer, so this earlier
        // assignment is not overwritten during class initialization.
        initJoinPoints();
    }

    // Builds the static join point metadata used by the woven advice
    private static void initJoinPoints() {
        Factory factory = new Factory("CommonLoadingDialog.java", LoadingDialog.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.fenvetia.bedrock.common.dialog.CommonLoadingDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 37);

    }

    private TextView messageView;
    private CustomProgressBar progressBar;
    private static JoinPoint.StaticPart onCreateJoinPoint;

    public LoadingDialog(Context context, int theme,String progressDialogMsg, boolean isCancelableOnTouchOut,DialogInterface.OnCancelListener cancelListener) {
        super(context, theme, DialogPriority.LOW);
        this.context = context;
        this.message = progressDialogMsg;
        this.cancelable = isCancelableOnTouchOut;

        // With a null listener, the dialog keeps whatever cancel handling BaseDialog sets up.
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

        YrLogger.i("DIALOG FACTORY",  "DISMISSING PROGRESS DIALOG");

        super.dismiss();
    }

    public final static void initContent(LoadingDialog dialog,Bundle savedInstanceState,JoinPoint joinPoint) {

        // The parent onCreate must run before setContentView and the view lookups. Calling
        // dialog.onCreate here instead would re-enter the advice.
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.custom_loading_progress_dialog);
        dialog.setCanceledOnTouchOutside(dialog.cancelable);
        dialog.messageView = dialog.findViewById(R.id.loading_view_text);
        dialog.progressBar = dialog.findViewById(R.id.loading_view_progressBar);

        // With a null message, the layout's own text in the message view stays.
        if (dialog.message != null) {
            dialog.messageView.setText(dialog.message);
        }
        Drawable drawable = dialog.context.getResources().getDrawable(R.drawable.normal_loading);
        // The drawable is installed before startLoading, so the bar starts with it.
        dialog.progressBar.setIndeterminateDrawable(drawable);

        dialog.progressBar.startLoading();

        // The context must be an Activity. Any other Context fails this cast when onCreate runs,
        // even though construction succeeded.
        dialog.setOwnerActivity((Activity) dialog.context);

        YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            aop.aspect.advice.AdviceRunner runner = aop.aspect.advice.AdviceRunner.aspectOf();
            // The state order, this, bundle, join point, must match the casts in
            // LoadingDialogCreateClosure.run. If the advice does not proceed, no layout is set.
            runner.aroundExecution(new LoadingDialogCreateClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        // Lets the static initContent reach BaseDialog.onCreate, skipping this class's override
        // and its advice.
        super.onCreate(savedInstanceState);
    }
}
