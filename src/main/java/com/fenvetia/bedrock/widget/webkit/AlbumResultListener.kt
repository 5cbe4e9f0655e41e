/*
 * Passes an album image-picker outcome to the web view fragment's static handlers: a result goes
 * to handleActivityResult, a cancel to clearFileChooser.
 */
package com.fenvetia.bedrock.widget.webkit

import android.content.Intent
import app.fragment.ImagePicker

public class AlbumResultListener (private val mWebViewFragment: CommonWebViewFragment) : ImagePicker.ImageSelectCallback {
    override fun onResult(resultCode: Int, data: Intent?) {
        CommonWebViewFragment.handleActivityResult(mWebViewFragment, resultCode, data)
    }

    /**
     * Unlike CameraResultListener, a cancel here is not ignored.
     */
    override fun onCancel() {
        CommonWebViewFragment.clearFileChooser(mWebViewFragment)
    }
}
