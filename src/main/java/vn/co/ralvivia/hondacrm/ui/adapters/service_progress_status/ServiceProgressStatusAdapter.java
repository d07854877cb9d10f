/*
 * Shows a list of ServiceStatus rows in a RecyclerView, with one inflated item_service_status
 * layout per entry. Each row holds two TextViews that get the same text, and the entry's status
 * value decides which of the two is visible. The adapter stores the given list itself, so later
 * changes to it show only after the caller notifies the adapter.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.service_progress_status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.ServiceStatus;

public class ServiceProgressStatusAdapter extends RecyclerView.Adapter<ServiceProgressStatusAdapter.ViewHolder> {

    private Context mContext;
    private List<ServiceStatus> mListStatus;

    /**
     * The list must not be null, since getItemCount and onBindViewHolder call it directly.
     */
    public ServiceProgressStatusAdapter(List<ServiceStatus> mListStatus, Context mContext) {
        this.mListStatus = mListStatus;
        this.mContext = mContext;
    }

    @Override
    public ServiceProgressStatusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_service_status, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ServiceProgressStatusAdapter.ViewHolder holder, int position) {
        // A null entry binds nothing, so the row keeps the text and visibility from its last bind.
        ServiceStatus model = mListStatus.get(position);
        if (model != null) {
            // A null content clears both TextViews so a recycled row shows no text from before.
            if(model.getContentStatus()!=null){
                holder.tvContentStatus.setText(model.getContentStatus());
                holder.tvContentStatusRed.setText(model.getContentStatus());
            }else{
                holder.tvContentStatus.setText("");
                holder.tvContentStatusRed.setText("");
            }
            // Status 0 shows tvContentStatus and hides the other; any other value, such as 1 or
            // -1, shows tvContentStatusRed instead. Both visibilities are set on every bind
            // because rows are recycled.
            if(model.getStatus()==0){
                holder.tvContentStatusRed.setVisibility(View.GONE);
                holder.tvContentStatus.setVisibility(View.VISIBLE);
            }else{
                holder.tvContentStatusRed.setVisibility(View.VISIBLE);
                holder.tvContentStatus.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 either way; otherwise the count is the list size.
        if(mListStatus.size()==0){
            return 0;
        }
        return mListStatus.size();
    }

    /**
     * Looks up both TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContentStatus;
        TextView tvContentStatusRed;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContentStatus=itemView.findViewById(R.id.tv_content_status);
            tvContentStatusRed=itemView.findViewById(R.id.tv_content_status_red);
        }

    }

}
