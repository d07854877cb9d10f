/*
 * Runs the screen for composing a new set of display texts with a configuration name, a date, a
 * time and a repeat choice, then sends it with apiService.addTOM. Each list row reports edits
 * through the adapter callbacks onTextChange, onItemChange and deleteDisplayText. These callbacks
 * keep listTextTOMs, a map from row position to row model, and the list inside tomAddNewModel in
 * step, and then re-run checkValidateTextOnMeter to enable or disable the three action buttons.
 * The date and hour fields are read back by parseDateTime each time either one changes, so both
 * must always hold text in the formats set up in the fields. Previews go out either as an
 * application-wide broadcast handled by a ConnMCService receiver or as a parcelable list passed to
 * TOMMobilePreview.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils;
import vn.co.ralvivia.hondacrm.btu.Service.ConnMCService;
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMAddNewModel;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel;
import vn.co.ralvivia.hondacrm.ui.activities.textonmeterinbtu.TOMMobilePreview;
import vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter.RcvTOMAddNewTextAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.TOMTimePickerDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as its own click listener, its own spinner listener and the row callback for
 * RcvTOMAddNewTextAdapter, so every user action on this screen arrives through a method of this
 * class.
 */
public class TOMAddNewTextActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, RcvTOMAddNewTextAdapter.IShowTextOnMeter {
    private RecyclerView.LayoutManager layoutManager;
    private ImageView imgAddNewText;
    private RecyclerView rcvList;
    private EditText edtConfigurationName;
    private EditText edtAddNewTextDate;
    private EditText edtAddNewTextHour;
    private AppCompatSpinner spnRepeat;
    private TextView tvTitleHonda;
    private RelativeLayout rlTOMAddImage;
    private MaterialButton btnVehiclePreview;
    private MaterialButton btnMobilePreview;
    private MaterialButton btnDone;
    private IntentFilter intentFilter;
    private Dialog mDialogInactive;
    private Dialog mDialogBluetooth;
    private RcvTOMAddNewTextAdapter rcvShowTextOnMeterAdapter;
    private TOMAddNewModel tomAddNewModel;
    /**
     * Keys are row positions written as decimal strings, such as "0" and "1", and must match the
     * adapter positions. A row that has never been edited has no entry. deleteDisplayText
     * renumbers the keys after a removal.
     */
    private HashMap<String, TOMListModel> listTextTOMs;
    /**
     * Spinner labels, in the same order as the codes 0 to 5 that getFrequency returns for them.
     */
    String[] repeat;
    private String vin;
    ArrayList<TOMListModel> arrayListTOMListModel = new ArrayList<>();
    /**
     * Time in milliseconds of the last Done tap that was accepted, used for the 500 ms debounce in
     * onClick.
     */
    private Long lastClick = 0L;
    /**
     * Extra key under which nativeToMobilePreview passes the non-blank rows to TOMMobilePreview.
     */
    static final String KEY_TEXT_ON_METER = "key_text_on_meter";
    private final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private final DateTimeFormatter dateFormatterMark = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");
    /**
     * Reads the hour field, which holds 12-hour text with an AM/PM marker, such as "02:30 PM".
     */
    private final DateTimeFormatter hmaTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a");
    private final DateTimeFormatter dMyHmaDateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a");
    private final DateTimeFormatter dMyHmsDateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    /**
     * Writes the hour field using the same pattern that hmaTimeFormatter and
     * dMyHmaDateTimeFormatter use to read it back, so the two must stay in agreement.
     */
    private final SimpleDateFormat hMAFormatter = new SimpleDateFormat("hh:mm a");
    /**
     * Taken once, when the activity is constructed. It seeds the date field and sets the starting
     * hour and minute of the time picker while the hour field is empty.
     */
    private final LocalDateTime dateTimeNow = LocalDateTime.now();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because it creates listTextTOMs and the adapter and
        // fills in the date and hour fields that parseDateTime reads in initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tom_add_new_text);

