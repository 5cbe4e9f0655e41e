/*
 * Holds the adapter, url, drawable and join point from onDownLoadFinish. When the advice proceeds,
 * run ignores its argument array and passes the four stored values to handleDownloadFinish.
 */
package app.image.bridge;

import android.graphics.drawable.Drawable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeWorkTakeImageAdapterDownloadAdvice extends AroundClosure {
    public HomeWorkTakeImageAdapterDownloadAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        HomeWorkTakeImageAdapter.handleDownloadFinish((HomeWorkTakeImageAdapter) thisArg[0], (String) thisArg[1], (Drawable) thisArg[2], (JoinPoint) thisArg[3]);
        return null;
    }
}
