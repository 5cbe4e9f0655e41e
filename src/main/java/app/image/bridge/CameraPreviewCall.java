package app.image.bridge;

import android.hardware.Camera;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView.PreviewSurfaceCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for CustomCameraView.PreviewSurfaceCallback.surfaceChanged. State slots are callback, a
 * converted value, the Camera, then join point, and the order must match the caller.
 */
public class CameraPreviewCall extends AroundClosure{
    public CameraPreviewCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        PreviewSurfaceCallback.CustomCameraView_PreviewSurfaceCallback_surfaceChanged_aroundBody3((PreviewSurfaceCallback) instance[0], Conversions.booleanValue(instance[1]),
                (Camera) instance[2], (JoinPoint) instance[3]);
        return null;
    }
}
