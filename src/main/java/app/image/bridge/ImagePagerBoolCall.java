package app.image.bridge;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity.SaveImageTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for SaveImageTask.onPostExecute. Slot 1 is cast to Boolean, so a null result stays null
 * rather than failing here.
 */
public class ImagePagerBoolCall extends AroundClosure{
    public ImagePagerBoolCall(Object[] invocationData) {
        super(invocationData);
    }

    @Override
    public Object run(Object[] bridgeObj)
    {
        Object[] instance = this.state;
        SaveImageTask.ImageActivity_SaveImageTask_onPostExecute_aroundBody1((SaveImageTask) instance[0], (Boolean) instance[1], (JoinPoint) instance[2]);
        return null;
    }
}
