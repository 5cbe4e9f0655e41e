/*
 * Gives the category list request an empty parameter map, a new one on each call.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubCategoryListDataApiParamter implements ApiParameter {


	public DubCategoryListDataApiParamter() {
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		return map;
	}
}
