/*
 * Lets the user change the expiry date and reminder value of a vehicle's registered insurance
 * records, save only the records that changed, and delete records. onCreate reads the records from
 * intent extras into an edited list and a snapshot list of their starting values, paired by index,
 * and builds the adapter over them. The adapter's callbacks write each edit into the edited list,
 * then compare every row with its snapshot row to enable or disable OK. OK sends the changed rows
 * in one update request. A successful delete rebuilds the lists and sets numberDelete, which makes
 * the cancel, back-arrow and system-back exits report RESULT_OK.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.View;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectDeleteInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectRegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.RegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ListUpdateVehicleInsuranceAdapter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Implements the adapter's callback interface, so the adapter reports remind-date picks,
 * expiry-date picks and delete clicks back to this activity.
 */
public class UpdateVehicleInsuranceActivity extends BaseActivity implements ListUpdateVehicleInsuranceAdapter.ISelecDateRemindUpdate {

    private RecyclerView listInsurance;
    private ListUpdateVehicleInsuranceAdapter listInsuranceAdapter;
    /**
     * Row models shown by the adapter; rebuilt from the edited records whenever that list is
     * replaced after a delete.
     */
    private List<DataInsurance> dataInsurances;
    /**
     * Edited records; the adapter callbacks write new remind and expiry values into these objects
     * by position.
     */
    private List<RegisterInsurance> registerInsurances;
    private TextView btnOk;
    private TextView mBtnCancel;
    private ImageView btnBackInsurance;
    /**
     * Survivors of the latest delete; they become the new edited list through setAdapterInsurance.
     */
    private List<RegisterInsurance> mInsuranceTemps;
    private String vin;

