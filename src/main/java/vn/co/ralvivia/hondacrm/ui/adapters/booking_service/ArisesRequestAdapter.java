/*
 * Lists arises requests in a RecyclerView, one row per list entry. Each row shows the request text
 * on a radio button and its price in a text view. The adapter keeps the caller's list reference,
 * so rows show whatever that list holds when they are bound.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ArisesRequest;

public class ArisesRequestAdapter extends RecyclerView.Adapter<ArisesRequestAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The initial empty list is always replaced in the constructor by the caller's list, which the
     * adapter reads from directly.
     */
    private ArrayList<ArisesRequest> mArisesRequestArrayList = new ArrayList<ArisesRequest>();

    public ArisesRequestAdapter(Context context, ArrayList<ArisesRequest> mArisesRequestArrayList) {
        mContext = context;
        this.mArisesRequestArrayList = mArisesRequestArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_arises_request, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArisesRequest mArisesRequest = mArisesRequestArrayList.get(position);
        holder.radio_arises_request.setText(mArisesRequest.getArisesRequest());
        // Each bound row is set checked regardless of its data, so every row shows a checked
        // radio.
        holder.radio_arises_request.setChecked(true);
        // Appending an empty string turns the price value into text by the usual string
        // conversion, with no number formatting added.
        holder.tv_arises_request.setText(mArisesRequest.getArisesPrice() + "");
    }



    @Override
    public int getItemCount() {
        // The row count follows the size of the list, so every item is shown.
        return mArisesRequestArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton radio_arises_request;
        TextView tv_arises_request;
        public ViewHolder(View itemView) {
            super(itemView);
            radio_arises_request = itemView.findViewById(R.id.radio_arises_request);
            // The price text view is the one with the id tv_total_num_price in the item layout.
            tv_arises_request = itemView.findViewById(R.id.tv_total_num_price);
        }
    }
}
