package com.sybelio.network.api;

import java.util.HashMap;

/** Request parameters by name. */
public class ApiParamMap extends HashMap<String, ApiParamMap.ParamData> {

    /** One parameter value; needEncode = URL-encode it when sent (otherwise sent as given). */
    public static class ParamData {
        public String value;
        public boolean needEncode;

        public ParamData(String value, boolean needEncode) {
            this.value = value;
            this.needEncode = needEncode;
        }
    }
}
