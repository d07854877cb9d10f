/*
 * Lists AddOn entries in a RecyclerView, using each entry's type as its view type so that types 0
 * and 1 get different grid cell layouts. getItemViewType reads the type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills in the job text and shows the price
 * only when one is present. Both layouts need tv_job and tv_jobPrice, because a single ViewHolder
 * class serves both.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.AddOn;

public class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports 0.
     */
    private ArrayList<AddOn> list = new ArrayList<>();

    public AddOnAdapter(ArrayList<AddOn> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 uses grid_cell_items and type 1 uses sub_grid_cell_items; any other type reaches
        // the null return below.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.grid_cell_items, parent, false);
                return new ViewHolder(view);
            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.sub_grid_cell_items, parent, false);
                return new ViewHolder(view1);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddOn data = list.get(position);
        holder.tv_job.setText(data.getJob());
        // A null or empty price hides the price view. VISIBLE is set again in the other branch
        // because a recycled row may have been hidden.
        if (data.getPrice() == null || data.getPrice().isEmpty()) {
            holder.tv_price.setVisibility(View.GONE);
        } else {
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.tv_price.setText(data.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a null entry gives type 0, which is the grid_cell_items layout.
        if (list != null) {
            AddOn addOn = list.get(position);
            if (addOn != null) {
                int type = addOn.getType();
                return type;
            }
        }
        return 0;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_job;
        private TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_job = itemView.findViewById(R.id.tv_job);
            tv_price = itemView.findViewById(R.id.tv_jobPrice);
        }
    }
}
