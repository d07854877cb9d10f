/*
 * Renders each chosen Service as one row holding its name, the names of its selected details, and
 * their total repair time. Language is read once per bind from App.localeManager: "en" selects the
 * English names, and anything else selects the Vietnamese ones. The details are walked once, both
 * building a comma-separated name list and summing their time strings. The time line is shown only
 * when that sum is nonzero.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.booking_service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class TypeOfServiceSubmitAdapter extends RecyclerView.Adapter<TypeOfServiceSubmitAdapter.ViewHolder> {

    private Context mContext;
    private List<Service> mListJobTypeBeforeSelect;

    public TypeOfServiceSubmitAdapter(Context mContext, List<Service> mTypeOfServiceList) {
        this.mContext = mContext;
        this.mListJobTypeBeforeSelect = mTypeOfServiceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_of_service_submit, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Service service = mListJobTypeBeforeSelect.get(position);
        boolean isSelectedEn = "en".equals(App.localeManager.getLanguage());

        List<DetailService> jobTypeItemSelectedList = service.getDetailServiceSelected();
        StringBuilder stringBuilderJobDetail = new StringBuilder();
        double totalTimeJobService = 0;
        // A null or empty detail list leaves the builder empty and the total at 0, so the row
        // shows only the service name and hides the time.
        if (jobTypeItemSelectedList != null && !jobTypeItemSelectedList.isEmpty()) {
            for (DetailService jobDetail : jobTypeItemSelectedList) {
                if (jobDetail != null) {
                    if (isSelectedEn) {
                        if (jobDetail.getDetailNameEn() != null) {
                            // A separator is added only once the builder holds text, so a detail
                            // whose name in the chosen language is null is skipped without leaving
                            // a stray comma. For example, the names A, null and B give "A, B".
                            if (!stringBuilderJobDetail.toString().isEmpty()) {
                                stringBuilderJobDetail.append(", ");
                            }
                            stringBuilderJobDetail.append(jobDetail.getDetailNameEn());
                        }
                    } else {
                        if (jobDetail.getDetailNameVi() != null) {
                            if (!stringBuilderJobDetail.toString().isEmpty()) {
                                stringBuilderJobDetail.append(", ");
                            }
                            stringBuilderJobDetail.append(jobDetail.getDetailNameVi());
                        }
                    }
                    // Times are parsed with a US-locale NumberFormat, so the decimal
                    // separator is always a dot. For example, "1.5" and "0.5" sum to 2.0. Any
                    // value that fails to parse is logged and adds nothing.
                    try {
                        NumberFormat format = NumberFormat.getInstance(Locale.US);
                        Number number = format.parse(jobDetail.getDetailTimeRepair());
                        if (number != null) {
                            totalTimeJobService = totalTimeJobService + number.doubleValue();
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                }
            }
        }

        // When there are details, the text comes from StringUtils.appendString, given the service
        // name, " - " and the joined detail list.
        if (!stringBuilderJobDetail.toString().isEmpty()) {
            String jobType = isSelectedEn ? service.getServiceNameEn() + "" : service.getServiceNameVi() + "";
            viewHolder.tv_name_service.setText(StringUtils.appendString(jobType," - ",stringBuilderJobDetail.toString()));
        } else {
            viewHolder.tv_name_service.setText(isSelectedEn ? service.getServiceNameEn() + "" : service.getServiceNameVi() + "");
        }
        if (totalTimeJobService != 0) {
            viewHolder.tv_service_time.setVisibility(View.VISIBLE);
            // The double is appended as it is, so a total of 2 displays as "2.0h" and 1.25 as
            // "1.25h".
            String totalTimeStr = totalTimeJobService + "h";
            viewHolder.tv_service_time.setText(totalTimeStr);
        } else {
            viewHolder.tv_service_time.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mListJobTypeBeforeSelect == null ? 0 : mListJobTypeBeforeSelect.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_service_close;
        private View linear_type_of_service;
        private TextView tv_name_service, tv_service_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_service = itemView.findViewById(R.id.tv_service_name);
            tv_service_time = itemView.findViewById(R.id.tv_service_time);
            img_service_close = itemView.findViewById(R.id.img_service_close);
        }
    }
}
