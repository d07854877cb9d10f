/*
 * Shows insurance entries in a RecyclerView, each row with an icon chosen by type, a name in the
 * current app language, a remind label and an expiry date. onBindViewHolder relies on two helpers:
 * getIconInsurance maps the type to a drawable, and getDate turns the remind value into text. The
 * expiry date arrives as yyyy-MM-dd text and is reformatted to dd/MM/yyyy for display. The list is
 * used as given and is not copied.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.AllInsurance;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class ListAllInsuranceAdapter extends RecyclerView.Adapter<ListAllInsuranceAdapter.ViewHolder> {

    private Context mContext;
    private List<AllInsurance> mListInsuranceOfVin;

    /**
     * Keeps the given list itself; getItemCount and binding use it directly, so it must not be
     * null.
     */
    public ListAllInsuranceAdapter(Context mContext, List<AllInsurance> dataInsurances) {
        this.mContext = mContext;
        this.mListInsuranceOfVin = dataInsurances;
    }

    @Override
    public ListAllInsuranceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_insurance_in_vehicle, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ListAllInsuranceAdapter.ViewHolder holder, int position) {
        AllInsurance model = mListInsuranceOfVin.get(position);

        // Types 1 to 3 each get their own icon; any other type, such as 0, gets the gray one.
        holder.imgInsurance.setImageDrawable(ContextCompat.getDrawable(mContext, getIconInsurance(model.getType())));

        // Language "en" picks getNameEn and any other language picks getNameVi. A null name leaves
        // the TextView untouched, so a recycled row keeps its previous name.
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            if (model.getNameEn() != null) {
                holder.nameInsur.setText(model.getNameEn());
            }
        } else {
            if (model.getNameVi() != null) {
                holder.nameInsur.setText(model.getNameVi());
            }
        }
        // A remind value that getDate does not match gives an empty string, which clears the
        // label.
        holder.dateRemind.setText(getDate(model.getRemindDate()));
        SimpleDateFormat parser;
        // Parsing with yyyy-MM-dd and formatting with dd/MM/yyyy moves the day to the front and
        // the year to the end; the digits themselves stay the same.
        parser = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = parser.parse(model.getExpiredDate());
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            String convertDate = formatter.format(date);
            holder.dateExpired.setText(convertDate);
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }


    }

    @Override
    public int getItemCount() {
        return mListInsuranceOfVin.size();
    }

    /**
     * Caches the four row views once for each inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameInsur;
        ImageView imgInsurance;
        TextView dateExpired;
        TextView dateRemind;

        public ViewHolder(View itemView) {
            super(itemView);
            nameInsur = itemView.findViewById(R.id.txt_insurance);
            imgInsurance = itemView.findViewById(R.id.img_insurance);
            dateExpired = itemView.findViewById(R.id.txt_date_expired);
            dateRemind=itemView.findViewById(R.id.txtDateRemind);
        }
    }

    // Turns a remind period in days into a readable label, or "" if unknown
    public String getDate(int value) {
        // Each case pairs a count with a unit string. For example, 7 gives "1 " plus
        // tv_week_isurance, 14 gives "2 " plus tv_week_isurances and 60 gives "2 " plus
        // tv_months_isurances. Case 1 uses tv_date_insurances, while 3, 5 and 10 use
        // tv_date_insurance. Any other value, 0 included, returns the empty result.
        String result = "";
        switch (value) {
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
        }
        return result;
    }

    /**
     * Gives the same type-to-drawable mapping as ListInsuranceAdapter: 1, 2 and 3 pick the orange,
     * red and purple icons, and every other value picks gray.
     */
    public int getIconInsurance(int type) {
        switch (type) {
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


}
