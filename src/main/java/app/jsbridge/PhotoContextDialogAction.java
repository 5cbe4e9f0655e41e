package app.jsbridge;

import android.content.Context;

import com.fenvetia.bedrock.widget.webkit.SelectPhotoDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven body of {@link SelectPhotoDialogFragment} for a Context.
 */
public class PhotoContextDialogAction extends AroundClosure {

    public PhotoContextDialogAction(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // state must hold the fragment, the attached Context and the join point, in that order, or
        // the casts fail.
        ((SelectPhotoDialogFragment) state[0]).onAttach((Context) state[1]);
        return null;
    }


}
