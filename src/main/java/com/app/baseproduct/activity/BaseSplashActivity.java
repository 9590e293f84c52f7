/*
 * Base splash screen whose initData runs the scheme hook, then asks for the phone-state permission
 * with request code 200.
 */
package com.app.baseproduct.activity;

import android.Manifest;

import lib.base.util.CacheUtil;

public abstract class BaseSplashActivity extends BaseActivity {

    @Override
    public void initData() {
        processAndroidScheme();
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
    }

    public void processAndroidScheme() {
    }

    public void appStart() {
        // Reads before writing: on a first run "launched" is missing and reads as 0, giving true;
        // the stored 1 makes every later run false.
        boolean isFirstInstall = CacheUtil.getInstance().getInt("launched") == 0;
        CacheUtil.getInstance().putInt("launched", 1);
        startFinish(isFirstInstall);
    }

    public abstract void startFinish(boolean isFirstInstall);
}
