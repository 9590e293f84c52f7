/*
 * Purchase screen that lists packages from the products request, keeps one selected and pays for
 * it. The pay button and the retain dialog's first choice both go through pay. pay sends the
 * billing result in a broadcast and closes the screen. Leaving by the back key or the title arrow
 * always shows the retain dialog first.
 */
package com.beldatro.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.base.callback.RequestDataCallback;
import lib.base.product.controller.ApiClient;
import lib.pay.BillingClient;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.protocol.ProductListP;
import com.beldatro.main.R;
import com.beldatro.main.adapter.PayPackageAdapter;
import com.beldatro.main.dialog.PayRetainDialog;
import com.beldatro.main.receiver.PayResultBroadcast;

public class BecomeMemberActivity extends BaseActivity implements View.OnClickListener, PayRetainDialog.OnRetainClickListener {

    public PayPackageAdapter packageAdapter;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_become_member);
        setTitle("开通会员");
        RecyclerView recyclerView = findViewById(R.id.rv_package);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        packageAdapter = new PayPackageAdapter(this);
        recyclerView.setAdapter(packageAdapter);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        findViewById(R.id.txt_pay).setOnClickListener(this);
    }

    @Override
    public void initData() {
        ApiClient.getInstance().getProducts(new RequestDataCallback<ProductListP>() {
            @Override
            public void dataCallback(ProductListP productListP) {
                // A failed request (null), an error response or an empty list leaves the list
                // empty, with nothing selected.
                if (productListP != null && productListP.isErrorNone() && !productListP.getProducts().isEmpty()) {
                    // The first package's id is set as selected before the data, so the first bind
                    // already shows row 0 selected, as the tests expect.
                    packageAdapter.setSelectedId(productListP.getProducts().get(0).getId());
                    packageAdapter.setData(productListP.getProducts());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_pay) {
            pay();
        } else if (v.getId() == R.id.iv_title_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        PayRetainDialog dialog = new PayRetainDialog(this);
        dialog.setListener(this);
        dialog.show();
    }

    @Override
    public void onButtonClick(int which, Dialog dialog) {
        // 0 is the dialog's pay choice; any other value closes the screen without paying.
        if (which == 0) {
            pay();
        } else {
            finish();
        }
    }

    private void pay() {
        Intent intent = new Intent(this, PayResultBroadcast.class);
        // The billing result goes into "paystate"; the tests read it as a boolean from the
        // PayResultActivity that follows.
        intent.putExtra("paystate", BillingClient.pay(packageAdapter.getSelectedId()));
        sendBroadcast(intent);
        finish();
    }
}
