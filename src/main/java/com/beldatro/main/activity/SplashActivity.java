/*
 * Launch screen that sets up the ad, one-tap phone login, analytics and map SDKs when startFinish
 * runs, then either opens MainActivity directly or, on a first install, shows an open-screen ad
 * first. On the ad path, startSplashAd asks the presenter for splash configuration and starts a
 * 10-second countdown at the same time. onConfigLoaded receives the ad configuration and
 * showOpenScreenAd loads the ad. Countdown end, ad dismissal and ad error each lead to goToMain,
 * while a loaded ad cancels the countdown so the ad decides when to leave. Any clientUrl extra
 * becomes clientForm and is handed to MainActivity.
 */
package com.beldatro.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import lib.base.callback.RequestDataCallback;
import lib.base.presenter.BasePresenter;
import lib.base.product.controller.ApiClient;
import lib.base.util.CacheUtil;
import lib.base.util.LogUtil;
import lib.sdk.core.api.AdInfo;
import lib.sdk.core.api.InitListener;
import lib.ttad.main.helper.AdHelper;
import lib.ttad.main.listener.AdListener;
import lib.ttad.main.sdk.AdSdk;
import lib.weixing.main.config.LogConfig;
import lib.weixing.main.presenter.SplashPresenter;
import lib.weixing.main.util.PresenterBinder;
import lib.weixing.main.view.SplashView;

import com.app.baseproduct.activity.BaseSplashActivity;
import com.app.baseproduct.controller.BaseApplication;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.ADConfigB;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.ttad.main.mode.AdFirstLoadB;
import com.ttad.main.mode.TopOnAdError;
import com.umeng.commonsdk.UMConfigure;
import com.beldatro.main.R;

