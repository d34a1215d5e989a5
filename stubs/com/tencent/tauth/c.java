// Stand-in for the QQ Connect SDK's entry; the host answers its login.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public class c {
    private final com.tencent.connect.b.b token;

    private c(String appId) {
        token = new com.tencent.connect.b.b(appId);
    }

    public static c a(String appId, Context context) {
        return new c(appId);
    }

    public boolean a() {
        return token.accessToken != null;
    }

    public com.tencent.connect.b.b c() {
        return token;
    }

    public void a(String accessToken, String expiresIn) {
        token.accessToken = accessToken;
    }

    public void a(String openId) {
        token.openId = openId;
    }

    public void a(Activity activity, String scope, b listener) {
        activity.startActivityForResult(new Intent().setPackage("com.tencent.mobileqq"), 11101);
    }

    public static void a(int requestCode, int resultCode, Intent data, b listener) {
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return;
        }
        JSONObject response;
        try {
            response = new JSONObject(data.getStringExtra("key_response"));
        } catch (Exception e) {
            listener.onError(new d(e.getMessage()));
            return;
        }
        listener.onComplete(response);
    }
}
