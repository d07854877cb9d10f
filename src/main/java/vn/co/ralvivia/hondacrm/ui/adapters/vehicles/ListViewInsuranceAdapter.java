/*
 * Shows one editable row per insurance type, where the user picks an expiry date and a reminder
 * lead time, and passes each choice back to the host through ISelecDateRemind together with the
 * row position. onBindViewHolder fills the name and icon, builds the reminder spinner and wires
 * the date field, spinner and "other name" field to listeners. Picking a date works out the days
 * left until expiry, and selectDateRemain then offers only lead times shorter than that. When
 * isSubmit is 1, the row is refilled from the RegisterInsurance at the same position, and the
 * error labels show which fields are missing or rejected.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.RegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.DateRemind;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.spiner.SpinerDateRemindAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListViewInsuranceAdapter extends RecyclerView.Adapter<ListViewInsuranceAdapter.ViewHolder> {
    private Context mContext;
    private List<DataInsurance> dataInsurances;
    private ISelecDateRemind iSelecDateRemind;
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    /**
     * Only the value 1 changes behaviour: it makes onBindViewHolder restore saved values and show
     * validation labels. Any other value leaves the row blank.
     */
    private int isSubmit;
    /**
     * Read by position only when isSubmit is 1, so it must then hold at least as many entries as
     * dataInsurances.
     */
    private List<RegisterInsurance> registerInsurances;
    /**
     * Every callback gets the adapter position of the row that raised it, so the host can update
     * its own entry for that insurance.
     */
    public interface ISelecDateRemind{
        void onItemClickDateExpired(String HH, int pos);
        void onItemClickDateRemind(int time, int pos);
        void onTextNameChang(String nameOther, int pos);

    }

    public ListViewInsuranceAdapter(Context context, List<DataInsurance> dataInsurance, ISelecDateRemind iSelecDateRemind, int isSubmit ,List<RegisterInsurance> registerInsurances) {
        mContext = context;
        dataInsurances = dataInsurance;
        this.iSelecDateRemind = iSelecDateRemind;
        this.isSubmit = isSubmit;
        this.registerInsurances = registerInsurances;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_insurance, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder is never handed to another position, so the listeners added on each bind stay
        // tied to the row they were built for.
        holder.setIsRecyclable(false);
        // These single-element arrays let the lambdas and listeners below swap the list and
        // spinner adapter after a date is picked. Plain locals would have to stay effectively
        // final.
        final ArrayList<DateRemind>[] listHour = new ArrayList[1];
        final SpinerDateRemindAdapter[] mSpinnerAgeAdapter = new SpinerDateRemindAdapter[1];
        DataInsurance dataInsurance = dataInsurances.get(position);
        holder.imgDeleteInsurance.setVisibility(View.GONE);
        // Types 1 to 3 get a coloured icon, and every other type, including 4, gets the grey one.
        holder.imgInsurance.setImageDrawable(ContextCompat.getDrawable(mContext, getIconInsurance(dataInsurance.getType())));
        String language = App.localeManager.getLanguage();

        final int[] remain = {0};
        // Any language other than "en" falls back to the Vietnamese name. A null name leaves the
        // text as the layout set it.
        if (TextUtils.equals(language, "en")) {
            if (dataInsurance.getNameEn() != null) {
                holder.nameInsur.setText(dataInsurance.getNameEn());
            }
        } else {
            if (dataInsurance.getNameVi() != null) {
                holder.nameInsur.setText(dataInsurance.getNameVi());
            }
        }

        // Type 4 is the only type that asks for a free-text name, so the name field and its label
        // are hidden for all others.
        if(dataInsurance.getType() == 4){
            holder.editTextNameOther.setVisibility(View.VISIBLE);
            holder.textViewNameOther.setVisibility(View.VISIBLE);
        }else{
            holder.editTextNameOther.setVisibility(View.GONE);
            holder.textViewNameOther.setVisibility(View.GONE);

        }

        // Starts with all nine lead times, from 1 to 90 days, because no expiry date is known yet.
        // Each DateRemind id is a day count (7 for one week, 30 for one month), and that count is
        // what gets reported.
        listHour[0] = new ArrayList<>();
        listHour[0].add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
        listHour[0].add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
        listHour[0].add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
        listHour[0].add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
        listHour[0].add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
        listHour[0].add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
        listHour[0].add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
        listHour[0].add(new DateRemind(60, "2 " + mContext.getString(R.string.tv_months_isurances)));
        listHour[0].add(new DateRemind(90, "3 " + mContext.getString(R.string.tv_months_isurances)));


        // Formatted with the same pattern getDaysBetweenDates parses. It is captured once at bind
        // time, so the days left are always measured from the day the row was bound.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());

        mSpinnerAgeAdapter[0] = new SpinerDateRemindAdapter(mContext, listHour[0]);
        holder.spinnerDateRemind.setAdapter(mSpinnerAgeAdapter[0]);
        // Index 4 is the 10-day entry of the full list, the default lead time.
        holder.spinnerDateRemind.setSelection(4);

        final String[] selectedDate = {""};
        DateTime dateForRead = new DateTime();

        holder.edtDateExpired.setOnClickListener(view -> {
            // The context must be an AppCompatActivity, or this cast throws.
            Utils.hideKeyboard((AppCompatActivity) mContext);
            // With a date already in the field, the picker opens on that date. Otherwise it opens
            // on today.
            if (!TextUtils.isEmpty(holder.edtDateExpired.getText().toString())) {
                selectedDate[0] = holder.edtDateExpired.getText().toString();
                String [] dateGet;
                if (selectedDate[0].contains("/")){
                    dateGet = selectedDate[0].split("/");
                }else {
                    dateGet = selectedDate[0].split("/");
                }

                // The field is expected to hold three "/"-separated numeric parts. Fewer parts or
                // non-numeric text throws here.
                String dayOfMonth = dateGet[0];
                String month = dateGet[1];
                String year = dateGet[2];

                // Example: "15/08/2030" gives day 15, mon 8, ye 2030, and the picker then receives
                // month index 7.
                int day = Integer.parseInt(dayOfMonth);
                int mon = Integer.parseInt(month);
                int ye = Integer.parseInt(year);


                dateForRead.setDayOfMonth(day);
                dateForRead.setMonth(mon);
                dateForRead.setYear(ye);
                // The first field holds the year: swap day and year
                if (Integer.parseInt(dayOfMonth)>31  ){
                    day = Integer.parseInt(year);
                    ye = Integer.parseInt(dayOfMonth);
                    dateForRead.setDayOfMonth(day);
                    dateForRead.setYear(ye);
                }

                DatePickerDialog dialog = new DatePickerDialog(mContext,
                        (view1, year1, month1, dayOfMonth1) -> {
                            // The picker's month is zero-based, so 1 is added for the display
                            // string, e.g. August comes in as 7 and is written as 8.
                            selectedDate[0] = DateTimeUtils.convertDisplayDateTime(dayOfMonth1, month1 + 1, year1);
                            dateForRead.setDayOfMonth(dayOfMonth1);
                            dateForRead.setMonth(month1);
                            dateForRead.setYear(year1);
                            holder.edtDateExpired.setText(selectedDate[0]);
                            iSelecDateRemind.onItemClickDateExpired(selectedDate[0], position);
                            // The count is read back from the field, so the display format from
                            // DateTimeUtils must match the dd/MM/yyyy pattern. If it doesn't, the
                            // count is 0 and only the 1-day option is offered.
                            remain[0] = getDaysBetweenDates(currentDateandTime, holder.edtDateExpired.getText().toString());
                            listHour[0].clear();
                            // The cleared list is replaced rather than refilled, so the spinner
                            // gets a fresh adapter over the shorter list.
                            listHour[0]=selectDateRemain(remain[0]);
                            mSpinnerAgeAdapter[0] = new SpinerDateRemindAdapter(mContext, listHour[0]);
                            holder.spinnerDateRemind.setAdapter(mSpinnerAgeAdapter[0]);
                            // Resets to the 1-day entry, because the old index may lie past the
                            // end of the shorter list.
                            holder.spinnerDateRemind.setSelection(0);
                            }, ye, mon - 1, day);
                // Sets the minimum one second before now, which blocks every day before today.
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();

            } else {
                // Calendar.MONTH is already zero-based, which is the form the picker expects.
                final Calendar c = Calendar.getInstance();
                int YEAR = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(mContext,
                        (view12, year12, month12, dayOfMonth12) -> {
                            selectedDate[0] = DateTimeUtils.convertDisplayDateTime(dayOfMonth12, month12 + 1, year12);
                            dateForRead.setDayOfMonth(dayOfMonth12);
                            dateForRead.setMonth(month12);
                            dateForRead.setYear(year12);
                            holder.edtDateExpired.setText(selectedDate[0]);
                            iSelecDateRemind.onItemClickDateExpired(selectedDate[0], position);
                            remain[0] = getDaysBetweenDates(currentDateandTime, holder.edtDateExpired.getText().toString());
                            listHour[0].clear();
                            listHour[0] = selectDateRemain(remain[0]);
                            mSpinnerAgeAdapter[0] = new SpinerDateRemindAdapter(mContext, listHour[0]);
                            holder.spinnerDateRemind.setAdapter(mSpinnerAgeAdapter[0]);
                            holder.spinnerDateRemind.setSelection(0);
                            }, YEAR, month, day);
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
            }
        });

        holder.editTextNameOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reports the trimmed text on every edit. A setText during the restore below also
                // passes through here.
                String newString = holder.editTextNameOther.getText().toString().trim();
                iSelecDateRemind.onTextNameChang(newString, position);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        holder.spinnerDateRemind.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard before the dropdown opens, using the same AppCompatActivity
                // cast as the date field.
                Utils.hideKeyboard((AppCompatActivity) mContext);
                v.performClick();
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // dropdown.
                return false;
            }
        });

        holder.spinnerDateRemind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position1, long id) {
                DateRemind dateRemind;

                // Reads from whichever adapter is current, so the index refers to the list the
                // user actually sees.
                dateRemind = mSpinnerAgeAdapter[0].getItem(position1);
                if (dateRemind == null || dateRemind.getId() == null) {
                    return;
                }
                // The id is a day count, even though the name says hour. For example, the entry at
                // index 4 of the full list reports 10.
                int hour = dateRemind.getId();
                iSelecDateRemind.onItemClickDateRemind(hour, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the saved values and validation state, e.g. when the form is shown again after
        // a submit attempt.
        if (isSubmit == 1) {
            RegisterInsurance registerInsurance = registerInsurances.get(position);
            if (registerInsurance.getDateExpired() != null && !registerInsurance.getDateExpired().isEmpty()){
                holder.edtDateExpired.setText(registerInsurance.getDateExpired());
                try {
                    // The date is shown as saved, and the error label appears only when
                    // DateTimeUtils.isValidateFeature rejects it. INVISIBLE keeps the label's
                    // space so the row does not shift.
                    if (DateTimeUtils.isValidateFeature(registerInsurance.getDateExpired())){
                        holder.txtErrExpire.setVisibility(View.INVISIBLE);
                    } else {
                        holder.txtErrExpire.setVisibility(View.VISIBLE);
                        holder.txtErrExpire.setText(mContext.getString(R.string.label_date_expec_incorrect));
                        holder.txtErrExpire.clearFocus();
                    }
                } catch (ParseException e) {
                    LogUtils.e(e.getMessage());
                }

            }else{
                // With no saved date, the label is shown with whatever text the layout gives it.
                holder.txtErrExpire.setVisibility(View.VISIBLE);
            }
            // This checks the id of the RegisterInsurance's own DataInsurance, not the type used
            // above to show the name field.
            if(registerInsurance.getDataInsurance().getId() == 4){
                if(registerInsurance.getNameOther() != null && !registerInsurance.getNameOther().isEmpty()){
                    holder.txtErrNameOther.setVisibility(View.INVISIBLE);
                    // Setting the text triggers the name watcher added above, so the restored name
                    // is reported back through onTextNameChang.
                    holder.editTextNameOther.setText(registerInsurance.getNameOther());

                }else {
                    holder.txtErrNameOther.setVisibility(View.VISIBLE);

                }

            }
            // The reminder always has a value, because the spinner always has a selection, so its
            // error label is never shown.
            holder.txtErrRemind.setVisibility(View.INVISIBLE);
            // The list here is still the full nine-entry list, so the saved day count maps
            // straight to an index. If nothing matches, the selection stays at index 4, the 10-day
            // default.
            for (int positon = 0; positon < listHour[0].size(); positon++){
                if(listHour[0].get(positon).getId() == registerInsurance.getRemindDate()){
                    holder.spinnerDateRemind.setSelection(positon);
                    break;
                } else {
                    holder.spinnerDateRemind.setSelection(4);
                }
            }
        }
    }

    /**
     * Returns whole days from startDate to endDate, both in dd/MM/yyyy form. Partial days are
     * truncated, a date before the start gives a negative count, and unparsable input is logged
     * and gives 0.
     */
    private static int getDaysBetweenDates(String startDate, String endDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        Date sDate = null;
        Date eDate = null;
        long daysBetween = 0;
        try {
            sDate = sdf.parse(startDate);
            eDate = sdf.parse(endDate);
            long dayCount = eDate.getTime() - sDate.getTime();
            // Example: exactly 10 days apart is 864,000,000 ms, and dividing by 86,400,000 gives
            // 10. Ten and a half days would also give 10.
            daysBetween = dayCount / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
        return (int) daysBetween;
    }


    /**
     * Returns the lead times strictly shorter than remain, but always at least the 1-day option.
     * Each branch adds one more step.
     */
    private ArrayList<DateRemind> selectDateRemain(int remain) {
        ArrayList<DateRemind> listHour= new ArrayList<>();

        // Examples: remain 3 gives only 1 day, remain 6 gives 1, 3 and 5, remain 12 gives up to 10
        // days, and remain 91 or more gives all nine. A zero or negative remain also lands here.
        if (remain<=3){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
        }else if (remain <= 5){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
        }else if (remain <= 7){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
        }else if (remain <= 10){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
        }else if (remain <= 14){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            listHour.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
        }else if (remain <= 30){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            listHour.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
        }else if (remain <= 60){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            listHour.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
            listHour.add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
        }else if (remain <= 90){
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            listHour.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
            listHour.add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
            listHour.add(new DateRemind(60, "2 " + mContext.getString(R.string.tv_months_isurances)));
        }else{
            listHour.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            listHour.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            listHour.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            listHour.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
            listHour.add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
            listHour.add(new DateRemind(60, "2 " + mContext.getString(R.string.tv_months_isurances)));
            listHour.add(new DateRemind(90, "3 " + mContext.getString(R.string.tv_months_isurances)));
        }

        return listHour;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so nothing is bound.
        if (dataInsurances == null) {
            return 0;
        }
        return dataInsurances.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameInsur;
        Spinner spinnerDateRemind;
        EditText edtDateExpired;
        TextView txtErrExpire, txtErrRemind, txtErrNameOther;
        ImageView imgInsurance, imgDeleteInsurance;
        EditText editTextNameOther;
        TextView textViewNameOther;

        public ViewHolder(View itemView) {
            super(itemView);
            nameInsur = itemView.findViewById(R.id.name_insurance);
            spinnerDateRemind = itemView.findViewById(R.id.txt_date_remind_insurance);
            edtDateExpired = itemView.findViewById(R.id.txt_date_exprired_insurance);
            txtErrExpire = itemView.findViewById(R.id.txtErrorExpired);
            txtErrRemind = itemView.findViewById(R.id.txtErrorRemind);
            imgInsurance = itemView.findViewById(R.id.img_insurance);
            imgDeleteInsurance = itemView.findViewById(R.id.img_delete_insurance);
            editTextNameOther = itemView.findViewById(R.id.txt_name_other);
            textViewNameOther = itemView.findViewById(R.id.txt_text_name_other);
            txtErrNameOther = itemView.findViewById(R.id.txtErrorNameOther);
        }
    }

    /**
     * Maps the type code to a drawable resource id for the row icon.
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
}