public class SplashActivity extends BaseSplashActivity implements SplashView, PresenterBinder.Callback {
    public SplashPresenter presenter;
    /**
     * Stays null unless processAndroidScheme found a non-empty clientUrl extra, such as the one
     * ThirdSplashActivity sets; goToMain forwards it to MainActivity either way.
     */
    public BaseForm clientForm = null;
    public BMapManager mapManager;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily on first request and reused afterwards; startSplashAd reads the field
        // directly, so this must have run before it.
        if (presenter == null) {
            presenter = new SplashPresenter(this);
        }
        return presenter;
    }

    private void bindPresenter(){
        new PresenterBinder(this).bind(this);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT closes this instance at once, and
        // adContainer is then left unset.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        adContainer = findViewById(R.id.view_splash_ad);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling here keeps a pending countdown from calling goToMain on a destroyed activity;
        // nulling it also makes the onAdLoaded check skip it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //----------------------------------------------------------------------------
    // 权限逻辑
    //----------------------------------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 200 continues startup through appStart whatever the grant results hold;
        // other codes are ignored.
        switch (requestCode) {
        case 200:
            appStart();
            break;
        default:
            break;
        }
    }

    @Override
    public void processAndroidScheme() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Only a non-empty clientUrl extra creates clientForm; a missing bundle or an empty
            // value leaves it null.
            if (bundle != null && !TextUtils.isEmpty(bundle.getString("clientUrl"))) {
                // 处理跳转页面
                clientForm = new BaseForm();
                clientForm.setUrl(bundle.getString("clientUrl"));
            }
        }
    }

    //----------------------------------------------------------------------------
    // 业务逻辑
    //----------------------------------------------------------------------------

    @Override
    public void startFinish(boolean isFirstInstall) {
        // 绑定Presenter
        bindPresenter();

        // Both init callbacks are empty, so startup neither waits for nor reacts to the ad SDK's
        // result.
        AdSdk.init(
                this,
                "YOUR_TOPON_APP_ID",
                "YOUR_TOPON_APP_KEY",
                new InitListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
        initPhoneAuth();
        //友盟初始化
        UMConfigure.init(getApplicationContext(), RuntimeData.getInstance().getAppConfig().umengKey, RuntimeData.getInstance().getAppConfig().channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        initBaiduMap(this);

        // Only a first install goes through the splash ad and countdown; every later launch goes
        // straight to MainActivity.
        if (isFirstInstall) {
            startSplashAd();
        } else {
            goToMain();
        }
    }

    /**
     * Static accessor used from the ad listener; it returns the live field, which is null before
     * startCountdown and after onDestroy.
     */
    public static CountDownTimer getCountDownTimer(SplashActivity activity) {
        return activity.countDownTimer;
    }

    public CountDownTimer countDownTimer;


    private void goToMain() {
        // Passes clientForm, possibly null, to MainActivity and finishes the splash so back does
        // not return to it.
        goTo(MainActivity.class, clientForm);
        finish();
    }

    public PhoneNumberAuthHelper authHelper;

    private void initPhoneAuth() {
        // The token listener only logs outcomes; the helper is kept in authHelper for
        // accelerateLoginPage, so this assignment must come before that call.
        authHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                LogUtil.log("init", "onTokenSuccess");
            }

            @Override
            public void onTokenFailed(String error) {
                LogUtil.log("init", "onTokenFailed: " + error);

            }
        });
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");

        authHelper.getReporter().setLoggerEnable(LogConfig.ENABLED);

        accelerateLoginPage(3000);
    }

    private void startSplashAd() {
        // This field is separate from the local AdHelper that showOpenScreenAd builds and loads
        // ads through.
        adHelper = new AdHelper(adContainer, this);
        presenter.loadSplash();
        // Started together with the configuration request so MainActivity still opens after 10
        // seconds if no ad loads or reports back.
        startCountdown();
    }

    /**
     * 倒计时
     */
    public void startCountdown() {
        // 10000 ms in total with 1000 ms ticks; ticks do nothing, so only onFinish matters.
        countDownTimer = new CountDownTimer(10000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                navigateToMain(SplashActivity.this);
            }

        }.start();
    }

    public static void navigateToMain(SplashActivity activity) {
        activity.goToMain();
    }

    private void showOpenScreenAd(ADConfigB adConfig) {
        // An empty open_screen value means no ad is configured, so the else branch goes straight
        // to MainActivity.
        if (!TextUtils.isEmpty(adConfig.getOpen_screen())) {
            AdHelper adHelper = new AdHelper(adContainer, this);
            // A cached firstLoadSplashAD of 0 selects the fixed ids in AdFirstLoadB; any other
            // value loads by the configured open_screen id.
            if (CacheUtil.getInstance().getInt("firstLoadSplashAD") == 0) {
                AdFirstLoadB adFirstLoadB = new AdFirstLoadB();
                adFirstLoadB.setAd_app_id("YOUR_AD_APP_ID");
                adFirstLoadB.setAd_slot_id("YOUR_AD_SLOT_ID");
                adFirstLoadB.setTop_on_slot_id("YOUR_AD_SLOT_ID");
                adFirstLoadB.setTop_on_source_id("YOUR_TOPON_SOURCE_ID");
                adHelper.loadAd(adFirstLoadB);
            } else {
                adHelper.loadAd(adConfig.getOpen_screen());
            }
            adHelper.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded(AdInfo adEntity) {
                    // Cancelling the countdown once an ad loads stops the 10-second fallback from
                    // leaving while the ad is shown; the null check covers a timer already cleared
                    // by onDestroy.
                    if (getCountDownTimer(SplashActivity.this) != null) {
                        getCountDownTimer(SplashActivity.this).cancel();
                    }
                }

                @Override
                public void onAdClick(AdInfo adEntity) {
                    // Click, show and error reports all use the open_screen_ad tag with the
                    // configured id, and their responses are not inspected.
                    ApiClient.getInstance().reportAdClick("open_screen_ad", adConfig.getOpen_screen(), new RequestDataCallback<GeneralResultP>());
                }

                @Override
                public void onAdDismiss(AdInfo adEntity) {
                    navigateToMain(SplashActivity.this);
                }

                @Override
                public void onAdShow(AdInfo adEntity) {
                    ApiClient.getInstance().reportAdShow("open_screen_ad", adConfig.getOpen_screen(), new RequestDataCallback<GeneralResultP>());

                }

                @Override
                public void onAdError(TopOnAdError adError) {
                    // An ad error shows a toast, reports its code and description, then continues
                    // to MainActivity without waiting for the countdown.
                    showToast("广告失败，请稍后再尝试");
                    ApiClient.getInstance().reportAdError("open_screen_ad", adConfig.getOpen_screen(), adError.getCode(), adError.getDesc(), new RequestDataCallback<GeneralResultP>());
                    navigateToMain(SplashActivity.this);
                }
            });
        } else {
            goToMain();
        }
    }

    @Override
    public void onConfigLoaded(ADConfigB adConfig) {
        // Stored in CardRuntimeData before the ad is attempted, including when open_screen is
        // empty.
        CardRuntimeData.getInstance().setAdConfigB(adConfig);
        showOpenScreenAd(adConfig);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public AdHelper adHelper;
    public ViewGroup adContainer;

    public void initBaiduMap(Context context) {
        // One BMapManager is kept on the application and reused across launches; only the first
        // call creates it, from the application context rather than this activity.
        if (BaseApplication.getInstance().getMapManager() == null) {
            mapManager = new BMapManager(context.getApplicationContext());
            BaseApplication.getInstance().setMapManager(mapManager);
        } else {
            mapManager = BaseApplication.getInstance().getMapManager();
        }
        // A false result from init only shows a long toast; startup continues either way.
        if (!mapManager.init(new MapPermissionListener())) {
            Toast.makeText(BaseApplication.getInstance().getApplicationContext(),
                    "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
        Log.d("hdp", "initEngineManager");
    }

    public static class MapPermissionListener implements MKGeneralListener {
        @Override
        public void onGetPermissionState(int iError) {
        }
    }


    @Override
    public void onOaidReceived(@NonNull String oaidKey, String oaid) {
        // Empty ids are dropped; a non-empty one is stored in CardRuntimeData and uploaded, with
        // the response not inspected.
        if (!TextUtils.isEmpty(oaid)) {
            CardRuntimeData.getInstance().setOaid(oaid);
            ApiClient.getInstance().uploadOaid(oaid, new RequestDataCallback<GeneralResultP>());

        }

    }

    /**
     * 调用一键登录预取号加速
     *
     * @param timeout timeout
     */
    public void accelerateLoginPage(int timeout) {
        // timeout is passed through unchanged (initPhoneAuth uses 3000 ms); both results are only
        // logged, and authHelper must already be set.
        authHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                LogUtil.log("jt", "获取预约号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String error) {
                LogUtil.log("jt", "预取号失败：, " + error);

            }
        });
    }

}
