/*
 * Handles the outcome of a QQ authorization request. On success, onComplete stores the openid,
 * access token and expiry on the shared AppActivity.mTencent and then starts two asynchronous
 * queries that build their token from that same object: union id and user info. Each query result
 * is passed to the JavaScript layer by evaluating a cc.native callback on the GL thread, while
 * cancels and most failures only show toasts.
 */
package org.cocos2dx.javascript.qq;

import android.widget.Toast;

import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginListener implements IUiListener {

    /**
     * 获取unionid
     */
    private void getUnionId() {
        // Unless AppActivity.mTencent is non-null and isSessionValid() returns true, no request is made and
        // only a toast is shown.
        if (null != AppActivity.mTencent && AppActivity.mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onComplete(Object response) {
                    if (null != response) {
                        JSONObject json = (JSONObject) response;
                        try {
                            // getString throws if the key is absent, and the catch below swallows
                            // it so control falls through to the toast.
                            final String unionId = json.getString("unionid");
                            Cocos2dxActivity act = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                            // The listener may fire outside the GL thread, and
                            // Cocos2dxJavascriptJavaBridge.evalString is posted to the GL thread
                            // here so that it runs there.
                            act.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    // JSONObject.quote wraps the value in double quotes and
                                    // escapes it, so a union id of abc evaluates as
                                    // cc.native.qqLoginUnionidCallBack("abc").
                                    Cocos2dxJavascriptJavaBridge.evalString("cc.native.qqLoginUnionidCallBack(" + JSONObject.quote(unionId) + ") ");
                                }
                            });
                            // Returning here skips the toast below. That toast is reached on a
                            // null response or a missing unionid key.
                            return;
                        } catch (Exception e) {
                        }
                    }
                    Toast.makeText(AppActivity.app, "no unionid", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(UiError e) {
                    Toast.makeText(AppActivity.app, "UnionId获取失败", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel() {
                    Toast.makeText(AppActivity.app, "onCancel", Toast.LENGTH_LONG).show();
                }
            };
            // The anonymous listener above receives this request's result.
            new UnionInfo(AppActivity.app, AppActivity.mTencent.getQQToken()).getUnionId(listener);
        } else {
            Toast.makeText(AppActivity.app, "请先登录QQ", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 获取user基本信息
     */
    private void getUserInfo() {
        // The profile request reuses the token that initOpenidAndToken has just set on
        // AppActivity.mTencent.
        new UserInfo(AppActivity.app, AppActivity.mTencent.getQQToken()).getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                System.out.println("已经进入userInfo方法");
                // Backslashes are doubled before single quotes are escaped. In the reverse order
                // it's would become it\\'s and end the JS string early. JSONObject.toString
                // already escapes line breaks.
                // 转义后放入JS单引号字符串
                final String userInfo = response.toString().replace("\\", "\\\\").replace("'", "\\'");
                Cocos2dxActivity act = (Cocos2dxActivity) Cocos2dxActivity.getContext();
                act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // The escaped JSON sits inside single quotes, so a response {"n":"a'b"}
                        // becomes cc.native.qqLoginUserInfoCallBack('{"n":"a\'b"}').
                        Cocos2dxJavascriptJavaBridge.evalString("cc.native.qqLoginUserInfoCallBack('" + userInfo + "') ");
                    }
                });
            }

            @Override
            public void onError(UiError e) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 登录成功 初始化openid和access_token
     */
    private void initOpenidAndToken(JSONObject obj) {
        try {
            // All three keys are read before any setter runs, so if any key is missing the
            // JSONException leaves mTencent unchanged.
            String openId = obj.getString("openid");
            String token = obj.getString("access_token");
            String expires = obj.getString("expires_in");
            AppActivity.mTencent.setAccessToken(token, expires);
            AppActivity.mTencent.setOpenId(openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(Object response) {
        // The response is cast directly, so it is expected to be a JSONObject.
        JSONObject jsonResponse = (JSONObject) response;
        Toast.makeText(AppActivity.app, "QQ登录成功", Toast.LENGTH_SHORT).show();
        // The token must be stored first because both queries below read it from mTencent through
        // getQQToken.
        initOpenidAndToken(jsonResponse);
        getUnionId();
        getUserInfo();
    }

    @Override
    public void onCancel() {
        Toast.makeText(AppActivity.app, "授权失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onError(UiError uiError) {
        // The UiError text is appended to the toast message.
        Toast.makeText(AppActivity.app, "授权失败:错误信息" + uiError.toString(), Toast.LENGTH_SHORT).show();

    }
}
