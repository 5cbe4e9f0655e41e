// Stand-in for the lzy image picker (com.lzy.imagepicker), not served on Maven Central:
// the album: it asks the system picker for images (ACTION_GET_CONTENT), copies each into the
// cache, selects up to the limit, then crops (when crop is on and one image is picked) or returns
// the selection under extra_result_items with RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1001;
    private static final int REQUEST_CROP = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, ImagePicker.getInstance().isMultiMode());
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker picker = ImagePicker.getInstance();
        if (requestCode == REQUEST_CROP) {
            setResult(resultCode, data);
            finish();
            return;
        }
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        picker.clearSelectedImages();
        int limit = picker.isMultiMode() ? picker.getSelectLimit() : 1;
        for (Uri uri : uris) {
            // Picks past the limit are dropped silently, where the library's grid refuses them as
            // they are tapped; single mode keeps only the first.
            if (picker.getSelectImageCount() >= limit) break;
            ImageItem item = copyToCache(uri);
            if (item != null) picker.addSelectedImageItem(picker.getSelectImageCount(), item, true);
        }
        if (picker.getSelectImageCount() == 0) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (picker.isCrop() && !picker.isMultiMode()) {
            startActivityForResult(new Intent(this, ImageCropActivity.class), REQUEST_CROP);
        } else {
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
            setResult(ImagePicker.RESULT_CODE_ITEMS, result);
            finish();
        }
    }

    private ImageItem copyToCache(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return item(new File(uri.getPath()), null);
        // Unlike the library, whose items carry the media file's own path, a content URI is copied
        // to a new cache file so path names a readable file.
        File out = ImagePicker.createFile(new File(getCacheDir(), "imagepicker"), "IMG_", ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
        } catch (Exception e) {
            out.delete();
            return null;
        }
        return item(out, getContentResolver().getType(uri));
    }

    private static ImageItem item(File file, String mimeType) {
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.mimeType = mimeType == null ? "image/jpeg" : mimeType;
        item.addTime = file.lastModified();
        return item;
    }
}
