/*
 * Supplies the single dubbing_id request parameter. buildParameter wraps the constructor's value
 * in a new ApiParamMap on each call.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DuPreviewDetailApiParamter implements ApiParameter {

	private String dubbing_id = "";

	public DuPreviewDetailApiParamter(String dubbing_id) {

		this.dubbing_id = dubbing_id;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("dubbing_id", new ApiParamMap.ParamData(dubbing_id, true));
		return map;
	}

}
