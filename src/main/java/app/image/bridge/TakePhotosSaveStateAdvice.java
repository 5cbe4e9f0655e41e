package app.image.bridge;

import android.os.Bundle;

import com.fenvetia.bedrock.widget.takeimage.TakePhotosActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotosSaveStateAdvice extends AroundClosure {
    public TakePhotosSaveStateAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs TakePhotosActivity.onSaveInstanceState; state order is activity, Bundle, then
        // the join point; always returns null.
        ((TakePhotosActivity) thisArg[0]).onSaveInstanceState((Bundle) thisArg[1]);
        return null;
    }
}
