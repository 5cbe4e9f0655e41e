/*
 * Holds a dubbing id and a sid for the origin video request, and maps them into a new parameter
 * map under the keys dubbing_id and sid, each flagged true.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubOriginVideoApiParamter implements ApiParameter {

	private String dubbingId;
	private String sid;

	public DubOriginVideoApiParamter(String dubbingId, String sid) {
		this.dubbingId = dubbingId;
		this.sid = sid;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("dubbing_id", new ApiParamMap.ParamData(dubbingId, true));
		map.put("sid", new ApiParamMap.ParamData(sid, true));
		return map;
	}
}
