// Stand-in for the QQ Connect SDK's unionid request.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.b.b;

public class a_2 {
    private final b token;

    public a_2(Context context, b token) {
        this.token = token;
    }

    public void a(com.tencent.tauth.b listener) {
        token.a("oauth2.0/me?unionid=1&fmt=json&", listener);
    }
}
