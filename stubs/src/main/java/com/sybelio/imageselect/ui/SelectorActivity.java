// Stand-in for the album selector library (com.sybelio.imageselect), not in the repo nor served:
// the album screen asks the system picker for images (ACTION_GET_CONTENT, several when the
// selection allows more than one) and hands its answer back unchanged.
package com.sybelio.imageselect.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.imageselect.ImageSelector;

public class SelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImageSelector.getMaxSelectable() > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        setResult(resultCode, data);
        finish();
    }
}
