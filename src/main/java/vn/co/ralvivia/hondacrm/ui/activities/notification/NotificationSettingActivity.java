/*
 * Lets the user turn five kinds of vehicle notification on or off, each identified by a scenario
 * code from 31 to 35. onCreate reads the VIN and model flag from the intent, binds the switches
 * and fetches the current settings, which loadNotificationsStatusToViews writes into the switches.
 * Each switch change goes to updateNotificationStatus, which sends the scenario, a 1 or 0 and the
 * VIN to the server. On success, scenarios 33, 34 and 35 are also written to SharedPrefs; on a
 * request error, revertSwitch puts the switch back without sending another request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import java.util.List;

import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.connected.SettingNotification;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class NotificationSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * The bound views are package-private so the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.swMilWarning)
    SwitchCompat swMilWarning;
    @BindView(R.id.swFuel)
    SwitchCompat swFuel;
    @BindView(R.id.swWarranty)
    SwitchCompat swWarranty;
    @BindView(R.id.swCalling)
    SwitchCompat swCalling;
    @BindView(R.id.swSocialNetwork)
    SwitchCompat swSocialNetwork;
    @BindView(R.id.btnSort)
    ImageView btnSort;
    @BindView(R.id.btnSearch)
    SearchView btnSearch;
    @BindView(R.id.MILWarningGroup)
    Group milWarningGroup;

    // Notification scenarios:
    //    Calling	34
    //    Fuel	32
    //    Social Network	35
    //    Warranty	33
    //    MIL warning	31

    private boolean isModelServiceKOSA;
    /**
     * Used to fetch the settings and sent as plain text with every update.
     */
    private String vin;

    private ApiService apiService;
    private String typeFullAccessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first, since initViews reads isModelServiceKOSA to show or hide the
        // MIL switch group.
        initData();
        initViews();
        // Both callbacks of loadData's subscriber hide the progress bar again.
        showProgressBar();
        loadData();
    }

    private void initData(){
        if (getIntent() != null) {
            // Missing keys fall back to an empty VIN and a false model flag, and a false flag
            // hides the MIL group.
            vin = getIntent().getExtras().getString("VIN_KEY", "");
            isModelServiceKOSA = getIntent().getExtras().getBoolean("is_model_k0sa_k0sg_k0sl", false);
        }

        apiService = ApiClient.getClient(this).create(ApiService.class);
        typeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
    }

    private void loadData() {
        apiService.getDetailSettingNotifications(typeFullAccessToken, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<SettingNotification>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<SettingNotification>> settingNotifications) {
                        hideProgressBar();
                        // When isSuccess is false the switches keep their layout defaults.
                        if (settingNotifications.isSuccess()) {
                            loadNotificationsStatusToViews(settingNotifications.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                    }
                });
    }

    private void initViews() {
        // The switches are used right after this call, so the layout is set at the top of this
        // method.
        setContentView(R.layout.activity_notification_setting);
        setTitleHeader(getString(R.string.notification_setting));
        btnSort.setVisibility(View.GONE);
        btnSearch.setVisibility(View.GONE);
        swWarranty.setOnCheckedChangeListener(this);
        swCalling.setOnCheckedChangeListener(this);
        swFuel.setOnCheckedChangeListener(this);
        swSocialNetwork.setOnCheckedChangeListener(this);
        swMilWarning.setOnCheckedChangeListener(this);

        // The MIL warning switch is shown only when the intent flag is true; its listener is
        // attached either way.
        milWarningGroup.setVisibility(isModelServiceKOSA ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Maps each switch to its scenario code from the list above; any other id is ignored.
        switch (compoundButton.getId()) {
            case R.id.swMilWarning:
                updateNotificationStatus(31, isChecked);
                break;
            case R.id.swFuel:
                updateNotificationStatus(32, isChecked);
                break;
            case R.id.swWarranty:
                updateNotificationStatus(33, isChecked);
                break;
            case R.id.swCalling:
                updateNotificationStatus(34, isChecked);
                break;
            case R.id.swSocialNetwork:
                updateNotificationStatus(35, isChecked);
                break;
        }
    }

    public void loadNotificationsStatusToViews(List<SettingNotification> settingNotifications) {
        // A later entry for the same scenario overrides an earlier one, and unknown scenarios are
        // skipped. Since the listeners are already attached, a setChecked that changes a switch's
        // state calls onCheckedChanged, which sends that value back to the server.
        for (SettingNotification item : settingNotifications) {
            boolean on = item.isOn();
            switch (item.getScenario()) {
                case 31:
                    swMilWarning.setChecked(on);
                    break;
                case 32:
                    swFuel.setChecked(on);
                    break;
                case 33:
                    swWarranty.setChecked(on);
                    // Scenarios 33, 34 and 35 are also cached in SharedPrefs, while 31 and 32 only
                    // update their switches.
                    SharedPrefs.getInstance().put("WARRANTY_SERVICE_NOTIFY_STATE_KEY", on);
                    break;
                case 34:
                    swCalling.setChecked(on);
                    SharedPrefs.getInstance().put("CALLING_SMS_NOTIFY_STATE", on);
                    break;
                case 35:
                    swSocialNetwork.setChecked(on);
                    SharedPrefs.getInstance().put("SOCIAL_NETWORK_NOTIFY_STATE", on);
                    break;
            }
        }
    }

    public void updateNotificationStatus(int scenario, boolean isON) {
        // Every toggle shows the progress bar, and both subscriber callbacks hide it again.
        showProgressBar();
        // All three parts are plain text; for example, turning warranty on sends 33, 1 and the
        // VIN.
        RequestBody requestBodyScenario = Utils.getRequestBodyTextPlain(String.valueOf(scenario));
        RequestBody requestBodyIs0n = Utils.getRequestBodyTextPlain(String.valueOf(isON ? 1 : 0));
        RequestBody requestBodyVin = Utils.getRequestBodyTextPlain(String.valueOf(vin));

        apiService.updateSettingNotification(typeFullAccessToken, requestBodyScenario, requestBodyIs0n, requestBodyVin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        hideProgressBar();
                        // The cache changes only after the server accepts the update. When the
                        // server rejects it the switch keeps its new position while the cached
                        // value stays as it was.
                        if (response.isSuccess()) {
                            if (scenario == 34)
                                SharedPrefs.getInstance().put("CALLING_SMS_NOTIFY_STATE", isON);
                            else if (scenario == 35)
                                SharedPrefs.getInstance().put("SOCIAL_NETWORK_NOTIFY_STATE", isON);
                            else if (scenario == 33)
                                SharedPrefs.getInstance().put("WARRANTY_SERVICE_NOTIFY_STATE_KEY", isON);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        // The switch is put back to the value it had before the tap, then the
                        // error popup is shown.
                        revertSwitch(scenario, isON);
                        showPopupRequestError(error);
                    }
                });
    }

    private void revertSwitch(int scenario, boolean isON) {
        SwitchCompat sw;
        switch (scenario) {
            case 31: sw = swMilWarning; break;
            case 32: sw = swFuel; break;
            case 33: sw = swWarranty; break;
            case 34: sw = swCalling; break;
            case 35: sw = swSocialNetwork; break;
            // Codes outside 31 to 35 leave every switch untouched.
            default: return;
        }
        // The listener is removed while the switch is reset, otherwise this setChecked would call
        // onCheckedChanged and send the old value as a new request; it is then attached again.
        sw.setOnCheckedChangeListener(null);
        // The switch gets the opposite of the value that failed, so a failed turn-on goes back
        // off.
        sw.setChecked(!isON);
        sw.setOnCheckedChangeListener(this);
    }
}
