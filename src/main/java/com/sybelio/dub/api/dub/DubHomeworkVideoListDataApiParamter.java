/*
 * Holds a homework id, an objective config type and a learning type for a homework video list
 * request.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubHomeworkVideoListDataApiParamter implements ApiParameter {

	private String homeworkId;
	private String objectiveConfigType;
	private String learningType;

	public DubHomeworkVideoListDataApiParamter(String homeworkId, String objectiveConfigType, String learningType) {
		this.homeworkId = homeworkId;
		this.objectiveConfigType = objectiveConfigType;
		this.learningType = learningType;
	}

	/**
	 * Each call returns a new map holding the three values under homework_id,
	 * objective_config_type and learning_type, each flagged true.
	 */
	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("homework_id", new ApiParamMap.ParamData(homeworkId, true));
		map.put("objective_config_type", new ApiParamMap.ParamData(objectiveConfigType, true));
		map.put("learning_type", new ApiParamMap.ParamData(learningType, true));
		return map;
	}
}
