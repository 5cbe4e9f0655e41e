/*
 * Around-closure that forwards the MotionEvent in state slot 1 to onTouchEvent of the
 * CropImageView in slot 0.
 */
package app.image.bridge;

import android.view.MotionEvent;

import com.fenvetia.bedrock.widget.takeimage.CropImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CropTouchCall extends AroundClosure{

    public CropTouchCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        // The boolean result is boxed so the advice can hand it back through run's Object return.
        return Conversions.booleanObject(((CropImageView) instance[0]).onTouchEvent((MotionEvent) instance[1]));
    }
}
