/*
 * Builds the parameters for deleting dubbing history records: the selected records' ids as one
 * JSON array string, plus the sid passed in.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.bean.DubHistoryListInfo;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DubDelHistoryApiParamter implements ApiParameter {

	private List<DubHistoryListInfo> mDelLists;
	private String mSid = "";

	
	public DubDelHistoryApiParamter(List<DubHistoryListInfo> mDelListsl,String sid) {
		mDelLists = mDelListsl;
		mSid = sid;
	}

	/**
	 * Collects each record's getDubbing_history_id into a list and serializes it with Gson. For
	 * example, numeric ids 12 and 34 give [12,34]. A null or empty list gives an empty string
	 * rather than [].
	 */
	private String getHistoryIds() {
		String historyIds = "";
		if (mDelLists != null && mDelLists.size() > 0) {
			List<Object> list = new ArrayList<Object>();
			for (DubHistoryListInfo info : mDelLists) {
				list.add(info.getDubbing_history_id());
			}
			historyIds = GsonUtils.getGsson().toJson(list);
		}
		return historyIds;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("dubbing_history_ids", new ApiParamMap.ParamData(getHistoryIds(), true));
		map.put("sid", new ApiParamMap.ParamData(mSid, true));
		return map;
	}

}
