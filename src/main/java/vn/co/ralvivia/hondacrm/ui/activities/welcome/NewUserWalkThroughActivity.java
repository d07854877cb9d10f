/*
 * Runs a four-page onboarding walkthrough in a ViewPager and then hands control to LoginActivity.
 * onCreate builds the page list, attaches the adapter and dots indicator, and registers a page
 * listener that swaps the Next, Skip and Start controls by page position. Next, Skip and Start all
 * end in completeWalkThrough, which records that onboarding ran, sends an analytics event and
 * starts login with a bundle of this activity's deep-link fields. An AppsFlyer deep-link
 * subscription, made in onCreate and again in onNewIntent, writes its results into static fields
 * of NavigateAppsFlyer for later navigation.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.model.WalkThroughModel;
import vn.co.ralvivia.hondacrm.ui.adapters.login.NewUserWalkThroughAdapter;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NavigateAppsFlyer;
import vn.co.ralvivia.hondacrm.utils.SendDataAnalytics;
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils;

public class NewUserWalkThroughActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private List<WalkThroughModel> tutorials;
    private NewUserWalkThroughAdapter currentUserWalkThroughAdapter;
    private ViewPager viewPager;
    private DotsIndicator dotsIndicator;
    /**
     * Index of the page Next should move to; also overwritten by onPageSelected with the selected
     * page.
     */
    private int currentPage = 0;

    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.txtSkip)
    TextView tvSkip;
    @BindView(R.id.btnStart)
    TextView tvStart;

    //handle deep link
    private boolean isGoRegister = false;
    /**
     * Sent to LoginActivity as they stand; the deep-link callback writes to NavigateAppsFlyer, not
     * to these fields.
     */
    private String deepLinkValue = "key_null";
    private int programId = -1;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Subscribes again so a deep link delivered with a new intent is handled while this
        // activity is already running.
        setListenerAppsFlyer();
    }

    // Stores the AppsFlyer deep link value and program id for later navigation
    private void setListenerAppsFlyer() {
        App.sApp.appsflyer.subscribeForDeepLink(result -> {
            try {
                // Without a deep link or its value there is nothing to store, so earlier
                // NavigateAppsFlyer values are left unchanged.
                if (result.getDeepLink() == null || result.getDeepLink().getDeepLinkValue() == null) {
                    return;
                }
                // This local shadows the field of the same name; the field is never assigned here.
                String deepLinkValue = result.getDeepLink().getDeepLinkValue();
                switch (deepLinkValue) {
                    case "lucky_draw_welcome":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_welcome";
                        NavigateAppsFlyer.programId = Integer.parseInt(result.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_spin_now":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_spin_now";
                        NavigateAppsFlyer.programId = Integer.parseInt(result.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_fill_info":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_fill_info";
                        NavigateAppsFlyer.programId = Integer.parseInt(result.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_conduct_survey":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_conduct_survey";
                        NavigateAppsFlyer.programId = Integer.parseInt(result.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_select_color":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_select_color";
                        NavigateAppsFlyer.programId = Integer.parseInt(result.getDeepLink().valueOf.getString("program_id"));
                        break;

                    // Here programId is parsed before deepLinkValue is set, so a bad program_id
                    // leaves deepLinkValue unchanged; the cases above set the value first and keep
                    // it when parsing fails.
                    case "lucky_draw_voucher_detail":
                        NavigateAppsFlyer.programId = Integer.parseInt(result.getDeepLink().valueOf.getString("program_id"));
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_voucher_detail";
                        break;

                    default:
                        break;
                }
            } catch (JSONException | NumberFormatException e) {
                LogUtils.e(e.getMessage());
                NavigateAppsFlyer.programId = -1;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_walk_through);

        new StatusBarUtils().setColorStatusBarTransparent(this);

        setListenerAppsFlyer();

        ButterKnife.bind(this);

        // Start is hidden until the last page is reached.
        tvStart.setVisibility(View.GONE);

        tvStart.setOnClickListener(view -> completeWalkThrough());

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        dotsIndicator = (DotsIndicator) findViewById(R.id.dotsIndicator);

        tutorials = new ArrayList<>();
        setDataForTutorial();

        currentUserWalkThroughAdapter = new NewUserWalkThroughAdapter(getSupportFragmentManager(), tutorials);
        viewPager.setAdapter(currentUserWalkThroughAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // With four pages the last index is 3: it shows Start and hides Next and Skip;
                // pages 1 and 2 restore Next and Skip, and page 0 leaves the controls as they are.
                if (i == viewPager.getAdapter().getCount() - 1) {
                    tvStart.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.GONE);
                } else if (i != 0) {
                    tvSkip.setVisibility(View.VISIBLE);
                    tvStart.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                }
            }
        });

        currentUserWalkThroughAdapter.notifyDataSetChanged();
        dotsIndicator.setViewPager(viewPager);

        // Deletes the local database named connected_vehicle_db each time this activity is
        // created.
        getApplicationContext().deleteDatabase("connected_vehicle_db");
    }

    //Tạo dữ liệu cho walk through
    private void setDataForTutorial() {
        tutorials.add(new WalkThroughModel(R.drawable.img_new_user_one,
                getString(R.string.wt_new_user_intro_1), 0));

        tutorials.add(new WalkThroughModel(R.drawable.img_new_user_two,
                getString(R.string.wt_new_user_intro_2), 1));

        tutorials.add(new WalkThroughModel(R.drawable.img_new_user_three,
                getString(R.string.wt_new_user_intro_3), 2));

        tutorials.add(new WalkThroughModel(R.drawable.img_new_user_four,
                getString(R.string.wt_new_user_intro_4), 3));
    }

    private void sendDataAppFlyerAndFace() {
        SendDataAnalytics.sendData(this, "onboarding");
    }

    @OnClick(R.id.btnNext)
    public void onNextClick() {
        // Target page is the current one plus one: from page 2 it becomes 3, which switches to
        // Start and scrolls there; a value of 4 (pressed on the last page) finishes instead of
        // scrolling.
        currentPage = viewPager.getCurrentItem() + 1;
        if (currentPage == 3) {
            btnNext.setVisibility(View.GONE);
            tvSkip.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
        }
        if (currentPage == 4) {
            completeWalkThrough();
        } else {
            viewPager.setCurrentItem(currentPage, true);
        }
    }

    @OnClick(R.id.txtSkip)
    public void onSkipClick() {
        completeWalkThrough();
    }

    /**
     * Sets the first-open preference before sending analytics and opening login, so the flag is
     * stored whichever button ended the walkthrough.
     */
    private void completeWalkThrough() {
        SaveSharedPreference.setFirstOpenUIUX200(getBaseContext());
        sendDataAppFlyerAndFace();
        checkIntent();
    }

    private void checkIntent() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("go_register", isGoRegister);
        bundle.putString("key_deep_link_value", deepLinkValue);
        bundle.putInt("key_program_id", programId);
        // Tells LoginActivity that it was opened from the walkthrough.
        bundle.putBoolean("KEY_FROM_WALK_THROUGH", true);

        // The true argument is passed to BaseActivity's startActivity along with the bundle.
        startActivity(this, LoginActivity.class, true, bundle);
    }


    /**
     * Back is consumed with no action, so the walkthrough is left through Skip, Next or Start.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (btnNext != null) {
            btnNext.setText("");
        }
        currentPage = i;
    }
}
