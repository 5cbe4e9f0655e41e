/*
 * Wraps one ready-made string as the request's only parameter, sent under the key data with its
 * ParamData flagged true; the string goes out as given.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubHomeworkResultApiParamter implements ApiParameter {

	private String data;

	public DubHomeworkResultApiParamter(String data) {
		this.data = data;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("data", new ApiParamMap.ParamData(data, true));
		return map;
	}
}
