/*
 * Edits one saved configuration of display texts: it loads the record for the id passed in the
 * launch extras, fills the name, date, hour, repeat spinner and up to 10 text rows, and sends the
 * edited model back with an update call. The edits meet in two shared pieces of state:
 * listTextTOMs holds the rows keyed by row position, and tomAddNewModel is the request body that
 * the listeners keep up to date. The Done and both preview buttons are enabled only when the name
 * is non-blank and at least one row has visible content. Vehicle preview sends the rows to a
 * broadcast receiver when a Bluetooth device is connected, and mobile preview opens
 * TOMMobilePreview. The setup order in onCreate matters because later steps read views and maps
 * created by earlier ones.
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

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils;
import vn.co.ralvivia.hondacrm.btu.Service.ConnMCService;
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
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
 * Acts as the click handler for every button and field, as the repeat spinner's selection
 * listener, and as the adapter callback for row text, gap-time and delete events.
 */
public class TOMEdit extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, RcvTOMAddNewTextAdapter.IShowTextOnMeter {
    private ImageView imgAddNewText;
    private TextView tvTomCancel;
    private RecyclerView rcvList;
    private EditText edtConfigurationName;
    private EditText edtAddNewTextDate;
    private EditText edtAddNewTextHour;
    private AppCompatSpinner spnRepeat;
    private RecyclerView.LayoutManager layoutManager;
    private RcvTOMAddNewTextAdapter rcvShowTextOnMeterAdapter;
    String[] repeat;
    private TextView tvTitleHonda;
    private RelativeLayout rlTOMAddImage;
    private MaterialButton btnVehiclePreview;
    private MaterialButton btnMobilePreview;
    private MaterialButton btnDone;

