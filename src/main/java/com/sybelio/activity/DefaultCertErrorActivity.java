/*
 * Shows a fullscreen page, named "CertErrorPage" for routing, whose close button finishes the
 * activity. It extends Activity directly, so it skips the ActivityManager lifecycle reporting the
 * base classes do.
 */
package com.sybelio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;
import com.sybelio.utils.OrientationFix;

public class DefaultCertErrorActivity extends Activity {

    /**
     * The route name under which this page is registered.
     */
    public static final String PATH = "CertErrorPage";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        OrientationFix.fixActivityOrientation(this);
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is created without the
        // status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.framework_cert_error_layout);
        findViewById(R.id.framework_cert_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
