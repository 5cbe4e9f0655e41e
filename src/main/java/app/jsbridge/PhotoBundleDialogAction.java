package app.jsbridge;

import android.os.Bundle;

import com.fenvetia.bedrock.widget.webkit.SelectPhotoDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven body of {@link SelectPhotoDialogFragment} for a Bundle.
 */
public class PhotoBundleDialogAction extends AroundClosure {

    public PhotoBundleDialogAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // state must hold the fragment, the saved Bundle and the join point, in that order, or the
        // casts fail.
        ((SelectPhotoDialogFragment) state[0]).onActivityCreated((Bundle) state[1]);
        return null;
    }
}
