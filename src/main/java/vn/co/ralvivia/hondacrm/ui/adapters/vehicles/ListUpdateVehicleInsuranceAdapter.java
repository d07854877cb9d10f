/*
 * Lets the user set an expiry date and a reminder lead time for each insurance of a vehicle. Rows
 * come from dataInsurances. Tapping the date field opens a DatePickerDialog, and each pick is
 * reported through ISelecDateRemindUpdate and turned into a day count from today. selectDateRemain
 * uses that count to rebuild the reminder spinner with only the lead times that fit, and spinner
 * choices go back through the same callback with the row position. When isSubmit is 1, each row is
 * also prefilled from registerInsurances at the same index and gets a delete button, so both lists
 * must line up by position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class ListUpdateVehicleInsuranceAdapter extends RecyclerView.Adapter<ListUpdateVehicleInsuranceAdapter.ViewHolder> {
    /**
     * getDaysBetweenDates parses both the today string and the field text with this pattern, so
     * the day count works only when the field holds day/month/year.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    private Context mContext;
    private List<DataInsurance> dataInsurances;
    /**
     * Receives every expiry pick, reminder pick and delete tap. The adapter keeps no result of its
     * own.
     */
    private ISelecDateRemindUpdate iSelecDateRemindUpdate;
    /**
     * Only the value 1 turns on prefilling from registerInsurances, the delete button and the
     * touch refresh of the spinner. Any other value leaves rows blank.
     */
    private int isSubmit;
    /**
     * Read only when isSubmit is 1, at the same index as dataInsurances, so it must then have at
     * least as many entries.
     */
    private List<RegisterInsurance> registerInsurances;

    public ListUpdateVehicleInsuranceAdapter(Context context,
                                             List<DataInsurance> dataInsurances,
                                             ISelecDateRemindUpdate iSelecDateRemindUpdate,
                                             int isSubmit,
                                             List<RegisterInsurance> registerInsurances) {
        mContext = context;
        this.dataInsurances = dataInsurances;
        this.iSelecDateRemindUpdate = iSelecDateRemindUpdate;
        this.isSubmit = isSubmit;
        this.registerInsurances = registerInsurances;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_insurance,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Lambdas and anonymous classes can capture only effectively final locals. The state they
        // change (option list, day count, spinner position, adapter and dates) therefore sits in
        // one-element arrays.
        ArrayList<DateRemind>[] mSizeList = new ArrayList[1];
        int[] noDays = {0};
        int[] currentSpinnerPosition = {0};

        DataInsurance insurance = dataInsurances.get(position);
        holder.imgInsurance.setImageDrawable(ContextCompat.getDrawable(mContext,
                getIconInsurance(insurance.getType())));
        SpinerDateRemindAdapter[] mSpinnerAgeAdapter = new SpinerDateRemindAdapter[1];
        // date tracks the current text of the expiry field, and date1 keeps the prefilled expiry.
        // Comparing them lets a repeat pick of the same date keep the earlier spinner position.
        final String[] date = {""};
        final String[] date1 = {""};
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            if (insurance.getNameEn() != null){
                holder.nameInsur.setText(insurance.getNameEn());
            }
        } else {
            if (insurance.getNameVi() != null){
                holder.nameInsur.setText(insurance.getNameVi());
            }
        }

        // A recycled holder still shows the previous row's content, so the other-name fields are
        // hidden and the expiry field is cleared before this row's values go in.
        holder.editTextNameOther.setVisibility(View.GONE);
        holder.textViewNameOther.setVisibility(View.GONE);
        holder.edtDateExpired.setText("");

        // Until a date is picked, the spinner offers all nine lead times. Each id is the lead time
        // in days, which the callback and the saved remind date both use.
        mSizeList[0] = new ArrayList<>();
        mSizeList[0].add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
        mSizeList[0].add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
        mSizeList[0].add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
        mSizeList[0].add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
        mSizeList[0].add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
        mSizeList[0].add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
        mSizeList[0].add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
        mSizeList[0].add(new DateRemind(60, "2 " + mContext.getString(R.string.tv_months_isurances)));
        mSizeList[0].add(new DateRemind(90, "3 " + mContext.getString(R.string.tv_months_isurances)));
        String myFormat = DATE_FORMAT;
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.ENGLISH);


        // Today is fixed when the row is bound and is the start of every day count for this row.
        // Counts are therefore taken from the bind day, not from the moment of the pick.
        Date todayDate = Calendar.getInstance().getTime();
        String toDayString = dateFormat.format(todayDate);
        mSpinnerAgeAdapter[0] = new SpinerDateRemindAdapter(mContext, mSizeList[0]);
        holder.spinnerDateRemind.setAdapter(mSpinnerAgeAdapter[0]);
        String[] dateOfMonth = {""};
        DateTime dateTime = new DateTime();

        // Opens a date picker that starts on the field's date when the field has text and on today
        // when it is empty. Both branches handle a pick the same way.
        holder.edtDateExpired.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(holder.edtDateExpired.getText().toString())) {
                dateOfMonth[0] = holder.edtDateExpired.getText().toString();
                String[] splits;
                if (dateOfMonth[0].contains("/")) {
                    splits = dateOfMonth[0].split("/");
                } else {
                    splits = dateOfMonth[0].split("/");
                }
                // The field must hold three numeric parts separated by "/". Otherwise the array
                // index or parseInt throws.
                String dayString = splits[0];
                String monthString = splits[1];
                String yearString = splits[2];
                int dayOfMonth = Integer.parseInt(dayString);
                int month = Integer.parseInt(monthString);
                int year = Integer.parseInt(yearString);
                dateTime.setDayOfMonth(dayOfMonth);
                dateTime.setMonth(month);
                dateTime.setYear(year);
                // First part is a year: the date is stored year first, so swap day and year
                if (dayOfMonth > 31) {
                    dayOfMonth = Integer.parseInt(yearString);
                    year = Integer.parseInt(dayString);
                    dateTime.setDayOfMonth(dayOfMonth);
                    dateTime.setYear(year);
                }

                // On a pick, the date is written to the field and reported to the caller. Its day
                // count from today then rebuilds the spinner's option list and adapter.
                DatePickerDialog mDatePicker = new DatePickerDialog(mContext, (DatePickerDialog.OnDateSetListener) (datePicker, mayear, mamonth, dayOfMonth1) -> {
                    // DatePicker months start at 0, so mamonth + 1 gives the calendar month. A
                    // pick in March arrives as 2 and is written as 3.
                    dateOfMonth[0] = DateTimeUtils.convertDisplayDateTime(dayOfMonth1, mamonth + 1, mayear);
                    dateTime.setDayOfMonth(dayOfMonth1);
                    dateTime.setMonth(mamonth);
                    dateTime.setYear(mayear);
                    holder.edtDateExpired.setText(dateOfMonth[0]);
                    iSelecDateRemindUpdate.onItemClickDateExpired(dateOfMonth[0], position);
                    date[0] = holder.edtDateExpired.getText().toString();
                    // Example: an expiry 20 days after today gives noDays 20, and selectDateRemain
                    // returns the six lead times from 1 day to 2 weeks.
                    noDays[0] = getDaysBetweenDates(toDayString, date[0]);

                    mSizeList[0].clear();
                    mSizeList[0] = selectDateRemain(noDays[0]);
                    mSpinnerAgeAdapter[0] = new SpinerDateRemindAdapter(mContext, mSizeList[0]);
                    // The selection listener reads items from mSpinnerAgeAdapter[0], so the new
                    // adapter is stored there as well as set on the spinner.
                    holder.spinnerDateRemind.setAdapter(mSpinnerAgeAdapter[0]);
                    // Picking the prefilled expiry again restores the last chosen position. Any
                    // other date resets the spinner to the first option, 1 day, which every
                    // rebuilt list contains.
                    if (TextUtils.equals(date1[0], date[0])) {
                        holder.spinnerDateRemind.setSelection(currentSpinnerPosition[0]);
                    } else {
                        holder.spinnerDateRemind.setSelection(0);
                    }
                }, year, month - 1, dayOfMonth);
                // Days before today can't be chosen, because the minimum is set one second before
                // the current moment.
                mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                mDatePicker.show();
            } else {
                // With an empty field, the picker opens on today's date from the device calendar.
                int mYear, mMonth, mDay;
                Calendar calendar = Calendar.getInstance();
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);

                // Handles a pick the same way as the listener above, so any change to one must be
                // made in both.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (DatePickerDialog.OnDateSetListener) (view, year1, monthOfYear, dayOfMonth) -> {
                    dateOfMonth[0] = DateTimeUtils.convertDisplayDateTime(dayOfMonth, monthOfYear + 1, year1);
                    dateTime.setDayOfMonth(dayOfMonth);
                    dateTime.setMonth(monthOfYear);
                    dateTime.setYear(year1);
                    holder.edtDateExpired.setText(dateOfMonth[0]);
                    iSelecDateRemindUpdate.onItemClickDateExpired(dateOfMonth[0], position);
                    date[0] = holder.edtDateExpired.getText().toString();
                    noDays[0] = getDaysBetweenDates(toDayString, date[0]);

                    mSizeList[0].clear();
                    mSizeList[0] = selectDateRemain(noDays[0]);
                    mSpinnerAgeAdapter[0] = new SpinerDateRemindAdapter(mContext, mSizeList[0]);
                    holder.spinnerDateRemind.setAdapter(mSpinnerAgeAdapter[0]);
                    if (TextUtils.equals(date1[0], date[0])) {
                        holder.spinnerDateRemind.setSelection(currentSpinnerPosition[0]);
                    } else {
                        holder.spinnerDateRemind.setSelection(0);
                    }

                }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });

        // Stores the position and reports the chosen lead time in days for this row. setSelection
        // calls in this method that change the position also reach this listener, so prefilled and
        // reset values are reported too.
        holder.spinnerDateRemind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                currentSpinnerPosition[0] = pos;
                // Items come from the adapter now held in mSpinnerAgeAdapter[0]. The picker and
                // touch handlers replace that adapter, so pos always indexes the list on screen.
                DateRemind dateRemind = mSpinnerAgeAdapter[0].getItem(pos);
                // getId is checked for null before it is unboxed into value.
                if (dateRemind != null && dateRemind.getId() != null) {
                    final int value = dateRemind.getId();
                    iSelecDateRemindUpdate.onItemClickDateRemind(value, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Edit mode: the row shows a saved registration taken from registerInsurances at the same
        // position.
        if (isSubmit == 1) {
            RegisterInsurance item = registerInsurances.get(position);

            // Delete only reports the item's vin, idInsurance and its DataInsurance id. Removing
            // the row is left to the caller.
            holder.imgDeleteInsurance.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    iSelecDateRemindUpdate.onClickItemDelete(item.getVin(), item.getIdInsurance(), item.getDataInsurance().getId());
                }
            });

            // INVISIBLE rather than GONE keeps the error text's space in the layout while the
            // message is hidden.
            if (item.getDateExpired() != null && !item.getDateExpired().isEmpty()) {
                holder.edtDateExpired.setText(item.getDateExpired());
                holder.txtErrExpire.setVisibility(View.INVISIBLE);
            } else {
                holder.txtErrExpire.setVisibility(View.VISIBLE);
            }
            // Both start as the prefilled text, or "" when there is none. Later picks update only
            // date.
            date[0] = holder.edtDateExpired.getText().toString();
            date1[0] = holder.edtDateExpired.getText().toString();

            holder.txtErrRemind.setVisibility(View.INVISIBLE);
            // Searches the full nine-entry list for the saved remind day count. For example, a
            // saved 14 is found at index 5, which is selected and kept as the current position.
            for (int i = 0; i < mSizeList[0].size(); i++) {
                if (mSizeList[0].get(i).getId() == item.getRemindDate()) {
                    holder.spinnerDateRemind.setSelection(i);
                    currentSpinnerPosition[0] = i;
                    break;
                }
                holder.spinnerDateRemind.setSelection(4);
            }
            // Each touch rebuilds the options from today up to the current date text before the
            // dropdown opens, and clamps the kept position to the new last index. For example,
            // position 7 (2 months) with an expiry 20 days away becomes 5. An empty date fails to
            // parse, which gives 0 days and leaves only the 1-day option. Returning false lets the
            // spinner still handle the touch, and performClick keeps click handling for
            // accessibility.
            holder.spinnerDateRemind.setOnTouchListener((v, event) -> {
                mSizeList[0].clear();
                noDays[0] = getDaysBetweenDates(toDayString, date[0]);
                mSizeList[0] = selectDateRemain(noDays[0]);
                mSpinnerAgeAdapter[0] = new SpinerDateRemindAdapter(mContext, mSizeList[0]);
                holder.spinnerDateRemind.setAdapter(mSpinnerAgeAdapter[0]);
                holder.spinnerDateRemind.setSelection(Math.min(currentSpinnerPosition[0], mSizeList[0].size() - 1));
                v.performClick();
                return false;
            });
        }
    }

    /**
     * Counts whole days from startDate to endDate by dividing the millisecond gap by 86,400,000,
     * truncating toward zero. For example, ten days later is 864,000,000 ms, which gives 10. An
     * end before the start gives a negative count, and a string that fails to parse leaves the gap
     * at 0.
     */
    private static int getDaysBetweenDates(String startDate, String endDate) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);

        long millisecondsBetween = 0;
        try {
            Date firstDate = formatter.parse(startDate);
            Date secondDate = formatter.parse(endDate);
            long milliseconds1 = firstDate.getTime();
            long milliseconds2 = secondDate.getTime();
            millisecondsBetween = milliseconds2 - milliseconds1;
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }

        return (int) (millisecondsBetween / (1000 * 60 * 60 * 24));
    }

    /**
     * Returns the lead times strictly shorter than noDay. The 1-day option stays even for counts
     * of 3 or fewer, including 0 and negative ones, so the spinner is never empty. For example,
     * noDay 4 or 5 gives 1 and 3 days, 20 gives six options up to 2 weeks, and anything above 90
     * gives all nine.
     */
    private ArrayList<DateRemind> selectDateRemain(int noDay) {
        ArrayList<DateRemind> sizeList;
        sizeList = new ArrayList<>();
        if (noDay <= 3) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
        } else if (noDay <= 5) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
        } else if (noDay <= 7) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
        } else if (noDay <= 10) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
        } else if (noDay <= 14) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            sizeList.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
        } else if (noDay <= 30) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            sizeList.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
        } else if (noDay <= 60) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            sizeList.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
            sizeList.add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
        } else if (noDay <= 90) {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            sizeList.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
            sizeList.add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
            sizeList.add(new DateRemind(60, "2 " + mContext.getString(R.string.tv_months_isurances)));
        } else {
            sizeList.add(new DateRemind(1, "1 " + mContext.getString(R.string.tv_date_insurances)));
            sizeList.add(new DateRemind(3, "3 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(5, "5 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(7, "1 " + mContext.getString(R.string.tv_week_isurance)));
            sizeList.add(new DateRemind(10, "10 " + mContext.getString(R.string.tv_date_insurance)));
            sizeList.add(new DateRemind(14, "2 " + mContext.getString(R.string.tv_week_isurances)));
            sizeList.add(new DateRemind(30, "1 " + mContext.getString(R.string.tv_month_isurances)));
            sizeList.add(new DateRemind(60, "2 " + mContext.getString(R.string.tv_months_isurances)));
            sizeList.add(new DateRemind(90, "3 " + mContext.getString(R.string.tv_months_isurances)));
        }
        return sizeList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (dataInsurances == null) {
            return 0;
        } else {
            return dataInsurances.size();
        }
    }

    /**
     * Same icon mapping as the read-only list: 1 is orange, 2 red, 3 purple and any other type
     * gray.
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

    /**
     * The remind and expiry callbacks carry the adapter position, and dateRemind is the spinner
     * item's id in days. Delete carries ids instead of a position.
     */
    public interface ISelecDateRemindUpdate {
        void onItemClickDateRemind(int dateRemind, int pos);

        void onItemClickDateExpired(String date, int pos);

        void onClickItemDelete(String vin, int idInsurance, int idDataInsurance);

    }

    /**
     * Holds the views of item_insurance, looked up once per inflation. Each bind reassigns their
     * content and listeners for the new position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameInsur, textViewNameOther, txtErrNameOther;
        EditText editTextNameOther;
        Spinner spinnerDateRemind;
        EditText edtDateExpired;
        TextView txtErrExpire;
        TextView txtErrRemind;
        ImageView imgInsurance, imgDeleteInsurance;

        public ViewHolder(@NonNull View itemView) {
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
}
