// Stand-in for the QQ Connect SDK's session token; it sends graph requests to the server qq.graph names.
package com.tencent.connect.auth;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class QQToken {
    public final String appId;
    public String openId;
    public String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void get(String path, IUiListener listener) {
        JSONObject reply;
        // Unlike the SDK, this fetches on the calling thread from the host named by the qq.graph
        // property.
        try (Scanner in = new Scanner(new URL(System.getProperty("qq.graph", "https://graph.qq.com/") + path
                + "access_token=" + accessToken + "&oauth_consumer_key=" + appId + "&openid=" + openId)
                .openStream(), "UTF-8")) {
            reply = new JSONObject(in.useDelimiter("\\A").next());
        } catch (Exception e) {
            listener.onError(new UiError(e.getMessage()));
            return;
        }
        listener.onComplete(reply);
    }
}
