/*
 * Shows one row per service type in mData, with its localized name and a nested list rendered by
 * SubTypeServiceDetailAdapter. The nested list holds the job service types whose getServiceType
 * equals that type's id. The dotted divider is hidden under the last row only. getServiceTypeList
 * reads the same service type list that the rows are built from.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.SubTypeServiceDetailAdapter;

/**
 * Hiển thị chi tiết loại dịch vụ và loại job của nó
 */
public class TypeOfJobServiceTypeDetailAdapter extends RecyclerView.Adapter<TypeOfJobServiceTypeDetailAdapter.ViewHolder> {

  private Context mContext;
  Data mData;
  Gson gson = new Gson();
  private int editAble;
  private int vehicleType;

  public TypeOfJobServiceTypeDetailAdapter(Context context, Data mData, int editAble, int vehicleType) {
    this.mContext = context;
    this.mData = mData;
    this.editAble = editAble;
    this.vehicleType = vehicleType;
  }

  /**
   * Returns mData's own list when present. Otherwise it returns a new empty list, and additions to
   * that list do not reach mData.
   */
  public List<ServiceType> getServiceTypeList(){
    if (mData == null || mData.getServiceType() == null) {
      return new ArrayList<>();
    }
    return mData.getServiceType();
  }

  @Override
  public TypeOfJobServiceTypeDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(mContext).inflate(R.layout.item_type_sevivce_bookng_new, parent, false);
    return new TypeOfJobServiceTypeDetailAdapter.ViewHolder(mView);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int i) {
    handleDisplayView(holder, i);
  }

  private void handleDisplayView(ViewHolder holder, int i) {
    // Unlike getServiceTypeList, this needs mData and its service type list to be non-null. get(i)
    // runs before the null checks below.
    ServiceType serviceType = mData.getServiceType().get(i);
    if (null != serviceType && mData.getServiceType() != null && !mData.getServiceType().isEmpty()) {
      ArrayList<JobServiceType> jbServiceBookingDetails = new ArrayList<>();

      //default typeService > jobServiceType
      if (mData.getJobServiceType() != null) {
        // Objects.equals matches null-safely: a job with a null service type matches only a type
        // whose id is also null. If mData has no job list, the nested list stays empty.
        jbServiceBookingDetails = (ArrayList<JobServiceType>) mData.getJobServiceType().stream().filter(jobServiceType -> Objects.equals(jobServiceType.getServiceType(), serviceType.getId())).collect(Collectors.toList());

      }

      // Only "en" and "vi" set the name. Any other language, or a missing name, leaves the
      // recycled text unchanged.
      if (isLanguageEnglish(serviceType)) {
        holder.mTextViewContent.setText(serviceType.getNameEn());
      } else if (isLanguageVN(serviceType)) {
        holder.mTextViewContent.setText(serviceType.getNameVi());
      }

      // A new nested adapter and layout manager are created on every bind, so nested rows always
      // reflect the current filtered jobs.
      SubTypeServiceDetailAdapter subTypeServiceDetailAdapter = new SubTypeServiceDetailAdapter(mContext);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
      subTypeServiceDetailAdapter.setData(jbServiceBookingDetails, serviceType.getId());
      holder.rcSubTypeServiceReview.setAdapter(subTypeServiceDetailAdapter);
      holder.rcSubTypeServiceReview.setLayoutManager(linearLayoutManager);
    }
    // Example with four types: rows 0 to 2 show the divider and row 3 hides it.
    if (mData.getServiceType().size() - 1 == i) {
      holder.dividerDotted.setVisibility(View.GONE);
    } else {
      holder.dividerDotted.setVisibility(View.VISIBLE);
    }
  }

  private Boolean isLanguageEnglish(ServiceType mServiceType) {
    // Compares App.localeManager's language code with "en", and also requires an English name.
    return "en".equals(App.localeManager.getLanguage()) && mServiceType.getNameEn() != null;
  }

  private Boolean isLanguageVN(ServiceType mServiceType) {
    return "vi".equals(App.localeManager.getLanguage()) && mServiceType.getNameVi() != null;
  }

  @Override
  public int getItemCount() {
    // Needs mData to be non-null. A null service type list counts as zero rows.
    if (mData.getServiceType() == null) {
      return 0;
    } else {
      return mData.getServiceType().size();
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView mTextViewContent;
    private ImageView dividerDotted;
    private RecyclerView rcSubTypeServiceReview;

    public ViewHolder(View itemView) {
      super(itemView);
      mTextViewContent = itemView.findViewById(R.id.tv_content_type_of_service);
      rcSubTypeServiceReview = itemView.findViewById(R.id.rc_service_sub_type_review);
      dividerDotted = itemView.findViewById(R.id.dividerDotted);
    }
  }

}
