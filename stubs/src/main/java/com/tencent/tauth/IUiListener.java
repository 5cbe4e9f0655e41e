// Stand-in for the QQ open SDK (com.tencent.tauth), not served on Maven Central: outcome of a share or login.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
