/*
 * Holds the temporary upload settings returned by the Ali OSS configuration request: access key id
 * and secret, bucket name, endpoint, expiration and security token. Gson fills it by reflection,
 * and plain getters and setters expose each field.
 */
package com.sybelio.dub.api.aliupload;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DubALiUploadInfo implements Serializable {

	/**
	 * Each SerializedName pins the JSON key to the same snake_case text as the field. Renaming a
	 * field or accessor therefore keeps the wire format. The expiration value stays a raw string
	 * and is not parsed here.
	 */
	@SerializedName("accesskey_id")
	private String accesskey_id;
	@SerializedName("accesskey_secret")
	private String accesskey_secret;
	@SerializedName("bucket_name")
	private String bucket_name;
	@SerializedName("endpoint")
	private String endpoint;
	@SerializedName("expiration")
	private String expiration;
	@SerializedName("security_token")
	private String security_token;

	public String getAccesskey_id() {
		return accesskey_id;
	}

	public String getAccesskey_secret() {
		return accesskey_secret;
	}

	public String getBucket_name() {
		return bucket_name;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public String getExpiration() {
		return expiration;
	}

	public String getSecurity_token() {
		return security_token;
	}

	public void setAccesskey_id(String accesskey_id) {
		this.accesskey_id = accesskey_id;
	}

	public void setAccesskey_secret(String accesskey_secret) {
		this.accesskey_secret = accesskey_secret;
	}

	public void setBucket_name(String bucket_name) {
		this.bucket_name = bucket_name;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public void setExpiration(String expiration) {
		this.expiration = expiration;
	}

	public void setSecurity_token(String security_token) {
		this.security_token = security_token;
	}

}
