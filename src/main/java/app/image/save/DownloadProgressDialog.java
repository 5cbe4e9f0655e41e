/*
 * A high-priority dialog that shows download progress as a percentage label and a bar whose width
 * follows a background image. onCreate does not build the views itself: it packs itself, the
 * Bundle and a join point into a DownloadProgressDialogAction and hands that to AdviceRunner's
 * around advice, which proceeds into the static setupViews. setProgress and setProgressText do
 * nothing until setupViews has run, because both first test progressText for null.
 */
package app.image.save;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

import aop.aspect.advice.AdviceRunner;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 听写文件下载进度弹窗
 */

public class DownloadProgressDialog extends BaseDialog {

    private static JoinPoint.StaticPart onCreateStaticPart;

    private TextView progressText;
    private ImageView progressBackground;
    private ImageView progressBar;
    /**
     * Starts at 1 and is replaced by the background's measured width on each setProgress call once
     * the views exist.
     */
    private int containerWidth = 1;
    // last value passed to setProgress
    private int progress = 0;

    static {
        initStaticParts();
    }

    public DownloadProgressDialog(Context context) {
        super(context, DialogPriority.HIGHEST);
    }

    // Builds the static join point describing onCreate(Bundle) for the around advice.
    private static void initStaticParts() {
        // Built once in the static initializer; every onCreate call reuses this static part to
        // make its join point.
        Factory factory = new Factory("DownloadProgreesDialog.java", DownloadProgressDialog.class);
        onCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fenvetia.bedrock.widget.webkit.util.DownloadProgreesDialog",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 32);
    }

    /**
     * Woven onCreate body, reached through the closure's run. It calls the superclass onCreate
     * first, then binds the three views and starts the bar at zero width.
     */
    public static final void setupViews(DownloadProgressDialog that, Bundle savedInstanceState , JoinPoint jp) {

        that.callSuperOnCreate(savedInstanceState);
        that.setContentView(R.layout.parent_wordlist_download_view);
        that.progressText = (TextView) that.findViewById(R.id.parent_listendown_progressText);
        that.progressBackground = (ImageView) that.findViewById(R.id.parent_listendown_progress_bg);
        that.progressBar = (ImageView) that.findViewById(R.id.parent_listendown_progressBar);
        // A width of 0 keeps the bar empty until setProgress gives it a share of the background's
        // width.
        ViewGroup.LayoutParams layoutParams = that.progressBar.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = 0;
        that.progressBar.setLayoutParams(layoutParams);
    }

    public void setProgressText(String percent) {
        if (progressText != null) {
            progressText.setText(percent);
        }
    }

    // Routes onCreate through the around advice, which proceeds into setupViews.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The join point carries this dialog as both this and target, with the Bundle as its
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The state order must match the casts in DownloadProgressDialogAction.run: dialog,
            // Bundle, join point.
            advice.aroundDialogCreate(new DownloadProgressDialogAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // The advice can throw any Throwable. rethrow passes checked ones on unchanged instead
            // of wrapping them.
            throw rethrow(undeclared);
        }
    }

    public void setProgress(int percent) {
        progress = percent;
        if (progressText != null) {
            // The width is read on every call, so the bar follows the current layout. Before
            // layout it can be 0, which gives an empty bar.
            containerWidth = progressBackground.getWidth();
            progressText.setText(percent + "%");
            // Multiplying before dividing keeps integer precision: a 600-pixel background at 45
            // gives 600*45/100 = 270 pixels.
            int width = containerWidth * percent / 100;
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = width;
            progressBar.setLayoutParams(layoutParams);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape a method that declares only T.
        // The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    // Calls the superclass onCreate from the static woven body.
    private void callSuperOnCreate(Bundle savedInstanceState) {
        // Needed because the static setupViews cannot call super.onCreate directly.
        super.onCreate(savedInstanceState);
    }
}
