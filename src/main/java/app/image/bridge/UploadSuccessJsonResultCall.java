/*
 * Closure that reads getJsonData from the UploadSuccessMessageData in state slot zero and returns
 * that value as run's result; params are ignored.
 */
package app.image.bridge;

import com.sybelio.dub.upload.UploadSuccessMessageData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadSuccessJsonResultCall extends AroundClosure {
    public UploadSuccessJsonResultCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        return ((UploadSuccessMessageData) this.state[0]).getJsonData();
    }
}
