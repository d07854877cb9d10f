/*
 * Lists every insurance already recorded for a vehicle's VIN and is the entry point for adding or
 * updating them. onCreate reads the VIN and vehicle ID, then getListInsuranceOfVin loads the
 * records. It binds them to the RecyclerView and converts them into registerInsurances, the list
 * both buttons pass on. Create opens ListInsuranceActivity and update opens
 * UpdateVehicleInsuranceActivity, both with request code 502. A RESULT_OK from either reloads the
 * records and sets numberUpdate, so leaving with back reports RESULT_OK to this screen's own
 * caller.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.ListInsuranceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.AllInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.ObjectAllInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.RegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ListAllInsuranceAdapter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListAllInsuranceActivity extends BaseActivity  {
    private RecyclerView mRecycleViewListAllInsurance;
    private TextView mTvCreate,mTvNextUpdate;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private String mVin;
    /**
     * Rebuilt on every successful load; each entry pairs one record with this screen's vehicleId.
     */
    private ArrayList<RegisterInsurance> registerInsurances;
    private int vehicleId;
    /**
     * Becomes 1 after any child returns RESULT_OK and is never reset while the screen lives.
     */
    private int numberUpdate =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_all_insurance);
        setTitleHeader(getString(R.string.lb_title_insurance_card));
        mRecycleViewListAllInsurance = findViewById(R.id.list_all_insurance);
        mTvCreate = findViewById(R.id.btn_create);
        mTvNextUpdate = findViewById(R.id.btn_next_update);
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        registerInsurances = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mVin = bundle.getString("vin");
            vehicleId = bundle.getInt("VehicleID");
        }

        getListInsuranceOfVin(mVin);

        setOnClick();
        setActionFloatingButton(false, null);

    }

    private void getListInsuranceOfVin(String mVin){
        DialogUtils.showDialogLoadProgress(this);
        apiService.getAllInsuranceOfVin(mTypeFullAccessToken,mVin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectAllInsurance>() {
                    @Override
                    public void onSuccess(ObjectAllInsurance objectAllInsurance) {
                        DialogUtils.hideDialogLoadProgress();
                        // Any code other than 1 closes the screen with RESULT_OK. Code 1 with a
                        // null list does nothing, leaving the previous content in place.
                        if(objectAllInsurance.getCode()==1){
                            if(objectAllInsurance.getAllInsurance()!=null){
                                innitInsurance(objectAllInsurance.getAllInsurance());
                                // Called right after innitInsurance with the same list, so the
                                // adapter and registerInsurances come from one response.
                                getListRegisterInsurance(objectAllInsurance.getAllInsurance());

                            }
                        }
                        else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);

                    }
                });
    }

    private void innitInsurance(List<AllInsurance> insuranceList){
        ListAllInsuranceAdapter listAllInsuranceAdapter = new ListAllInsuranceAdapter(ListAllInsuranceActivity.this,insuranceList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleViewListAllInsurance.setLayoutManager(linearLayoutManager);
        mRecycleViewListAllInsurance.setAdapter(listAllInsuranceAdapter);

    }
    private void getListRegisterInsurance(List<AllInsurance> allInsurances){
        // Cleared first so that a reload after a child returns does not duplicate entries.
        registerInsurances.clear();
        for (AllInsurance ai: allInsurances){
            String vin = "";
            int remindDate = 0;
            String expiredDate = "";
            int insuranceId = 0;
            // Nullable fields fall back to defaults: remind date and insurance ID become 0 and
            // text fields become empty.
            if (ai.getVin()!=null){
                vin = ai.getVin();
            }
            if(ai.getRemindDate()!=null){
                remindDate = ai.getRemindDate();
            }
            if(ai.getExpiredDate()!=null){
                expiredDate = ai.getExpiredDate();
            }if(ai.getInsuranceId() != null){
                insuranceId = ai.getInsuranceId();
            }
            // The expiry date arrives as yyyy-MM-dd and is stored as dd/MM/yyyy. A value that does
            // not parse throws ParseException, which is logged and leaves that record out.
            // registerInsurances can therefore be shorter than the displayed list.
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date oneWayTripDate = input.parse(expiredDate);
                SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");
                String expiredDateNew = output.format(oneWayTripDate);
                registerInsurances.add(new RegisterInsurance(ai.getId(),vin,expiredDateNew,"",remindDate,
                        new DataInsurance(insuranceId,
                                ai.getNameVi(),ai.getNameEn(),ai.getType()),vehicleId));
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 502) {
            if (resultCode == RESULT_OK) {
                // Reloads so that both the displayed list and registerInsurances reflect what the
                // child saved.
                getListInsuranceOfVin(mVin);
                numberUpdate =1;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A result is set only after an update; otherwise the activity finishes with the default
        // RESULT_CANCELED.
        if(numberUpdate==1){
            setResult(RESULT_OK);
        }

        super.onBackPressed();
    }

    private void setOnClick(){
        mTvCreate.setOnClickListener(view -> {
            Intent intent = new Intent(ListAllInsuranceActivity.this, ListInsuranceActivity.class);
            intent.putExtra("vin",mVin);
            intent.putExtra("VehicleID",vehicleId);
            // Registered entries are passed so the chooser can hide them. With none, the extra is
            // omitted and the chooser shows the full catalogue.
            if(registerInsurances!= null&&registerInsurances.size()>0) {
                intent.putParcelableArrayListExtra("registerUpdate",registerInsurances);
            }
            startActivityForResult(intent, 502);
        });
        mTvNextUpdate.setOnClickListener(view -> {
            ArrayList<RegisterInsurance> arrayList = new ArrayList<>();
            Intent intent = new Intent(ListAllInsuranceActivity.this, UpdateVehicleInsuranceActivity.class);
            // These extras are added only when records exist. ListSelected is an empty list, and
            // the same registerInsurances list goes under both registerUpdate and
            // registerUpdateTemp.
            if(registerInsurances!= null&&registerInsurances.size()>0) {
                intent.putParcelableArrayListExtra("ListSelected", arrayList);
                intent.putParcelableArrayListExtra("registerUpdate",registerInsurances);
                intent.putParcelableArrayListExtra("registerUpdateTemp",registerInsurances);
            }
            startActivityForResult(intent, 502);
        });
    }

}
