/*
 * Shows a list of personal consumption records, one row per record, with a formatted time, a
 * distance and an average consumption. The adapter keeps its own list, filled from the constructor
 * argument or replaced through setNewData. setNewData also reverses the order before redrawing
 * every row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.PersonalConsumption;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;

public class ChartFuelAdapter extends RecyclerView.Adapter<ChartFuelAdapter.Holder>  {
    private ArrayList<PersonalConsumption> dataCharts;

    public ChartFuelAdapter(ArrayList<PersonalConsumption> charts) {
        // Copies the elements into a new list, so later changes to the caller's list do not reach
        // the adapter; the constructor keeps the given order.
        this.dataCharts = new ArrayList<>();
        this.dataCharts.addAll(charts);
    }

    public void setNewData(List<PersonalConsumption> charts) {
        dataCharts.clear();
        this.dataCharts.addAll(charts);
        // Reversal happens only here: given records A, B, C, the rows show C, B, A.
        Collections.reverse(this.dataCharts);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_fuel, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PersonalConsumption chart = dataCharts.get(position);
        holder.tvTotal.setText(DateTimeUtils.convertDatePersonalConsumption(chart.getLastTime(), true));
        // String.format uses the default locale, so 12.34 shows as 12.3 Km, with the device
        // locale's decimal separator.
        holder.tvDistance.setText(String.format("%.1f", chart.getTripEnd()) + " Km");
        holder.tvAverage.setText(String.format("%.1f", chart.getFuelLast()) + " Km/ L");
    }

    @Override
    public int getItemCount() {
        return dataCharts == null ? 0 : dataCharts.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        private TextView tvTotal, tvAverage, tvDistance;


        public Holder(@NonNull View itemView) {
            super(itemView);
            tvTotal = itemView.findViewById(R.id.tvTotal);
            tvAverage = itemView.findViewById(R.id.tvAverage);
            tvDistance = itemView.findViewById(R.id.tvDistance);
        }

    }

}
