/*
 * Closure that stores the String from state slot one as the JSON data of the
 * UploadSuccessMessageData in slot zero, via setJsonData, and returns null.
 */
package app.image.bridge;

import com.sybelio.dub.upload.UploadSuccessMessageData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadSuccessJsonCall extends AroundClosure {
    public UploadSuccessJsonCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        ((UploadSuccessMessageData) this.state[0]).setJsonData((String) this.state[1]);
        return null;
    }
}
