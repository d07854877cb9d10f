/*
 * Opens a booking-detail editing screen and picks which fragment to show from the
 * "mEditBookingDetail" string extra. onCreate first copies the booking Data, the recommended-part
 * string and, in edit mode, two service lists out of the Intent. It then runs a switch that builds
 * one fragment, hands it dataRequest and mounts it through replaceFragment. Selected values are
 * kept in public static fields, so they outlive any one activity instance. sEmployee is cleared on
 * back press.
 */
package vn.co.ralvivia.hondacrm.ui.activities.bookingservicedetail;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Objects;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Employee;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ServiceType;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.SelectDealerBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.EditTimeSlotFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectServiceTypeFragment;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType;
import vn.co.ralvivia.hondacrm.utils.Constants;

public class EditServiceBookingDetailActivity extends BaseActivity {

    /**
     * These statics are shared by every instance and keep their last values until overwritten;
     * only sEmployee is reset, in onBackPressed.
     */
    public static ArrayList<JobServiceType> jobServiceTypes;
    public static Employee sEmployee;
    public static ArrayList<ServiceType> mListServiceType;
    public static ArrayList<ServiceType> serviceTypes;
    public static Boolean keyDealerName;
    /**
     * Stays empty unless the Intent carries EXTRA_RECOMMEND_SERVICE.
     */
    public String partRecommend = "";

    /**
     * Stays null when the Intent has no "dataBookingDetail" extra, and every fragment below then
     * receives null.
     */
    private Data dataRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_booking_detail);
        setTitleHeader(getString(R.string.lb_detail_service_booking));

        // Defaults to the empty string so the switch reaches the default branch and shows no
        // fragment; switching on a null String would throw NullPointerException.
        String edit = "";
        if (getIntent() != null) {
            // The two lists are only read when an edit mode is given, so without one the static
            // lists keep their previous values.
            if (getIntent().getStringExtra("mEditBookingDetail") != null) {
                edit = getIntent().getStringExtra("mEditBookingDetail");
                // API 33 and later use the typed overloads; older releases fall back to the
                // untyped, deprecated ones.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    jobServiceTypes = getIntent().getParcelableArrayListExtra("jobServiceType", JobServiceType.class);
                    serviceTypes = getIntent().getParcelableArrayListExtra("listServiceType", ServiceType.class);
                } else {
                    jobServiceTypes = getIntent().getParcelableArrayListExtra("jobServiceType");
                    serviceTypes = getIntent().getParcelableArrayListExtra("listServiceType");
                }
            }

            Data data;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data = getIntent().getParcelableExtra("dataBookingDetail", Data.class);
            } else {
                data = getIntent().getParcelableExtra("dataBookingDetail");
            }
            if (data != null) {
                dataRequest = data;
            }

            if (getIntent().getStringExtra(Constants.EXTRA_RECOMMEND_SERVICE) != null){
                partRecommend = getIntent().getStringExtra(Constants.EXTRA_RECOMMEND_SERVICE);
            }
        }

        switch (edit) {
            case "mEditDealer":
                SelectDealerBookingFragment selectDealerBookingFragment = new SelectDealerBookingFragment();
                // Sets keyDealerName to true right before the dealer fragment is shown. This is
                // the only place in the activity that assigns it.
                keyDealerName = true;
                replaceFragment(selectDealerBookingFragment);
                break;
            case "EditMachenic":
                // Throws NullPointerException when the Intent has no extras bundle.
                // employeeSuggest takes priority over employee, and if both are null, or the
                // "Machenic" extra is absent, sEmployee keeps whatever value it held before.
                if (Objects.requireNonNull(Objects.requireNonNull(getIntent()).getExtras()).get("Machenic") != null) {
                    if (dataRequest != null) {
                        if (dataRequest.getEmployeeSuggest() != null) {
                            sEmployee = dataRequest.getEmployeeSuggest();
                        } else {
                            if (dataRequest.getEmployee() != null) {
                                sEmployee = dataRequest.getEmployee();
                            }
                        }
                    }
                }
                // Built with 1 here and with 2 in the "EditTime" case; both receive the same
                // dataRequest.
                EditTimeSlotFragment timeSlotFragment = new EditTimeSlotFragment(1);
                timeSlotFragment.setDataRequest(dataRequest);
                replaceFragment(timeSlotFragment);
                break;
            case "EditTypeService":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Reads the capitalised "ListServiceType" key, which is a different extra from
                    // the "listServiceType" read into serviceTypes above.
                    mListServiceType = Objects.requireNonNull(getIntent())
                            .getParcelableArrayListExtra("ListServiceType", ServiceType.class);
                } else {
                    mListServiceType = Objects.requireNonNull(getIntent())
                            .getParcelableArrayListExtra("ListServiceType");
                }
                SelectServiceTypeFragment selectService = new SelectServiceTypeFragment(1);
                // Only this mode passes partRecommend; the promotion, e-voucher and description
                // modes pass null instead.
                selectService.setDataMbooking(dataRequest, partRecommend);
                replaceFragment(selectService);
                break;
            case "EditPromotion":
                SelectServiceTypeFragment selectService1 = new SelectServiceTypeFragment(2);
                selectService1.setDataMbooking(dataRequest, null);
                replaceFragment(selectService1);
                break;
            case "EditEVoucher":
                SelectServiceTypeFragment selectService2 = new SelectServiceTypeFragment(4);
                selectService2.setDataMbooking(dataRequest, null);
                replaceFragment(selectService2);
                break;
            case "EditTime":
                EditTimeSlotFragment timeSlotFragment1 = new EditTimeSlotFragment(2);
                timeSlotFragment1.setDataRequest(dataRequest);
                replaceFragment(timeSlotFragment1);
                break;
            case "EditDescriptionService":
                SelectServiceTypeFragment selectService3 = new SelectServiceTypeFragment(3);
                selectService3.setDataMbooking(dataRequest, null);
                replaceFragment(selectService3);
                break;
            default:
                break;
        }
        initFloatingButton();
    }

    private void initFloatingButton() {
        setActionFloatingButton(false, null);
    }

    /**
     * Every replacement after the first is added to the back stack, so back navigation first pops
     * that transaction through the fragment manager.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.id_fragment, fragment);
        // On the first call the container is empty, so the initial fragment stays off the back
        // stack and pressing back from it finishes the activity.
        if (getSupportFragmentManager().findFragmentById(R.id.id_fragment) != null) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Clears sEmployee after the default handling, whether that handling popped a fragment or
        // finished the activity, so the next screen reads no stale employee.
        super.onBackPressed();
        sEmployee = null;
    }
}
