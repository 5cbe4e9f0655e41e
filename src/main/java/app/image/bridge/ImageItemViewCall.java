/*
 * Around-closure that passes the ImageItem, the clicked View and the JoinPoint from state slots 0
 * to 2 to the static ImageItem2_onClick_aroundBody1.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ImageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageItemViewCall extends AroundClosure{
    public ImageItemViewCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        // The slot order must match the array given to the constructor, or these casts throw
        // ClassCastException.
        ImageItem.ImageItem2_onClick_aroundBody1((ImageItem) instance[0], (View) instance[1], (JoinPoint) instance[2]);
        return null;
    }
}
