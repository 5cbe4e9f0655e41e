/*
 * Two-button confirmation dialog whose onCreate and onClick are routed through AdviceRunner's
 * around advice. Each of those methods builds a closure holding the dialog, its argument and a
 * join point made from a static part prepared in the class initializer. performOnCreate and
 * handleButtonClick are static bodies taking that same dialog, argument and join point.
 * performOnCreate inflates the layout and makes the dialog the click listener of both buttons. OK
 * calls the ConfirmListener and then dismisses.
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

public class DeleteConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * Filled once by the static initializer, so these are set before any onCreate or onClick
     * builds a join point from them.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private TextView cancelView;
    private Context context;
    private TextView okView;
    /**
     * Set at construction; handleButtonClick calls it on OK with no null check, so it must be
     * non-null by then.
     */
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    static {
        initJoinPoints();
    }

    // Builds the static join point data for the woven onCreate and onClick.
    private static void initJoinPoints() {
        // The Factory records the source file name and the class that the signatures below are
        // attached to.
        Factory jpf = new Factory("DeleteConfirmDialog.java", DeleteConfirmDialog.class);
        onCreateJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("4", "onCreate", "com.fenvetia.bedrock.widget.takeimage.DeleteConfirmDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 25);
        onClickJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.widget.takeimage.DeleteConfirmDialog", "android.view.View", "v", "", "void"), 42);
    }

    public DeleteConfirmDialog(Context context2, ConfirmListener listener2) {
        super(context2, R.style.confirm_dialog);
        this.context = context2;
        this.listener = listener2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The closure state is the dialog, the bundle and a join point whose this and target
            // are both the dialog.
            AdviceRunner.aspectOf().aroundExecution(new DeleteDialogCreateCall(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The RuntimeException return type of sneakyThrow lets this be written as a throw
            // statement, so the compiler accepts the end of the method; sneakyThrow never returns
            // normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gives the static performOnCreate a way to reach Dialog.onCreate, which super cannot do from
     * static code.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final void performOnCreate(DeleteConfirmDialog deleteConfirmDialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        deleteConfirmDialog.superOnCreate(savedInstanceState);
        // setContentView has to come before bindViews, since findViewById finds nothing until a
        // layout is set.
        deleteConfirmDialog.setContentView(R.layout.dialog_homework_delete_layout);
        // Touching outside cancels the dialog without the listener being called.
        deleteConfirmDialog.setCanceledOnTouchOutside(true);
        deleteConfirmDialog.bindViews();
    }

    private void bindViews() {
        this.cancelView = (TextView) findViewById(R.id.quit_cancel);
        this.okView = (TextView) findViewById(R.id.quit_ok);
        // Both buttons report to this dialog's onClick, and handleButtonClick switches on their
        // ids.
        this.cancelView.setOnClickListener(this);
        this.okView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            AdviceRunner.aspectOf().aroundExecution(new DeleteDialogClickCall(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleButtonClick(DeleteConfirmDialog deleteConfirmDialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.quit_cancel:
                deleteConfirmDialog.dismiss();
                return;
            case R.id.quit_ok:
                // The listener runs before dismiss, while the dialog is still showing; any other
                // view id falls to default and does nothing.
                deleteConfirmDialog.listener.onConfirm();
                deleteConfirmDialog.dismiss();
                return;
            default:
                return;
        }
    }

    // Rethrows whatever the advice threw without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass through even though onCreate and
        // onClick declare none.
        throw (T) thrown;
    }
}
