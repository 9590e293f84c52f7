package com.baidu.lbsapi;

/** Stand-in for the Baidu map engine's permission listener. */
public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
