/*
 * Debug logging, done only while LogConfig.ENABLED is true.
 */
package lib.base.util;

import android.util.Log;

import lib.weixing.main.config.LogConfig;

public class LogUtil {

    public static void log(String tag, String msg) {
        if (LogConfig.ENABLED) {
            Log.d(tag, msg);
        }
    }
}
