/*
 * Shows one row per service type in mData. Each row holds a description built from the type name
 * and every matching job's name, the repair time, an optional note and, for VEHICLE_AM only, a
 * cost line. Jobs are matched when their getServiceType equals the type's id. The close icon's
 * listener deletes the row from mData's own service type list, rebinds everything and reports the
 * removal through onChangeListType. Every field a bind may change is reset at the start, so
 * recycled rows do not carry over stale time, note or close state.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Hiển thị danh sách loại dịch vụ
 */
public class TypeOfServiceDetailAdapter extends RecyclerView.Adapter<TypeOfServiceDetailAdapter.ViewHolder> {

  private Context mContext;
  Data mData;
  private OnSizeChange mOnSizeChange;
  private OnChangeListType onChangeListType;
  private int editAble;
  private int vehicleType;

  public void setmOnSizeChange(OnSizeChange mOnSizeChange) {
    this.mOnSizeChange = mOnSizeChange;
  }

  public TypeOfServiceDetailAdapter(Context context, Data mData,
                                    OnChangeListType onChangeListType,
                                    int editAble, int vehicleType) {
    this.mContext = context;
    this.mData = mData;
    this.onChangeListType = onChangeListType;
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
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(mContext).inflate(R.layout.item_type_of_sevivce, parent, false);
    return new ViewHolder(mView);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int i) {
    // Needs mData and its service type list to be non-null. get(i) runs before the null checks on
    // the next line.
    final ServiceType mServiceType = mData.getServiceType().get(i);
    if (null != mServiceType && mData.getServiceType() != null && !mData.getServiceType().isEmpty()) {

      // The package flag of the last matching job, or 0 when nothing matches. 1 means the cost
      // line omits the amount.
      Integer value = 0;
      // A new, empty JobServiceType that is passed to removeItemType as is. The matched jobs are
      // never copied into it.
      JobServiceType jobServiceType = new JobServiceType();

      holder.mImageClose.setVisibility(View.GONE);
      holder.mTime.setText("");
      holder.mNote.setVisibility(View.GONE);
      // Removes the index captured at this bind, refreshes every row, then passes the removed
      // ServiceType to the host.
      holder.mImageClose.setOnClickListener(v -> {
        mData.getServiceType().remove(i);
        notifyDataSetChanged();
        onChangeListType.removeItemType(mServiceType, jobServiceType);
      });

      String description = "";
      // -1 means no price was read. It stays -1 when no job matches or when the type id is 18.
      double totallPrice = -1;
      // "en" uses the English name, job names and notes. Every other language uses the Vietnamese
      // ones.
      if ("en".equals(App.localeManager.getLanguage())) {
        if (mServiceType.getNameEn() != null) {
          description = StringUtils.appendString(description, mServiceType.getNameEn());
          if (mData.getJobServiceType() != null) {
            // Each matching job appends " - " and its name. With two matches the result is "Type -
            // Job A - Job B". Time, price, package flag and note are overwritten each time, so the
            // last match wins.
            for (JobServiceType jobServiceTypes : mData.getJobServiceType()) {
              if (jobServiceTypes != null && jobServiceTypes.getServiceType() != null) {

                if (jobServiceTypes.getServiceType().equals(mServiceType.getId())) {

                  value = jobServiceTypes.getPackageService();

                  description = StringUtils.appendString(description, " - ", jobServiceTypes.getNameEn());

                  if (jobServiceTypes.getTimeRepair() != null) {
                    // Shown as the repair value followed by "h". A missing value leaves the
                    // time empty.
                    holder.mTime.setText(jobServiceTypes.getTimeRepair() + "h");
                  }
                  // For id 18 price and note are not read, so totallPrice stays -1 and the note
                  // stays hidden.
                  if (mServiceType.getId() != 18) {
                    // A null price becomes 0 rather than -1, so a matched job still makes the cost
                    // line show.
                    if (jobServiceTypes.getPrice() != null) {
                      totallPrice = jobServiceTypes.getPrice();
                    } else {
                      totallPrice = 0;
                    }
                    // TextUtils.isEmpty treats both null and "" as no note.
                    if (!TextUtils.isEmpty(jobServiceTypes.getNoteEn())) {
                      holder.mNote.setVisibility(View.VISIBLE);
                      holder.mNote.setText(jobServiceTypes.getNoteEn());
                    } else {
                      holder.mNote.setVisibility(View.GONE);
                    }
                  }
                }
              }
            }
          }
        }
      } else {
        if (mServiceType.getNameVi() != null) {
          description = StringUtils.appendString(description, mServiceType.getNameVi());

          if (mData.getJobServiceType() != null) {
            // Same matching as the English branch, reading the Vietnamese name and note.
            for (JobServiceType jobServiceTypes : mData.getJobServiceType()) {

              if (jobServiceTypes != null && jobServiceTypes.getServiceType() != null) {
                if (jobServiceTypes.getServiceType().equals(mServiceType.getId())) {

                  value = jobServiceTypes.getPackageService();

                  description = StringUtils.appendString(description, " - ", jobServiceTypes.getNameVi());
                  if (jobServiceTypes.getTimeRepair() != null) {
                    holder.mTime.setText(jobServiceTypes.getTimeRepair() + "h");
                  }
                  if (mServiceType.getId() != 18) {
                    if (jobServiceTypes.getPrice() != null) {
                      totallPrice = jobServiceTypes.getPrice();
                    } else {
                      totallPrice = 0;
                    }
                    if (!TextUtils.isEmpty(jobServiceTypes.getNoteVi())) {
                      holder.mNote.setVisibility(View.VISIBLE);
                      holder.mNote.setText(jobServiceTypes.getNoteVi());
                    } else {
                      holder.mNote.setVisibility(View.GONE);
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Example for VEHICLE_AM with price 500000: a package flag of 1 shows only the price label,
      // while 0 shows the label, a space, the formatted price, a space and the unit. value is
      // unboxed in these comparisons, so a null package flag from a matched job throws
      // NullPointerException when tested.
      if (totallPrice != -1 && vehicleType == Constants.VEHICLE_AM) {
        holder.mLayoutCost.setVisibility(View.VISIBLE);
        holder.mPrice.setText(mContext.getString(R.string.price_service_booking) + (value == 1 ? "" : " " + Utils.formatPriceService(totallPrice) + " " + mContext.getString(R.string.unit_price)));
      } else if (value == 1 && vehicleType == Constants.VEHICLE_AM) {
        holder.mLayoutCost.setVisibility(View.VISIBLE);
        holder.mPrice.setText(mContext.getString(R.string.price_service_booking) + "");
      } else {
        holder.mLayoutCost.setVisibility(View.GONE);
      }

      // With no name in the chosen language, description stays empty and the row shows no text.
      holder.mTextViewContent.setText(description);
    }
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
    private TextView mTextViewContent, mTime;
    private final TextView mPrice, mNote;
    private ImageView mImageClose;
    private final View mLayoutCost;

    public ViewHolder(View itemView) {
      super(itemView);
      mImageClose = itemView.findViewById(R.id.img_close);
      mTextViewContent = itemView.findViewById(R.id.tv_content_type_of_service);
      mTime = itemView.findViewById(R.id.tv_time);
      mLayoutCost = itemView.findViewById(R.id.layout_cost);
      mPrice = itemView.findViewById(R.id.cost);
      mNote = itemView.findViewById(R.id.note_service);
    }

    /**
     * Shows the cost line with the given total. Unlike onBindViewHolder, it always includes the
     * formatted amount and the unit.
     */
    public void setPrice(Context mContext, Long totalMoney) {
      mLayoutCost.setVisibility(View.VISIBLE);
      mPrice.setText(mContext.getString(R.string.price_service_booking) + " " + Utils.formatPriceService(totalMoney) + " " + mContext.getString(R.string.unit_price));
    }

  }

  public interface OnChangeListType {

    /**
     * jobServiceType is the empty object created during bind, not one of the matched jobs.
     */
    void removeItemType(ServiceType mServiceType, JobServiceType jobServiceType);

    void addItemType(ServiceType serviceType);
  }

  public interface OnSizeChange {
    void getSizeChange(int size);
  }

}
