/*
 * Around-closure that calls CropImageView.onDraw on the view in state slot 0 with the Canvas from
 * slot 1, returning null because onDraw is void.
 */
package app.image.bridge;

import android.graphics.Canvas;

import com.fenvetia.bedrock.widget.takeimage.CropImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropDrawCall extends AroundClosure{

    public CropDrawCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        ((CropImageView) instance[0]).onDraw((Canvas) instance[1]);
        return null;
    }
}