    /**
     * dateFormatter is the shape of the date field, dateFormatterMark gives the ISO date handed to
     * the time picker, and timeFormatter's 24-hour output is split to get the hour and minute.
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private final DateTimeFormatter dateFormatterMark = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");

    /**
     * Must match the text that hMAFormatter writes into the hour field, because the hour field is
     * parsed back with this pattern and with dMyHmaDateTimeFormatter.
     */
    private final DateTimeFormatter hmaTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a");
    private final DateTimeFormatter hmTimeFormatter = DateTimeFormatter.ofPattern("hh:mm");
    /**
     * dMyHma parses the date and hour fields joined by a space, dMyHms is the format stored in
     * dateTimeShow after an edit, and yMdHms parses the dateTimeShow that the server returns.
     */
    private final DateTimeFormatter dMyHmaDateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a");
    private final DateTimeFormatter dMyHmsDateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private final DateTimeFormatter yMdHmsDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Builds the hour field text from Calendar or java.sql.Time values. For example, 14:05 is
     * written as 02:05 followed by the AM/PM marker.
     */
    private final SimpleDateFormat hMAFormatter = new SimpleDateFormat("hh:mm a");
    private final SimpleDateFormat hMFormatter = new SimpleDateFormat("hh:mm");
    private final SimpleDateFormat formatYMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);


    /**
     * Captured once when the activity is constructed. It is the default date and the starting time
     * of the picker while the fields are empty.
     */
    private final LocalDateTime dateTimeNow = LocalDateTime.now();
    /**
     * Keys are row positions as decimal strings, "0" up to "9". A row gets an entry only after its
     * text or gap time is changed, or when it is loaded from the server.
     */
    private HashMap<String, TOMListModel> listTextTOMs;
    private IntentFilter intentFilter;
    /**
     * The single body sent by updateTOM. The name watcher, the spinner, the pickers and the row
     * callbacks each write into it.
     */
    private TOMAddNewModel tomAddNewModel;
    private String vin;
    /**
     * Read from the launch extras. The same id is used to load the detail and to save the update.
     */
    private int tomID;

    /**
     * Kept in fields so that their button handlers can dismiss them and reset them to null.
     */
    private Dialog mDialogInactive;
    private Dialog mDialogBluetooth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tom_edit);
        // initView must run first, because initData builds the model with parseDateTime, which
        // reads the date and hour fields that initView fills and the map that initView creates.
        initView();
        initData();
        initAction();
    }

    @Override
    public void onBackPressed() {
        // The hide broadcast goes out before super finishes the activity.
        hidePreviewTextOnMeter();
        super.onBackPressed();
    }

    /**
     * Registers the preview receiver of a new ConnMCService on the application context for the
     * hide action, then broadcasts that action with no extra so that the receiver handles it.
     */
    private void hidePreviewTextOnMeter() {
        ConnMCService connMCService = new ConnMCService();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW");
        BluetoothManager.getInstance().getApplicationContext().registerReceiver(connMCService.mBroadcastBluetoothForPreview, intentFilter);
        Intent userPreview = new Intent("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW");
        userPreview.removeExtra("action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW");
        BluetoothManager.getInstance().getApplicationContext().sendBroadcast(userPreview);
    }

    public void initView() {
        imgAddNewText = findViewById(R.id.img_add_new_text);
        rcvList = findViewById(R.id.rcv_add_new_text);
        edtConfigurationName = findViewById(R.id.edt_show_text_on_meter_add_new_text_configuration_name);
        edtAddNewTextDate = findViewById(R.id.edt_add_new_text_date);
        edtAddNewTextHour = findViewById(R.id.edt_add_new_text_hour);
        spnRepeat = findViewById(R.id.spn_repeat);
        tvTomCancel = findViewById(R.id.tv_tom_cancel);
        tvTitleHonda = findViewById(R.id.tv_title_honda);
        rlTOMAddImage = findViewById(R.id.rl_show_text_on_meter_add_image);
        btnVehiclePreview = findViewById(R.id.btn_show_text_on_meter_vehicle_preview);
        btnMobilePreview = findViewById(R.id.btn_show_text_on_meter_mobile_preview);
        btnDone = findViewById(R.id.btn_show_text_on_meter_add_new_text_done);
        // Created empty here. It is filled by getTOMDetail and by the row callbacks.
        listTextTOMs = new HashMap<>();

        intentFilter = new IntentFilter();
        intentFilter.addAction("action_user_vehicle_preview");

        // These are the defaults of today and the current time. A successful getTOMDetail
        // overwrites both.
        edtAddNewTextDate.setText(dateFormatter.format(dateTimeNow));
        edtAddNewTextHour.setText(hMAFormatter.format(Calendar.getInstance().getTime()));

        tvTitleHonda.setText(R.string.lb_show_text_on_meter_edit_text);

        setUpRcv();
    }

    public void initData() {
        if (getIntent() != null) {
            // Assumes the launch intent carries extras. A missing VIN becomes "" and a missing id
            // becomes 0, the getInt default.
            vin = getIntent().getExtras().getString("VIN_KEY", "");
            tomID = getIntent().getExtras().getInt("TOM_ID_KEY");
        }
        // The starting values are an empty name, frequency 0, the date and time now in the fields,
        // and an empty row list. The loaded detail then overwrites name, frequency and
        // dateTimeShow.
        tomAddNewModel = new TOMAddNewModel("", vin, 0, parseDateTime(), new ArrayList<>(listTextTOMs.values()), "", -1);
        // The order here is the contract: getFrequency returns each label's index 0 to 5, and
        // getTOMDetail uses the stored frequency directly as the spinner position.
        repeat = new String[]{
                getResources().getString(R.string.show_text_on_meter_text_repeat_1_times),
                getResources().getString(R.string.show_text_on_meter_text_repeat_daily),
                getResources().getString(R.string.show_text_on_meter_text_repeat_weekly),
                getResources().getString(R.string.show_text_on_meter_text_repeat_each_2_weeks),
                getResources().getString(R.string.show_text_on_meter_text_repeat_monthly),
                getResources().getString(R.string.show_text_on_meter_text_repeat_yearly)
        };

        setUpSpn();
        // Asynchronous. The fields show the defaults until the response arrives on the main
        // thread.
        getTOMDetail();
    }

    public void initAction() {
        // In edit mode the add-text icon is hidden and the text cancel action is shown in its
        // place.
        imgAddNewText.setVisibility(View.GONE);
        tvTomCancel.setVisibility(View.VISIBLE);
        tvTomCancel.setOnClickListener(this);

        edtAddNewTextDate.setOnClickListener(this);
        edtAddNewTextHour.setOnClickListener(this);
        spnRepeat.setOnItemSelectedListener(this);
        rlTOMAddImage.setOnClickListener(this);
        btnVehiclePreview.setOnClickListener(this);
        btnMobilePreview.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        // Starts disabled, because no row has content yet.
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
                // Also runs when getTOMDetail sets the name programmatically, so the validation on
                // the loaded data happens here.
                String data = edtConfigurationName.getText().toString().trim();
                tomAddNewModel.setName(data);
                checkValidateTextOnMeter();
            }
        });
    }

    /**
     * The adapter starts empty. Rows arrive from updateListItem after loading or from addData when
     * the user taps add.
     */
    private void setUpRcv() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvShowTextOnMeterAdapter = new RcvTOMAddNewTextAdapter(new ArrayList<>(), this);
        rcvList.setLayoutManager(layoutManager);
        rcvList.setAdapter(rcvShowTextOnMeterAdapter);
    }

    private void setUpSpn() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, repeat);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnRepeat.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tom_cancel:
                finish();
                break;
            case R.id.edt_add_new_text_date:
                // This is a one-element array so that the picker lambdas below can write to it.
                final String[] datePresent = {""};
                DateTime dateTime = new DateTime();
                Utils.hideKeyboard(TOMEdit.this);
                // The current field text is split into day, month and year so that the picker
                // opens on the shown date.
                if (!TextUtils.isEmpty(edtAddNewTextDate.getText().toString())) {
                    datePresent[0] = edtAddNewTextDate.getText().toString();
                    String[] arrays;
                    if (datePresent[0].contains("/")) {
                        arrays = datePresent[0].split("/");
                    } else {
                        arrays = datePresent[0].split("/");
                    }
                    String day = arrays[0];
                    String month = arrays[1];
                    String year = arrays[2];

                    int dayInt = Integer.parseInt(day);
                    int monthInt = Integer.parseInt(month);
                    int yearInt = Integer.parseInt(year);
                    dateTime.setDayOfMonth(dayInt);
                    dateTime.setMonth(monthInt);
                    dateTime.setYear(yearInt);
                    // A first part above 31 is taken as a year, so day and year swap places. For
                    // example, text in yyyy/MM/dd order yields the day from the third part and the
                    // year from the first.
                    if (dayInt > 31) {
                        dayInt = Integer.parseInt(arrays[2]);
                        yearInt = Integer.parseInt(arrays[0]);
                        dateTime.setDayOfMonth(dayInt);
                        dateTime.setYear(yearInt);
                    }

                    // DatePickerDialog months are zero-based, hence monthInt - 1 here and month1 +
                    // 1 for the displayed text. Each pick rewrites the field and recomputes
                    // dateTimeShow through parseDateTime.
                    DatePickerDialog dateDialogPick = new DatePickerDialog(TOMEdit.this, (datePicker, year1, month1, day1) -> {
                        datePresent[0] = DateTimeUtils.convertDisplayDateTime(day1, month1 + 1, year1);
                        dateTime.setDayOfMonth(day1);
                        dateTime.setMonth(month1);
                        dateTime.setYear(year1);
                        edtAddNewTextDate.setText(datePresent[0]);
                        tomAddNewModel.setDateTimeShow(parseDateTime());
                    }, yearInt, monthInt - 1, dayInt);

                    // Setting the minimum one second before now blocks past days and keeps today
                    // selectable.
                    dateDialogPick.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    dateDialogPick.show();

                } else {
                    // With an empty field the picker opens on today. Calendar.MONTH is already
                    // zero-based, so no shift is needed.
                    Calendar calendar = Calendar.getInstance();
                    int yearNow = calendar.get(Calendar.YEAR);
                    int monthNow = calendar.get(Calendar.MONTH);
                    int dayNow = calendar.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog dateDialogPick = new DatePickerDialog(TOMEdit.this, (datePicker, year1, month1, day1) -> {
                        datePresent[0] = DateTimeUtils.convertDisplayDateTime(day1, month1 + 1, year1);
                        dateTime.setDayOfMonth(day1);
                        dateTime.setMonth(month1);
                        dateTime.setYear(year1);
                        edtAddNewTextDate.setText(datePresent[0]);
                        tomAddNewModel.setDateTimeShow(parseDateTime());
                    }, yearNow, monthNow, dayNow);
                    dateDialogPick.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    dateDialogPick.show();
                }
                break;
            case R.id.edt_add_new_text_hour:
                Utils.hideKeyboard(TOMEdit.this);
                // The 12-hour field text is reparsed into 24-hour parts. For example, "02:05 PM"
                // becomes "14:05:00", which gives hour 14 and minute 5 for the picker.
                if (!TextUtils.isEmpty(edtAddNewTextHour.getText().toString())) {
                    String time = edtAddNewTextHour.getText().toString().trim();
                    String[] times = LocalTime.parse(time, hmaTimeFormatter).format(timeFormatter).split(":");
                    (new TOMTimePickerDialog(TOMEdit.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int i, int i1) {
                            // Wraps the picked hour and minute in a java.sql.Time so that
                            // hMAFormatter can write them in the field's 12-hour form.
                            // dateTimeShow is then rebuilt from both fields.
                            Time hourParse = new Time(i, i1, 0);
                            hMAFormatter.format(hourParse);
                            edtAddNewTextHour.setText(hMAFormatter.format(hourParse));
                            tomAddNewModel.setDateTimeShow(parseDateTime());
                        }
                    }, Integer.parseInt(times[0]), Integer.parseInt(times[1]), false, parseTimeMark(), tomAddNewModel.getFrequency() != 0)).show();

                } else {
                    // With an empty hour field the picker starts at the time the activity was
                    // created.
                    String time = timeFormatter.format(dateTimeNow);
                    String[] times = time.split(":");
                    (new TOMTimePickerDialog(TOMEdit.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int i, int i1) {
                            Time hourParse = new Time(i, i1, 0);
                            hMAFormatter.format(hourParse);
                            edtAddNewTextHour.setText(hMAFormatter.format(hourParse));
                            tomAddNewModel.setDateTimeShow(parseDateTime());
                        }
                    }, Integer.parseInt(times[0]), Integer.parseInt(times[1]), false, parseTimeMark(), tomAddNewModel.getFrequency() != 0)).show();
                }
                break;
            case R.id.rl_show_text_on_meter_add_image:
                //add new
                ArrayList<TOMListModel> list = new ArrayList<>(listTextTOMs.values());
                // The new blank row exists only in the adapter. listTextTOMs gains its key later,
                // through onTextChange or onItemChange.
                list.add(new TOMListModel());
                rcvShowTextOnMeterAdapter.addData(new TOMListModel());
                //neu list bang 10 thi an add
                if (rcvShowTextOnMeterAdapter.getItemCount() >= 10) {
                    rlTOMAddImage.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_show_text_on_meter_vehicle_preview:
                // Each tap registers the preview receiver of a new ConnMCService on the
                // application context. It then broadcasts the rows that have content, sent as the
                // extra under the same action name.
                if (BluetoothUtils.isBluetoothDeviceConnected()) {
                    //preview voi bluetooth
                    IntentFilter intentFilter = new IntentFilter();
                    ConnMCService connMCService = new ConnMCService();
                    intentFilter.addAction("action_user_vehicle_preview");
                    BluetoothManager.getInstance().getApplicationContext().registerReceiver(connMCService.mBroadcastBluetoothForPreview, intentFilter);
                    Intent userPreview = new Intent("action_user_vehicle_preview");
                    userPreview.removeExtra("action_user_vehicle_preview");
                    userPreview.putExtra("action_user_vehicle_preview", getMessageForTOM());
                    BluetoothManager.getInstance().getApplicationContext().sendBroadcast(userPreview);
                } else {
                    //xuat hien 2 thong bao dialog ( Nếu chưa có kết nối bluetooth )
                    mDialogInactive = DialogCommon.createPopup(this,
                            getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                            getString(R.string.show_text_on_meter_text_button_dialog_connect),
                            getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title),
                            getResources().getString(R.string.show_text_on_meter_text_dialog_connect_checking_content),
                            view2 -> {
                                //Cancel popup
                                if (mDialogInactive != null) {
                                    mDialogInactive.dismiss();
                                    mDialogInactive = null;
                                }
                            }, view2 -> {
                                //Hide
                                if (mDialogInactive != null) {
                                    // The connect button of the first popup closes that popup and
                                    // replaces it with a second popup that asks for Bluetooth.
                                    mDialogInactive.dismiss();
                                    mDialogInactive = null;
                                }

                                //Show new
                                mDialogBluetooth = DialogCommon.createPopup(this,
                                        getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                                        getString(R.string.show_text_on_meter_text_button_dialog_connect),
                                        getResources().getString(R.string.text_message_require_bluetooth),
                                        view22 -> {
                                            //Cancel
                                            if (mDialogBluetooth != null) {
                                                mDialogBluetooth.dismiss();
                                                mDialogBluetooth = null;
                                            }
                                        }, view22 -> {
                                            //Connect
                                            if (mDialogBluetooth != null) {
                                                mDialogBluetooth.dismiss();
                                                mDialogBluetooth = null;
                                            }

                                            // Opens the system Bluetooth settings. The user must
                                            // come back and tap vehicle preview again once a
                                            // device is connected.
                                            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                                            startActivity(intent);
                                        });
                                mDialogBluetooth.show();
                            });
                    // The first popup is shown now. Both of its buttons null the field after
                    // dismissing, so the next tap builds new dialogs.
                    mDialogInactive.show();
                }
                break;
            case R.id.btn_show_text_on_meter_mobile_preview:
                nativeToMobilePreview();
                break;
            case R.id.btn_show_text_on_meter_add_new_text_done:
                // Saves the edit. The screen closes only if the server reports success.
                updateTOM(tomID);
                break;
        }
    }

    //lay ra data truyen xuong TOM de preview
    private HashMap<String, TOMListModel> getMessageForTOM() {
        // Renumbers the rows that have content into contiguous keys and skips blank ones. For
        // example, rows "A", blank and "B" give {"0": A, "1": B}. The order follows the map's
        // value iteration.
        HashMap<String, TOMListModel> messages = new HashMap<>();
        if (this.listTextTOMs != null) {
            int index = 0;
            TOMListModel message;
            for (TOMListModel model : this.listTextTOMs.values()) {
                if (model != null && isExitContent(model)) {
                    message = model;
                    messages.put(String.valueOf(index), message);
                    index++;
                }
            }
        }
        return messages;
    }

    //native qua mobile preview
    private void nativeToMobilePreview() {
        // Uses the same content filter as the vehicle preview, but passes a list, because a
        // parcelable array-list extra needs TOMListModel to be Parcelable.
        ArrayList<TOMListModel> arrayListTOM = new ArrayList<>();
        for (TOMListModel model : listTextTOMs.values()) {
            if (model != null && isExitContent(model)) {
                arrayListTOM.add(model);
            }
        }
        Intent intent = new Intent(this, TOMMobilePreview.class);
        intent.putParcelableArrayListExtra("key_text_on_meter", arrayListTOM);
        startActivity(intent);
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Turns the selected label back into its index 0 to 5. This also fires when getTOMDetail
        // calls setSelection.
        tomAddNewModel.setFrequency(getFrequency(adapterView.getItemAtPosition(i).toString()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    //thay doi noi dung text
    @Override
    public void onTextChange(String text, int position) {
        // Spaces become underscores and the text is uppercased with Locale.ROOT, so "hi there"
        // becomes "HI_THERE". The row keeps its gap time, or gets 10 if it is new.
        String content = text.replace(" ", "_");
        TOMListModel tomListModel = listTextTOMs.get(String.valueOf(position));
        int gapTime = tomListModel != null ? tomListModel.getGapTime() : 10;
        TOMListModel listModel = new TOMListModel(content.toUpperCase(Locale.ROOT), "", gapTime);
        listTextTOMs.put(String.valueOf(position), listModel);
        // The row model is replaced rather than mutated, and the request list is rebuilt from
        // every map value, blank rows included.
        tomAddNewModel.getListText().clear();
        tomAddNewModel.setListText(new ArrayList<>(listTextTOMs.values()));
        checkValidateTextOnMeter();
    }

    //thay doi noi dung thoi gian
    @Override
    public void onItemChange(String item, int position) {
        TOMListModel tomListModel = listTextTOMs.get(String.valueOf(position));
        // Keeps the existing title. A new row gets " ", which counts as blank until text is
        // entered. A non-numeric item makes Integer.parseInt throw NumberFormatException.
        String title = tomListModel != null ? tomListModel.getTitle() : " ";
        TOMListModel listModel = new TOMListModel(title, "", Integer.parseInt(item));
        listTextTOMs.put(String.valueOf(position), listModel);
        tomAddNewModel.getListText().clear();
        tomAddNewModel.setListText(new ArrayList<>(listTextTOMs.values()));
        checkValidateTextOnMeter();
    }

    //deleted display text
    @Override
    public void deleteDisplayText(int position) {
        // This key is removed and the keys of the later rows move down by one.
        listTextTOMs.remove(String.valueOf(position));
        // For example, with keys 0, 1, 2 and 3, deleting 1 leaves key 0 as it is, while the rows
        // keyed 2 and 3 are stored under 1 and 2. This keeps the keys in line with the adapter
        // positions after removeItem.
        HashMap<String, TOMListModel> shifted = new HashMap<>();
        for (String key : listTextTOMs.keySet()) {
            int index = Integer.parseInt(key);
            shifted.put(String.valueOf(index > position ? index - 1 : index), listTextTOMs.get(key));
        }
        listTextTOMs = shifted;
        tomAddNewModel.setListText(new ArrayList<>(listTextTOMs.values()));
        rcvShowTextOnMeterAdapter.removeItem(position);
        // After a delete there are fewer than 10 rows, so adding is allowed again.
        rlTOMAddImage.setVisibility(View.VISIBLE);
        checkValidateTextOnMeter();
    }

    private void checkValidateTextOnMeter() {
        // Both conditions are needed: a non-blank trimmed name and at least one row whose title
        // has visible characters.
        boolean nameValid = !edtConfigurationName.getText().toString().trim().equals("");
        boolean listTextValid = false;
        for (TOMListModel model : listTextTOMs.values()) {
            if (model != null && isExitContent(model)) {
                listTextValid = true;
                break;
            }
        }
        if (listTextValid && nameValid) {
            setActiveButton();
        } else {
            setDisableButton();
        }
    }

    private void setDisableButton() {
        Drawable buttonShape = btnDone.getBackground();
        // The color string is ARGB with full alpha. Done gets this lighter tint while disabled,
        // and the preview buttons get the red_opacity resource color.
        int red_opacity = Color.parseColor("#FFD67171");
        buttonShape.setTint(red_opacity);
        btnDone.setBackgroundDrawable(buttonShape);
        btnDone.setStrokeColor(ColorStateList.valueOf(red_opacity));
        btnDone.setEnabled(false);

        btnVehiclePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red_opacity)));
        btnVehiclePreview.setTextColor(getResources().getColor(R.color.red_opacity));
        btnVehiclePreview.setEnabled(false);

        btnMobilePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red_opacity)));
        btnMobilePreview.setTextColor(getResources().getColor(R.color.red_opacity));
        btnMobilePreview.setEnabled(false);
    }

    private void setActiveButton() {
        Drawable buttonShape = btnDone.getBackground();
        // Done gets a solid tint and the two preview buttons get the red resource color while
        // enabled.
        int menu_tet = Color.parseColor("#D00014");
        buttonShape.setTint(menu_tet);
        btnDone.setBackgroundDrawable(buttonShape);
        btnDone.setStrokeColor(ColorStateList.valueOf(menu_tet));
        btnDone.setEnabled(true);

        btnVehiclePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        btnVehiclePreview.setTextColor(getResources().getColor(R.color.red));
        btnVehiclePreview.setEnabled(true);

        btnMobilePreview.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        btnMobilePreview.setTextColor(getResources().getColor(R.color.red));
        btnMobilePreview.setEnabled(true);
    }

    private String parseDateTime() {
        // Joins the two fields into one "dd/MM/yyyy hh:mm a" string and writes it out as
        // "dd-MM-yyyy HH:mm:ss". For example, a "02:05 PM" hour becomes 14:05:00. Text that does
        // not match throws DateTimeParseException.
        LocalDateTime dateTime = LocalDateTime.parse(edtAddNewTextDate.getText().toString() + " " + edtAddNewTextHour.getText().toString(), dMyHmaDateTimeFormatter);
        return dateTime.format(dMyHmsDateTimeFormatter);
    }

    private String parseTimeMark() {
        String date = edtAddNewTextDate.getText().toString();
        // Rewrites the date field from dd/MM/yyyy into yyyy-MM-dd for the time picker.
        String dmark = dateFormatterMark.format(dateFormatter.parse(date));
        return dmark;
    }

    /**
     * Compares against the same resource strings that fill the spinner, so each label maps to its
     * array index. An unknown label falls back to 0, the one-time option.
     */
    private int getFrequency(String frequency) {
        if (frequency.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_1_times))) {
            return 0;
        } else if (frequency.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_daily))) {
            return 1;
        } else if (frequency.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_weekly))) {
            return 2;
        } else if (frequency.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_each_2_weeks))) {
            return 3;
        } else if (frequency.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_monthly))) {
            return 4;
        } else if (frequency.equals(getResources().getString(R.string.show_text_on_meter_text_repeat_yearly))) {
            return 5;
        }
        return 0;
    }

    private void getTOMDetail() {
        // apiService and mTypeFullAccessToken are not declared here and come from the inherited
        // base. The request runs on the io scheduler and its result is handled on the main thread.
        apiService.getTOMDetail(mTypeFullAccessToken, tomID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<TOMAddNewModel>>() {
                    @Override
                    public void onSuccess(ResponseData<TOMAddNewModel> response) {
                        if (response.isSuccess()) {
                            // The local variable shadows the field, so the field is reached
                            // through TOMEdit.this. Only the name, frequency and dateTimeShow are
                            // copied in.
                            TOMAddNewModel tomAddNewModel = response.getData();
                            TOMEdit.this.tomAddNewModel.setName(tomAddNewModel.getName());
                            TOMEdit.this.tomAddNewModel.setFrequency(tomAddNewModel.getFrequency());
                            TOMEdit.this.tomAddNewModel.setDateTimeShow(tomAddNewModel.getDateTimeShow());
                            for (int i = 0; i < tomAddNewModel.getListText().size(); i++) {
                                // Loaded rows are keyed by their list index, which matches the
                                // positions the adapter gets below.
                                listTextTOMs.put(String.valueOf(i), tomAddNewModel.getListText().get(i));
                            }

                            // The map is filled above before this runs, so the name watcher's
                            // validation can already see rows with content and enable the buttons.
                            edtConfigurationName.setText(tomAddNewModel.getName());
                            spnRepeat.setSelection(tomAddNewModel.getFrequency());
                            // The server's dateTimeShow is parsed as yyyy-MM-dd HH:mm:ss and then
                            // written into the date and hour fields in their display formats.
                            edtAddNewTextDate.setText(dateFormatter.format(yMdHmsDateTimeFormatter.parse(tomAddNewModel.getDateTimeShow())));
                            edtAddNewTextHour.setText(hmaTimeFormatter.format(yMdHmsDateTimeFormatter.parse(tomAddNewModel.getDateTimeShow())));
                            rcvShowTextOnMeterAdapter.updateListItem(new ArrayList<>(listTextTOMs.values()));
                            // A record that already holds 10 rows hides the add control at once.
                            if (listTextTOMs.size() == 10) {
                                rlTOMAddImage.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Shows the error message and closes the screen, because nothing could be
                        // loaded to edit.
                        Toast.makeText(TOMEdit.this, String.valueOf(error.getLocalizedMessage()), Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
    }

    private void updateTOM(int tomID) {
        // The body is the shared model after getTomAddNewModel removes blank rows. A response
        // without success leaves the screen open and shows no message.
        apiService.updateTOM(mTypeFullAccessToken, tomID, getTomAddNewModel())
                .subscribeOn(Schedulers.io())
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
                        Toast.makeText(TOMEdit.this, String.valueOf(error.getLocalizedMessage()), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private TOMAddNewModel getTomAddNewModel() {
        // This is the field itself, not a copy. Its row list is replaced with only the rows that
        // have content, and the same object is returned.
        TOMAddNewModel tomAddNewModel = this.tomAddNewModel;
        List<TOMListModel> tomAddTextList = tomAddNewModel.getListText();
        ArrayList<TOMListModel> list = new ArrayList<>();
        for (TOMListModel model : tomAddTextList) {
            if (model != null && isExitContent(model)) {
                list.add(model);
            }
        }
        tomAddNewModel.setListText(list);
        return tomAddNewModel;
    }

    private boolean isExitContent(TOMListModel model) {
        // Underscores and spaces are both stripped before the emptiness check. Because
        // onTextChange turns spaces into underscores, a row of only spaces, such as "_ _", counts
        // as blank.
        String content = model.getTitle().replace("_", "").replace(" ", "");
        return !content.isEmpty();
    }
}
