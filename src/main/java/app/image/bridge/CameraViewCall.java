package app.image.bridge;

import android.hardware.Camera;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original camera focus callback body with the stored arguments.
 */
public class CameraViewCall extends a {
    public CameraViewCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the four constructor slots map in order to handleAutoFocus's parameters.
     * Always returns null.
     */
    @Override
    public Object g(Object[] args) {

        CustomCameraView.handleAutoFocus((CustomCameraView) a_4[0],
                o.a.c.b.e_2.b(a_4[1]),
                (Camera) a_4[2],
                (c_2) a_4[3]);

        return null;
    }
}
