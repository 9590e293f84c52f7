/*
 * Calls from HandpickDetailPresenter; BaseActivity already has matching requestDataFinish and
 * showToast methods.
 */
package lib.weixing.main.view;

import com.app.baseproduct.model.protocol.HandpickDetailP;

public interface HandpickDetailView {

    void onDetailLoaded(HandpickDetailP detailBeanP);

    void requestDataFinish();

    void showToast(String msg);
}
