package app.image.bridge;

import android.os.Bundle;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original onCreate body of the dialog with the stored arguments.
 */
public class BundleCall extends a {
    public BundleCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the three constructor slots map in order to performOnCreate's parameters.
     */
    @Override
    public Object g(Object[] args) {

        DeleteConfirmDialog.performOnCreate((DeleteConfirmDialog) a_4[0], (Bundle) a_4[1], (c_2) a_4[2]);

        return null;
    }
}
