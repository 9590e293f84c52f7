/*
 * Shows the outcome of a payment, which arrives as the "paystate" boolean extra on the launching
 * intent. onCreateContent sets the layout, reads the flag, binds the title bar and the result
 * views, then calls showPayResult. showPayResult chooses the result text, its icon and which of
 * the two action buttons is visible. addViewAction wires both buttons to onClick and relies on the
 * button fields already set in onCreateContent. Retrying opens BecomeMemberActivity; either button
 * closes this screen.
 */
package com.beldatro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.beldatro.main.R;

/**
 * 支付结果显示页面
 */
public class PayResultActivity extends BaseActivity implements View.OnClickListener {

    public TextView resultText;
    public TextView againPayText;
    public TextView backPayText;

    public TextView titleText;
    public ImageView titleBack;

    public boolean paySuccess;

    @Override
    public void initData() {

    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setStatusBarColor(R.color.black);
        setContentView(R.layout.activity_pay_result);
        super.onCreateContent(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        // A missing extra counts as a failed payment, so the retry path is shown.
        paySuccess = intent.getBooleanExtra("paystate", false);

        titleText = findViewById(R.id.tv_title_content);
        titleBack = findViewById(R.id.iv_title_back);
        titleText.setTextColor(getResources().getColor(R.color.white_normal));
        titleText.setText("支付结果");
        titleBack.setImageResource(R.drawable.icon_login_back);

        resultText = findViewById(R.id.txt_pay_result);
        againPayText = findViewById(R.id.txt_again_pay);
        backPayText = findViewById(R.id.txt_back_pay);

        showPayResult(paySuccess);
    }

    /**
     * Exactly one action button is visible: retry on failure, back on success. The icon goes in
     * the top slot of the relative compound drawables, so it sits above the result text.
     */
    private void showPayResult(boolean isSuccess) {
        if (!isSuccess) {
            againPayText.setVisibility(View.VISIBLE);
            backPayText.setVisibility(View.GONE);
            resultText.setText("支付失败");
            resultText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_payment_failed, 0, 0);
        } else {
            againPayText.setVisibility(View.GONE);
            backPayText.setVisibility(View.VISIBLE);
            resultText.setText("支付成功");
            resultText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_pay_successful, 0, 0);
        }
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        againPayText.setOnClickListener(this);
        backPayText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_again_pay) {
            // Opens the membership purchase screen again and finishes this one, so the result page
            // is not left behind it in the back stack.
            goTo(BecomeMemberActivity.class);
            finish();
        } else if (v.getId() == R.id.txt_back_pay) {
            finish();
        }
    }
}
