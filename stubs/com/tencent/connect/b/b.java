// Stand-in for the QQ Connect SDK's session token; it sends graph requests to the server qq.graph names.
package com.tencent.connect.b;

import com.tencent.tauth.d;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class b {
    public final String appId;
    public String openId;
    public String accessToken;

    public b(String appId) {
        this.appId = appId;
    }

    public void a(String path, com.tencent.tauth.b listener) {
        JSONObject reply;
        try (Scanner in = new Scanner(new URL(System.getProperty("qq.graph", "https://graph.qq.com/") + path
                + "access_token=" + accessToken + "&oauth_consumer_key=" + appId + "&openid=" + openId)
                .openStream(), "UTF-8")) {
            reply = new JSONObject(in.useDelimiter("\\A").next());
        } catch (Exception e) {
            listener.onError(new d(e.getMessage()));
            return;
        }
        listener.onComplete(reply);
    }
}
