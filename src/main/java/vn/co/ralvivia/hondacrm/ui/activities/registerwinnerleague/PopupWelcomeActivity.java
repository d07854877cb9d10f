/*
 * Shows a welcome screen whose two buttons both close it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class PopupWelcomeActivity extends BaseActivity {

    private TextView btnGotoHomePage;
    private ImageButton btnClose;

    /**
     * One shared listener calls finish(), so the home-page button and the close button behave
     * identically.
     */
    private View.OnClickListener onBtnCloseClick = view -> finish();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_welcome);
        initView();

        btnGotoHomePage.setOnClickListener(onBtnCloseClick);
        btnClose.setOnClickListener(onBtnCloseClick);
    }

    private void initView() {
        btnGotoHomePage = findViewById(R.id.btn_goto_home_page);
        btnClose = findViewById(R.id.btn_close);
    }
}
