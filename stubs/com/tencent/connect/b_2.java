// Stand-in for the QQ Connect SDK's user info request.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.b.b;

public class b_2 {
    private final b token;

    public b_2(Context context, b token) {
        this.token = token;
    }

    public void a(com.tencent.tauth.b listener) {
        token.a("user/get_simple_userinfo?", listener);
    }
}
