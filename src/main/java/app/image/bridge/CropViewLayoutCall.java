/*
 * Runs CropImageView.onLayout when the advice proceeds, taking every argument from the state array
 * given to the constructor; the run parameter is never read, and null is returned.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.CropImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CropViewLayoutCall extends AroundClosure{

    public CropViewLayoutCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        // Slot 0 is the view, slot 1 a boxed boolean, and slots 2 to 5 boxed ints, in onLayout's
        // parameter order.
        Object[] instance = this.state;
        ((CropImageView) instance[0]).onLayout(Conversions.booleanValue(instance[1]), Conversions.intValue(instance[2]),
                Conversions.intValue(instance[3]), Conversions.intValue(instance[4]), Conversions.intValue(instance[5]));
        return null;
    }
}
