package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.UploadSuccessMessageData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadSuccessJsonResultCall extends AroundClosure {
    public UploadSuccessJsonResultCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        // Returned unchanged; unlike the boolean calls no boxing is needed because the body
        // already returns a reference.
        return UploadSuccessMessageData.getJsonData_aroundBody2((UploadSuccessMessageData) this.state[0], (JoinPoint) this.state[1]);
    }
}
