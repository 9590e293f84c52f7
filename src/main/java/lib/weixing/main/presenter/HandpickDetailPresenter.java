/*
 * Loads one scenery entry's detail for a HandpickDetailView and routes the result. On success the
 * detail goes to the view; an error response gives a toast with the server's reason. A failed
 * request shows nothing.
 */
package lib.weixing.main.presenter;

import com.app.baseproduct.model.protocol.HandpickDetailP;

import lib.base.callback.RequestDataCallback;
import lib.base.presenter.BasePresenter;
import lib.base.product.controller.ApiClient;
import lib.weixing.main.view.HandpickDetailView;

public class HandpickDetailPresenter extends BasePresenter {
    private final HandpickDetailView view;

    public HandpickDetailPresenter(HandpickDetailView view) {
        this.view = view;
    }

    public void loadDetail(int id) {
        ApiClient.getInstance().getHandpickDetail(id, new RequestDataCallback<HandpickDetailP>() {
            @Override
            public void dataCallback(HandpickDetailP detail) {
                // Cleared on every outcome, null included, so the view's refresh ends once per
                // refresh.
                if (refreshing) {
                    setRefreshing(false);
                    view.requestDataFinish();
                }
                if (detail != null && detail.isErrorNone()) {
                    view.onDetailLoaded(detail);
                } else if (detail != null) {
                    view.showToast(detail.getError_reason());
                }
            }
        });
    }
}
