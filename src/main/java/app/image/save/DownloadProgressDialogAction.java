/*
 * Carries the dialog, its Bundle and the join point captured in DownloadProgressDialog.onCreate.
 * When the around advice proceeds, it runs the static setupViews with them in that slot order.
 */
package app.image.save;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven onCreate body of {@link DownloadProgressDialog}.
 */
public class DownloadProgressDialogAction extends AroundClosure {

    public DownloadProgressDialogAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        DownloadProgressDialog.setupViews((DownloadProgressDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
