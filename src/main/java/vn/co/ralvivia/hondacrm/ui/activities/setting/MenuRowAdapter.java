package vn.co.ralvivia.hondacrm.ui.activities.setting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of a menu screen: each shows a label and opens its screen.
 */
public class MenuRowAdapter extends RecyclerView.Adapter<MenuRowAdapter.ViewHolder> {
    private final int[] labels;
    private final Class<?>[] screens;

    public MenuRowAdapter(int[] labels, Class<?>[] screens) {
        this.labels = labels;
        this.screens = screens;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView label = (TextView) holder.itemView;
        label.setText(labels[position]);
        Class<?> screen = screens[position];
        holder.itemView.setOnClickListener(v -> {
            Context context = v.getContext();
            context.startActivity(new Intent(context, screen));
        });
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
