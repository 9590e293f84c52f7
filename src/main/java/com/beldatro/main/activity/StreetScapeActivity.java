/*
 * Detail screen for one scenic item: the CoordinateForm passed as the screen parameter supplies
 * the id to load and the title, HandpickDetailPresenter fetches the detail, and onDetailLoaded
 * fills the name, description, background image and a two-column grid of scenery images. The back
 * icon closes the screen.
 */
package com.beldatro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.base.product.util.ImageLoader;
import lib.weixing.main.presenter.HandpickDetailPresenter;
import lib.weixing.main.view.HandpickDetailView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.CoordinateForm;
import com.app.baseproduct.model.protocol.HandpickDetailP;
import com.beldatro.main.R;
import com.beldatro.main.adapter.VRDetailAdapter;

public class StreetScapeActivity extends BaseActivity implements HandpickDetailView, View.OnClickListener {
    public HandpickDetailPresenter presenter;
    public TextView nameView, descView, titleContent;
    public ImageView backButton, vrBackground;
    public RecyclerView recyclerView;
    public VRDetailAdapter detailAdapter;
    public CoordinateForm coordinateForm;


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_street_scape);
        recyclerView = findViewById(R.id.rv_street_scape);
        // Two columns, vertical, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        detailAdapter = new VRDetailAdapter(this);
        initViews();

        // initPresenter runs before presenter.loadDetail below, and the adapter is attached before
        // any data can arrive.
        initPresenter();
        recyclerView.setAdapter(detailAdapter);
        coordinateForm = (CoordinateForm) getParam();
        // Without a CoordinateForm parameter nothing is requested and the views keep their layout
        // contents.
        if (coordinateForm != null) {

            presenter.loadDetail(coordinateForm.getId());
            setTitle(coordinateForm.getTitle());
            presenter.setRefreshing(true);
        }

    }


    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void hideLoading() {
    }


    private void initViews() {
        nameView = findViewById(R.id.tv_vr_detail_name);
        descView = findViewById(R.id.tv_vr_detail_desc);
        backButton = findViewById(R.id.iv_title_back);
        titleContent = findViewById(R.id.tv_title_content);
        vrBackground = findViewById(R.id.image_vr_detail_bg);
        backButton.setOnClickListener(this);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
    }

    @Override
    public void onDetailLoaded(HandpickDetailP detailBeanP) {
        showDetail(detailBeanP);
        // A null image list leaves the grid's current data untouched; name and description are set
        // regardless.
        if (detailBeanP.getScenery_images() != null) {
            detailAdapter.setData(detailBeanP.getScenery_images());
        }
    }


    public void showDetail(HandpickDetailP handpickDetailP) {
        nameView.setText(handpickDetailP.getTitle());
        descView.setText(handpickDetailP.getDescribe());
        // An empty background URL keeps whatever image the layout already shows.
        if (!TextUtils.isEmpty(handpickDetailP.getBackground_url())) {
            ImageLoader.load(this, handpickDetailP.getBackground_url(), vrBackground);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back icon is wired to this listener.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

        }

    }

    @Override
    public HandpickDetailPresenter getPresenter() {
        // Lazily created on first request, then reused.
        if (presenter == null) {
            presenter = new HandpickDetailPresenter(this);
        }
        return presenter;
    }
}
