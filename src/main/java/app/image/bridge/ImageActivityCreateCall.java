/*
 * Around-closure that calls onCreate on the ImageActivity in state slot 0 with the saved-state
 * Bundle from slot 1, and returns nothing.
 */
package app.image.bridge;

import android.os.Bundle;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityCreateCall extends AroundClosure{
    public ImageActivityCreateCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        ((ImageActivity) instance[0]).onCreate((Bundle) instance[1]);
        return null;
    }
}
