package vn.co.ralvivia.hondacrm.ui.activities.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.ListIntellectualPropertyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense.OpenSourceLicenseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.policy.PolicyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.policy.TermsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.view.ECommerceActivity;

/**
 * The legal and reference pages opened from the main menu's About.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitleHeader(getString(R.string.setting_about));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MenuRowAdapter(
                new int[]{R.string.lb_policy_title, R.string.lb_terms_title, R.string.e_commerce_screen_header,
                        R.string.open_source_license_screen_header, R.string.list_intellectual_property_header},
                new Class<?>[]{PolicyActivity.class, TermsActivity.class, ECommerceActivity.class,
                        OpenSourceLicenseActivity.class, ListIntellectualPropertyActivity.class}));
    }
}
