package com.baidu.lbsapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map engine: no map runs here; init grants the key (state 0) and succeeds.
 */
public class BMapManager {

    public BMapManager(Context context) {
    }

    public boolean init(MKGeneralListener listener) {
        listener.onGetPermissionState(0);
        return true;
    }
}
