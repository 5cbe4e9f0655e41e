/*
 * Replays a camera auto-focus callback from a stored argument array: slot 0 holds the
 * CustomCameraView, slot 1 the boxed focus flag and slot 2 the Camera.
 */
package app.image.bridge;

import android.hardware.Camera;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the original camera focus callback body with the stored arguments.
 */
public class CameraViewCall extends AroundClosure {
    public CameraViewCall(Object[] inst) {
        super(inst);
    }

    /**
     * The args passed in are ignored, so handleAutoFocus always receives the captured values. Null
     * is always returned.
     */
    @Override
    public Object run(Object[] args) {

        ((CustomCameraView) state[0]).handleAutoFocus(
                Conversions.booleanValue(state[1]),
                (Camera) state[2]);

        return null;
    }
}
