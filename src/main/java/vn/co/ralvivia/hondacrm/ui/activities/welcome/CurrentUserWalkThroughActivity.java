/*
 * Runs a five-page onboarding pager for returning users and then picks the next screen. onCreate
 * fills the page list, wires the ViewPager, dot indicator and button visibility, registers an
 * AppsFlyer deep-link listener that writes lucky-draw targets into static NavigateAppsFlyer
 * fields, and deletes a local database. Next, Skip and Start all lead to completeWalkThrough. That
 * method records the first open, then either loads the vehicle list when a full-access token is
 * stored, choosing between the add-vehicle suggestion and the home screen, or opens login with
 * extras. Back presses do nothing here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.model.WalkThroughModel;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.view.SuggestAddVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.login.CurrentUserWalkThroughAdapter;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NavigateAppsFlyer;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SendDataAnalytics;
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class CurrentUserWalkThroughActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.btnStart)
    TextView tvStart;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.txtSkip)
    TextView tvSkip;

    private DotsIndicator dotsIndicator;
    private ViewPager viewPager;
    private List<WalkThroughModel> tutorials;
    private CurrentUserWalkThroughAdapter currentUserWalkThroughAdapter;
    /**
     * Index of the page the pager is on or is being moved to by Next.
     */
    private int currentPage = 0;
    private boolean isGoRegister = false;
    /**
     * Together with isGoRegister and programId, these values are only read in checkIntent, which
     * sends "key_null" and -1 to LoginActivity.
     */
    private String deepLinkValue = "key_null";
    private int programId = -1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Subscribing again here lets a deep link that arrives while this activity is reused still
        // be handled.
        setListenerAppsFlyer();
    }

    private void setListenerAppsFlyer() {
        // The callback writes only NavigateAppsFlyer's static fields, never this activity's own
        // deepLinkValue or programId.
        App.sApp.appsflyer.subscribeForDeepLink(deepLinkResult -> {
            try {
                // A result with no deep link or no value returns early, leaving any earlier static
                // values as they were.
                if (deepLinkResult.getDeepLink() == null || deepLinkResult.getDeepLink().getDeepLinkValue() == null) {
                    return;
                }
                // Each known value stores its own name plus the "program_id" parameter parsed as
                // an int; any other value matches no case and changes nothing.
                switch (deepLinkResult.getDeepLink().getDeepLinkValue()) {
                    case "lucky_draw_voucher_detail":
                        // Here programId is parsed before deepLinkValue is set, so a parse failure
                        // leaves deepLinkValue at its previous value; in the other cases the value
                        // is stored first and kept.
                        NavigateAppsFlyer.programId = Integer.parseInt(deepLinkResult.getDeepLink().valueOf.getString("program_id"));
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_voucher_detail";
                        break;

                    case "lucky_draw_welcome":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_welcome";
                        NavigateAppsFlyer.programId = Integer.parseInt(deepLinkResult.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_spin_now":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_spin_now";
                        NavigateAppsFlyer.programId = Integer.parseInt(deepLinkResult.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_fill_info":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_fill_info";
                        NavigateAppsFlyer.programId = Integer.parseInt(deepLinkResult.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_conduct_survey":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_conduct_survey";
                        NavigateAppsFlyer.programId = Integer.parseInt(deepLinkResult.getDeepLink().valueOf.getString("program_id"));
                        break;

                    case "lucky_draw_select_color":
                        NavigateAppsFlyer.deepLinkValue = "lucky_draw_select_color";
                        NavigateAppsFlyer.programId = Integer.parseInt(deepLinkResult.getDeepLink().valueOf.getString("program_id"));
                        break;
                }
            } catch (JSONException | NumberFormatException e) {
                LogUtils.e(e.getMessage());
                // A missing "program_id" (JSONException) or a non-numeric one such as "abc"
                // (NumberFormatException) is logged and programId is reset to -1.
                NavigateAppsFlyer.programId = -1;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_user_walk_through);
        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.setColorStatusBarTransparent(this);
        setListenerAppsFlyer();
        ButterKnife.bind(this);
        // Start stays hidden until the last page; its click is wired here because the binding
        // class binds only Next and Skip clicks.
        tvStart.setVisibility(View.GONE);
        tvStart.setOnClickListener(view -> completeWalkThrough());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        dotsIndicator = (DotsIndicator) findViewById(R.id.dotsIndicator);

        tutorials = new ArrayList<>();
        setDataForTutorial();
        currentUserWalkThroughAdapter = new CurrentUserWalkThroughAdapter(getSupportFragmentManager(), tutorials);
        viewPager.setAdapter(currentUserWalkThroughAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With five tutorials the last index is 4, so reaching it swaps Skip and Next for
                // Start.
                if (position == viewPager.getAdapter().getCount() - 1) {
                    tvStart.setVisibility(View.VISIBLE);
                    tvSkip.setVisibility(View.GONE);
                    btnNext.setVisibility(View.GONE);
                } else if (position != 0) {
                    tvSkip.setVisibility(View.VISIBLE);
                    tvStart.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        currentUserWalkThroughAdapter.notifyDataSetChanged();
        // The indicator is attached after the adapter is set so it can read the page count.
        dotsIndicator.setViewPager(viewPager);
        // Drop any locally cached connected-vehicle data
        getApplicationContext().deleteDatabase("connected_vehicle_db");
    }

    /**
     * The list order is the page order, and its size of five sets the last index that the page
     * listener checks; the third argument is stored as given.
     */
    private void setDataForTutorial() {
        tutorials.add(new WalkThroughModel(R.drawable.img_new_user_four, getString(R.string.wt_current_user_intro_1), 0));
        tutorials.add(new WalkThroughModel(R.drawable.img_current_user_two, getString(R.string.wt_current_user_intro_2), 1));
        tutorials.add(new WalkThroughModel(R.drawable.img_current_user_three, getString(R.string.wt_current_user_intro_3), 2));
        tutorials.add(new WalkThroughModel(R.drawable.img_current_user_five, getString(R.string.wt_current_user_intro_5), 4));
        tutorials.add(new WalkThroughModel(R.drawable.img_new_user_two, getString(R.string.wt_current_user_intro_6), 4));
    }

    private void sendDataAppFlyerAndFace() {
        SendDataAnalytics.sendData(this, "onboarding");
    }

    @OnClick(R.id.btnNext)
    public void onNextClick() {
        // The target is one past the shown page: from page 3 it becomes 4, and the page listener
        // then shows Start on that last page.
        currentPage = viewPager.getCurrentItem() + 1;
        if (currentPage == 5) {
            btnNext.setVisibility(View.GONE);
            tvSkip.setVisibility(View.GONE);
            tvStart.setVisibility(View.VISIBLE);
        }
        if(currentPage == 6) {
            completeWalkThrough();
        } else {
            viewPager.setCurrentItem(currentPage, true);
        }
    }

    @OnClick(R.id.txtSkip)
    public void onSkipClick() {
        completeWalkThrough();
    }

    private void completeWalkThrough() {
        // The first-open flag is saved before branching, so both the token path and the login path
        // record it.
        SaveSharedPreference.setFirstOpenAfterUIUX200(getBaseContext());
        // TextUtils.equals with null is true only for a null token, so any non-null stored token,
        // even an empty one, takes the API path.
        if (!TextUtils.equals(PrefUtils.getFullTypeAccessToken(this), null)) {
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where starting activities is allowed.
            apiService.getListVehicleInformation(true, mTypeFullAccessToken, Utils.getVersionCodeNumber(getBaseContext()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                        @Override
                        public void onSuccess(VehicelDetailResponse value) {
                            // Only a response whose data holds a null or empty item list goes to
                            // SuggestAddVehicleActivity; a null response or null data falls
                            // through to the home screen.
                            if (value != null && value.getData() != null) {
                                List<Item> items = value.getData().getItems();
                                if (items == null || items.isEmpty()) {
                                    Intent intent = new Intent(CurrentUserWalkThroughActivity.this, SuggestAddVehicleActivity.class);
                                    finish();
                                    startActivity(intent);
                                    return;
                                }
                            }
                            startHomeActivity(CurrentUserWalkThroughActivity.this, MainActivity.class);
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Any request failure still leads to the home screen, so the user is
                            // never left on the walkthrough.
                            startHomeActivity(CurrentUserWalkThroughActivity.this, MainActivity.class);
                        }
                    });
        } else {
            // The "onboarding" analytics event is sent only on the path without a token, just
            // before login opens.
            sendDataAppFlyerAndFace();
            checkIntent();
        }
    }

    private void checkIntent() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("go_register", isGoRegister);
        bundle.putString("key_deep_link_value", deepLinkValue);
        bundle.putInt("key_program_id", programId);
        // Tells LoginActivity the user is coming from this walkthrough.
        bundle.putBoolean("KEY_FROM_WALK_THROUGH", true);
        startActivity(this, LoginActivity.class, true, bundle);
    }

    @Override
    public void onPageSelected(int position) {
        if (btnNext != null) {
            btnNext.setText("");
        }
        // Stores the selected index and clears Next's label when the button is bound.
        currentPage = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The empty override swallows back presses, so the walkthrough can only be left through Next,
     * Skip or Start.
     */
    @Override
    public void onBackPressed() {

    }
}
