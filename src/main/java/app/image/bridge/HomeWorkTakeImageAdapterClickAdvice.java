/*
 * Holds the adapter, the clicked view and the join point for a deferred onClick body. run ignores
 * its argument and calls handleClick with the stored state, returning null.
 */
package app.image.bridge;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeWorkTakeImageAdapterClickAdvice extends AroundClosure {
    public HomeWorkTakeImageAdapterClickAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        HomeWorkTakeImageAdapter.handleClick((HomeWorkTakeImageAdapter) thisArg[0], (View) thisArg[1], (JoinPoint) thisArg[2]);
        return null;
    }
}
