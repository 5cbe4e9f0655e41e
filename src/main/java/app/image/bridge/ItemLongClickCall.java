/*
 * Runs ItemLongClickListener.onLongClick on the View in state slot 1 and returns its boolean boxed
 * by Conversions.booleanObject, so the handled flag reaches the caller; params is ignored.
 */
package app.image.bridge;

import android.view.View;

import com.fenvetia.bedrock.widget.takeimage.ItemLongClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemLongClickCall extends AroundClosure {
    public ItemLongClickCall(Object[] instance) {
        super(instance);
    }

    @Override
    public Object run(Object[] params) {
        return Conversions.booleanObject(((ItemLongClickListener) this.state[0]).onLongClick((View) this.state[1]));
    }
}
