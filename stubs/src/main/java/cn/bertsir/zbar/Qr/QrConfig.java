// Stand-in for the zbar QR scanner (cn.bertsir.zbar), not served on Maven Central: the scanner settings (kept only).
package cn.bertsir.zbar.Qr;

import java.io.Serializable;

/**
 * Every option starts at the Java default (null, false or 0) because this stub gives its fields no
 * initial values, whereas the library's config starts from preset values, so an option the caller
 * never sets can differ.
 */
public class QrConfig implements Serializable {
    public String desText;
    public boolean showDes;
    public boolean showLight;
    public boolean showTitle;
    public boolean showAlbum;
    public int cornerColor;
    public int lineColor;
    public int lineSpeed;
    public int scanType;
    public int scanViewType;
    public int customBarcodeFormat;
    public boolean needCrop;
    public boolean onlyCenter;
    public String titleText;
    public int titleBackgroundColor;
    public int titleTextColor;
    public int backImageRes;
    public boolean showZoom;
    public boolean autoZoom;
    public boolean fingerZoom;
    public int screenOrientation;
    public boolean doubleEngine;
    public String openAlbumText;
    public boolean looperScan;
    public int looperWaitTime;
    public int scanLineStyle;
    public boolean autoLight;
    public boolean showVibrator;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setDesText(String value) { config.desText = value; return this; }

        public Builder setShowDes(boolean value) { config.showDes = value; return this; }

        public Builder setShowLight(boolean value) { config.showLight = value; return this; }

        public Builder setShowTitle(boolean value) { config.showTitle = value; return this; }

        public Builder setShowAlbum(boolean value) { config.showAlbum = value; return this; }

        public Builder setCornerColor(int value) { config.cornerColor = value; return this; }

        public Builder setLineColor(int value) { config.lineColor = value; return this; }

        public Builder setLineSpeed(int value) { config.lineSpeed = value; return this; }

        public Builder setScanType(int value) { config.scanType = value; return this; }

        public Builder setScanViewType(int value) { config.scanViewType = value; return this; }

        public Builder setCustombarcodeformat(int value) { config.customBarcodeFormat = value; return this; }

        public Builder setNeedCrop(boolean value) { config.needCrop = value; return this; }

        public Builder setIsOnlyCenter(boolean value) { config.onlyCenter = value; return this; }

        public Builder setTitleText(String value) { config.titleText = value; return this; }

        public Builder setTitleBackgroudColor(int value) { config.titleBackgroundColor = value; return this; }

        public Builder setTitleTextColor(int value) { config.titleTextColor = value; return this; }

        public Builder setBackImageRes(int value) { config.backImageRes = value; return this; }

        public Builder setShowZoom(boolean value) { config.showZoom = value; return this; }

        public Builder setAutoZoom(boolean value) { config.autoZoom = value; return this; }

        public Builder setFingerZoom(boolean value) { config.fingerZoom = value; return this; }

        public Builder setScreenOrientation(int value) { config.screenOrientation = value; return this; }

        public Builder setDoubleEngine(boolean value) { config.doubleEngine = value; return this; }

        public Builder setOpenAlbumText(String value) { config.openAlbumText = value; return this; }

        public Builder setLooperScan(boolean value) { config.looperScan = value; return this; }

        public Builder setLooperWaitTime(int value) { config.looperWaitTime = value; return this; }

        public Builder setScanLineStyle(int value) { config.scanLineStyle = value; return this; }

        public Builder setAutoLight(boolean value) { config.autoLight = value; return this; }

        public Builder setShowVibrator(boolean value) { config.showVibrator = value; return this; }

        public QrConfig create() { return config; }
    }
}
