package app.image.bridge;

import android.view.View;

import o.a.b.c_2;
import o.a.c.b.a;

/**
 * Runs the original click body of the dialog with the stored arguments.
 */
public class ViewCall extends a {
    public ViewCall(Object[] inst) {
        super(inst);
    }

    /**
     * args is ignored; the three constructor slots map in order to handleButtonClick's parameters.
     */
    @Override
    public Object g(Object[] args) {

        DeleteConfirmDialog.handleButtonClick((DeleteConfirmDialog) a_4[0], (View) a_4[1], (c_2) a_4[2]);

        return null;
    }
}
