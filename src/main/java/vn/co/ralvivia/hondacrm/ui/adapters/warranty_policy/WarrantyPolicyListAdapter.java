/*
 * Lists warranty guideline titles in a RecyclerView in the app's current language, and opens the
 * content screen when a row is tapped. The guideline list is held in a static field, so the
 * adapter and other code read the same list, and each new adapter replaces it. The tap sends the
 * row's position together with the type, VIN, plate number and limit given to the constructor.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.GuidelineWarranty;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponse;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantPolicyContentActivity;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class WarrantyPolicyListAdapter extends RecyclerView.Adapter<WarrantyPolicyListAdapter.WarrantyPolicyViewHolder> {

    /**
     * Static and shared across every instance: building a second adapter replaces the list the
     * first one reads, and other code can read it through the class.
     */
    public static ArrayList<GuidelineWarranty> guidelineWarranties;
    private List<WarrantyPolicyResponse> warrantyPolicyResponseList;
    private Context mContext;
    private IWarrantyPolicyAMAdapter iWarrantyPolicyAdapter;
    private Integer type;
    private String vin;
    private String plateNumber;
    private int limit;

    public void setiWarrantyPolicyAMAdapter(IWarrantyPolicyAMAdapter iWarrantyPolicyAdapter) {
        this.iWarrantyPolicyAdapter = iWarrantyPolicyAdapter;
    }

    /**
     * The guideline list goes into the static field, while type, vin, plateNumber and limit are
     * kept on this instance only for the click intent.
     */
    public WarrantyPolicyListAdapter(Context mContext, ArrayList<GuidelineWarranty> guidelineWarranties, Integer type, String vin, String plateNumber, int limit) {
        this.mContext = mContext;
        WarrantyPolicyListAdapter.guidelineWarranties = guidelineWarranties;
        this.type = type;
        this.vin = vin;
        this.plateNumber = plateNumber;
        this.limit = limit;
    }

    @Override
    public WarrantyPolicyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_waranty_policy_detail, viewGroup, false);
        return new WarrantyPolicyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WarrantyPolicyViewHolder holder, final int position) {
        // The list must already hold an entry at this position; a null entry is handled below, but
        // a short list throws here.
        GuidelineWarranty guidelineWarranty = guidelineWarranties.get(position);
        // A null entry, a null title, or a language other than en or vi leaves the TextView
        // empty.
        holder.tv_warranty_policy_detail_title.setText(null);
        if (guidelineWarranty != null) {
            String language = App.localeManager.getLanguage();
            if (language.equals("en") && guidelineWarranty.getTitleEn() != null) {
                holder.tv_warranty_policy_detail_title.setText(guidelineWarranty.getTitleEn());
            } else if (language.equals("vi") && guidelineWarranty.getTitleVi() != null) {
                holder.tv_warranty_policy_detail_title.setText(guidelineWarranty.getTitleVi());
            }
        }
        // Drops repeated taps, so a quick double tap starts the content screen once.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(mContext, WarrantPolicyContentActivity.class);
                // Only the index is sent, not the guideline itself, so the content screen must
                // find the entry at the same index in the data it reads.
                intent.putExtra("WARRANTY_CONTENT", position);
                intent.putExtra("GuidelineWarranty", type);
                intent.putExtra("vin", vin);
                intent.putExtra("plate_number", plateNumber);
                intent.putExtra("limit", limit);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null shared list gives zero rows.
        return guidelineWarranties != null ? guidelineWarranties.size() : 0;
    }

    class WarrantyPolicyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_warranty_policy_detail_title;

        WarrantyPolicyViewHolder(View view) {
            super(view);
            tv_warranty_policy_detail_title = view.findViewById(R.id.tv_warranty_policy_detail_title);
        }
    }

    /**
     * Passes the tapped warranty policy to the screen that implements it.
     */
    public interface IWarrantyPolicyAMAdapter {
        void onItemWarrantyAMClick(WarrantyPolicyResponse warranty);
    }

}
