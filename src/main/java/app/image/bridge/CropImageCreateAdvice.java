package app.image.bridge;

import android.os.Bundle;

import com.fenvetia.bedrock.widget.takeimage.CropImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageCreateAdvice extends AroundClosure {
    public CropImageCreateAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs CropImageActivity.onCreate; state order is activity, Bundle, join point,
        // matching the caller's array.
        ((CropImageActivity) thisArg[0]).onCreate((Bundle) thisArg[1]);
        return null;
    }
}
