/*
 * Generic RecyclerView adapter that owns the item list; subclasses only create and bind rows,
 * using getItem and the stored context.
 */
package com.app.baseproduct.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private List<T> data = new ArrayList<>();

    public BasicRecycleAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        // The list is stored as given, not copied, and must not be null because getItemCount calls
        // size on it.
        this.data = data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
