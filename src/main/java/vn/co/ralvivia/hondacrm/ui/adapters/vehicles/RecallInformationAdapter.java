/*
 * Shows a vehicle's recall campaigns as rows with the campaign name, VIN, repair duration, key
 * content and a localized status label. Row data comes from the list passed to the constructor.
 * The "see more" action sends the recall id and the VehicleInfo to a listener that is set
 * separately through setiRecallInformationAdapter. That setter must be called before any row's
 * "see more" is tapped, because the click handler calls the listener without checking it.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.RecallInfo;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo;

public class RecallInformationAdapter extends RecyclerView.Adapter<RecallInformationAdapter.RecallInformationViewHolder> {
    private Context mContext;
    private List<RecallInfo> mRecallInfoList;
    private IRecallInformationAdapter iRecallInformationAdapter;
    /**
     * Set only through setiRecallInformationAdapter, and passed unchanged with every "see more"
     * click.
     */
    private VehicleInfo vehicleInfo;

    public RecallInformationAdapter(Context mContext, List<RecallInfo> mRecallInfoList) {
        this.mContext = mContext;
        this.mRecallInfoList = mRecallInfoList;
    }

    public interface IRecallInformationAdapter{
        public void onRecallSeeMoreClick(Integer id, VehicleInfo vehicleInfo);
    }
    /**
     * Stores the click listener and vehicle together, so one call before the first tap is enough.
     */
    public void setiRecallInformationAdapter(IRecallInformationAdapter iRecallInformationAdapter, VehicleInfo vehicleInfo){
        this.iRecallInformationAdapter = iRecallInformationAdapter;
        this.vehicleInfo = vehicleInfo;

    }

    @Override
    public RecallInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recall_information, parent, false);
        return new RecallInformationViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecallInformationViewHolder holder, int position) {
        RecallInfo recallInfo = mRecallInfoList.get(position);
        // Null fields clear the view's previous text.
        if(recallInfo.getCampaignName() != null){
            holder.mTxtRecallContent.setText(recallInfo.getCampaignName());
        }else{
            holder.mTxtRecallContent.setText("");
        }
        if(recallInfo.getVin() != null){
            holder.mTxtVIN.setText(recallInfo.getVin());
        }else{
            holder.mTxtVIN.setText("");
        }

        if (recallInfo.getRepairDuration() != null){
            // Appends the localized hours suffix directly after the duration value, with no
            // separator added here.
            holder.mTxtDuration.setText(recallInfo.getRepairDuration() + mContext.getString(R.string.lb_hours));
        }else{
            holder.mTxtDuration.setText("");
        }

        if(recallInfo.getKeyContent() != null){
            holder.mNoteRecallInformation.setText(recallInfo.getKeyContent());
        }else{
            holder.mNoteRecallInformation.setText("");
        }

        // The status row appears only when a recall status exists and the name for the current
        // language is non-empty. In every other case it is GONE, which also clears any state left
        // over from a previous row.
        if (recallInfo.getRecallStatus() != null){
            String language = App.localeManager.getLanguage();
            // Only "en" picks the English name. Any other language uses the Vietnamese one, with
            // no fallback between the two.
            if (TextUtils.equals(language,"en")){
                if (recallInfo.getNameEn() != null && !recallInfo.getNameEn().isEmpty()){
                    holder.mViewStatusRecall.setVisibility(View.VISIBLE);
                    holder.mTxtStatusRecall.setText(recallInfo.getNameEn());
                }else{
                    holder.mViewStatusRecall.setVisibility(View.GONE);

                }
            }else{
                if (recallInfo.getNameVi() != null && !recallInfo.getNameVi().isEmpty()){
                    holder.mViewStatusRecall.setVisibility(View.VISIBLE);
                    holder.mTxtStatusRecall.setText(recallInfo.getNameVi());
                }else{
                    holder.mViewStatusRecall.setVisibility(View.GONE);

                }

            }

        }else{
            holder.mViewStatusRecall.setVisibility(View.GONE);
        }

        // Captures this row's RecallInfo, so the id sent is the one bound at this position.
        holder.mTxtSeeMore.setOnClickListener(v -> {
            iRecallInformationAdapter.onRecallSeeMoreClick(recallInfo.getId(), vehicleInfo);

        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(mRecallInfoList != null){
            return mRecallInfoList.size();
        }
        return 0;
    }

    class RecallInformationViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtRecallContent;
        TextView mTxtVIN;
        TextView mTxtDuration;
        TextView mNoteRecallInformation;
        TextView mTxtSeeMore;
        TextView mTxtStatusRecall;
        View  mViewStatusRecall;
        RecallInformationViewHolder(View itemView) {
            super(itemView);
            mTxtRecallContent = itemView.findViewById(R.id.txtRecallContent);
            mTxtVIN = itemView.findViewById(R.id.txt_vin);
            mTxtDuration = itemView.findViewById(R.id.txtDuration);
            mNoteRecallInformation = itemView.findViewById(R.id.noteRecallInformation);
            mTxtSeeMore = itemView.findViewById(R.id.tv_seeMore);
            mTxtStatusRecall = itemView.findViewById(R.id.noteRecallStatus);
            mViewStatusRecall = itemView.findViewById(R.id.viewStatusRecall);


        }
    }
}
