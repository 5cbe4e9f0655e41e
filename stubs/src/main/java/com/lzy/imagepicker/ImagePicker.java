// Stand-in for the lzy image picker (com.lzy.imagepicker), not served on Maven Central:
// the shared picker settings and the current selection.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean enabled = true;
    private boolean showCamera = true;
    private boolean crop = true;
    private boolean saveRectangle;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** A new file name prefix + date + suffix in folder (the folder is made when missing). */
    public static File createFile(File folder, String prefix, String suffix) {
        if (!folder.exists() || !folder.isDirectory()) folder.mkdirs();
        String name = prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + suffix;
        return new File(folder, name);
    }

    public void setImageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; }

    public ImageLoader getImageLoader() { return imageLoader; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }

    public boolean isShowCamera() { return showCamera; }

    public void setCrop(boolean crop) { this.crop = crop; }

    public boolean isCrop() { return crop; }

    public void setSaveRectangle(boolean saveRectangle) { this.saveRectangle = saveRectangle; }

    public boolean isSaveRectangle() { return saveRectangle; }

    public void setMultiMode(boolean multiMode) { this.multiMode = multiMode; }

    public boolean isMultiMode() { return multiMode; }

    public void setSelectLimit(int selectLimit) { this.selectLimit = selectLimit; }

    public int getSelectLimit() { return selectLimit; }

    public void setStyle(CropImageView.Style style) { this.style = style; }

    public CropImageView.Style getStyle() { return style; }

    public void setFocusWidth(int focusWidth) { this.focusWidth = focusWidth; }

    public int getFocusWidth() { return focusWidth; }

    public void setFocusHeight(int focusHeight) { this.focusHeight = focusHeight; }

    public int getFocusHeight() { return focusHeight; }

    public void setOutPutX(int outPutX) { this.outPutX = outPutX; }

    public int getOutPutX() { return outPutX; }

    public void setOutPutY(int outPutY) { this.outPutY = outPutY; }

    public int getOutPutY() { return outPutY; }

    /**
     * The position argument is ignored and no selection listener is told, unlike the library,
     * which passes each change on to its registered listeners; remove matches through
     * ImageItem.equals, which in this stub compares path only.
     */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) selectedImages.add(item); else selectedImages.remove(item);
    }

    public void clearSelectedImages() { selectedImages.clear(); }

    public ArrayList<ImageItem> getSelectedImages() { return selectedImages; }

    public int getSelectImageCount() { return selectedImages.size(); }
}
