/*
 * Lists service types, each with the names of its matching job service types appended and a repair
 * time in hours. For each row, the code scans the whole job list for entries whose serviceType
 * equals the row's id, so every bind makes one pass over the job list. The app-wide locale manager
 * chooses between English and Vietnamese names.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class TypeOfServiceAdapter extends RecyclerView.Adapter<TypeOfServiceAdapter.ViewHolder> {

    private List<JobServiceType> jobServiceTypes;
    private List<ServiceType> serviceTypes;

    private Context mContext;

    public TypeOfServiceAdapter(List<JobServiceType> jobServiceTypes, List<ServiceType> serviceTypes, Context mContext) {
        this.jobServiceTypes = jobServiceTypes;
        this.serviceTypes = serviceTypes;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_of_service, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The index comes from serviceTypes, which also sets the item count. jobServiceTypes is
        // only searched, but it must not be null.
        ServiceType model = serviceTypes.get(position);
        // Cleared first, so a reused holder shows no hours when nothing matches. With several
        // matches, the last match's hours are the ones shown.
        holder.tvTypeServiceHours.setText("");
        if (model != null) {
            // Only "en" selects English; every other language uses the Vietnamese names.
            if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
                // When the name for the chosen language is null, the name view is not written and
                // keeps its previous text.
                if (model.getNameEn() != null) {
                    String stringName = model.getNameEn();
                    for (JobServiceType jobServiceType : jobServiceTypes) {
                        // The service type id must be non-null because equals is called on it. A
                        // job with a null serviceType simply does not match.
                        if (model.getId().equals(jobServiceType.getServiceType())) {
                            stringName = StringUtils.appendString(stringName, " - ", jobServiceType.getNameEn());
                            // A repair time of 2 shows as "2h", and null shows as empty. With no
                            // match the hours view stays empty.
                            holder.tvTypeServiceHours.setText(jobServiceType.getTimeRepair() == null ? "" : StringUtils.appendString(jobServiceType.getTimeRepair() + "h"));
                        }
                    }
                    holder.tvTypeServiceName.setText(stringName);
                }
            } else {
                if (model.getNameVi() != null) {
                    String stringNameVi = model.getNameVi();
                    for (JobServiceType jobServiceType : jobServiceTypes) {
                        if (model.getId().equals(jobServiceType.getServiceType())) {
                            // Each match appends to the growing string: "Name - JobA - JobB".
                            stringNameVi = StringUtils.appendString(stringNameVi, " - ", jobServiceType.getNameVi());
                            holder.tvTypeServiceHours.setText(jobServiceType.getTimeRepair() == null ? "" : StringUtils.appendString(jobServiceType.getTimeRepair() + "h"));
                        }
                    }
                    holder.tvTypeServiceName.setText(stringNameVi);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return serviceTypes == null ? 0 : serviceTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTypeServiceName;
        private TextView tvTypeServiceHours;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTypeServiceName = itemView.findViewById(R.id.tv_type_service_name);
            tvTypeServiceHours = itemView.findViewById(R.id.tv_type_service_hours);
        }
    }
}
