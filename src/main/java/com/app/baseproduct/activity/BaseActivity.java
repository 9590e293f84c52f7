/*
 * Base activity whose onCreate runs four overridable hooks in a fixed order: initPresenter,
 * onCreateContent, addViewAction, then initData. Subclasses override the hooks they need. initData
 * comes last, so loading can use the views and adapters built in onCreateContent. The class also
 * passes a Form between screens under the "param" extra, copies titles into an optional title view
 * and shows short toasts.
 */
package com.app.baseproduct.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import lib.base.presenter.BasePresenter;

import com.app.model.form.Form;
import com.beldatro.main.R;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        onCreateContent(savedInstanceState);
        addViewAction();
        initData();
    }

    public BasePresenter getPresenter() {
        return null;
    }

    public void initPresenter() {
        getPresenter();
    }

    public void onCreateContent(Bundle savedInstanceState) {
    }

    public void addViewAction() {
    }

    public void initData() {
    }

    public void setStatusBarColor(int colorRes) {
        // Takes a color resource id, not a color value, and resolves it before applying it.
        getWindow().setStatusBarColor(getResources().getColor(colorRes));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Activities whose layout lacks this view keep only the window title.
        TextView titleContent = findViewById(R.id.tv_title_content);
        if (titleContent != null) {
            titleContent.setText(title);
        }
    }

    public void goTo(Class<?> cls) {
        goTo(cls, null);
    }

    public void goTo(Class<?> cls, Form form) {
        Intent intent = new Intent(this, cls);
        if (form != null) {
            // getParam reads the form back under the same key; when no form was given it returns
            // null.
            intent.putExtra("param", form);
        }
        startActivity(intent);
    }

    public Form getParam() {
        return (Form) getIntent().getSerializableExtra("param");
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void requestDataFinish() {
        hideLoading();
    }

    public void hideLoading() {
    }
}
