// Stand-in for the cocos2d-x JS bridge; it logs the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        return Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
