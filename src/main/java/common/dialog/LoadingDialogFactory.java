/*
 * Builds a LoadingDialog with the loading style and the given message, with no touch-outside
 * cancel and no cancel listener. It does not show it.
 */
package common.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.fenvetia.bedrock.R;

public final class LoadingDialogFactory {
    public static synchronized Dialog create(Activity activity, String loadMessage) {

        return new LoadingDialog(activity, R.style.base_loading_dialog, loadMessage, false, null);
    }
}
