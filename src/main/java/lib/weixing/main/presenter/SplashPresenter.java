/*
 * Fetches the ad config for the splash view and passes it on only when one arrives; a failed
 * request comes back as null and makes no call on the view.
 */
package lib.weixing.main.presenter;

import com.app.baseproduct.model.bean.ADConfigB;

import lib.base.callback.RequestDataCallback;
import lib.base.presenter.BasePresenter;
import lib.base.product.controller.ApiClient;
import lib.weixing.main.view.SplashView;

public class SplashPresenter extends BasePresenter {
    private final SplashView view;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }

    public void loadSplash() {
        ApiClient.getInstance().getAdConfig(new RequestDataCallback<ADConfigB>() {
            @Override
            public void dataCallback(ADConfigB adConfig) {
                if (adConfig != null) {
                    view.onConfigLoaded(adConfig);
                }
            }
        });
    }
}
