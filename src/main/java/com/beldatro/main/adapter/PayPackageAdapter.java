/*
 * A RecyclerView adapter that lists ProductB packages as single-choice price cards. selectedId
 * holds the id of the chosen package. Each bind tags the card container with its product id and
 * marks the card selected when the ids match. Tapping a card reads that tag back into selectedId
 * and rebinds the whole list, so the previous card loses its selected state. Callers read or
 * preset the choice through getSelectedId and setSelectedId.
 */
package com.beldatro.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ProductB;
import com.beldatro.main.R;

public class PayPackageAdapter extends BasicRecycleAdapter<ProductB> implements View.OnClickListener {

    /**
     * Starts at 0, so no card appears selected unless a product has id 0 or the caller presets
     * another id.
     */
    public int selectedId = 0;

    public PayPackageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_package_price, parent, false);
        return new PackageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
        // The adapter is the click listener for every card, and onClick tells the cards apart only
        // by the tag set below.
        packageViewHolder.container.setOnClickListener(this);
        ProductB packageB = getItem(position);
        // The tag is the product id, which onClick casts back to int. For example, tapping the
        // card for product 5 sets selectedId to 5.
        packageViewHolder.container.setTag(packageB.getId());
        // The selected state is set on both branches because holders are recycled, and a reused
        // holder would otherwise keep an earlier card's state.
        if (selectedId == packageB.getId()) {
            packageViewHolder.container.setSelected(true);
        } else {
            packageViewHolder.container.setSelected(false);
        }
        packageViewHolder.priceText.setText(packageB.getPay_amount());
        packageViewHolder.contentText.setText(packageB.getName());
        packageViewHolder.originalPriceText.setText(packageB.getAmount());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_package_price_one) {
            selectedId = (int)v.getTag();
            // A full refresh rebinds every row, which clears the old card and marks the new one.
            notifyDataSetChanged();
        }
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        // Does not notify the adapter, so the new choice only shows on the next bind.
        this.selectedId = selectedId;
    }

    /**
     * Caches one card's container and its three text views. The original-price view is drawn
     * struck through.
     */
    public class PackageViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public TextView priceText;
        public TextView contentText;
        public TextView originalPriceText;

        public PackageViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.view_package_price_one);
            priceText = itemView.findViewById(R.id.txt_package_price_one);
            contentText = itemView.findViewById(R.id.txt_package_content_one);
            originalPriceText = itemView.findViewById(R.id.txt_package_original_price_one);

            // 加上删除线
            originalPriceText.getPaint().setAntiAlias(true);
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
