// Stand-in for the lzy image picker (com.lzy.imagepicker), not served on Maven Central:
// crops the first selected image at once (no screen): the centre part at the focus
// aspect, scaled to outPutX x outPutY, saved as JPEG in the cache; the selection then holds only
// the cropped image, returned under extra_result_items with RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ImageCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        ImageItem cropped = picker.getSelectImageCount() == 0 ? null : crop(picker, picker.getSelectedImages().get(0));
        if (cropped == null) {
            setResult(RESULT_CANCELED);
        } else {
            picker.clearSelectedImages();
            picker.addSelectedImageItem(0, cropped, true);
            Intent result = new Intent();
            result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(picker.getSelectedImages()));
            setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        }
        finish();
    }

    private ImageItem crop(ImagePicker picker, ImageItem source) {
        if (source == null || source.path == null) return null;
        Bitmap bitmap = BitmapFactory.decodeFile(source.path);
        if (bitmap == null) return null;
        float aspect = picker.getFocusHeight() > 0 ? (float) picker.getFocusWidth() / picker.getFocusHeight() : 1f;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        // Unlike the library's crop screen, where the frame can be moved, the frame sits at the
        // centre: a 4000x3000 photo with a 280x280 focus has aspect 1, ch 4000 exceeds 3000, so a
        // 3000x3000 part from x 500 is taken.
        int ch = Math.round(w / aspect);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * aspect);
        }
        Bitmap part = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        Bitmap out = Bitmap.createScaledBitmap(part, Math.max(1, picker.getOutPutX()), Math.max(1, picker.getOutPutY()), true);
        File file = ImagePicker.createFile(new File(getCacheDir(), "cropTemp"), "IMG_", ".jpg");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return null;
        }
        ImageItem item = new ImageItem();
        item.name = file.getName();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.width = out.getWidth();
        item.height = out.getHeight();
        item.mimeType = "image/jpeg";
        item.addTime = System.currentTimeMillis();
        return item;
    }
}
