package app.image.bridge;

import android.os.Bundle;

import com.fenvetia.bedrock.widget.takeimage.ImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageActivitySaveStateAdvice extends AroundClosure {
    public ImageActivitySaveStateAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs ImageActivity.onSaveInstanceState; state order is activity, Bundle, join point,
        // as the caller built it.
        ((ImageActivity) thisArg[0]).onSaveInstanceState((Bundle) thisArg[1]);
        return null;
    }
}
