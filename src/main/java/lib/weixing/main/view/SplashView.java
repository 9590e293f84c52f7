/*
 * Receiver for the ad config that SplashPresenter loads.
 */
package lib.weixing.main.view;

import com.app.baseproduct.model.bean.ADConfigB;

public interface SplashView {

    void onConfigLoaded(ADConfigB adConfig);
}
