// Stand-in for the QQ Connect SDK's entry; the host answers its login.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return token.accessToken != null;
    }

    public QQToken getQQToken() {
        return token;
    }

    /**
     * expiresIn is dropped, and isSessionValid checks only the token, whereas the SDK tracks
     * expiry.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        token.openId = openId;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        activity.startActivityForResult(new Intent().setPackage("com.tencent.mobileqq"), 11101);
    }

    /**
     * Unlike the SDK, requestCode is not checked.
     */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return;
        }
        JSONObject response;
        try {
            response = new JSONObject(data.getStringExtra("key_response"));
        } catch (Exception e) {
            listener.onError(new UiError(e.getMessage()));
            return;
        }
        listener.onComplete(response);
    }
}
