/*
 * Carries thirteen string fields of a payment request, each with a getter and setter, and lets
 * them travel between Android components as a Parcelable. writeToParcel writes the fields in one
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two sequences must stay aligned field for field.
 */
package com.fenvetia.bedrock.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetia.bedrock.base.model.BaseData;

public class AliPayRes extends BaseData implements Parcelable{

    /**
     * Every field is a String that may be null; Parcel.writeString and readString carry a null
     * through unchanged.
     */
    private String app_id;
    private String method;
    private String charset;
    private String sign_type;
    private String timestamp;
    private String version;
    private String notify_url;
    private String biz_content;
    private String sign;
    private String rsa_private_key;
    private String alipayrsa_public_key;
    private String out_trade_no;
    private String format;

    public String getAlipayrsa_public_key() {
        return alipayrsa_public_key;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBiz_content() {
        return biz_content;
    }

    public String getCharset() {
        return charset;
    }

    public String getFormat() {
        return format;
    }

    public String getMethod() {
        return method;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getRsa_private_key() {
        return rsa_private_key;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAlipayrsa_public_key(String alipayrsa_public_key) {
        this.alipayrsa_public_key = alipayrsa_public_key;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBiz_content(String biz_content) {
        this.biz_content = biz_content;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setRsa_private_key(String rsa_private_key) {
        this.rsa_private_key = rsa_private_key;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor needing special marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here is the wire format, app_id first and format last; adding, removing or
        // swapping a field means making the identical change in the Parcel constructor, or every
        // value after the change lands in the wrong field.
        dest.writeString(this.app_id);
        dest.writeString(this.method);
        dest.writeString(this.charset);
        dest.writeString(this.sign_type);
        dest.writeString(this.timestamp);
        dest.writeString(this.version);
        dest.writeString(this.notify_url);
        dest.writeString(this.biz_content);
        dest.writeString(this.sign);
        dest.writeString(this.rsa_private_key);
        dest.writeString(this.alipayrsa_public_key);
        dest.writeString(this.out_trade_no);
        dest.writeString(this.format);

    }

    /**
     * Builds an empty instance whose fields stay null until the setters fill them.
     */
    public AliPayRes() {
    }

    public AliPayRes(Parcel in) {
        // Reads must follow the writeToParcel order exactly; if, say, sign and rsa_private_key
        // were swapped on one side only, each would receive the other's value.
        this.app_id = in.readString();
        this.method = in.readString();
        this.charset = in.readString();
        this.sign_type = in.readString();
        this.timestamp = in.readString();
        this.version = in.readString();
        this.notify_url = in.readString();
        this.biz_content = in.readString();
        this.sign = in.readString();
        this.rsa_private_key = in.readString();
        this.alipayrsa_public_key = in.readString();
        this.out_trade_no = in.readString();
        this.format = in.readString();

    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<AliPayRes> CREATOR = new Parcelable.Creator<AliPayRes>() {
        @Override
        public AliPayRes createFromParcel(Parcel source) {
            return new AliPayRes(source);
        }

        @Override
        public AliPayRes[] newArray(int size) {
            // Returns an array of the given size with every slot null, used when a Parcel holds an
            // array of these objects.
            return new AliPayRes[size];
        }
    };
}
