/*
 * Binds a list of service bookings to rows inflated from the item_service_progress layout, each
 * showing a localized service name, the dealer, a status-dependent time range, and a colored
 * status label. onCreateViewHolder inflates a row and ServiceBookingHolder looks up its views
 * once. onBindViewHolder then fills them, using getTimeRepair for the time text and the two status
 * helpers for label and color. A row click forwards the item's id and status to an optional
 * listener, which can be set before or after binding because it is read only when the click
 * happens.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class ServiceBookingAdapter extends RecyclerView.Adapter<ServiceBookingAdapter.ServiceBookingHolder> {
    private Context context;
    private List<ServiceItem> serviceItemList;
    private Boolean mStatus;
    /**
     * Optional; while null, row clicks do nothing.
     */
    private IItemServiceBookingListener itemBookingServiceListener;

    public ServiceBookingAdapter(Context context, List<ServiceItem> serviceItemList) {
        this.context = context;
        this.serviceItemList = serviceItemList;
    }

    public void setItemBookingServiceListener(IItemServiceBookingListener itemBookingServiceListener) {
        this.itemBookingServiceListener = itemBookingServiceListener;
    }

    @NonNull
    @Override
    public ServiceBookingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_progress, parent, false);
        return new ServiceBookingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceBookingHolder holder, final int position) {
        // The item is read at the holder's adapter position, while the last-row test below uses
        // the position argument.
        final ServiceItem serviceItem = serviceItemList.get(holder.getAdapterPosition());
        // Hides the connecting line on the final row only, e.g. with 3 items only position 2 loses
        // it.
        if (position == serviceItemList.size() - 1) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }
        // Each null field skips its setText, so the view keeps whatever text it already held.
        if (serviceItem != null) {
            // Only the language code "en" selects the English service name; every other language
            // uses the Vietnamese field.
            if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
                if (serviceItem.getServiceTypeEn() != null) {
                    holder.mServiceName.setText(serviceItem.getServiceTypeEn());
                }
            } else {
                if (serviceItem.getServiceTypeVi() != null) {
                    holder.mServiceName.setText(serviceItem.getServiceTypeVi());
                }
            }
            if (serviceItem.getDealerName() != null) {
                holder.mDealerName.setText(serviceItem.getDealerName());
            }
            String timeRepair = getTimeRepair(serviceItem);
            holder.mTimeService.setText(timeRepair);

            // Text and color are set independently from the same code; codes a helper does not
            // list leave that attribute unchanged.
            if (serviceItem.getStatus() != null) {
                initTextStatusBookingService(serviceItem.getStatus(), holder.mServiceStatus);
                initColorStatusBookingService(serviceItem.getStatus(), holder.mServiceStatus);
            }
            // Runs after the status helpers so that a value of 1 overrides both the status label
            // and its color.
            if (serviceItem.getBookingArising() == 1){
                holder.mServiceStatus.setText(R.string.tv_have_arising_issue);
                holder.mServiceStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }

        // serviceItem is captured here; the listener receives its id, its status and a fixed -1 as
        // the third argument.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemBookingServiceListener != null) {
                    itemBookingServiceListener.onItemClick(serviceItem.getId(), serviceItem.getStatus(), -1);
                }
            }
        });

    }


    /**
     * Builds the time text by status group: booked-style statuses use the booking date plus
     * timeslot, 5 to 8 use actual start to expected finish, 9 uses actual start and end, and
     * anything else shows only a date.
     */
    private String getTimeRepair(ServiceItem serviceItem) {
        String time;
        String startDate = "";
        String startTime = "";
        String endDate = "";
        String endTime = "";
        String dash = " - ";

        // A null status is treated as 0, which falls into the default branch.
        switch (serviceItem.getStatus() != null ? serviceItem.getStatus() : 0) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 10:
            case 11:
                // The booking date is converted with the "yyyy/MM/dd" pattern, and the timeslots
                // are cut from HH:mm:ss to HH:mm, e.g. "08:30:00" and "09:15:00" become "08:30 -
                // 09:15".
                String bookingTime = serviceItem.getBookingDate() != null ? DateTimeUtils.convertDateDDMMYYYY(serviceItem.getBookingDate(), "yyyy/MM/dd") : "";
                String fixedFormat = "HH:mm:ss";
                SimpleDateFormat sdf = new SimpleDateFormat(fixedFormat, Locale.ENGLISH);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                // End is parsed before start, so a failure on the end slot leaves both times
                // empty, while a failure on the start slot keeps the end time; the exception is
                // otherwise ignored.
                try {
                    endTime = simpleDateFormat.format(sdf.parse(serviceItem.getEndTimeslot()));
                    startTime = simpleDateFormat.format(sdf.parse(serviceItem.getStartTimeslot()));
                } catch (ParseException e) {
                    e.getMessage();
                }
                time = StringUtils.appendString(bookingTime, " ", startTime, dash, endTime);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                // Each missing timestamp leaves its date and time as empty strings, which the
                // joins below rely on.
                if (serviceItem.getActualTimeStart() != null) {
                    startDate = DateTimeUtils.getDateInString(serviceItem.getActualTimeStart());
                    startTime = DateTimeUtils.getTimeInString(serviceItem.getActualTimeStart());
                }
                if (serviceItem.getExpectFinishTime() != null) {
                    endDate = DateTimeUtils.getDateInString(serviceItem.getExpectFinishTime());
                    endTime = DateTimeUtils.getTimeInString(serviceItem.getExpectFinishTime());
                }
                boolean check = false;
                // When compareDateTime returns 3, the end date is left out and only the end time
                // follows the dash.
                if (DateTimeUtils.compareDateTime(startDate, endDate) == 3) {
                    check = true;
                }
                if (check) {
                    time = StringUtils.appendString(startDate, " ", startTime, dash, endTime);
                    return time;
                }
                // Otherwise both dates are shown; the dash becomes an empty string whenever either
                // date is missing.
                time = StringUtils.appendString(startDate, " ", startTime, startDate.isEmpty() || endDate.isEmpty() ? "" : dash, endDate, " ", endTime);
                break;
            case 9:
                // Either actual timestamp alone is enough to build a range; only when both are
                // null does it fall back to the booking date.
                if (serviceItem.getActualTimeStart() != null || serviceItem.getActualTimeEnd() != null) {
                    if (serviceItem.getActualTimeStart() != null) {
                        startDate = DateTimeUtils.getDateInString(serviceItem.getActualTimeStart());
                        startTime = DateTimeUtils.getTimeInString(serviceItem.getActualTimeStart());
                    }
                    if (serviceItem.getActualTimeEnd() != null) {
                        endDate = DateTimeUtils.getDateInString(serviceItem.getActualTimeEnd());
                        endTime = DateTimeUtils.getTimeInString(serviceItem.getActualTimeEnd());
                    }
                    // check is the variable declared in the 5 to 8 case; it is in scope here but
                    // not initialized on this path, so it must be assigned before use.
                    check = false;
                    if (DateTimeUtils.compareDateTime(startDate, endDate) == 3) {
                        check = true;
                    }
                    if (check) {
                        time = StringUtils.appendString(startDate, " ", startTime, dash, endTime);
                        return time;
                    }
                    time = StringUtils.appendString(startDate, " ", startTime, startDate.isEmpty() || endDate.isEmpty() ? "" : dash, endDate, " ", endTime);
                } else {
                    if (serviceItem.getBookingDate() != null) {
                        // Unlike the default branch, the booking date is shown exactly as
                        // received, without conversion.
                        time = serviceItem.getBookingDate();
                    } else {
                        time = "";
                    }
                }
                break;
            // Covers status 0, including a null status, and any code not listed above.
            default:
                if (serviceItem.getBookingDate() != null) {
                    time = DateTimeUtils.convertDateDDMMYYYY(serviceItem.getBookingDate(), "yyyy/MM/dd");
                } else {
                    time = "";
                }
                break;
        }
        return time;
    }


    /**
     * Code 4 and any value outside 1 to 11 have no label, so the view keeps its previous text.
     */
    private void initTextStatusBookingService(int id, TextView serviceStatus) {
        switch (id) {
            case 1:
                serviceStatus.setText(R.string.txt_booking_no_process);
                break;
            case 2:
                serviceStatus.setText(R.string.txt_reconfirm);
                break;
            case 3:
                serviceStatus.setText(R.string.txt_confirmed_booking);
                break;
            case 5:
                serviceStatus.setText(R.string.txt_is_corrected);
                break;
            case 6:
                serviceStatus.setText(R.string.txt_final_checksum);
                break;
            case 7:
                serviceStatus.setText(R.string.txt_washing_the_car);
                break;
            case 8:
                serviceStatus.setText(R.string.txt_wait_for_pay);
                break;
            case 9:
                serviceStatus.setText(R.string.txt_finish);
                break;
            case 10:
                serviceStatus.setText(R.string.txt_cancel_service);
                break;
            case 11:
                serviceStatus.setText(R.string.txt_expired);
                break;
        }
    }

    /**
     * Orange for pending and in-progress codes, red for 2, green for 3 and 9, gray for 10 and 11;
     * codes 4 and any unlisted value keep the current color.
     */
    private void initColorStatusBookingService(int status, TextView serviceStatus) {
        switch (status) {
            case 1:
            case 5:
            case 6:
            case 7:
            case 8:
                serviceStatus.setTextColor(ContextCompat.getColor(context, R.color.colorOrange));
                break;
            case 2:
                serviceStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case 3:
            case 9:
                serviceStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
            case 10:
            case 11:
                serviceStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_service_progress));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return serviceItemList == null ? 0 : serviceItemList.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does not search
     * the layout again.
     */
    public class ServiceBookingHolder extends RecyclerView.ViewHolder {
        TextView mServiceName, mDealerName, mTimeService, mServiceStatus;
        View mLine;

        public ServiceBookingHolder(@NonNull View itemView) {
            super(itemView);
            mServiceName = itemView.findViewById(R.id.tv_service_name);
            mDealerName = itemView.findViewById(R.id.tv_dealer_name);
            mTimeService = itemView.findViewById(R.id.tv_service_time);
            mServiceStatus = itemView.findViewById(R.id.tv_service_status);
            mLine = itemView.findViewById(R.id.line_item);
        }
    }
}
