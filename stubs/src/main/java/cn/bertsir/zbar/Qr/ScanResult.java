// Stand-in for the zbar QR scanner (cn.bertsir.zbar), not served on Maven Central: one scan's text.
package cn.bertsir.zbar.Qr;

import java.io.Serializable;

public class ScanResult implements Serializable {
    public String content;
    public int type;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
