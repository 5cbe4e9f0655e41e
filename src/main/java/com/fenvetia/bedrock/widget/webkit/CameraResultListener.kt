/*
 * Passes a camera image-picker result to the web view fragment's static result handler.
 */
package com.fenvetia.bedrock.widget.webkit

import android.content.Intent
import app.fragment.ImagePicker

public class CameraResultListener(private val mWebViewFragment: CommonWebViewFragment) : ImagePicker.ImageSelectCallback {
    override fun onResult(resultCode: Int, data: Intent?) {
        CommonWebViewFragment.handleActivityResult(mWebViewFragment, resultCode, data)
    }

    /**
     * Empty, so a camera cancel never calls clearFileChooser.
     */
    override fun onCancel() {}
}
