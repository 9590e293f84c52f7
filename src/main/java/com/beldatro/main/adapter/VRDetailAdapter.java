/*
 * Adapter that shows each string in its list as an image loaded from that address into one row.
 */
package com.beldatro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.base.product.util.ImageLoader;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.beldatro.main.R;

public class VRDetailAdapter extends BasicRecycleAdapter<String> {

    public VRDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be an ImageView, because onBindViewHolder casts itemView to one.
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vr_detail, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The load is asynchronous; a failed load leaves the row as it was.
        ImageLoader.load(context, getItem(position), (ImageView) holder.itemView);
    }
}
