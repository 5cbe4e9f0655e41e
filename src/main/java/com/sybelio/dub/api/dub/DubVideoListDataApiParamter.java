/*
 * Holds an album id and a sid for a video list request, and maps them to the request parameter
 * map.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubVideoListDataApiParamter implements ApiParameter {

	private String albumId;
	private String sid;

	public DubVideoListDataApiParamter(String albumId, String sid) {
		this.albumId = albumId;
		this.sid = sid;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		// The album id is sent under the key category_id, not album_id.
		map.put("category_id", new ApiParamMap.ParamData(albumId, true));
		map.put("sid", new ApiParamMap.ParamData(sid, true));
		return map;
	}
}
