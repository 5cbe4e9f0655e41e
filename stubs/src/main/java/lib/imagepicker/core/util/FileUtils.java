// Stand-in for the image picker library's file helpers (lib.imagepicker.core.util), not served:
// the FileProvider authority the picker shares captured photos under.
package lib.imagepicker.core.util;

import android.content.Context;

public class FileUtils {
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
