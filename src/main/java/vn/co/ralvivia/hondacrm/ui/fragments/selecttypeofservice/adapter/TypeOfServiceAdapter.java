/*
 * Shows the chosen services as removable rows. Each row shows the service name in the current
 * language, and when detail services are selected, a " - " and their names joined by commas. The
 * repair times of the details are summed into a time text, though the time view is hidden on every
 * bind. Tapping the close icon reports the service to OnChangeList, removes it from the shared
 * list and redraws. getItemCount reports the size to OnSizeChange each time it is called, so
 * setmOnSizeChange must run before the RecyclerView first asks for the count.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class TypeOfServiceAdapter extends RecyclerView.Adapter<TypeOfServiceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and changed in place when a row is closed.
     */
    private List<Service> list;

    private OnChangeList onChangeList;

    /**
     * getItemCount calls this without a null check, so it must be set before the adapter is
     * attached.
     */
    private OnSizeChange mOnSizeChange;

    public void setmOnSizeChange(OnSizeChange mOnSizeChange) {
        this.mOnSizeChange = mOnSizeChange;
    }

    public TypeOfServiceAdapter(Context mContext, List<Service> list, OnChangeList onChangeList) {
        this.mContext = mContext;
        this.list = list;
        this.onChangeList = onChangeList;
    }

    @NonNull
    @Override
    public TypeOfServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_of_sevivce, parent, false);
        return new TypeOfServiceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeOfServiceAdapter.ViewHolder holder, int position) {
        Service serviceTest = list.get(position);
        holder.mTime.setVisibility(View.GONE);

        String language = App.localeManager.getLanguage();
        boolean isEnglish = "en".equals(language);
        LinkedList<DetailService> detailServiceSelected = serviceTest.getDetailServiceSelected();
        double timeService = 0;
        StringBuilder stringBuilder = new StringBuilder();
        // A null or empty detail list leaves the builder empty, so only the service name is shown.
        if (detailServiceSelected != null && !detailServiceSelected.isEmpty()) {
            for (DetailService serviceSelected : detailServiceSelected) {
                // Null entries are skipped entirely. An entry with a null name in the current
                // language adds no text, but its repair time is still added.
                if (serviceSelected != null) {
                    if (isEnglish) {
                        if (serviceSelected.getDetailNameEn() != null) {
                            // The separator is added only after some text exists, so "Oil" then
                            // "Brake" gives "Oil, Brake", not ", Oil, Brake".
                            if (!stringBuilder.toString().isEmpty()) {
                                stringBuilder.append(", ");
                            }
                            stringBuilder.append(serviceSelected.getDetailNameEn());
                        }
                    } else {
                        if (serviceSelected.getDetailNameVi() != null) {
                            if (!stringBuilder.toString().isEmpty()) {
                                stringBuilder.append(", ");
                            }
                            stringBuilder.append(serviceSelected.getDetailNameVi());
                        }
                    }

                    // Repair times are parsed with a US-locale NumberFormat and summed, so '.' is
                    // always the decimal mark. A value that fails to parse is logged and adds
                    // nothing. For example, "1.5" and "2" give 3.5.
                    try {
                        Number number = NumberFormat.getInstance(Locale.US).parse(serviceSelected.getDetailTimeRepair());
                        if (number != null) {
                            timeService += number.doubleValue();
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                }
            }
        }

        if (!stringBuilder.toString().isEmpty()) {
            // Appending "" turns a null service name into the text "null" instead of passing null
            // to setText.
            holder.mTextViewContent.setText(StringUtils.appendString(isEnglish ? serviceTest.getServiceNameEn() + "" :
                    serviceTest.getServiceNameVi() + "", " - ", stringBuilder.toString()));
        } else {
            holder.mTextViewContent.setText(isEnglish ? serviceTest.getServiceNameEn() + "" :
                    serviceTest.getServiceNameVi() + "");
        }
        // Double concatenation always shows a decimal, so a total of 3 prints as "3.0h" and 3.5
        // prints as "3.5h".
        holder.mTime.setText(timeService + "h");
        holder.mImageClose.setOnClickListener(v -> {
            // The position was captured at bind. This bound check skips the removal if the list
            // has since shrunk, while notifyDataSetChanged still runs so the rows are rebound.
            if (position < list.size()) {
                Service service = list.get(position);
                // The callback runs before removal, so the receiver gets the service while it is
                // still in the list.
                onChangeList.getChangeType(service);
                // remove(Object) deletes the first element equal to this service.
                list.remove(service);
            }
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        if (list == null) {
            mOnSizeChange.getSizeChange(0);
            return 0;
        }
        // RecyclerView may call getItemCount many times, so the listener gets the same size
        // repeatedly and should tolerate repeats.
        mOnSizeChange.getSizeChange(list.size());
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageClose;
        private TextView mTextViewContent, mTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageClose = itemView.findViewById(R.id.img_close);
            mTextViewContent = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_time);

        }
    }

    /**
     * Receives the Service whose close icon was tapped, just before it is removed.
     */
    public interface OnChangeList {
        void getChangeType(Service service);
    }

    /**
     * Receives the item count every time getItemCount runs, including 0 for a null list.
     */
    public interface OnSizeChange {
        void getSizeChange(int size);
    }
}
