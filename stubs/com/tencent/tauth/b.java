// Stand-in for the QQ Connect SDK's result listener.
package com.tencent.tauth;

public interface b {
    void onComplete(Object response);

    void onError(d e);

    void onCancel();
}
