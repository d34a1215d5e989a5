package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.c;

import org.cocos2dx.javascript.qq.LoginListener;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static final String QQ_APP_ID = "1000000000";
    private static final LoginListener loginListener = new LoginListener();
    public static AppActivity app;
    public static c mTencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        mTencent = c.a(QQ_APP_ID, this);
    }

    // JS calls it through jsb.reflection.callStaticMethod.
    public static void qqLogin() {
        mTencent.a(app, "all", loginListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        c.a(requestCode, resultCode, data, loginListener);
    }
}
