/*
 * Around-closure that calls describeContents on the ImagePagerItem in state slot 0, boxing the int
 * result with Conversions.intObject because run returns Object.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity.ImagePagerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImagePagerItemDescribeCall extends AroundClosure{
    public ImagePagerItemDescribeCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj){
        Object[] instance = this.state;
        return Conversions.intObject(((ImagePagerItem) instance[0]).describeContents());
    }
}
