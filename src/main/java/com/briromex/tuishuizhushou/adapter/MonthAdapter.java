package com.briromex.tuishuizhushou.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.tuishuizhushou.databinding.ItemMonthBinding;

import java.util.List;
import java.util.Locale;

/**
 * One row per month: the month number and the tax withheld in it, to two decimals.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.Holder> {
    private final int layoutResId;
    private final List<Double> datas;

    public MonthAdapter(int layoutResId, List<Double> datas) {
        this.layoutResId = layoutResId;
        this.datas = datas;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The given layout must contain the views ItemMonthBinding expects, or bind throws.
        return new Holder(ItemMonthBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Positions start at 0, so position 0 is shown as month 1.
        holder.bind.tvMonth.setText((position + 1) + "月");
        // Locale.US keeps a dot as the decimal mark whatever the device language, so 1234.5 shows
        // as "1234.50". A null element fails when unboxed.
        holder.bind.tvValue.setText(String.format(Locale.US, "%.2f", datas.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMonthBinding bind;

        Holder(ItemMonthBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
