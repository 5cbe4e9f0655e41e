/*
 * Confirmation dialog with cancel and OK buttons whose onCreate and onClick are routed through
 * AdviceRunner's aroundExecution. Each entry point builds a JoinPoint from a static part prepared
 * in the static initializer, packs the dialog, argument and join point into a closure, and hands
 * it to the advice. The static handleCreate and handleClick hold the dialog's own logic, taking
 * the dialog as an explicit parameter. handleCreate inflates the layout and wires both buttons, so
 * it has to run before any click can arrive.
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

public class CancelConfirmDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView cancelButton;
    private TextView okButton;

    /**
     * Called only from the OK branch of handleClick.
     */
    private OnConfirmListener listener;

    public CancelConfirmDialog(Context context, OnConfirmListener listener) {
        super(context, R.style.confirm_dialog);
        this.context = context;
        this.listener = listener;
    }

    private void initViews() {
        cancelButton = findViewById(R.id.quit_cancel);
        okButton = findViewById(R.id.quit_ok);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * Cancel only dismisses. OK notifies the listener first and then dismisses, so the listener
     * runs while the dialog is still showing. Any other view id does nothing.
     */
    public static final void handleClick(CancelConfirmDialog dialog, View v, JoinPoint joinPoint) {
    	switch (v.getId()) {
            case R.id.quit_cancel:
                dialog.dismiss();
                break;

            case R.id.quit_ok:
                dialog.listener.onConfirm();
                dialog.dismiss();
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            // The array is packed as dialog, clicked view, join point.
            AdviceRunner.aspectOf().aroundExecution(new CancelDialogClickCall(new Object [] { this , v , joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves onClick as is, without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static part for onClick execution, assigned by initJoinPoints when the class is initialized,
     * before any instance exists.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    public static final void handleCreate(CancelConfirmDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Dialog.onCreate is reached through superOnCreate because a static method cannot call
        // super; it runs before setContentView.
        dialog.superOnCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_common_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.initViews();
    }

    /**
     * Lets the static handleCreate reach the superclass onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            AdviceRunner.aspectOf().aroundExecution(new CancelDialogCreateCall(new Object [] { this , savedInstanceState , joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the advice throws without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart onCreateJoinPoint;
	static {
		initJoinPoints();
	}

	public static interface OnConfirmListener {
        void onConfirm();
    }

	/**
	 * Factory gets the source file name and class. Each makeSJP pairs a method signature (modifier
	 * flags, name, declaring type, parameter type and name, exceptions, return type) with a source
	 * line.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("CancelConfirmDialog.java",  CancelConfirmDialog.class); 
		onCreateJoinPoint= factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "onCreate", "com.fenvetia.bedrock.widget.takeimage.CancelConfirmDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 25);
        onClickJoinPoint = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "onClick", "com.fenvetia.bedrock.widget.takeimage.CancelConfirmDialog", "android.view.View", "v", "", "void"), 42);
	}
}
