/*
 * Stores ints in the application's private "cache" shared preferences; a missing key reads as 0.
 */
package lib.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.baseproduct.controller.BaseApplication;

public class CacheUtil {
    private static final CacheUtil instance = new CacheUtil();

    public static CacheUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        // Looked up on each call through BaseApplication, so the application's onCreate must have
        // run first.
        return BaseApplication.getInstance().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return preferences().getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
