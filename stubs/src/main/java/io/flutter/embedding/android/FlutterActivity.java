// Stand-in for the Flutter embedding (io.flutter), not served on Maven Central:
// an Activity whose Flutter view is an empty frame (no Dart UI runs).
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
