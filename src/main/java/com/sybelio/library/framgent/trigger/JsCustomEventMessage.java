package com.sybelio.library.framgent.trigger;

import org.json.JSONArray;

/**
 * A DOM CustomEvent for a page: its type and the detail array. toString gives the JS expression
 * that builds the event, which the web page host passes unquoted to document.dispatchEvent.
 */
public class JsCustomEventMessage {
    private final String type;
    private final JSONArray detail = new JSONArray();

    public JsCustomEventMessage(String type) {
        this.type = type;
    }

    public static JsCustomEventMessage buildTriggerEvent(String type, Object[] args) {
        JsCustomEventMessage message = new JsCustomEventMessage(type);
        if (args != null) {
            for (Object arg : args) {
                message.detail.put(arg);
            }
        }
        return message;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "new CustomEvent(" + org.json.JSONObject.quote(type) + ",{detail:" + detail + "})";
    }
}
