/*
 * Drives the QQ login end to end under Robolectric. The login helper points the stub graph
 * requests at a test resource folder, starts the activity and calls qqLogin. It then answers the
 * started activity with a chosen result and reads back the latest toast. The tests check that
 * toast, whether a session is stored, and the scripts that the stub bridge logged for JavaScript.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QqLoginTest {
    private static final String LOGIN = "{\"openid\":\"o\",\"access_token\":\"t\",\"expires_in\":\"1\"}";

    private String login(String graph, int resultCode, String response) {
        // The stub QQToken puts qq.graph in front of every graph path, so the replies come from
        // files under this resource folder.
        System.setProperty("qq.graph", getClass().getResource(graph).toString());
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        AppActivity.qqLogin();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // key_response is the extra that the stub Tencent parses as JSON.
        shadowOf(activity).receiveResult(request, resultCode, new Intent().putExtra("key_response", response));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginStoresSessionAndHandsUnionidAndUserInfoToJs() {
        assertEquals("QQ登录成功", login("/graph/", Activity.RESULT_OK, LOGIN));
        assertTrue(AppActivity.mTencent.isSessionValid());
        List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
        // The expected scripts show how quotes are escaped: the unionid goes in a double-quoted
        // string, and the user info JSON goes in a single-quoted string with its apostrophe and
        // backslashes escaped.
        assertEquals("cc.native.qqLoginUnionidCallBack(\"u\\\"1\") ", scripts.get(0).msg);
        assertEquals("cc.native.qqLoginUserInfoCallBack('{\"nickname\":\"it\\'s \\\\\"me\\\\\"\"}') ", scripts.get(1).msg);
    }

    @Test
    public void cancelledOrBrokenAnswerShowsItsToast() {
        assertEquals("授权失败", login("/graph/", Activity.RESULT_CANCELED, null));
        assertEquals("授权失败:错误信息Value no of type java.lang.String cannot be converted to JSONObject",
                login("/graph/", Activity.RESULT_OK, "no"));
    }

    @Test
    public void answerMissingExpiresInLeavesNoSession() {
        assertEquals("请先登录QQ", login("/graph/", Activity.RESULT_OK, LOGIN.replace("expires_in", "e")));
    }

    @Test
    public void graphWithoutRepliesShowsUnionidFailure() {
        assertEquals("UnionId获取失败", login("/", Activity.RESULT_OK, LOGIN));
    }
}
