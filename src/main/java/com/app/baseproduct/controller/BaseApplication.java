/*
 * Application that keeps a static reference to itself for code without a Context. At start-up it
 * copies three manifest meta-data values into the shared RuntimeData config, including the server
 * URL on which every getJson request in ApiClient is built. It also holds a map manager object
 * that other code sets.
 */
package com.app.baseproduct.controller;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.app.model.RuntimeData;
import com.baidu.lbsapi.BMapManager;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private BMapManager mapManager;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that getInstance works for anything that runs later.
        instance = this;
        Bundle meta;
        try {
            meta = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find its own package is not recoverable, so start-up stops here.
            throw new IllegalStateException(e);
        }
        RuntimeData.AppConfig config = RuntimeData.getInstance().getAppConfig();
        config.serverUrl = meta.getString("SERVER_URL");
        config.umengKey = meta.getString("UMENG_APPKEY");
        config.channel = meta.getString("UMENG_CHANNEL");
    }

    public BMapManager getMapManager() {
        return mapManager;
    }

    public void setMapManager(BMapManager mapManager) {
        this.mapManager = mapManager;
    }
}
