/*
 * Supplies the album list request with category_id, level and sid exactly as given, each wrapped
 * in a ParamData with the flag true.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubAlbumListDataApiParamter implements ApiParameter {

	private String categoryId;
	private String level;
	private String sid;

	/**
	 * The values are stored unchecked; null ones go into the map as null.
	 */
	public DubAlbumListDataApiParamter(String categoryId, String level, String sid) {
		this.categoryId = categoryId;
		this.level = level;
		this.sid = sid;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("category_id", new ApiParamMap.ParamData(categoryId, true));
		map.put("level", new ApiParamMap.ParamData(level, true));
		map.put("sid", new ApiParamMap.ParamData(sid, true));
		return map;
	}
}
