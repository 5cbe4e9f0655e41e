/*
 * Holds a dubbing id, a video url, a sid and an int type for a video submit request.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubSubmitVideoApiParamter implements ApiParameter {

	private String dubbingId;
	private String videoUrl;
	private String sid;
	private int type;

	public DubSubmitVideoApiParamter(String dubbingId, String videoUrl, String sid, int type) {
		this.dubbingId = dubbingId;
		this.videoUrl = videoUrl;
		this.sid = sid;
		this.type = type;
	}

	@Override
	public ApiParamMap buildParameter() {
		ApiParamMap map = new ApiParamMap();
		map.put("dubbing_id", new ApiParamMap.ParamData(dubbingId, true));
		map.put("video_url", new ApiParamMap.ParamData(videoUrl, true));
		map.put("sid", new ApiParamMap.ParamData(sid, true));
		// The int type is sent as its decimal text, so type 1 goes out as "1"; the other three
		// values go out under dubbing_id, video_url and sid.
		map.put("type", new ApiParamMap.ParamData(String.valueOf(type), true));
		return map;
	}
}
