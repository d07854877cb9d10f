/*
 * Shows a vehicle's registered insurances as a read-only RecyclerView list. Each row is bound from
 * the RegisterInsurance at its position: getIconInsurance picks an icon from the insurance type,
 * the name is English when the app language is "en" and Vietnamese otherwise, and the expiry date
 * is parsed and written back as dd/MM/yyyy. The adapter keeps the list reference it was given, so
 * getItemCount and binding read whatever that list holds at the time.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.RegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class ListInsuranceInVehicle extends RecyclerView.Adapter<ListInsuranceInVehicle.ViewHolder> {
    private Context mContext;
    /**
     * Stored as given, not copied. The row count and each row's content come from it, so it must
     * not be null.
     */
    private List<RegisterInsurance> registerInsurances;

    public ListInsuranceInVehicle(Context context,List<RegisterInsurance> registerInsurances) {
        mContext = context;
        this.registerInsurances = registerInsurances;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_insurance_in_vehicle,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RegisterInsurance item = registerInsurances.get(position);
        holder.imgInsurance.setImageDrawable(ContextCompat.getDrawable(mContext,
                getIconInsurance(item.getDataInsurance().getType())));

        // Only the exact code "en" picks the English name, and any other language uses the
        // Vietnamese one. A null name leaves the TextView unchanged.
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            if (item.getDataInsurance().getNameEn() != null){
                holder.nameInsur.setText(item.getDataInsurance().getNameEn());
            }
        } else {
            if (item.getDataInsurance().getNameVi() != null){
                holder.nameInsur.setText(item.getDataInsurance().getNameVi());
            }
        }

        String remindDate = getDate(item.getRemindDate());
        if (!remindDate.isEmpty()) {

        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // The expiry string must already be in dd/MM/yyyy. Parsing and formatting again pads
            // single-digit parts to two digits, and the result goes into the dateRemind view. On
            // ParseException the message is logged and the view is left as it was.
            Date date = outputFormat.parse(item.getDateExpired());
            String remind = outputFormat.format(date);
            holder.dateRemind.setText(remind);
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Turns a reminder lead time in days into a label: a count of days, weeks or months followed
     * by the matching string. For example, 14 gives "2 " plus the plural week string and 60 gives
     * "2 " plus the months string. Any value other than the nine listed gives "".
     */
    public String getDate(int date) {
        switch (date) {
            case 1:
                return "1 " + mContext.getString(R.string.tv_date_insurances);
            case 3:
                return "3 " + mContext.getString(R.string.tv_date_insurance);
            case 5:
                return "5 " + mContext.getString(R.string.tv_date_insurance);
            case 7:
                return "1 " + mContext.getString(R.string.tv_week_isurance);
            case 10:
                return "10 " + mContext.getString(R.string.tv_date_insurance);
            case 14:
                return "2 " + mContext.getString(R.string.tv_week_isurances);
            case 30:
                return "1 " + mContext.getString(R.string.tv_month_isurances);
            case 60:
                return "2 " + mContext.getString(R.string.tv_months_isurances);
            case 90:
                return "3 " + mContext.getString(R.string.tv_months_isurances);
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return registerInsurances.size();
    }

    /**
     * Maps the insurance type to an icon: 1 is orange, 2 red and 3 purple, and any other value
     * gets gray.
     */
    public int getIconInsurance(int type){
        switch (type){
            case 1:
                return R.drawable.ic_insurance_orange;
            case 2:
                return R.drawable.ic_insurance_red;
            case 3:
                return R.drawable.ic_insurance_purple;
            default:
                return R.drawable.ic_insurance_gray;
        }
    }
    /**
     * Callback contract for selecting and unselecting an insurance. Each call carries the
     * DataInsurance and its adapter position.
     */
    public interface ISelecInsurance {
        void onItemClick(DataInsurance dataInsurance, int pos);
        void onItemUnClick(DataInsurance dataInsurance, int pos);
    }
    /**
     * Looks up the row's views once per inflated layout, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameInsur, dateRemind, dateExpired;
        ImageView imgInsurance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameInsur = itemView.findViewById(R.id.txt_insurance);
            imgInsurance = itemView.findViewById(R.id.img_insurance);
            dateExpired = itemView.findViewById(R.id.txt_date_expired);
            dateRemind = itemView.findViewById(R.id.txtDateRemind);
        }
    }
}
