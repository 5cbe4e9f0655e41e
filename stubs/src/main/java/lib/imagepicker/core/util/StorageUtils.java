// Stand-in for the image picker library's storage helpers (lib.imagepicker.core.util), not served:
// whether shared external storage is mounted.
package lib.imagepicker.core.util;

import android.os.Environment;

public class StorageUtils {
    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
