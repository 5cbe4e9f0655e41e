/*
 * Around-closure that replays a picture callback: state slot 0 holds the PictureCallback, slot 1
 * the picture bytes and slot 2 the Camera.
 */
package app.image.bridge;

import android.hardware.Camera;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView.PictureCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraPictureCall extends AroundClosure{
    public CameraPictureCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        // The run argument is ignored; the call uses only the state array captured at
        // construction.
        Object[] instance = this.state;
        ((PictureCallback) instance[0]).onPictureTaken((byte[]) instance[1], (Camera) instance[2]);
        return null;
    }
}
