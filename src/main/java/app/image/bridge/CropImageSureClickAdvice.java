package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.CropImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageSureClickAdvice extends AroundClosure {
    public CropImageSureClickAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs SureClickListener.onClick; state order is the listener, the clicked View, then
        // the join point; returns null.
        ((CropImageActivity.SureClickListener) thisArg[0]).onClick((View) thisArg[1]);
        return null;
    }
}
