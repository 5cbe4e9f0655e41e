/*
 * Holds a history id, a sid, an objective config type and a learning type for a homework dubbing
 * history request.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubHomeworkMyHistoryApiParamter implements ApiParameter {

	private String historyId;
	private String sid;
	private String objectiveConfigType;
	private String learningType;

	public DubHomeworkMyHistoryApiParamter(String historyId, String sid, String objectiveConfigType, String learningType) {
		this.historyId = historyId;
		this.sid = sid;
		this.objectiveConfigType = objectiveConfigType;
		this.learningType = learningType;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		// The history id is sent under the key dubbing_history_id, not history_id; the other three
		// keys are sid, objective_config_type and learning_type.
		map.put("dubbing_history_id", new ApiParamMap.ParamData(historyId, true));
		map.put("sid", new ApiParamMap.ParamData(sid, true));
		map.put("objective_config_type", new ApiParamMap.ParamData(objectiveConfigType, true));
		map.put("learning_type", new ApiParamMap.ParamData(learningType, true));
		return map;
	}
}
