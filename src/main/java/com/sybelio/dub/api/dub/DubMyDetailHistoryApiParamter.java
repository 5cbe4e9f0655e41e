/*
 * Holds a history id and a sid for a request about one dubbing history entry; the history id goes
 * out under the key dubbing_history_id and the sid under sid.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubMyDetailHistoryApiParamter implements ApiParameter {

	private String historyId;
	private String sid;

	public DubMyDetailHistoryApiParamter(String historyId, String sid) {
		this.historyId = historyId;
		this.sid = sid;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("dubbing_history_id", new ApiParamMap.ParamData(historyId, true));
		map.put("sid", new ApiParamMap.ParamData(sid, true));
		return map;
	}
}
