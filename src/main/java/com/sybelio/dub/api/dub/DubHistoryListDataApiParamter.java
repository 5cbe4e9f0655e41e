/*
 * Holds a publish flag, a sid and a page number for the dubbing history list request, and maps
 * them to the keys is_publish, sid and page, each flagged true.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubHistoryListDataApiParamter implements ApiParameter {

	private String isPublish;
	private String sid;
	private int page;

	public DubHistoryListDataApiParamter(String isPublish, String sid, int page) {
		this.isPublish = isPublish;
		this.sid = sid;
		this.page = page;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("is_publish", new ApiParamMap.ParamData(isPublish, true));
		map.put("sid", new ApiParamMap.ParamData(sid, true));
		// The int page goes out as its decimal text, so page 2 is sent as "2".
		map.put("page", new ApiParamMap.ParamData(String.valueOf(page), true));
		return map;
	}
}
