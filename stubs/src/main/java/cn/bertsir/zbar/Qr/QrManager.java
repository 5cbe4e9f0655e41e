// Stand-in for the zbar QR scanner (cn.bertsir.zbar), not served on Maven Central: keeps the settings and the
// result callback, and opens the scanner activity; the scanner (or a test) answers through getResultCallback().
package cn.bertsir.zbar.Qr;

import android.app.Activity;
import android.content.Intent;

public class QrManager {
    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    private static final QrManager INSTANCE = new QrManager();

    private QrConfig options;
    private OnScanResultCallback resultCallback;

    public static QrManager getInstance() { return INSTANCE; }

    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    public QrConfig getOptions() { return options; }

    public OnScanResultCallback getResultCallback() { return resultCallback; }

    public void startScan(Activity activity, Class<? extends Activity> scannerActivity, OnScanResultCallback callback) {
        resultCallback = callback;
        activity.startActivity(new Intent(activity, scannerActivity));
    }
}
