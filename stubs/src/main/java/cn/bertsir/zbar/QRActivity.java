// Stand-in for the zbar QR scanner (cn.bertsir.zbar), not served on Maven Central: the scanner screen. There is
// no camera decoder here; it closes without a result (a scan is delivered through QrManager's result callback).
package cn.bertsir.zbar;

import android.app.Activity;
import android.os.Bundle;

public class QRActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
