/*
 * Around-closure that performs a deferred surfaceChanged call on the PreviewSurfaceCallback in
 * state slot 0, passing the SurfaceHolder from slot 1 and three int arguments from slots 2 to 4.
 */
package app.image.bridge;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView.PreviewSurfaceCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CameraPreviewCall extends AroundClosure{
    public CameraPreviewCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        // Slots 2 to 4 hold boxed Objects, so Conversions.intValue unboxes each one back to the
        // int parameter it fills.
        Object[] instance = this.state;
        ((PreviewSurfaceCallback) instance[0]).surfaceChanged((SurfaceHolder) instance[1], Conversions.intValue(instance[2]),
                Conversions.intValue(instance[3]), Conversions.intValue(instance[4]));
        return null;
    }
}
