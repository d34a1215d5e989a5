/*
 * Starts a QQ login from JavaScript and hands its answer to one shared LoginListener. onCreate
 * must run before qqLogin, because it fills the static app and mTencent that qqLogin uses.
 * onActivityResult passes the QQ activity's result to the SDK, which reports it to that same
 * listener.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

import org.cocos2dx.javascript.qq.LoginListener;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static final String QQ_APP_ID = "1000000000";
    private static final LoginListener loginListener = new LoginListener();
    public static AppActivity app;
    public static Tencent mTencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        mTencent = Tencent.createInstance(QQ_APP_ID, this);
    }

    // JS calls it through jsb.reflection.callStaticMethod.
    public static void qqLogin() {
        mTencent.login(app, "all", loginListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }
}
