/*
 * Home screen that hands the URL of an incoming BaseForm to UrlRouter, which views it outside this
 * app.
 */
package com.beldatro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import lib.base.product.util.UrlRouter;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.beldatro.main.R;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        BaseForm form = (BaseForm) getParam();
        // The param must be a BaseForm or absent; TextUtils.isEmpty rejects both a null and an
        // empty URL.
        if (form != null && !TextUtils.isEmpty(form.getUrl())) {
            UrlRouter.openUrl(form.getUrl());
        }
    }
}
