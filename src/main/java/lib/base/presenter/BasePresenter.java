/*
 * Presenter base holding a refreshing flag that subclasses check when results arrive.
 */
package lib.base.presenter;

public class BasePresenter {
    protected boolean refreshing;

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
