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
            String schem = intent.getScheme();
            String mStr = intent.getDataString();
            if (TextUtils.isEmpty(schem) || TextUtils.isEmpty(mStr) || !TextUtils.equals(schem, "weixingj")) {
                return;
            }
            mStr = mStr.replace("weixingj://", "");
            if (!TextUtils.isEmpty(mStr)) {
                try {
                    mStr = new String(Base64.decode(mStr.getBytes(), Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    mStr = "";
                }
                if (!URLUtil.isNetworkUrl(mStr)) {
                    finish();
                    return;
                }
                if (!isSplashRunning(this.getApplicationContext())) {
                    Intent intent1 = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("clientUrl", mStr);
                    intent1.putExtras(bundle);
                    intent1.setClass(this, SplashActivity.class);
                    this.startActivity(intent1);
                } else {
                    UrlRouter.openUrl(mStr);
                }
            } else {
                if (!isSplashRunning(this.getApplicationContext())) {
                    goTo(SplashActivity.class);
                }
            }
            finish();
        }
    }
}
