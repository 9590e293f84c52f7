/*
 * Entry point for links with the weixingj scheme: the text after the scheme prefix is
 * Base64-decoded into a URL. The URL goes to SplashActivity as the clientUrl extra when the app
 * has no task of its own running, or opens directly through UrlRouter when it does, and
 * isSplashRunning makes that choice by scanning running tasks.
 */
package com.beldatro.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.URLUtil;

import lib.base.product.util.UrlRouter;

import com.app.baseproduct.activity.BaseActivity;
import com.beldatro.main.R;

import java.util.List;

public class ThirdSplashActivity extends BaseActivity {

    /**
     * True when a task, among at most 10 returned, has a base activity other than this class but
     * belongs to this package; any exception yields false.
     */
    private boolean isSplashRunning(Context context) {
        boolean isRunning = false;
        try {
            String rootActivity = this.getClass().getName();
            String rootPackageName = getPackageName();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfo) {
                //获取到栈底部的activity
                if (!taskInfo.baseActivity.getClassName().equals(rootActivity)) {
                    if (taskInfo.baseActivity.getPackageName().equals(rootPackageName)) {
                        //栈的包名和activity与正常启动一致，则表示用于应用没有被销毁，有一个完整的栈存在
                        isRunning = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return isRunning;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_third);
        processAndroidScheme();
    }

    public void processAndroidScheme() {
        Intent intent = getIntent();
        if (intent != null) {
            String scheme = intent.getScheme();
            String url = intent.getDataString();
            // Intents without this scheme or without data return early without finishing this
            // activity.
            if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(url) || !TextUtils.equals(scheme, "weixingj")) {
                return;
            }
            // Every occurrence of the prefix is removed, leaving the encoded part.
            url = url.replace("weixingj://", "");
            if (!TextUtils.isEmpty(url)) {
                try {
                    // Malformed Base64 becomes an empty string, which the network URL check below
                    // rejects.
                    url = new String(Base64.decode(url.getBytes(), Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    url = "";
                }
                // Decoded text that is not an http or https URL closes the screen without further
                // navigation.
                if (!URLUtil.isNetworkUrl(url)) {
                    finish();
                    return;
                }
                if (!isSplashRunning(this.getApplicationContext())) {
                    Intent splashIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("clientUrl", url);
                    splashIntent.putExtras(bundle);
                    splashIntent.setClass(this, SplashActivity.class);
                    this.startActivity(splashIntent);
                } else {
                    UrlRouter.openUrl(url);
                }
            } else {
                // A bare link with nothing after the prefix only launches the splash when the app
                // is not already running.
                if (!isSplashRunning(this.getApplicationContext())) {
                    goTo(SplashActivity.class);
                }
            }
            // Reached after every branch except the early returns.
            finish();
        }
    }
}
