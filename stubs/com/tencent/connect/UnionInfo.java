// Stand-in for the QQ Connect SDK's unionid request.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(IUiListener listener) {
        // Runs synchronously here, unlike the SDK's background request.
        token.get("oauth2.0/me?unionid=1&fmt=json&", listener);
    }
}
