/*
 * Around-closure that runs the deferred onTouch of the TouchFocusListener in state slot 0, using
 * the View and MotionEvent held in slots 1 and 2.
 */
package app.image.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.CustomCameraView.TouchFocusListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CameraTouchCall extends AroundClosure{
    public CameraTouchCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        // onTouch returns a primitive boolean while run returns Object, so the result is boxed for
        // the advice.
        return Conversions.booleanObject(((TouchFocusListener) instance[0]).onTouch((View) instance[1], (MotionEvent) instance[2]));
    }
}
