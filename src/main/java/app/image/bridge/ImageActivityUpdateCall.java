/*
 * Around-closure that passes the ImageActivity in slot 0 and the JoinPoint in slot 1 to the static
 * ImageActivity_onProgressDialogUpdate_aroundBody3.
 */
package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivityUpdateCall extends AroundClosure{
    public ImageActivityUpdateCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        // The target is static, so the activity is passed as an ordinary argument rather than used
        // as the receiver.
        ImageActivity.ImageActivity_onProgressDialogUpdate_aroundBody3((ImageActivity) instance[0], (JoinPoint) instance[1]);
        return null;
    }
}
