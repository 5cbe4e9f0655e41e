/*
 * Holds the fields of a payment order as strings for Gson to fill from JSON, with a getter and
 * setter for each field, and is Serializable so the object can be passed as a whole.
 */
package com.fenvetia.bedrock.pay.model;

import com.google.gson.annotations.SerializedName;
import com.fenvetia.bedrock.base.model.BaseData;

import java.io.Serializable;

public class WeChatPayRes extends BaseData implements Serializable {

    private String appid;
    private String noncestr;
    /**
     * The JSON key "package" is a Java keyword and cannot be a field name, so this annotation maps
     * it onto mpackage.
     */
    @SerializedName("package")
    private String mpackage;
    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String sign;
    private String out_trade_no;
    private String mch_id;

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getAppid() {
        return appid;
    }

    public String getMpackage() {
        return mpackage;
    }

    /**
     * The accessor is named nonce_str but reads noncestr; Gson matches JSON keys against field
     * names, so the incoming key is noncestr, not nonce_str.
     */
    public String getNonce_str() {
        return noncestr;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPartnerid() {
        return partnerid;
    }

    /**
     * Likewise the field, and so the JSON key, is prepayid, whatever the accessor's casing.
     */
    public String getPrepayId() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMpackage(String mpackage) {
        this.mpackage = mpackage;
    }

    public void setNonce_str(String nonce_str) {
        this.noncestr = nonce_str;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayId(String prepay_id) {
        this.prepayid = prepay_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
