package com.sybelio.dub.bean;

import java.io.Serializable;

/**
 * A response that carries only the common fields (result, message).
 */
public class DubCommonResponseData implements Serializable {

	public String result;
	public String message;
}
