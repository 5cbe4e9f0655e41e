/*
 * Handles the confirm click of the delete dialog for one adapter cell. onConfirm builds a join
 * point and hands a DeleteDialogDismissAdvice closure to AdviceRunner's around advice. That
 * closure calls handleDelete, which passes the cell's url to the adapter's listener. The static
 * block must build the static join point before any onConfirm call.
 */
package app.image.bridge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import aop.aspect.advice.AdviceRunner;

public class DeleteDialogListener
        implements DeleteConfirmDialog.ConfirmListener {
    /**
     * Shared by every instance; it stays null until initJoinPoints runs from the static block.
     */
    private static JoinPoint.StaticPart onDlgDismissJoinPoint = null;
    public final HomeWorkTakeImageAdapter adapter;
    public final View view;

    static {
        initJoinPoints();
    }

    public DeleteDialogListener(HomeWorkTakeImageAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    private static void initJoinPoints() {
        Factory localFactory = new Factory("HomeWorkTakeImageAdapter.java", DeleteDialogListener.class);
        onDlgDismissJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onDlgDismiss", "com.fenvetia.bedrock.widget.takeimage.HomeWorkTakeImageAdapter$1", "", "", "", "void"), 107);
    }

    // Reports the deleted image's url, kept as the delete button's tag
    public static final void handleDelete(DeleteDialogListener listener, JoinPoint joinPoint) {
        // The tag is a String because getView sets the delete button's tag to the url.
        String url = (String) listener.view.getTag();
        // handleClick only opens this dialog when the adapter's listener is set, so the listener
        // was non-null when the dialog opened.
        HomeWorkTakeImageAdapter.getListener(listener.adapter).onParseFailed(url);
    }

    @Override
    public void onConfirm() {
        try {
            JoinPoint localJoinPoint = Factory.makeJP(onDlgDismissJoinPoint, this, this);
            AdviceRunner localAdviceRunner = AdviceRunner.aspectOf();
            Object[] localArgs = {this, localJoinPoint};
            localAdviceRunner.aroundJoinPoint(new DeleteDialogDismissAdvice(localArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable localThrowable) {
            // Any throwable from the advice or handleDelete escapes unchanged, even a checked one,
            // although onConfirm declares none.
            throw sneakyThrow(localThrowable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
