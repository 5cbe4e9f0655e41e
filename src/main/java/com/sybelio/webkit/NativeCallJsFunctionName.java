package com.sybelio.webkit;

/**
 * A page-side JS function: its name and the JS object that owns it ("vox.task", "window.document",
 * or empty for a global function).
 */
public class NativeCallJsFunctionName {
    protected String mFunctionName;
    protected String mJsVarName;

    public NativeCallJsFunctionName(String functionName, String jsVarName) {
        this.mFunctionName = functionName;
        this.mJsVarName = jsVarName;
    }

    public String getFunctionName() {
        return mFunctionName;
    }

    public String getJsVarName() {
        return mJsVarName;
    }

    /**
     * The callable path: "jsVar.name", or the bare name when there is no owner object.
     */
    public String getFullName() {
        String jsVar = getJsVarName();
        if (jsVar == null || jsVar.isEmpty()) {
            return getFunctionName();
        }
        return jsVar + "." + getFunctionName();
    }
}
