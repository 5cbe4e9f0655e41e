/*
 * Runs ImagePagerAdapter.getItemPosition for the adapter in state slot 0 and the item object in
 * slot 1, then boxes the int result through Conversions.intObject, because run must return an
 * Object.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImagePagerAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImagePagerItemPositionCall extends AroundClosure{
    public ImagePagerItemPositionCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        return Conversions.intObject(((ImagePagerAdapter) instance[0]).getItemPosition(instance[1]));
    }
}
