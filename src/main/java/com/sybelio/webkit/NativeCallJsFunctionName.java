package com.sybelio.webkit;

/**
 * A page-side JS function: its name and the JS object that owns it ("vox.task", "window.document",
 * or empty for a global function).
 */
public class NativeCallJsFunctionName {
    private final String name;
    private final String jsVar;

    public NativeCallJsFunctionName(String name, String jsVar) {
        this.name = name;
        this.jsVar = jsVar;
    }

    public String getName() {
        return name;
    }

    public String getJsVar() {
        return jsVar;
    }

    /**
     * The callable path: "jsVar.name", or the bare name when there is no owner object.
     */
    public String getFullName() {
        if (jsVar == null || jsVar.isEmpty()) {
            return name;
        }
        return jsVar + "." + name;
    }
}
