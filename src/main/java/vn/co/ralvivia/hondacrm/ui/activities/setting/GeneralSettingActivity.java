package vn.co.ralvivia.hondacrm.ui.activities.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.accountsetting.InputPasswordActivity;
import vn.co.ralvivia.hondacrm.ui.activities.change_password.views.ChangePasswordActivity;
import vn.co.ralvivia.hondacrm.ui.activities.language.ChangeLanguageActivity;
import vn.co.ralvivia.hondacrm.ui.activities.mfa.MFAActivity;

/**
 * The account settings opened from the main menu: language, two-factor authentication, password
 * and deleting the account (which starts by asking the password).
 */
public class GeneralSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_setting);
        setTitleHeader(getString(R.string.setting));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MenuRowAdapter(
                new int[]{R.string.lb_change_language, R.string.txt_label_two_factor_authentication,
                        R.string.lb_change_pass, R.string.setting_delete_account},
                new Class<?>[]{ChangeLanguageActivity.class, MFAActivity.class,
                        ChangePasswordActivity.class, InputPasswordActivity.class}));
    }
}