        initView();
        initData();
        initAction();
    }

    public void initView() {
        imgAddNewText = findViewById(R.id.img_add_new_text);
        rcvList = findViewById(R.id.rcv_add_new_text);
        edtConfigurationName = findViewById(R.id.edt_show_text_on_meter_add_new_text_configuration_name);
        edtAddNewTextDate = findViewById(R.id.edt_add_new_text_date);
        edtAddNewTextHour = findViewById(R.id.edt_add_new_text_hour);
        spnRepeat = findViewById(R.id.spn_repeat);
        tvTitleHonda = findViewById(R.id.tv_title_honda);
        rlTOMAddImage = findViewById(R.id.rl_show_text_on_meter_add_image);
        btnVehiclePreview = findViewById(R.id.btn_show_text_on_meter_vehicle_preview);
        btnMobilePreview = findViewById(R.id.btn_mobile_preview);
        btnDone = findViewById(R.id.btn_show_text_on_meter_add_new_text_done);

        listTextTOMs = new HashMap<>();

        intentFilter = new IntentFilter();
        intentFilter.addAction("action_user_vehicle_preview");

        // Both fields are seeded here so that parseDateTime can already parse them in initData.
        // For example, a current time of 14:05 is shown as "02:05 PM".
        edtAddNewTextDate.setText(dateFormatter.format(dateTimeNow));
        edtAddNewTextHour.setText(hMAFormatter.format(Calendar.getInstance().getTime()));
        tvTitleHonda.setText(R.string.lb_show_text_on_meter_add_new_text);
        setUpRcv();
    }

    @Override
    public void onBackPressed() {
        // Tells the device to drop any preview before the screen closes.
        hidePreviewTextOnMeter();
        super.onBackPressed();
    }

    /**
     * Registers the preview receiver of a new ConnMCService for the hide action on the application
     * context, then broadcasts that action with no extras. The registration comes first so that a
     * receiver is listening when the broadcast is sent.
     */
    private void hidePreviewTextOnMeter() {
        ConnMCService connMCService = new ConnMCService();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW");
        BluetoothManager.getInstance().getApplicationContext().registerReceiver(connMCService.mBroadcastBluetoothForPreview, intentFilter);
        Intent intent = new Intent("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW");
        intent.removeExtra("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW");
        BluetoothManager.getInstance().getApplicationContext().sendBroadcast(intent);
    }

    public void initData() {
        if (getIntent() != null) {
            // A missing VIN_KEY extra gives an empty string.
            this.vin = getIntent().getExtras().getString("VIN_KEY", "");
        }
        // No row has been edited yet, so the list starts empty. The date-time string comes from
        // the two seeded fields.
        tomAddNewModel = new TOMAddNewModel("", vin, 0, parseDateTime(), new ArrayList<>(listTextTOMs.values()), "", -1);
        // The order of these labels sets the spinner position of each repeat option. Position i is
        // the label that getFrequency maps to code i.
        repeat = new String[]{getResources().getString(R.string.show_text_on_meter_text_repeat_1_times), getResources().getString(R.string.show_text_on_meter_text_repeat_daily)
                , getResources().getString(R.string.show_text_on_meter_text_repeat_weekly), getResources().getString(R.string.show_text_on_meter_text_repeat_each_2_weeks), getResources().getString(R.string.show_text_on_meter_text_repeat_monthly)
                , getResources().getString(R.string.show_text_on_meter_text_repeat_yearly)};
        setUpSpn();
        arrayListTOMListModel.add(new TOMListModel());
        // The adapter starts with one blank row at position 0. listTextTOMs gets an entry for it
        // only once that row is edited.
        rcvShowTextOnMeterAdapter.addData(new TOMListModel());
        // initAction runs next, and its setDisableButton turns this button off again until
        // checkValidateTextOnMeter passes.
        btnVehiclePreview.setEnabled(true);
    }

    public void initAction() {
        // Rows are added through rlTOMAddImage, not through this image.
        imgAddNewText.setVisibility(View.GONE);
        edtAddNewTextDate.setOnClickListener(this);
        edtAddNewTextHour.setOnClickListener(this);
        spnRepeat.setOnItemSelectedListener(this);
        rlTOMAddImage.setOnClickListener(this);
        btnVehiclePreview.setOnClickListener(this);
        btnMobilePreview.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        // All three action buttons start disabled. Only checkValidateTextOnMeter turns them back
        // on.
        setDisableButton();
        edtConfigurationName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The name is stored trimmed, so a name made only of spaces counts as empty.
                String configName = edtConfigurationName.getText().toString().trim();
                tomAddNewModel.setName(configName);

                checkValidateTextOnMeter();
            }
        });
    }

    private void setUpRcv() {
        // The adapter starts with no rows, and this activity receives its row callbacks. initData
        // then adds the first row.
        layoutManager = new LinearLayoutManager(TOMAddNewTextActivity.this, LinearLayoutManager.VERTICAL, false);
        rcvShowTextOnMeterAdapter = new RcvTOMAddNewTextAdapter(new ArrayList<>(), this);
        rcvList.setLayoutManager(layoutManager);
        rcvList.setAdapter(rcvShowTextOnMeterAdapter);
    }

    private void setUpSpn() {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, repeat);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnRepeat.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_show_text_on_meter_add_image:
                List<TOMListModel> list = new ArrayList<>(listTextTOMs.values());
                list.add(new TOMListModel());
                // Only the adapter gets the new blank row here. Its entry in listTextTOMs appears
                // when the user edits it.
                rcvShowTextOnMeterAdapter.addData(new TOMListModel());
                // Once the adapter holds 10 rows the add control is hidden. deleteDisplayText
                // makes it visible again.
                if (rcvShowTextOnMeterAdapter.getItemCount() >= 10) {
                    rlTOMAddImage.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_show_text_on_meter_vehicle_preview:

                // When a Bluetooth device is connected the rows are sent for preview. Otherwise a
                // dialog explains how to connect.
                if (BluetoothUtils.isBluetoothDeviceConnected()) {
                    showPreviewTextOnMeter();
                } else {
                    showDialogInactiveBluetooth();
                }
                break;

            case R.id.btn_mobile_preview:
                nativeToMobilePreview();
                break;
            case R.id.btn_show_text_on_meter_add_new_text_done:
                // Taps that come within 500 ms of the last accepted tap are ignored. For example,
                // taps at t=1000, 1300 and 1600 send a request at 1000 and at 1600 (600 > 500),
                // but not at 1300, because lastClick moves only when a tap is accepted.
                if (System.currentTimeMillis() - lastClick > 500) {
                    lastClick = System.currentTimeMillis();
                    addTOM();
                }
                break;
            case R.id.edt_add_new_text_date:
                final int[] year = new int[1];
                final int[] month = new int[1];
                final int[] day = new int[1];
                final String[] s = {""};
                DateTime dateTime = new DateTime();

                Utils.hideKeyboard(TOMAddNewTextActivity.this);
                // When the field is empty the picker opens on today. Calendar.MONTH is zero-based,
                // as DatePickerDialog expects, so no adjustment is needed.
                if (TextUtils.isEmpty(edtAddNewTextDate.getText().toString())) {
                    Calendar c = Calendar.getInstance();
                    year[0] = c.get(Calendar.YEAR);
                    month[0] = c.get(Calendar.MONTH);
                    day[0] = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(TOMAddNewTextActivity.this, (datePicker, nYear, monthOfYear, nDay) -> {
                        // The picker gives a zero-based month, hence the +1. parseDateTime reads
                        // this field back with the dd/MM/yyyy pattern, so the text written here
                        // has to be in that form.
                        s[0] = DateTimeUtils.convertDisplayDateTime(nDay, monthOfYear + 1, nYear);
                        dateTime.setDayOfMonth(nDay);
                        dateTime.setMonth(monthOfYear);
                        dateTime.setYear(nDay);
                        edtAddNewTextDate.setText(s[0]);
                        tomAddNewModel.setDateTimeShow(parseDateTime());
                    }, year[0], month[0], day[0]);
                    // The earliest selectable date is one second before now, which blocks past
                    // days while keeping today selectable.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();
                } else {
                    // The field is split on "/" into day, month and year. The month taken from the
                    // text is 1-based.
                    s[0] = edtAddNewTextDate.getText().toString();
                    String[] parts;
                    if (s[0].contains("/")) {
                        parts = s[0].split("/");
                    } else {
                        parts = s[0].split("/");
                    }
                    String day1 = parts[0];
                    String month1 = parts[1];
                    String year1 = parts[2];
                    day[0] = Integer.parseInt(day1);
                    month[0] = Integer.parseInt(month1);
                    year[0] = Integer.parseInt(year1);
                    dateTime.setDayOfMonth(day[0]);
                    dateTime.setMonth(month[0]);
                    dateTime.setYear(year[0]);
                    // Year-first date: swap day and year
                    if (day[0] > 31) {
                        day[0] = Integer.parseInt(year1);
                        year[0] = Integer.parseInt(day1);
                        dateTime.setDayOfMonth(day[0]);
                        dateTime.setYear(year[0]);
                    }
                    // The picked date replaces the field text and the model's date-time, in the
                    // same way as in the empty-field case.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(TOMAddNewTextActivity.this, (datePicker, nYear, monthOfYear, nDay) -> {
                        s[0] = DateTimeUtils.convertDisplayDateTime(nDay, monthOfYear + 1, nYear);
                        dateTime.setDayOfMonth(nDay);
                        dateTime.setMonth(monthOfYear);
                        dateTime.setYear(nDay);
                        edtAddNewTextDate.setText(s[0]);
                        tomAddNewModel.setDateTimeShow(parseDateTime());
                    }, year[0], month[0] - 1, day[0]);
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();
                }
                break;
            case R.id.edt_add_new_text_hour:
                Utils.hideKeyboard(TOMAddNewTextActivity.this);
                String[] arr;
                TOMTimePickerDialog tomTimePickerDialog;
                if (!TextUtils.isEmpty(edtAddNewTextHour.getText().toString())) {
                    // The 12-hour text is turned into 24-hour parts for the picker. For example,
                    // "02:30 PM" becomes "14:30:00", which splits into hour 14 and minute 30.
                    LocalTime localTime = LocalTime.parse(edtAddNewTextHour.getText().toString().trim(), hmaTimeFormatter);
                    arr = localTime.format(timeFormatter).split(":");
                    // The dialog is also given the chosen date as yyyy-MM-dd from parseTimeMark,
                    // and a flag that is true when the repeat code is anything other than 0.
                    tomTimePickerDialog = new TOMTimePickerDialog(TOMAddNewTextActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int i, int i1) {
                            // Turns the picked hour and minute into 12-hour text. For example, 14
                            // and 30 become "02:30 PM". The model's date-time is then rebuilt from
                            // both fields.
                            String time = hMAFormatter.format(new Time(i, i1, 0));
                            edtAddNewTextHour.setText(time);
                            tomAddNewModel.setDateTimeShow(parseDateTime());
                        }
                    }, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), false, parseTimeMark(), tomAddNewModel.getFrequency() != 0);
                    tomTimePickerDialog.show();
                } else {
                    // When the hour field is empty, the picker starts from the hour and minute
                    // captured in dateTimeNow.
                    arr = timeFormatter.format(dateTimeNow).split(":");
                    tomTimePickerDialog = new TOMTimePickerDialog(TOMAddNewTextActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int i, int i1) {
                            String time = hMAFormatter.format(new Time(i, i1, 0));
                            edtAddNewTextHour.setText(time);
                            tomAddNewModel.setDateTimeShow(parseDateTime());
                        }
                    }, Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), false, parseTimeMark(), tomAddNewModel.getFrequency() != 0);
                    tomTimePickerDialog.show();
                }
                break;
        }
    }

    /**
     * Registers the ConnMCService preview receiver first, then broadcasts the rows that have
     * content as a serializable HashMap extra under the same action name.
     */
    private void showPreviewTextOnMeter() {
        ConnMCService connMCService = new ConnMCService();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_user_vehicle_preview");
        BluetoothManager.getInstance().getApplicationContext()
                .registerReceiver(connMCService.mBroadcastBluetoothForPreview, intentFilter);
        Intent intent = new Intent("action_user_vehicle_preview");
        intent.removeExtra("action_user_vehicle_preview");
        intent.putExtra("action_user_vehicle_preview", getMessageForTOM());
        BluetoothManager.getInstance().getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Keeps only the rows with visible content and renumbers them from "0" with no gaps, in the
     * iteration order of listTextTOMs. For example, three entries of which one is "__" give two
     * entries keyed "0" and "1".
     */
    private HashMap<String, TOMListModel> getMessageForTOM() {
        HashMap<String, TOMListModel> hashMap = new HashMap<>();
        int number = 0;
        if (listTextTOMs != null) {
            for (TOMListModel value : listTextTOMs.values()) {
                if (value != null && isExitContent(value)) {
                    hashMap.put(String.valueOf(number), value);
                    number++;
                }
            }
        }
        return hashMap;
    }

    /**
     * Works in two steps. Connect on the first popup closes it and opens a second one, and Connect
     * on the second popup opens the system Bluetooth settings. Each field is set to null after
     * dismissal, so a repeated tap finds null and does not dismiss twice.
     */
    private void showDialogInactiveBluetooth() {
        mDialogInactive = DialogCommon.createPopup(this, getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                getString(R.string.show_text_on_meter_text_button_dialog_connect),
                getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title),
                getResources().getString(R.string.show_text_on_meter_text_dialog_connect_checking_content),
                view -> {
                    if (mDialogInactive != null) {
                        mDialogInactive.dismiss();
                        mDialogInactive = null;
                    }
                },
                view -> {    //BUTTON CONNECT
                    if (mDialogInactive != null) {
                        mDialogInactive.dismiss();
                        mDialogInactive = null;
                    }
                    mDialogBluetooth = DialogCommon.createPopup(this, getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                            getString(R.string.show_text_on_meter_text_button_dialog_connect),
                            getResources().getString(R.string.text_message_require_bluetooth),
                            view1 -> {
                                //BUTTON CANCEL
                                if (mDialogBluetooth != null) {
                                    mDialogBluetooth.dismiss();
                                    mDialogBluetooth = null;
                                }
                            },
                            view1 -> {        //BUTTON CONNECT
                                if (mDialogBluetooth != null) {
                                    mDialogBluetooth.dismiss();
                                    mDialogBluetooth = null;
                                }
                                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                startActivity(intent);
                            });
                    mDialogBluetooth.show();
                });

        mDialogInactive.show();
    }

    /**
     * Passes only the rows with content, in map iteration order, to the mobile preview screen.
     */
    private void nativeToMobilePreview() {
        ArrayList<TOMListModel> arrayList = new ArrayList<>();
        for (TOMListModel value : listTextTOMs.values()) {
            if (value != null && isExitContent(value)) {
                arrayList.add(value);
            }
        }
        Intent intent = new Intent(this, TOMMobilePreview.class);
        intent.putParcelableArrayListExtra(KEY_TEXT_ON_METER, arrayList);
        startActivity(intent);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Matches the label text against the string resources to get the code. The time picker
        // later reads this code to decide its flag.
        tomAddNewModel.setFrequency(getFrequency(adapterView.getItemAtPosition(i).toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onTextChange(String s, int position) {
        // Spaces become underscores, and the text is upper-cased with Locale.ROOT so the result
        // does not depend on the device language. For example, "hi there" becomes "HI_THERE".
        String content = s.replace(" ", "_");
        TOMListModel tomListModelTemp = listTextTOMs.get(String.valueOf(position));
        // A row that has no entry yet gets a gap time of 10. Otherwise the row keeps the gap time
        // it already has.
        int gapTime = 10;
        if (tomListModelTemp != null) {
            gapTime = tomListModelTemp.getGapTime();
        }
        // The row's model is replaced by a new one, so only the new title and the gap time carry
        // over.
        TOMListModel tomListModel = new TOMListModel(content.toUpperCase(Locale.ROOT), "", gapTime);
        listTextTOMs.put(String.valueOf(position), tomListModel);
        // The model's list is rebuilt from every map value, so it always mirrors listTextTOMs.
        tomAddNewModel.getListText().clear();
        tomAddNewModel.setListText(new ArrayList<>(listTextTOMs.values()));
        checkValidateTextOnMeter();
    }

    @Override
    public void onItemChange(String s, int position) {
        // s is the row's gap value as text. Integer.parseInt below throws NumberFormatException if
        // it is not a whole number.
        TOMListModel tomListModelTemp = listTextTOMs.get(String.valueOf(position));
        // A row that has no entry yet gets the title " ", which isExitContent counts as empty.
        String title = " ";
        if (tomListModelTemp != null) {
            title = tomListModelTemp.getTitle();
        }
        TOMListModel tomListModel = new TOMListModel(title, "", Integer.parseInt(s));
        listTextTOMs.put(String.valueOf(position), tomListModel);
        tomAddNewModel.getListText().clear();
        tomAddNewModel.setListText(new ArrayList<>(listTextTOMs.values()));
        checkValidateTextOnMeter();
    }

    @Override
    public void deleteDisplayText(int position) {
        // After the removal, every key above the deleted position moves down by one so the keys
        // line up with the adapter after removeItem. For example, deleting 1 from keys 0, 1 and 2
        // leaves 0 as it is and turns 2 into 1.
        listTextTOMs.remove(String.valueOf(position));
        HashMap<String, TOMListModel> shifted = new HashMap<>();
        for (Map.Entry<String, TOMListModel> entry : listTextTOMs.entrySet()) {
            int key = Integer.parseInt(entry.getKey());
            shifted.put(String.valueOf(key > position ? key - 1 : key), entry.getValue());
        }
        listTextTOMs = shifted;
        tomAddNewModel.setListText(new ArrayList<>(listTextTOMs.values()));
        rcvShowTextOnMeterAdapter.removeItem(position);
        // The add control is hidden only once the adapter reaches 10 rows, and a deletion leaves
        // fewer than that, so it is shown again.
        rlTOMAddImage.setVisibility(View.VISIBLE);
        checkValidateTextOnMeter();
    }

    /**
     * Enables the buttons only when the name is not blank and at least one row has content. For
     * example, the name "A" with a single row "__" keeps them disabled.
     */
    private void checkValidateTextOnMeter() {
        boolean checkConfigName = true;
        if (edtConfigurationName.getText().toString().trim().equals("")) {
            checkConfigName = false;
        }
        boolean isEdtText = false;
        for (TOMListModel tomListModel : listTextTOMs.values()) {
            if (tomListModel != null && isExitContent(tomListModel)) {
                isEdtText = true;
                break;
            }
        }

        if (isEdtText && checkConfigName) {
            setActiveButton();
        } else {
            setDisableButton();
        }
    }

    /**
     * Tints the Done background and stroke with a faded red, gives both preview buttons the
     * red_opacity color, and disables all three buttons.
     */
    private void setDisableButton() {
        //Change background color button
        Drawable touchedBackground = btnDone.getBackground();
        int toggledColor = Color.parseColor("#FFD67171");
        touchedBackground.setTint(toggledColor);
        btnDone.setBackgroundDrawable(touchedBackground);
        btnDone.setStrokeColor(ColorStateList.valueOf(toggledColor));
        btnDone.setEnabled(false);
        //Change color button vehicle preview
        btnVehiclePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red_opacity)));
        btnVehiclePreview.setTextColor(getResources().getColor(R.color.red_opacity));
        btnVehiclePreview.setEnabled(false);

        btnMobilePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red_opacity)));
        btnMobilePreview.setTextColor(getResources().getColor(R.color.red_opacity));
        btnMobilePreview.setEnabled(false);
    }

    /**
     * Mirrors setDisableButton with the full red colors and enables all three buttons.
     */
    private void setActiveButton() {
        //Change background color button
        Drawable incomingState = btnDone.getBackground();
        int toggledColorActive = Color.parseColor("#D00014");
        incomingState.setTint(toggledColorActive);
        btnDone.setBackgroundDrawable(incomingState);
        btnDone.setStrokeColor(ColorStateList.valueOf(toggledColorActive));
        btnDone.setEnabled(true);
        //Change color button vehicle preview
        btnVehiclePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        btnVehiclePreview.setTextColor(getResources().getColor(R.color.red));
        btnVehiclePreview.setEnabled(true);

        btnMobilePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        btnMobilePreview.setTextColor(getResources().getColor(R.color.red));
        btnMobilePreview.setEnabled(true);
    }

    private String parseDateTime() {
        // Joins the two field texts with a space and converts the result from 12-hour to 24-hour
        // form. For example, a time of "02:30 PM" comes out as "14:30:00" after a dd-MM-yyyy date.
        // If either field does not match its pattern, a DateTimeParseException is thrown.
        LocalDateTime dateTime = LocalDateTime.parse(edtAddNewTextDate.getText().toString() + " " + edtAddNewTextHour.getText().toString(), dMyHmaDateTimeFormatter);
        return dateTime.format(dMyHmsDateTimeFormatter);
    }

    private String parseTimeMark() {
        // Rewrites the dd/MM/yyyy date field in yyyy-MM-dd order.
        return dateFormatterMark.format(dateFormatter.parse(edtAddNewTextDate.getText().toString()));
    }

    /**
     * Maps a spinner label to a repeat code: once 0, daily 1, weekly 2, every two weeks 3, monthly
     * 4, yearly 5. A label that matches none of these also gives 0.
     */
    private int getFrequency(final String frequencyString) {
        int frequency = 0;
        if (frequencyString.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_1_times))) {
            frequency = 0;
        } else if (frequencyString.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_daily))) {
            frequency = 1;
        } else if (frequencyString.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_weekly))) {
            frequency = 2;
        } else if (frequencyString.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_each_2_weeks))) {
            frequency = 3;
        } else if (frequencyString.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_monthly))) {
            frequency = 4;
        } else if (frequencyString.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_yearly))) {
            frequency = 5;
        }
        return frequency;
    }

    private void addTOM() {
        // The request runs on the io scheduler and the result is handled on the main thread. The
        // screen closes on a successful response. An error shows a message and leaves it open, as
        // does a response whose isSuccess is false.
        apiService.addTOM(mTypeFullAccessToken, getTomAddNewModel()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {

                    @Override
                    public void onSuccess(Response response) {
                        if (response.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // String.valueOf turns a null message into the text "null", so the toast
                        // always has text.
                        Toast.makeText(TOMAddNewTextActivity.this, String.valueOf(error.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Works on the field itself rather than a copy. It drops null rows and rows without content
     * from the model's list, then returns the same instance. Later row edits rebuild that list
     * from listTextTOMs.
     */
    private TOMAddNewModel getTomAddNewModel() {
        TOMAddNewModel tomAddNewModel = this.tomAddNewModel;
        List<TOMListModel> listTemp = tomAddNewModel.getListText();
        ArrayList<TOMListModel> list = new ArrayList<>();
        for (TOMListModel model : listTemp) {
            if (model != null && isExitContent(model)) {
                list.add(model);
            }
        }
        tomAddNewModel.setListText(list);
        return tomAddNewModel;
    }

    private boolean isExitContent(final TOMListModel tomListModel) {
        // Returns true only if the title still has a character after underscores and spaces are
        // removed. For example, "__" and " " give false, while "A_B" gives true.
        return !tomListModel.getTitle().replace("_", "").replace(" ", "").isEmpty();
    }
}