    private ApiService apiService;
    private String mTypeFullAccessToken;
    private int vehicleId;
    /**
     * Starting values, compared by index with registerInsurances, so both lists must keep the same
     * length and order; the swap in onCreate and the removal after a delete both change it for
     * that reason.
     */
    private List<RegisterInsurance> registerInsurancesTemp;
    /**
     * Stays 0 until a delete succeeds, then 1 for the rest of the screen's life; the exit handlers
     * and both change checks read it.
     */
    private int numberDelete =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_insurance);

        setTitleHeader(getString(R.string.lb_title_insurance));
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(UpdateVehicleInsuranceActivity.this);

        listInsurance = findViewById(R.id.list_insurance);
        btnOk = findViewById(R.id.btn_next_change);
        mBtnCancel = findViewById(R.id.btn_cancel_update);
        btnBackInsurance = findViewById(R.id.btnBackInsurance);
        setActionFloatingButton(false, null);
        Bundle bundle = getIntent().getExtras();
        dataInsurances = new ArrayList<>();
        registerInsurances = new ArrayList<>();
        registerInsurancesTemp= new ArrayList<>();
        // OK starts disabled; only the two edit callbacks turn it on, after finding a difference
        // from the snapshot or an earlier delete.
        setDisableButton();
        if (bundle != null) {
            if (getIntent().hasExtra("ListSelected")) {
                List<DataInsurance> dataInsurancesNew;
                // From API 33 the typed overload is used; older versions use the untyped overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    dataInsurancesNew = bundle.getParcelableArrayList("ListSelected", DataInsurance.class);
                } else {
                    dataInsurancesNew = bundle.getParcelableArrayList("ListSelected");
                }
                if(dataInsurancesNew != null){
                    dataInsurances = dataInsurancesNew;
                }
            }
            if (getIntent().hasExtra("registerUpdate")) {
                List<RegisterInsurance> registerInsurancesTempPr;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerInsurancesTempPr = bundle.getParcelableArrayList("registerUpdate", RegisterInsurance.class);
                } else {
                    registerInsurancesTempPr = bundle.getParcelableArrayList("registerUpdate");
                }
                if(registerInsurancesTempPr != null) {
                    // The snapshot comes from the separate registerUpdateTemp extra and is later
                    // compared with these objects field by field.
                    registerInsurances = registerInsurancesTempPr;
                    // Snapshot of the original values, used to detect changes
                    List<RegisterInsurance> registerInsurancesOriginal;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        registerInsurancesOriginal = bundle.getParcelableArrayList("registerUpdateTemp", RegisterInsurance.class);
                    } else {
                        registerInsurancesOriginal = bundle.getParcelableArrayList("registerUpdateTemp");
                    }
                    registerInsurancesTemp.addAll(registerInsurancesOriginal);
                }

            }
            vin =bundle.getString("vin");
            vehicleId = bundle.getInt("VehicleID");
        }

        // Each record adds its row model, appended after any models that came from ListSelected.
        for (RegisterInsurance registerInsurance: registerInsurances){
            dataInsurances.add(registerInsurance.getDataInsurance());
        }

        // When the compulsory record comes first and the material one second, the first two rows
        // are swapped so the material record is listed first. The same swap is done in all three
        // lists, so index i still names one record in each.
        if(dataInsurances.size() >= 2 && dataInsurances.get(0).getType()==(Constants.COMPULSORY_TYPE) && dataInsurances.get(1).getType()==(Constants.MATERIAL_TYPE)){
            DataInsurance dataInsuranceTemp =dataInsurances.get(0);
            dataInsurances.set(0, dataInsurances.get(1));
            dataInsurances.set(1, dataInsuranceTemp);

            RegisterInsurance registerInsuranceTemp =registerInsurances.get(0);
            registerInsurances.set(0, registerInsurances.get(1));
            registerInsurances.set(1, registerInsuranceTemp);

            RegisterInsurance registerInsuranceOriginalTemp =registerInsurancesTemp.get(0);
            registerInsurancesTemp.set(0, registerInsurancesTemp.get(1));
            registerInsurancesTemp.set(1, registerInsuranceOriginalTemp);
        }
        listInsuranceAdapter = new ListUpdateVehicleInsuranceAdapter(UpdateVehicleInsuranceActivity.this, dataInsurances, UpdateVehicleInsuranceActivity.this, 1, registerInsurances);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listInsurance.setLayoutManager(layoutManager);
        listInsurance.setAdapter(listInsuranceAdapter);

        // After a successful delete the caller gets RESULT_OK even on cancel, since server data
        // has already changed; otherwise RESULT_CANCELED.
        mBtnCancel.setOnClickListener(v -> {
            if(numberDelete == 1){
                Intent data = new Intent();
                setResult(Activity.RESULT_OK, data);
                finish();
            }
            else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        // Without a delete the result is left at the activity default, RESULT_CANCELED, before
        // finishing.
        btnBackInsurance.setOnClickListener(v -> {
            if(numberDelete == 1){
                setResult(Activity.RESULT_OK);
            }
            finish();
        });

        btnOk.setOnClickListener(v -> {

            // A row counts as complete when its remind date is non-zero and its expiry string is
            // neither null nor empty; the request is built only when every row is complete.
            // Example: three rows, one with an empty expiry, give count 2 against size 3, so the
            // else branch runs.
            int count =0;
            for (RegisterInsurance registerInsurance:registerInsurances){
                if((registerInsurance.getRemindDate() != 0 ) && (registerInsurance.getDateExpired() != null && ! registerInsurance.getDateExpired().isEmpty()) ){
                    count++;
                }
            }
            if(count == registerInsurances.size()){
                try{
                    JSONObject jsonObject = new JSONObject();
                    // The top-level vin and vehicle_id are taken from the first record; the data
                    // array describes only changed rows.
                    jsonObject.put("vin",registerInsurances.get(0).getVin());
                    jsonObject.put("vehicle_id",registerInsurances.get(0).getVehicleId());
                    JSONArray jsonArray= new JSONArray();
                    List<RegisterInsurance> list= new ArrayList<>();
                    // Row i is compared with snapshot row i. A different remind value, a different
                    // expiry string, or a null new expiry puts the row into list. Example: remind
                    // 7 against snapshot 14 with equal expiry strings gives isDateSame true, but
                    // the remind values differ, so the row is sent.
                    for (int i=0; i< registerInsurances.size(); i++){
                        String dateNew= registerInsurances.get(i).getDateExpired();
                        String dateOld= registerInsurancesTemp.get(i).getDateExpired();
                        boolean isDateSame=true;
                        if(dateNew==null){
                            isDateSame=false;
                        }
                        else {
                             isDateSame= TextUtils.equals(dateNew,dateOld);
                        }
                        if((registerInsurances.get(i).getRemindDate() != registerInsurancesTemp.get(i).getRemindDate()) || !isDateSame){
                            list.add(registerInsurances.get(i));
                        }
                    }

                    for (RegisterInsurance registerInsurance: list){

                            JSONObject jsonObjectData = new JSONObject();
                            // The expiry is held as day/month/year text and sent as
                            // year-month-day. If parsing fails, the error is logged and
                            // expired_date is left out of that entry, which is still sent.
                            SimpleDateFormat formatInput = new SimpleDateFormat("dd/MM/yyyy");
                            jsonObjectData.put("id",registerInsurance.getIdInsurance());
                            try {
                                Date date = formatInput.parse(registerInsurance.getDateExpired());
                                SimpleDateFormat formatOuput = new SimpleDateFormat("yyyy-MM-dd");
                                jsonObjectData.put("expired_date", formatOuput.format(date));
                            } catch (ParseException e) {
                                LogUtils.e(e.getMessage());
                            }
                            // Each entry carries the record id, the converted expiry, the remind
                            // value and the id of the row's insurance model.
                            jsonObjectData.put("remind_date",registerInsurance.getRemindDate());
                            jsonObjectData.put("insurance_id",registerInsurance.getDataInsurance().getId());

                            jsonArray.put(jsonObjectData);


                    }

                    jsonObject.put("data", jsonArray);
                    // The body is the JSON text with vin, vehicle_id and the data array, sent with
                    // the access token read in onCreate.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                    DialogUtils.showDialogLoadProgress(UpdateVehicleInsuranceActivity.this);
                    // On error the progress dialog is hidden and the error is shown. The screen
                    // stays open with the edits, so OK can be pressed again.
                    apiService.updateInsurance(mTypeFullAccessToken, body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleSubscriber<ObjectRegisterInsurance>() {
                                @Override
                                public void onSuccess(ObjectRegisterInsurance resultObj) {
                                    // On success the caller gets RESULT_OK and the screen closes.
                                    DialogUtils.hideDialogLoadProgress();
                                    Intent data = new Intent();
                                    setResult(Activity.RESULT_OK, data);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    DialogUtils.hideDialogLoadProgress();
                                    showPopupRequestError(error);
                                }
                            });

                } catch (JSONException e) {
                    // A JSON error is logged and no request is sent.
                    LogUtils.e(e.getMessage());
                    DialogUtils.hideDialogLoadProgress();
                }
            }
            else {
                // When a row is incomplete, a new adapter and layout manager are attached over the
                // same lists, so every row is bound again; no request is sent.
                listInsuranceAdapter = new ListUpdateVehicleInsuranceAdapter(UpdateVehicleInsuranceActivity.this, dataInsurances, UpdateVehicleInsuranceActivity.this, 1, registerInsurances);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                layoutManager2.setOrientation(RecyclerView.VERTICAL);
                listInsurance.setLayoutManager(layoutManager2);
                listInsurance.setAdapter(listInsuranceAdapter);
            }

        });

    }

    @Override
    public void onItemClickDateRemind(int dateRemind, int position) {
        registerInsurances.get(position).setRemindDate(dateRemind);
        boolean isCheckUpdate=false;
        for(int i=0; i<registerInsurances.size(); i++){
            String dateNew= registerInsurances.get(i).getDateExpired();
            String dateOld= registerInsurancesTemp.get(i).getDateExpired();
            boolean isDateSame= TextUtils.equals(dateNew,dateOld);

            if((registerInsurances.get(i).getRemindDate() != registerInsurancesTemp.get(i).getRemindDate()) || numberDelete == 1 || !isDateSame){
                isCheckUpdate=true;
                break;
            }
        }
        if(isCheckUpdate){
            setActiveButton();
        }else setDisableButton();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back arrow: after a delete the caller must learn that the data changed.
        if(numberDelete == 1){
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onClickItemDelete(String vin, int insuranceId, int id) {
        showPopupConfirmDeleteInsurance(vin, insuranceId, id);
    }

    @Override
    public void onItemClickDateExpired(String dateExpired, int position) {
        // Expiry edits follow the same pattern as remind edits: store the value, then rescan every
        // row against the snapshot to set OK's state.
        registerInsurances.get(position).setDateExpired(dateExpired);
        boolean isCheckUpdate=false;
        for(int i=0; i<registerInsurances.size(); i++){
            if(!TextUtils.equals(registerInsurances.get(i).getDateExpired(),registerInsurancesTemp.get(i).getDateExpired()) || registerInsurances.get(i).getRemindDate() != registerInsurancesTemp.get(i).getRemindDate() || numberDelete == 1){
                isCheckUpdate=true;
                break;
            }
        }
        if(isCheckUpdate){
            setActiveButton();
        }else setDisableButton();

    }

    /**
     * Nothing is deleted unless the user confirms; the cancel callback does nothing here.
     */
    private void showPopupConfirmDeleteInsurance(String key, Integer position, Integer insuranceId){
        DialogUtils.showDialogDefault(this, R.layout.dialog_delete_insurance, 0.9f, 0.5f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                deleteInsurance(key, position, insuranceId);
                dialog.dismiss();
            }
            @Override
            public void cancelButtonClick() {}
        });
    }

    /**
     * The local lists change only after the server confirms the delete. On error they stay as they
     * are and the error popup is shown.
     */
    private void deleteInsurance(String vin, Integer insuranceId, Integer id) {
        DialogUtils.showDialogLoadProgress(this);
        apiService.deleteInsurance(mTypeFullAccessToken, vin, insuranceId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectDeleteInsurance>() {
                    @Override
                    public void onSuccess(ObjectDeleteInsurance resultObj) {
                        mInsuranceTemps = new ArrayList<>();
                        mInsuranceTemps.clear();

                        // The snapshot row at the same index is dropped too, so both lists stay
                        // paired by index.
                        for (int i = registerInsurances.size() - 1; i >= 0; i--) {
                            // Removal runs from the last index down, so removing a row does not
                            // shift indices that have not been checked yet. Matching uses the
                            // second argument, compared as an int with each row's insurance id.
                            if (registerInsurances.get(i).getIdInsurance() == insuranceId) {
                                registerInsurancesTemp.remove(i);
                            }
                        }

                        // The edited list is not changed in place. A new list of the rows with
                        // other ids replaces it through setAdapterInsurance, which keeps it
                        // aligned with the trimmed snapshot.
                        for (RegisterInsurance registerInsurance : registerInsurances) {
                            if (registerInsurance.getIdInsurance() != insuranceId) {
                                mInsuranceTemps.add(registerInsurance);
                            }
                        }
                        setAdapterInsurance(mInsuranceTemps);
                        // This is set after setAdapterInsurance; when the last row was removed,
                        // that call has already set RESULT_OK and finished the screen.
                        numberDelete=1;

                        DialogUtils.hideDialogLoadProgress();
                    }
                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Rebuilds dataInsurances in place from the given records and makes that list the edited list.
     * If rows remain, a new adapter is attached. If none remain, the screen reports RESULT_OK and
     * closes, since there is nothing left to edit.
     */
    public void setAdapterInsurance(List<RegisterInsurance> registerInsuranceList) {
        dataInsurances.clear();
        for (RegisterInsurance registerInsurance: registerInsuranceList){
            dataInsurances.add(registerInsurance.getDataInsurance());
        }
        registerInsurances=registerInsuranceList;
        if(registerInsuranceList.size() > 0){
            listInsuranceAdapter = new ListUpdateVehicleInsuranceAdapter(UpdateVehicleInsuranceActivity.this, dataInsurances, UpdateVehicleInsuranceActivity.this, 1, registerInsuranceList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            listInsurance.setLayoutManager(layoutManager);
            listInsurance.setAdapter(listInsuranceAdapter);
        }else{
            setResult(Activity.RESULT_OK);
            finish();
        }

    }

    /**
     * Disabling also swaps the background so the button looks inactive; setActiveButton restores
     * the enabled background.
     */
    public void setDisableButton(){
        btnOk.setEnabled(false);
        btnOk.setBackground(getDrawable(R.drawable.background_btn_login_disable));
    }

    public void setActiveButton(){
        btnOk.setEnabled(true);
        btnOk.setBackground(getDrawable(R.drawable.background_btn_login));
    }

}
