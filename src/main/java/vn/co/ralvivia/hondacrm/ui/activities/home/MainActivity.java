/*
 * Hosts the main pages and sends each arriving intent to a tab and a screen. onCreate builds the
 * bottom tabs from TAB_ICONS and TAB_TITLES, subscribes to GlobalBus and the read-notification
 * broadcast, and fetches the profile and encryption keys; a posted task then handles the launch
 * intent, and onNewIntent handles later ones through the same handleIntent. Bus events and the
 * broadcast update the badge views kept for the notification and vehicle tabs. The side menu
 * reports taps through IDrawerListener, and pages lock or unlock the tab bar through
 * IMainActivity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.databinding.ActivityMainBinding;
import vn.co.ralvivia.hondacrm.databinding.ContentMainBinding;
import vn.co.ralvivia.hondacrm.databinding.CustomNotifyBadgeBinding;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.accountsetting.DeleteAccountActivity;
import vn.co.ralvivia.hondacrm.ui.activities.change_password.views.ChangePasswordActivity;
import vn.co.ralvivia.hondacrm.ui.activities.faq.FaqActivity;
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.ListIntellectualPropertyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.language.ChangeLanguageActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity;
import vn.co.ralvivia.hondacrm.ui.activities.mfa.MFAActivity;
import vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense.OpenSourceLicenseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.policy.PolicyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.policy.TermsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.profile.ProfileActivity;
import vn.co.ralvivia.hondacrm.ui.activities.profile.UserProfileActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehicleMenuActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.view.CommonTutorialActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.view.ECommerceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.view.SuggestAddVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.WinnerLeagueActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.drawer.Menu;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.drawer.SlidingMenuFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.drawer.interfaces.IDrawerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome.VehicleTabFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.home.views.HomeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NavigateAppsFlyer;
import vn.co.ralvivia.hondacrm.utils.NotificationUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The main screen after log-in: ViewPagerAdapter's six pages under a bottom tab bar. Extras from
 * the screens that come back here (and from a tapped push, key_type_push) choose the tab and what
 * opens on top. The side menu (SlidingMenuFragment) slides in from the start edge.
 */
