package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.CropImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageCancelClickAdvice extends AroundClosure {
    public CropImageCancelClickAdvice(Object[] argBundle) {
        super(argBundle);
    }

    @Override
    public Object run(Object[] argBundle) {
        Object[] thisArg = this.state;
        // Runs CancelClickListener.onClick; state order is the listener, the clicked View,
        // then the join point; returns null.
        ((CropImageActivity.CancelClickListener) thisArg[0]).onClick((View) thisArg[1]);
        return null;
    }
}
