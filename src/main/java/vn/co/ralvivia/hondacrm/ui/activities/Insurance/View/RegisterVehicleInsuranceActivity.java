/*
 * Collects a registration (name, expiry date, remind date) for each insurance the caller selected
 * and sends them all in one JSON request. onCreate reads the selected insurances and any existing
 * registrations from the intent extras, appends a blank RegisterInsurance for each selected item
 * and gives both lists to ListViewInsuranceAdapter. The adapter reports edits through the three
 * callbacks, which update registerInsurances by position and enable the confirm button only while
 * every entry is filled in. Confirm rechecks every entry, then either posts the request and
 * finishes with RESULT_OK or redraws the list in check mode. Keyboard height changes scroll the
 * form by fixed offsets.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.View;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectRegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.RegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ListViewInsuranceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightObserver;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightProvider;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class RegisterVehicleInsuranceActivity extends BaseActivity implements ListViewInsuranceAdapter.ISelecDateRemind
        , KeyboardHeightObserver {
    private ApiService apiService;
    /**
     * Access token from PrefUtils, passed as the first argument of registerInsurance.
     */
    private String mTypeFullAccessToken;
    private RecyclerView listInsurance;
    private TextView btnOk;
    private TextView mBtnCancel;
    private ImageView btnBackInsurance;
    private ListViewInsuranceAdapter listInsuranceAdapter;
    private List<DataInsurance> dataInsurances;
    /**
     * Holds the values the user edits, indexed by the adapter's position; it is also the payload
     * built on confirm.
     */
    private List<RegisterInsurance> registerInsurances;
    private KeyboardHeightProvider keyboardHeightProvider;
    NestedScrollView contentView;
    private String vin;
    private int vehicleId;
    /**
     * The y component of Utils.getSizeScreen, read once in onCreate; it picks the branch and the
     * base value of every scroll offset.
     */
    private int mScreenHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_insurance);
        setTitleHeader(getString(R.string.lb_title_insurance));
        mScreenHeight = Utils.getSizeScreen(this).y;
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        listInsurance = findViewById(R.id.list_insurance);
        btnOk = findViewById(R.id.btn_next_change);
        mBtnCancel = findViewById(R.id.btn_cancel_update);
        btnBackInsurance = findViewById(R.id.btnBackInsurance);
        setActionFloatingButton(false, null);
        Bundle bundle = getIntent().getExtras();
        dataInsurances = new ArrayList<>();
        registerInsurances = new ArrayList<>();
        // The button starts disabled because no entry has a remind date yet.
        setDisableButton();
        if (bundle != null) {
            if (getIntent().hasExtra("ListSelected")) {
                // On API 33 and above the typed overload is used; older versions fall back to the
                // untyped call.
                List<DataInsurance> listTemp =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelableArrayList("ListSelected",
                                DataInsurance.class) : bundle.getParcelableArrayList("ListSelected");

                // A missing or null extra leaves the empty list in place, so the loop below still
                // runs safely.
                if (listTemp != null)
                    dataInsurances = listTemp;
            }
            // Existing registrations go into the list first; the loop below appends new entries
            // after them.
            if (getIntent().hasExtra("registerUpdate")) {
                List<RegisterInsurance> registerInsuranceList =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelableArrayList("registerUpdate",
                                RegisterInsurance.class) : bundle.getParcelableArrayList("registerUpdate");

                if (registerInsuranceList != null) {
                    registerInsurances = registerInsuranceList;
                }
            }
            vin = bundle.getString("vin");
            // getInt yields 0 when the extra is absent.
            vehicleId = bundle.getInt("VehicleID");
        }
        // Each new entry starts with remind date 0 and an empty expiry, so none passes the
        // completeness check until edited; the item whose id is 4 also starts with an empty name,
        // and the others take the English name.
        for (DataInsurance dataInsurance : dataInsurances) {
            if (dataInsurance.getId() == 4)
                registerInsurances.add(new RegisterInsurance(0, vin, "",
                        "", 0, dataInsurance, vehicleId));
            else
                registerInsurances.add(new RegisterInsurance(0, vin, "",
                        dataInsurance.getNameEn(), 0, dataInsurance, vehicleId));
        }
        // Show the material insurance before the compulsory one
        if (dataInsurances.size() >= 2 && dataInsurances.get(0).getType() == Constants.COMPULSORY_TYPE && dataInsurances.get(1).getType() == Constants.MATERIAL_TYPE) {
            // Both lists are swapped the same way, so a position the adapter reports still refers
            // to the same item in each.
            DataInsurance temp = dataInsurances.get(0);
            dataInsurances.set(0, dataInsurances.get(1));
            dataInsurances.set(1, temp);
            RegisterInsurance temp1 = registerInsurances.get(0);
            registerInsurances.set(0, registerInsurances.get(1));
            registerInsurances.set(1, temp1);
        }

        // Mode 0 is the normal editing view; the confirm handler rebuilds with mode 1.
        listInsuranceAdapter = new ListViewInsuranceAdapter(this, dataInsurances, this
                , 0, registerInsurances);
        LinearLayoutManager linearLayoutVertical = new LinearLayoutManager(this);
        linearLayoutVertical.setOrientation(RecyclerView.VERTICAL);
        listInsurance.setLayoutManager(linearLayoutVertical);
        listInsurance.setAdapter(listInsuranceAdapter);
        // The "cancel" extra lets the caller tell this button apart from the back arrow.
        mBtnCancel.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("cancel", true);
            setResult(RESULT_CANCELED, data);
            finish();
        });
        // No setResult here, so the caller receives RESULT_CANCELED with no data intent.
        btnBackInsurance.setOnClickListener(v -> {
            finish();
        });
        btnOk.setOnClickListener(v -> {
            // This check is stricter than the callbacks': an entry also needs a date that
            // DateTimeUtils.isValidateFeature accepts, and a ParseException leaves it uncounted,
            // so an enabled button can still lead to check mode.
            int count = 0;
            for (RegisterInsurance register : registerInsurances) {
                try {
                    if (register.getRemindDate() == 0 || register.getDateExpired() == null || register.getDateExpired().isEmpty()
                            || !DateTimeUtils.isValidateFeature(register.getDateExpired()) || register.getNameOther().isEmpty())
                        continue;
                    count++;
                } catch (ParseException e) {
                    LogUtils.e(e.getMessage());
                }
            }

            // The request is sent only when every entry passed the check above.
            if (count == registerInsurances.size()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // vin and vehicle_id for the whole request come from the first entry.
                    jsonObject.put("vin", registerInsurances.get(0).getVin());
                    jsonObject.put("vehicle_id", registerInsurances.get(0).getVehicleId());
                    JSONArray jsonArray = new JSONArray();
                    for (RegisterInsurance register : registerInsurances) {
                        JSONObject jsonObject1 = new JSONObject();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        jsonObject1.put("insurance_name", register.getNameOther());
                        try {
                            // Turns the dd/MM/yyyy text into yyyy-MM-dd, e.g. day 05, month 03
                            // becomes year-03-05; if parsing fails, the entry is sent without an
                            // expired_date key.
                            Date date = sdf.parse(register.getDateExpired());
                            jsonObject1.put("expired_date", new SimpleDateFormat("yyyy-MM-dd").format(date));
                        } catch (ParseException e) {
                            LogUtils.e(e.getMessage());
                        }
                        // remind_date is the integer set through onItemClickDateRemind;
                        // insurance_id is the id of the linked DataInsurance.
                        jsonObject1.put("remind_date", register.getRemindDate());
                        jsonObject1.put("insurance_id", register.getDataInsurance().getId());
                        jsonArray.put(jsonObject1);
                    }
                    jsonObject.put("data", jsonArray);
                    // Sends the serialised object as a UTF-8 JSON body.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    // Disabled while the request is in flight so a second tap cannot send it
                    // twice; onError turns it back on.
                    setDisableButton();
                    // The call runs on the io scheduler, and its results arrive on the main thread
                    // because they touch views and finish the activity.
                    apiService.registerInsurance(mTypeFullAccessToken, body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                                @Override
                                public void onSuccess(ObjectRegisterInsurance value) {
                                    Intent data = new Intent();
                                    setResult(RESULT_OK, data);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // Re-enabling lets the user retry after the error popup.
                                    setActiveButton();
                                    showPopupRequestError(error);
                                }
                            });
                } catch (JSONException e) {
                    LogUtils.e(e.getMessage());
                    // Closes any loading dialog if building the JSON fails.
                    DialogUtils.hideDialogLoadProgress();
                }
            } else {
                // Rebuild the list in check mode to highlight incomplete items
                listInsuranceAdapter = new ListViewInsuranceAdapter(this, dataInsurances, this
                        , 1, registerInsurances);
                LinearLayoutManager checkLayoutManager = new LinearLayoutManager(this);
                checkLayoutManager.setOrientation(RecyclerView.VERTICAL);
                listInsurance.setLayoutManager(checkLayoutManager);
                listInsurance.setAdapter(listInsuranceAdapter);
            }
        });
        // The provider is created here but started only through the post below, which runs once
        // the scroll view is attached.
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        contentView = findViewById(R.id.scroll_insurance);
        contentView.post(new Runnable() {
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }

    @Override
    public void onItemClickDateRemind(int dateRemind, int position) {
        // A remind date of 0 means none was chosen. After storing the value, all entries are
        // recounted with the same rule the other two callbacks use; this rule does not validate
        // the date format.
        registerInsurances.get(position).setRemindDate(dateRemind);
        int count = 0;
        for (RegisterInsurance register : registerInsurances) {
            if (register.getRemindDate() != 0 &&
                    register.getDateExpired() != null &&
                    !register.getDateExpired().isEmpty() &&
                    !register.getNameOther().isEmpty())
                count++;
        }
        if (count == registerInsurances.size())
            setActiveButton();
        else
            setDisableButton();
    }

    @Override
    public void onItemClickDateExpired(String dateExpired, int position) {
        // Stores the expiry text as the adapter delivers it, then recounts to set the button
        // state.
        registerInsurances.get(position).setDateExpired(dateExpired);
        int count = 0;
        for (RegisterInsurance register : registerInsurances) {
            if (register.getRemindDate() != 0 &&
                    register.getDateExpired() != null &&
                    !register.getDateExpired().isEmpty() &&
                    !register.getNameOther().isEmpty())
                count++;
        }
        if (count == registerInsurances.size())
            setActiveButton();
        else
            setDisableButton();
    }

    @Override
    public void onTextNameChang(String onTextNameChange, int position) {
        // Stores the typed name; clearing it disables the button again on the recount.
        registerInsurances.get(position).setNameOther(onTextNameChange);
        int count = 0;
        for (RegisterInsurance register : registerInsurances) {
            if (register.getRemindDate() != 0 &&
                    register.getDateExpired() != null &&
                    !register.getDateExpired().isEmpty() &&
                    !register.getNameOther().isEmpty())
                count++;
        }
        if (count == registerInsurances.size())
            setActiveButton();
        else
            setDisableButton();
    }

    public void setDisableButton() {
        btnOk.setEnabled(false);
        btnOk.setBackground(getDrawable(R.drawable.background_btn_login_disable));
    }

    public void setActiveButton() {
        btnOk.setEnabled(true);
        btnOk.setBackground(getDrawable(R.drawable.background_btn_login));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the observer while paused keeps keyboard callbacks from scrolling a paused
        // screen.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattached on each resume, which also covers the first start after onCreate.
        keyboardHeightProvider.setKeyboardHeightObserver(RegisterVehicleInsuranceActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider started in onCreate.
        keyboardHeightProvider.close();
    }

    // Scroll offsets tuned per screen height and number of insurance items
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Screens taller than 1780 pixels use the first set of offsets; all others use the second.
        if (mScreenHeight > 1780) {
            // A height of 0 means the keyboard is hidden and nothing scrolls; lists of any size
            // other than 2, 3 or 4 never scroll.
            if (height > 0) {
                if (registerInsurances.size() == 4) {
                    // Scrolling is posted so it runs after the layout pass the keyboard triggers.
                    contentView.post(new Runnable() {
                        public void run() {
                            contentView.scrollTo(0, mScreenHeight + 400);
                        }
                    });
                } else if (registerInsurances.size() == 3) {
                    contentView.post(new Runnable() {
                        public void run() {
                            // For example, a 2000-pixel screen with an 800-pixel keyboard scrolls
                            // to 2000 - 800 + 300 = 1500.
                            contentView.scrollTo(0, mScreenHeight - height + 300);
                        }
                    });
                } else if (registerInsurances.size() == 2) {
                    contentView.post(new Runnable() {
                        public void run() {
                            // A screen exactly 1920 pixels tall scrolls by the keyboard height
                            // less 100; other tall screens use the screen height minus twice the
                            // keyboard height.
                            if (mScreenHeight == 1920) {
                                contentView.scrollTo(0, height - 100);
                            } else {
                                contentView.scrollTo(0, mScreenHeight - height * 2);
                            }
                        }
                    });
                }
            }
        } else {
            if (height > 0) {
                if (registerInsurances.size() == 4) {
                    contentView.post(new Runnable() {
                        public void run() {
                            // For example, a 1280-pixel screen with a 500-pixel keyboard scrolls
                            // to 1280 + 500 + 200 = 1980.
                            contentView.scrollTo(0, mScreenHeight + height + 200);
                        }
                    });
                } else if (registerInsurances.size() == 3) {
                    contentView.post(new Runnable() {
                        public void run() {
                            contentView.scrollTo(0, mScreenHeight);
                        }
                    });
                } else if (registerInsurances.size() == 2) {
                    contentView.post(new Runnable() {
                        public void run() {
                            // For example, a 1280-pixel screen with a 500-pixel keyboard scrolls
                            // to 1280 - 500 - 30 = 750.
                            contentView.scrollTo(0, mScreenHeight - height - 30);
                        }
                    });
                }
            }
        }
    }

}