public class MainActivity extends BaseActivity implements IMainActivity, IDrawerListener {
    /**
     * These are page indexes in the pager and indexes into the TAB_* arrays; index 4, the
     * connected tab, has no constant.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_VEHICLE = 1;
    public static final int TAB_PRODUCT = 2;
    public static final int TAB_DEALER = 3;
    public static final int TAB_NOTIFICATION = 5;

    /**
     * onCreate reads both arrays by page index, so each needs an entry for every page the adapter
     * gives; a shorter array would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_vehicle,
            R.string.tab_product, R.string.tab_dealer, R.string.tab_connected,
            R.string.tab_notification};
    private static final int[] TAB_ICONS = {R.drawable.ic_tab_home, R.drawable.ic_tab_vehicle,
            R.drawable.ic_tab_product, R.drawable.ic_tab_dealer, R.drawable.ic_tab_connected,
            R.drawable.ic_tab_notification};

    private DrawerLayout drawerLayout;
    private ContentMainBinding content;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Kept from the tab loop so that badge and warning events can reach these two tab views; each
     * stays null if the adapter has too few pages.
     */
    private CustomNotifyBadgeBinding notificationTab;
    private CustomNotifyBadgeBinding vehicleTab;
    /** A notification read in the notification centre: its broadcast carries the new unread count. */
    private final BroadcastReceiver readPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as zero, which hides the badge.
            showUnread(intent.getIntExtra("key_read_push", 0));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // content_main (the page area and the tab bar) is the drawer's main content.
        content = ContentMainBinding.inflate(getLayoutInflater(), binding.drawerLayout, true);
        drawerLayout = binding.drawerLayout;
        // The menu pane is drawn, and takes touches, over the pages added after it.
        drawerLayout.findViewById(R.id.slidingMenu).bringToFront();
        // Only on a fresh start: after recreation the fragment manager restores the menu fragment
        // itself, and adding another would stack a second menu.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.slidingMenu, new SlidingMenuFragment()).commit();
        }

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        content.viewpager.setAdapter(viewPagerAdapter);
        // Every page stays alive, so the vehicle page hears the bus events sent to it from here.
        content.viewpager.setOffscreenPageLimit(viewPagerAdapter.getCount() - 1);
        // setupWithViewPager creates one tab per page and rebuilds any tabs already there, so the
        // custom views must be set after this call.
        content.tabsBottom.setupWithViewPager(content.viewpager);
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            // Each tab gets its own badge layout, with the badge, the warning mark and the dot
            // hidden until an event shows them.
            CustomNotifyBadgeBinding tabView = CustomNotifyBadgeBinding.inflate(getLayoutInflater());
            tabView.icon.setImageResource(TAB_ICONS[i]);
            tabView.title.setText(TAB_TITLES[i]);
            tabView.iconBadge.setVisibility(View.GONE);
            tabView.iconWarning.setVisibility(View.GONE);
            tabView.imgDotClick.setVisibility(View.GONE);
            TabLayout.Tab tab = content.tabsBottom.getTabAt(i);
            // getTabAt returns null for an index past the last tab.
            if (tab != null) {
                tab.setCustomView(tabView.getRoot());
            }
            if (i == TAB_NOTIFICATION) {
                notificationTab = tabView;
            }
            if (i == TAB_VEHICLE) {
                vehicleTab = tabView;
            }
        }

        // The bus registration and the receiver are both released in onDestroy.
        GlobalBus.getBus().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(readPushReceiver, new IntentFilter("notification_read_push"));
        // Both requests run on an io thread and report on the main thread; a failure is only
        // logged, and the screen carries on without the data.
        saveUserProfile();
        saveEncryptKey();
        // Run once the pages are attached, so the bus events sent from here reach them.
        content.viewpager.post(() -> {
            // savedInstanceState is captured from onCreate, so a recreated activity does not act
            // on its launch intent again, and a push or tab request is not handled twice.
            if (savedInstanceState == null) {
                handleIntent(getIntent());
            }
            // This runs even after recreation; programId is reset once used, so a link is opened
            // at most once.
            openLuckyDrawLink();
        });
    }

    /**
     * A campaign link that AppsFlyer handed the walkthrough (NavigateAppsFlyer: a programme id
     * above 0 and the step, lucky_draw_*) opens that lucky draw at the link's step, once.
     */
    private void openLuckyDrawLink() {
        if (NavigateAppsFlyer.programId > 0) {
            // The id is copied before the reset, so a later call finds -1 and does nothing, even
            // if this one fails.
            int programId = NavigateAppsFlyer.programId;
            NavigateAppsFlyer.programId = -1;
            intentToLuckyDraw(false, "", programId, NavigateAppsFlyer.deepLinkValue, false);
            NavigateAppsFlyer.deepLinkValue = "key_null";
        }
    }

    /**
     * The signed-in user's profile, kept for the screens that read it (Utils.getSavedUserProfile)
     * and greeted by name on the home tab, and the user's push topic, which log-out leaves.
     */
    private void saveUserProfile() {
        ApiClient.getClient(this).create(ApiService.class)
                .getUserProfile(false, PrefUtils.getFullTypeAccessToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse response) {
                        // A reply without a profile saves nothing and leaves the topic
                        // subscriptions as they were.
                        if (response.getUserProfile() != null) {
                            Utils.saveUserProfileLocal(response.getUserProfile());
                            // The topic is "user-" followed by the id; for example, id 42 gives
                            // "user-42".
                            FirebaseUtil.subscribeToTopic("user-" + response.getUserProfile().getId());
                            Fragment home = viewPagerAdapter.getFragment(TAB_HOME);
                            // This is skipped while the home page has no view, so showGreeting is
                            // never called on a page whose views do not exist.
                            if (home instanceof HomeFragment && home.getView() != null) {
                                ((HomeFragment) home).showGreeting();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    /** The keys that encrypt the VINs the app sends in links, QR codes and bookings (AppSharedPrefs.encryptKey). */
    private void saveEncryptKey() {
        ApiClient.getClient(this).create(ApiService.class)
                .getEncryptKey(PrefUtils.getFullTypeAccessToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EncryptKey>>() {
                    @Override
                    public void onSuccess(ResponseData<EncryptKey> response) {
                        // A reply with no data keeps whatever key was stored before.
                        if (response.getData() != null) {
                            AppSharedPrefs.INSTANCE.setEncryptKey(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see this intent instead of the one the screen was launched with.
        setIntent(intent);
        // Unlike in onCreate, this intent is handled at once, because the pages already exist.
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the two registrations in onCreate; if either were left, the bus or
        // the broadcast manager would keep this destroyed activity reachable.
        GlobalBus.getBus().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(readPushReceiver);
        super.onDestroy();
    }

    /**
     * Back closes the side menu, and on any other tab returns to the home tab first.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (content.viewpager.getCurrentItem() != TAB_HOME) {
            setTabSelected(TAB_HOME);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes an intent by the first extra that matches, in this fixed order: a push, an explicit
     * tab, a VIN notice, the add-vehicle suggestion, a vehicle change, then backToHome. An intent
     * that carries several of these acts only on the earliest, and one with no extras does
     * nothing.
     */
    private void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("key_type_push")) {
            DataNotification dataNotification;
            // The typed getParcelableExtra exists only from TIRAMISU on, and older systems have
            // only the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dataNotification = intent.getParcelableExtra("key_type_push", DataNotification.class);
            } else {
                dataNotification = intent.getParcelableExtra("key_type_push");
            }
            // A parcel that fails to read arrives here as null, and openPushNotification then
            // shows the notification tab.
            openPushNotification(dataNotification);
        } else if (extras.containsKey("CHANGE_TAB_KEY")) {
            // A value that is not an int reads as TAB_HOME, and an index out of range leaves the
            // current tab as it is.
            setTabSelected(extras.getInt("CHANGE_TAB_KEY", TAB_HOME));
        } else if (extras.containsKey("vin_notify")) {
            showVehicleInsurance(extras.getString("vin_notify"));
        } else if (extras.getBoolean(SuggestAddVehicleActivity.ADD_SUGGEST_VEHICLE_KEY, false)) {
            setTabSelected(TAB_VEHICLE);
            // The add screen opens above the vehicle tab, so closing it lands on that tab.
            startActivity(new Intent(this, AddVehicleMenuActivity.class));
        } else if (extras.containsKey("DEFAULT_VEHICLE") || extras.containsKey("IS_DELETE_VEHICLE")
                || extras.containsKey("is_update_vehicle")
                || extras.containsKey("VALUE_ADD_VEHICLE_AND_ACTIVE")) {
            setTabSelected(TAB_VEHICLE);
            // a vehicle was added, changed or deleted: the Vehicle tab lists them again
            Fragment vehicles = viewPagerAdapter.getFragment(TAB_VEHICLE);
            if (vehicles instanceof VehicleTabFragment && vehicles.getView() != null) {
                ((VehicleTabFragment) vehicles).getData(true);
            }
        } else if (extras.containsKey("backToHome")) {
            setTabSelected(TAB_HOME);
        }
    }

    /**
     * A tapped push lands on the tab NotificationUtil.backToMainScreen gives for its scenario, and
     * the scenario's own screen opens on top unless that screen is this one.
     */
    private void openPushNotification(DataNotification dataNotification) {
        // Without a scenario there is no screen to choose, so only the notification list is shown.
        if (dataNotification == null || dataNotification.getScenario() == null) {
            setTabSelected(TAB_NOTIFICATION);
            return;
        }
        // A position outside the pages is ignored, which keeps the current tab.
        setTabSelected(NotificationUtil.backToMainScreen(dataNotification.getScenario()));
        Intent screen = NotificationUtil.transitionScreen(this, dataNotification);
        // A push whose target is this screen is served by the tab change alone.
        if (screen != null && screen.getComponent() != null
                && !MainActivity.class.getName().equals(screen.getComponent().getClassName())) {
            startActivity(screen);
        }
    }

    /**
     * The vehicle page hears the posted VIN because the offscreen limit keeps every page alive.
     */
    private void showVehicleInsurance(String vin) {
        setTabSelected(TAB_VEHICLE);
        Events.MainToVehicleDisplay event = new Events.MainToVehicleDisplay();
        event.setVin(vin);
        GlobalBus.getBus().post(event);
    }

    /**
     * The switch is not animated. An out-of-range position does nothing; for example, 6 with six
     * pages is ignored.
     */
    public void setTabSelected(int position) {
        if (position >= 0 && position < viewPagerAdapter.getCount()) {
            content.viewpager.setCurrentItem(position, false);
        }
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void onHeaderClick() {
        openFromMenu(UserProfileActivity.class);
    }

    /**
     * The side menu has no social network links.
     */
    @Override
    public void onSocialNetWorkClick(int socialNetworkType) {
    }

    @Override
    public void onItemMenuClick(Menu menu) {
        switch (menu.getId()) {
            case Menu.MY_MESSAGES:
                openFromMenu(ProfileActivity.class);
                break;
            case Menu.FAQ:
                openFromMenu(FaqActivity.class);
                break;
            case Menu.TUTORIAL:
                openFromMenu(CommonTutorialActivity.class);
                break;
            case Menu.CHANGE_LANGUAGE:
                openFromMenu(ChangeLanguageActivity.class);
                break;
            case Menu.TWO_FACTOR_AUTHENTICATION:
                openFromMenu(MFAActivity.class);
                break;
            case Menu.CHANGE_PASSWORD:
                openFromMenu(ChangePasswordActivity.class);
                break;
            case Menu.DELETE_ACCOUNT:
                openFromMenu(DeleteAccountActivity.class);
                break;
            case Menu.E_COMMERCE_POLICY:
                openFromMenu(ECommerceActivity.class);
                break;
            case Menu.OPEN_SOURCE_LICENSE:
                openFromMenu(OpenSourceLicenseActivity.class);
                break;
            case Menu.INTELLECTUAL_PROPERTY:
                openFromMenu(ListIntellectualPropertyActivity.class);
                break;
            case Menu.POLICY:
                openFromMenu(PolicyActivity.class);
                break;
            case Menu.TERMS:
                openFromMenu(TermsActivity.class);
                break;
            case Menu.LOG_OUT:
                ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.slidingMenu)).logout();
                startActivity(this, LoginActivity.class, true);
                break;
            // An unknown menu id does nothing.
            default:
                break;
        }
    }

    private void openFromMenu(Class<?> screen) {
        // Closing first means the drawer is already shut when the user comes back.
        drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, screen));
    }

    public void navigateToHomeTab() {
        setTabSelected(TAB_HOME);
    }

    public void navigateToWinnerHomeScreen() {
        startActivity(new Intent(this, WinnerLeagueActivity.class));
    }

    public void navigateToVarioHomeScreen() {
        startActivity(new Intent(this, VarioActivity.class));
    }

    /**
     * Opens a lucky-draw programme past its list: LuckyDrawActivity goes to the spin when
     * isNavigateToSpin is set and no destination is given, otherwise to the programme's welcome.
     */
    public void intentToLuckyDraw(Boolean isExpired, String poster, int id, String valueDestination,
                                  boolean isNavigateToSpin) {
        Intent intent = new Intent(this, LuckyDrawActivity.class);
        intent.putExtra("show_list", false);
        intent.putExtra("id_lucky", id);
        // Boolean.TRUE.equals turns a null isExpired into false instead of failing on unboxing.
        intent.putExtra("id_expired", Boolean.TRUE.equals(isExpired));
        intent.putExtra("key_img", poster);
        intent.putExtra("key_destination", valueDestination);
        intent.putExtra("KEY_NAVIGATE_TO_SPIN", isNavigateToSpin);
        startActivity(intent);
    }

    @Override
    public void disableBottomTab() {
        setBottomTabEnabled(false);
    }

    @Override
    public void activeBottomTab() {
        setBottomTabEnabled(true);
    }

    private void setBottomTabEnabled(boolean enabled) {
        // The TabLayout's first child is the strip that holds the tab views; each one is disabled
        // and made unclickable.
        ViewGroup tabStrip = (ViewGroup) content.tabsBottom.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(enabled);
            tabStrip.getChildAt(i).setClickable(enabled);
        }
        // The bar shows at half opacity while it is locked.
        content.tabsBottom.setAlpha(enabled ? 1f : 0.5f);
    }

    @Subscribe
    public void onNotificationUnread(Events.EventPushNotificationUnread event) {
        showUnread(event.getNumberUnread());
    }

    /** A Honda vehicle with a warning (posted by the vehicle tab) shows the vehicle tab's warning mark. */
    @Subscribe
    public void onVehicleWarning(Events.WarningEventBus event) {
        // The event's warning flag shows or hides the mark on the tab view kept in onCreate.
        vehicleTab.iconWarning.setVisibility(event.warning ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts above 99 show "99+": for example, 120 shows 99+ and 5 shows 5. A count of zero or
     * below hides the badge, though its text is still set.
     */
    private void showUnread(int number) {
        notificationTab.iconBadge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        notificationTab.iconBadge.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    /**
     * A notification about one vehicle shows it on the vehicle tab: by id for a maintenance
     * reminder, by VIN otherwise.
     */
    @Subscribe
    public void onNotificationForVehicle(Events.EventClickNotyfyOnMainActivity event) {
        // The id takes precedence: an event with both an id and a VIN posts only the maintenance
        // event, and an event with neither only changes the tab.
        setTabSelected(TAB_VEHICLE);
        if (event.getVehicleId() != null) {
            Events.MainToMaintainVehicle maintain = new Events.MainToMaintainVehicle();
            maintain.setVehicleId(event.getVehicleId());
            GlobalBus.getBus().post(maintain);
        } else if (event.getVin() != null) {
            Events.MainToPiVehicle pi = new Events.MainToPiVehicle();
            pi.setVin(event.getVin());
            GlobalBus.getBus().post(pi);
        }
    }

    @Subscribe
    public void onNotificationToVehicleDisplay(Events.NotificationToVehicleDisplay event) {
        // This takes the same path as a vin_notify extra in handleIntent.
        showVehicleInsurance(event.getVin());
    }
}
