/*
 * Lets the user choose a ranking filter: a kilometer option from a radio group, a sync date range,
 * and an optional Trip A reset date range. onCreate runs initData first, then initViews. This
 * order matters because the four Material date pickers built in initDatePickers need the default
 * dates and the calendar constraints. Each date row opens its picker, and the picker's confirm
 * callback writes the chosen day into the matching field and label. Apply checks the ranges, packs
 * them into RankingFilterData and hands it to the ActionListener. Reset restores the defaults and
 * notifies the listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingFilterData;

public class RankingFilterDialog extends Dialog implements View.OnClickListener {

    /**
     * This placeholder appears in both reset-date labels while the Trip A range is not in use.
     */
    public static final String DEFAULT_TRIP_A_TEXT = "--/--/--";
    public static final String TAG = RankingFilterDialog.class.getSimpleName();

    private RadioGroup radioKilometer;
    private ImageView imgClose;
    private TextView txtStartSyncCalendar;
    private TextView txtEndSynCalendar;
    private TextView txtStartResetCalendar;
    private TextView txtEndResetCalendar;
    private ConstraintLayout startDateRangeSyncContainer;
    private ConstraintLayout endDateRangeSyncContainer;
    private ConstraintLayout startDateRangeResetContainer;
    private ConstraintLayout endDateRangeResetContainer;
    private LinearLayout resetContainer;
    private LinearLayout applyContainer;

    /**
     * The pickers are DialogFragments, so they are shown through the FragmentManager passed to the
     * constructor rather than through this dialog.
     */
    private MaterialDatePicker startSyncPicker;
    private MaterialDatePicker endSyncPicker;
    private MaterialDatePicker startResetPicker;
    private MaterialDatePicker endResetPicker;
    /**
     * This is shared by all four pickers, limiting choice to days from about three months back up
     * to today.
     */
    private CalendarConstraints calendarConstraints;

    private DateTimeFormatter dateTimeFormatter;

    private FragmentManager fragmentManager;
    private Context context;
    private RankingFilterData rankingFilterData;
    private LocalDateTime startSyncDate;
    private LocalDateTime endSyncDate;
    private LocalDateTime startResetDate;
    private LocalDateTime endResetDate;
    /**
     * These flags become true only when the user confirms a start or end reset date in a picker,
     * and initData clears them. Trip A filtering is on only when both are true.
     */
    private boolean isSelectStartTripA;
    private boolean isSelectEndTripA;

    private ActionListener actionListener;

    public RankingFilterDialog(@NonNull Context context, FragmentManager fragmentManager) {
        super(context);
        // Every date label uses the dd/MM/yyyy pattern.
        this.dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_ranking_filter);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initData();
        initViews();
    }

    private void initData() {
        // The default sync range is the last 30 days. Both reset dates start at now, so they pass
        // the ordering check while Trip A is unused.
        this.startSyncDate = LocalDateTime.now().minusDays(30);
        this.endSyncDate = LocalDateTime.now();
        this.startResetDate = LocalDateTime.now();
        this.endResetDate = LocalDateTime.now();
        this.isSelectStartTripA = false;
        this.isSelectEndTripA = false;
        // Both bounds take the local wall-clock time and read it as UTC. This matches the UTC
        // milliseconds the Material picker works in, so the picker shows the same calendar day as
        // the device. The lower bound is three months and one more day before now.
        Long startDate = LocalDateTime.now().minusMonths(3).minusDays(1).atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toInstant().toEpochMilli();
        Long endDate = LocalDateTime.now().atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toInstant().toEpochMilli();

        // Limiting selectable dates using date validators
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        ArrayList<CalendarConstraints.DateValidator> listValidators = new ArrayList<>();
        // The two validators are combined with allOf, so a day is selectable only if it is at or
        // after the lower bound and also before the upper bound.
        listValidators.add(DateValidatorPointForward.from(startDate));
        listValidators.add(DateValidatorPointBackward.before(endDate));
        CalendarConstraints.DateValidator validators = CompositeDateValidator.allOf(listValidators);
        builder.setValidator(validators);
        builder.setStart(startDate);
        builder.setEnd(endDate);
        calendarConstraints = builder.build();
    }

    private void initViews() {
        radioKilometer = findViewById(R.id.radioKilometer);
        imgClose = findViewById(R.id.imgClose);
        txtStartSyncCalendar = findViewById(R.id.txtStartSyncCalendar);
        txtEndSynCalendar = findViewById(R.id.txtEndSynCalendar);
        txtStartResetCalendar = findViewById(R.id.txtStartResetCalendar);
        txtEndResetCalendar = findViewById(R.id.txtEndResetCalendar);
        startDateRangeSyncContainer = findViewById(R.id.startDateRangeSyncContainer);
        endDateRangeSyncContainer = findViewById(R.id.endDateRangeSyncContainer);
        startDateRangeResetContainer = findViewById(R.id.startDateRangeResetContainer);
        endDateRangeResetContainer = findViewById(R.id.endDateRangeResetContainer);
        resetContainer = findViewById(R.id.resetContainer);
        applyContainer = findViewById(R.id.applyContainer);

        imgClose.setOnClickListener(this);
        startDateRangeSyncContainer.setOnClickListener(this);
        endDateRangeSyncContainer.setOnClickListener(this);
        startDateRangeResetContainer.setOnClickListener(this);
        endDateRangeResetContainer.setOnClickListener(this);
        resetContainer.setOnClickListener(this);
        applyContainer.setOnClickListener(this);

        // The pickers are built only after every view is bound, because initDatePickers also
        // writes the date labels.
        this.initDatePickers();
    }

    /**
     * This rebuilds all four pickers from the current date fields, so each one opens preselected
     * on its field. It also refreshes the labels. It is called again after updateData and reset so
     * the pickers and labels match the new values.
     */
    private void initDatePickers() {
        startSyncPicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(getSelectionByDate(startSyncDate))
                .setCalendarConstraints(calendarConstraints)
                .setTitleText(context.getString(R.string.lb_select_date))
                .build();

        endSyncPicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(getSelectionByDate(endSyncDate))
                .setTitleText(context.getString(R.string.lb_select_date))
                .setCalendarConstraints(calendarConstraints)
                .build();

        startResetPicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(getSelectionByDate(startResetDate))
                .setTitleText(context.getString(R.string.lb_select_date))
                .setCalendarConstraints(calendarConstraints)
                .build();

        endResetPicker = MaterialDatePicker.Builder.datePicker()
                .setSelection(getSelectionByDate(endResetDate))
                .setTitleText(context.getString(R.string.lb_select_date))
                .setCalendarConstraints(calendarConstraints)
                .build();

        txtStartSyncCalendar.setText(dateTimeFormatter.format(startSyncDate));
        txtEndSynCalendar.setText(dateTimeFormatter.format(endSyncDate));

        // The reset labels show real dates only when both Trip A ends were picked. Otherwise they
        // show the placeholder, even though the fields hold dates.
        if (isSearchTripA()) {
            txtStartResetCalendar.setText(dateTimeFormatter.format(startResetDate));
            txtEndResetCalendar.setText(dateTimeFormatter.format(endResetDate));
        } else {
            txtStartResetCalendar.setText(DEFAULT_TRIP_A_TEXT);
            txtEndResetCalendar.setText(DEFAULT_TRIP_A_TEXT);
        }
    }

    /**
     * The date-time is read as a UTC instant, so the picker highlights the same calendar day the
     * field holds.
     */
    private Long getSelectionByDate(LocalDateTime localDateTime) {
        return localDateTime.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toInstant().toEpochMilli();
    }

    /**
     * This restores a previously applied filter. It must run after onCreate, since it rebuilds
     * pickers and checks a radio button using bound views. The kilometer value is 1-based: a
     * stored 3 checks the radio child at index 2.
     */
    public void updateData(RankingFilterData rankingFilterData) {
        this.startSyncDate = rankingFilterData.getStartSyncDate();
        this.endSyncDate = rankingFilterData.getEndSyncDate();
        this.startResetDate = rankingFilterData.getStartResetDate();
        this.endResetDate = rankingFilterData.getEndResetDate();
        this.initDatePickers();

        radioKilometer.check(radioKilometer.getChildAt(rankingFilterData.getKilometer() - 1).getId());
    }

    /**
     * Validation needs three things. The two Trip A flags must agree, meaning both ends are picked
     * or neither is. The sync start must be on or before its end. The reset start must be on or
     * before its end. Only dates are compared, not times. For example, a sync start on the 10th
     * with an end on the 9th fails, while a start and end on the same day passes.
     */
    private boolean validateInputData() {
        LocalDate localStartSyncDate = startSyncDate.toLocalDate();
        LocalDate localEndSyncDate = endSyncDate.toLocalDate();
        LocalDate localStartResetDate = startResetDate.toLocalDate();
        LocalDate localEndResetDate = endResetDate.toLocalDate();
        boolean isTripDateField = (isSelectStartTripA && isSelectEndTripA) || (!isSelectStartTripA && !isSelectEndTripA);
        boolean isSycnDate = localStartSyncDate.isBefore(localEndSyncDate) || localStartSyncDate.equals(localEndSyncDate);
        boolean isTripADate = localStartResetDate.isBefore(localEndResetDate) || localStartResetDate.equals(localEndResetDate);

        return isTripDateField && isSycnDate && isTripADate;
    }

    private boolean isSearchTripA() {
        return isSelectStartTripA && isSelectEndTripA;
    }

    /**
     * Converts the checked button's position into a 1-based value. Indexes 1 to 6 give 2 to 7, so
     * the third button (index 2) gives 3. Index 0, or no matching child (index -1), falls back to
     * 1.
     */
    private int getSelectedKilometer() {
        int selectedRadioButtonId = radioKilometer.getCheckedRadioButtonId();
        int selectedIndex = radioKilometer.indexOfChild(findViewById(selectedRadioButtonId));
        int selectedKilometer = 1;

        switch (selectedIndex) {
            case 1:
                selectedKilometer = 2;
                break;
            case 2:
                selectedKilometer = 3;
                break;
            case 3:
                selectedKilometer = 4;
                break;
            case 4:
                selectedKilometer = 5;
                break;
            case 5:
                selectedKilometer = 6;
                break;
            case 6:
                selectedKilometer = 7;
                break;
        }

        return selectedKilometer;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgClose:
                dismiss();
                break;
            case R.id.startDateRangeSyncContainer:
                startSyncPicker.show(fragmentManager, "");
                // The confirm callback turns the chosen UTC milliseconds into a midnight
                // LocalDateTime in UTC. It stores that in the field and writes it as dd/MM/yyyy
                // into the label.
                startSyncPicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                    startSyncDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC);
                    String date = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC).format(dateTimeFormatter);
                    txtStartSyncCalendar.setText(date);
                    Log.d(TAG, "selected date: " + date);
                });
                break;
            case R.id.endDateRangeSyncContainer:
                endSyncPicker.show(fragmentManager, "");
                endSyncPicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                    endSyncDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC);
                    String date = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC).format(dateTimeFormatter);
                    txtEndSynCalendar.setText(date);
                    Log.d(TAG, "selected date: " + date);
                });
                break;
            case R.id.startDateRangeResetContainer:
                startResetPicker.show(fragmentManager, "");
                startResetPicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                    // Confirming a start reset date marks that end of the Trip A range as chosen.
                    // Apply still fails until the end reset date is chosen too.
                    isSelectStartTripA = true;
                    startResetDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC);
                    String date = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC).format(dateTimeFormatter);
                    txtStartResetCalendar.setText(date);
                    Log.d(TAG, "selected date: " + date);
                });
                break;
            case R.id.endDateRangeResetContainer:
                endResetPicker.show(fragmentManager, "");
                endResetPicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
                    // Confirming an end reset date marks the other half of the Trip A range.
                    // isSearchTripA becomes true only when both halves are set.
                    isSelectEndTripA = true;
                    endResetDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC);
                    String date = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC).format(dateTimeFormatter);
                    txtEndResetCalendar.setText(date);
                    Log.d(TAG, "selected date: " + date);
                });
                break;
            case R.id.resetContainer:
                // Reset does nothing unless a listener is set. When one is, it restores the 30-day
                // sync range and clears Trip A. It then rebuilds the pickers and labels, checks
                // the first kilometer option, and reports the reset.
                if (actionListener != null) {
                    initData();
                    initDatePickers();
                    radioKilometer.check(radioKilometer.getChildAt(0).getId());
                    actionListener.onResetFilter();
                }
                break;
            case R.id.applyContainer:
                // Apply also needs a listener. A valid range builds the filter with the Trip A
                // flag and closes the dialog. An invalid range keeps the dialog open and shows a
                // toast.
                if (actionListener != null) {
                    if (validateInputData()) {
                        rankingFilterData = new RankingFilterData(this.getSelectedKilometer(), startSyncDate, endSyncDate, startResetDate, endResetDate, isSearchTripA());
                        actionListener.onApplyFilter(rankingFilterData);
                        dismiss();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.text_invalid_date), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * onApplyFilter receives the newly built filter. onResetFilter carries no data, because the
     * dialog has already restored its own defaults.
     */
    public interface ActionListener {
        void onApplyFilter(RankingFilterData rankingFilterData);

        void onResetFilter();
    }
}
