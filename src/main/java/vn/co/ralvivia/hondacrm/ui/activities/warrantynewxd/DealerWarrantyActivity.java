/*
 * Hosts one DealerTabFragment and hands it the launching intent's "vin" string, its
 * "LISTDEALERSUBMIT" list and, when set, its "VEHICLE_TYPE_INFORMATION" number as fragment
 * arguments. On back press it resets the static district, province, latitude, longitude and
 * near-you/all-dealer fields held on DealerTabFragment before normal back handling runs.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warrantynewxd;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.views.DealerTabFragment;

public class DealerWarrantyActivity extends BaseActivity {
    private String mBooking;
    private ArrayList<String> listDealerSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_dealer);
        setTitleHeader(getString(R.string.title_extension));
        listDealerSubmit = new ArrayList<>();
        if (getIntent() != null) {
            mBooking = getIntent().getStringExtra("vin");
            // This replaces the empty list made above; if the extra is absent the result is null,
            // and that null is what goes into the bundle.
            listDealerSubmit = getIntent().getStringArrayListExtra("LISTDEALERSUBMIT");
        }
        DealerTabFragment fragment = new DealerTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vin", mBooking);
        bundle.putStringArrayList("LISTDEALERSUBMIT", listDealerSubmit);
        if (getIntent() != null) {
            // -1 is the "absent" marker, so the key is added only when the extra exists and is not
            // -1; a real value of -1 is never forwarded.
            if (getIntent().getIntExtra("VEHICLE_TYPE_INFORMATION", -1) != -1) {
                bundle.putInt("VEHICLE_TYPE_INFORMATION", getIntent().getIntExtra("VEHICLE_TYPE_INFORMATION", -1));
            }
        }
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_map_dealer, fragment);
        // Because this transaction is on the back stack, a back press first pops the fragment
        // rather than finishing the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The statics are cleared on every back press, before super runs, whether that press pops
        // the fragment or closes the activity.
        DealerTabFragment.sIdDistrict = null;
        DealerTabFragment.sIdProvince1 = null;
        DealerTabFragment.sLat = null;
        DealerTabFragment.sLong = null;
        DealerTabFragment.mNearYou = false;
        DealerTabFragment.sAllDealer = false;
        super.onBackPressed();
    }
}
