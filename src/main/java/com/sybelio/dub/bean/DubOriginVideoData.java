package com.sybelio.dub.bean;

import java.io.Serializable;

/**
 * The original video of one dubbing and its share texts.
 */
public class DubOriginVideoData implements Serializable {

	public DubOriginVideoInfo dubbing_info;
	public String dubbing_share_title;
	public String dubbing_share_content;
	public String dubbing_share_url;
	public String dubbing_share_img;
}
