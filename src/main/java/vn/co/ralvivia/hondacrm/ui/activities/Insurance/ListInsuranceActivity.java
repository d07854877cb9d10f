/*
 * Shows the insurance products available for a vehicle's VIN, leaves out those already registered,
 * and lets the user pick one or more to register. onCreate reads the VIN, vehicle ID and
 * registered entries from the launching intent and requests the catalogue.
 * initAdapterListIinsurance then filters and binds the catalogue. The adapter reports each check
 * and uncheck through onItemClick and onItemUnClick, which maintain dataInsuranceListSelected and
 * the OK button's enabled state. OK sorts the selection by type and hands it to
 * RegisterVehicleInsuranceActivity under request code 502, and that screen's result decides
 * whether this one closes.
 */
package vn.co.ralvivia.hondacrm.ui.activities.Insurance;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.View.RegisterVehicleInsuranceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.RegisterInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.ObjectInsurabce;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ListInsuranceAdapter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListInsuranceActivity extends BaseActivity implements ListInsuranceAdapter.ISelecInsurance {

    private RecyclerView listInsurance;
    private TextView btnOk;
    private TextView btnCancle;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private String vin;
    /**
     * dataInsuranceListSelected holds the checked items in click order. The OK handler's cast
     * relies on it staying the ArrayList created in onCreate.
     */
    private List<DataInsurance> dataInsuranceList, dataInsuranceListSelected;
    private ListInsuranceAdapter listInsuranceAdapter;
    /**
     * Entries the vehicle already has, used only to filter the catalogue. It can end up null when
     * the launching bundle lacks the registerUpdate key, and initAdapterListIinsurance tolerates
     * that.
     */
    private List<RegisterInsurance> registerInsurances;
    private int vehicleId;
    private int pass = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_vehicle_insurance);
        setTitleHeader(getString(R.string.lb_title_insurance));
        listInsurance = findViewById(R.id.list_insurance);
        btnOk = findViewById(R.id.btn_next_change);
        dataInsuranceList = new ArrayList<>();
        dataInsuranceListSelected = new ArrayList<>();
        registerInsurances = new ArrayList<>();

        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vin = bundle.getString("vin");
            vehicleId = bundle.getInt("VehicleID");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the type-checked overload, and older releases use the
                // untyped one. Both return null when the key is absent, which replaces the empty
                // list created above.
                registerInsurances = bundle.getParcelableArrayList("registerUpdate",RegisterInsurance.class);
            } else {
                registerInsurances = bundle.getParcelableArrayList("registerUpdate");
            }
        }
        requestListInsuranceByVin(vin);
        // The button starts disabled and becomes active only once at least one item is checked.
        setDisableButton();
        btnOk.setOnClickListener(v -> {
            // Sorting by ascending type gives the next screen a fixed order regardless of click
            // order. Items of equal type keep their click order because Collections.sort is
            // stable.
            Collections.sort(dataInsuranceListSelected, new InsuranceComparator());
            Intent intent = new Intent(ListInsuranceActivity.this, RegisterVehicleInsuranceActivity.class);
            intent.putParcelableArrayListExtra("ListSelected", (ArrayList<? extends Parcelable>) dataInsuranceListSelected);
            if(vin!=null) {
                intent.putExtra("vin", vin);
            }
            // VehicleID reads as 0 when absent from the bundle, so the extra is forwarded only for
            // a positive ID.
            if(vehicleId>0) {
                intent.putExtra("VehicleID", vehicleId);
            }
            startActivityForResult(intent, 502);
        });

        setActionFloatingButton(false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is relayed to the caller and this screen closes. A cancel that carries data
        // also closes, with RESULT_CANCELED. A cancel with no data keeps the user here to change
        // the selection, with the cancel result already set for when they leave.
        if (requestCode == 502) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    setResult(RESULT_CANCELED);
                }
            }
        }
    }

    @Override
    public void onItemClick(DataInsurance dataInsurance, int position) {
        dataInsuranceListSelected.add(dataInsurance);
        if (dataInsuranceListSelected.size() > 0) {
            setActiveButton();
        } else {
            setDisableButton();
        }
    }

    @Override
    public void onItemUnClick(DataInsurance dataInsurance, int position) {
        // Removal goes through DataInsurance.equals and drops the first match. Once the last item
        // is unchecked, the size check disables the button.
        dataInsuranceListSelected.remove(dataInsurance);
        if (dataInsuranceListSelected.size() > 0) {
            setActiveButton();
        } else {
            setDisableButton();
        }
    }

    public void setDisableButton() {
        btnOk.setEnabled(false);
        btnOk.setBackground(getDrawable(R.drawable.button_press_inactive));
    }

    public void setActiveButton() {
        btnOk.setEnabled(true);
        btnOk.setBackground(getDrawable(R.drawable.button_press_active));
    }

    public void requestListInsuranceByVin(String vin) {
        DialogUtils.showDialogLoadProgress(this);
        apiService.getListVehicleInsurance(mTypeFullAccessToken, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectInsurabce>() {
                    @Override
                    public void onSuccess(ObjectInsurabce value) {
                        DialogUtils.hideDialogLoadProgress();
                        // Only code 1 with a non-null data list builds the adapter; any other
                        // response leaves the list empty.
                        if (value.getCode() == 1) {
                            if (value.getData() != null) {
                                initAdapterListIinsurance(value.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }


    public void initAdapterListIinsurance(List<DataInsurance> dataInsuranceList) {
        List<DataInsurance> list = new ArrayList<>();
        // Skip insurances that are already registered for this vehicle
        if (registerInsurances != null) {
            if (registerInsurances.size() > 0) {
                for (DataInsurance dataInsurance : dataInsuranceList) {
                    // dem counts registered entries whose insurance ID equals this item's, and
                    // Objects.equals also matches two null IDs. Example: catalogue IDs 1, 2, 3
                    // with registered ID 2 give the list 1, 3.
                    int dem = 0;
                    for (RegisterInsurance registerInsurance : registerInsurances) {
                        if (Objects.equals(dataInsurance.getId(), registerInsurance.getDataInsurance().getId())) {
                            dem++;
                        }
                    }
                    if (dem == 0) {
                        list.add(dataInsurance);
                    }
                }

            } else {
                list.addAll(dataInsuranceList);
            }
        } else {
            list.addAll(dataInsuranceList);
        }

        // Show the material insurance before the compulsory one
        if ((list.size() >= 2) && list.get(0).getType() == Constants.COMPULSORY_TYPE && list.get(1).getType() == Constants.MATERIAL_TYPE) {
            DataInsurance dataInsurance = list.get(0);
            list.set(0, list.get(1));
            list.set(1, dataInsurance);
        }
        listInsuranceAdapter = new ListInsuranceAdapter(ListInsuranceActivity.this, list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listInsurance.setLayoutManager(linearLayoutManager);
        listInsurance.setAdapter(listInsuranceAdapter);
    }

    /**
     * Orders by getType ascending, so types 3 and 1 compare as 1 and equal types compare as 0.
     * Comparing with > rather than subtracting cannot overflow.
     */
    class InsuranceComparator implements Comparator<DataInsurance> {
        @Override
        public int compare(DataInsurance o1, DataInsurance o2) {
            if (o1.getType() == o2.getType()) {
                return 0;
            }
            return o1.getType() > o2.getType() ? 1 : -1;
        }
    }

}
