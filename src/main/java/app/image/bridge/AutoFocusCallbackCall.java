package app.image.bridge;

import android.hardware.Camera;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView.PreviewStopCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for PreviewStopCallback.onAutoFocus. It carries callback, a converted value, the
 * Camera and the join point, in that slot order.
 */
public class AutoFocusCallbackCall extends AroundClosure{
    public AutoFocusCallbackCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        ((PreviewStopCallback) instance[0]).onAutoFocus(Conversions.booleanValue(instance[1]),
                (Camera) instance[2]);
        return null;
    }
}
