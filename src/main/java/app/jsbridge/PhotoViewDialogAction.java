package app.jsbridge;

import android.view.View;

import com.fenvetia.bedrock.widget.webkit.SelectPhotoDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven body of {@link SelectPhotoDialogFragment} for a View.
 */
public class PhotoViewDialogAction extends AroundClosure {

    public PhotoViewDialogAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // state must hold the fragment, the clicked View and the join point, in that order, or the
        // casts fail.
        ((SelectPhotoDialogFragment) state[0]).onClick((View) state[1]);
        return null;
    }
}
