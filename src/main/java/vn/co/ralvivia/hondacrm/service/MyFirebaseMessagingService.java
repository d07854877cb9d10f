/*
 * Handles push messages and refreshed device tokens. onMessageReceived reads the message data map
 * into instance fields. It then calls sendNotification, which shows a system notification, updates
 * the launcher badge, may add or update a calendar event for a booking, and may post a local
 * phone-number notification. After that it may forward a short text to the connected vehicle and
 * always sends a local refresh broadcast. The instance fields carry parsed values between these
 * steps, so parsing must happen before sendNotification and clickMainActivity read them. Server
 * lookups run as RxJava singles on the io scheduler and deliver their results on the main thread.
 */
package vn.co.ralvivia.hondacrm.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Map;
import java.util.Random;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.service.calendar.database.DatabaseHandler;
import vn.co.ralvivia.hondacrm.service.calendar.database.DatabaseHelper;
import vn.co.ralvivia.hondacrm.service.calendar.model.EventBooking;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.ReponseDetailServiceProgress;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.views.ConnectedFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.MessageNotication;
import vn.co.ralvivia.hondacrm.utils.CalendarUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NotificationUtil;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    private static final String CHANNEL_ID = "push";
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private Context mContext;
    /**
     * Assigned in sendNotification just before addEventBookingInCalendar, whose success callback
     * reads it, so that order must be kept.
     */
    private DatabaseHandler mDatabaseHelper;
    /**
     * Raw value of the "notification" data key. The system notification is posted only when this
     * is non-empty, and clickMainActivity copies it into the DataNotification range key. It keeps
     * its value until a later message carries the same key.
     */
    String notificationRangeKey = "";
    /**
     * Taken from the "type" data key and used both as the notification title and as the calendar
     * event title.
     */
    String title = "";
    String scenario;
    String value;
    /**
     * Set to the message body in sendNotification and later reused as the calendar event text when
     * the booking-detail response arrives.
     */
    String infor = "";
    DataNotification dataNotification;
    MessageNotication messageNotication;

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the InstanceID token
     * is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onNewToken(String s) {
        // A refreshed token goes straight to the server report.
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token) {
        String currentTypeFullAccess = AppSharedPrefs.INSTANCE.getFullTypeAccessToken();
        // The token is reported only when a full-access token is already stored; otherwise this
        // call reports nothing.
        if (!TextUtils.isEmpty(currentTypeFullAccess)) {
            App.getApplication().collectNotificationInfo(token, currentTypeFullAccess, true);
        }
    }

    /**
     * Called when message is received.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "On receiving notification from center of OS");

        try {
            // Lenient Gson also accepts loosely formed JSON, such as unquoted names or
            // single-quoted strings, in the message and data values.
            Gson gson = new GsonBuilder().setLenient().create();
            if (remoteMessage != null) {
                if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                    // Keys are matched exactly, and keys other than the four below are ignored.
                    for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                        if (entry.getKey() != null) {
                            if (entry.getKey().equals("message"))
                                messageNotication = gson.fromJson(entry.getValue(), MessageNotication.class);
                            if (entry.getKey().equals("data"))
                                dataNotification = gson.fromJson(entry.getValue(), DataNotification.class);
                            if (entry.getKey().equals("notification"))
                                notificationRangeKey = entry.getValue();
                            if (entry.getKey().equals("type"))
                                title = entry.getValue();
                        }
                    }
                }

                // This local hides the scenario field. It stays -1 unless the vehicle branch reads
                // a scenario, and -1 makes sendNotificationToVehicle send nothing.
                int scenario = -1;
                int program_id = -1;

                // Any failure here leaves program_id at -1: a missing "data" entry, a missing key,
                // or a non-numeric value. For example, {"program_id":"42"} gives 42, while
                // {"program_id":"abc"} throws inside parseInt and keeps -1.
                try {
                    JSONObject jsonObject = new JSONObject(remoteMessage.getData().get("data"));
                    program_id = Integer.parseInt(jsonObject.getString("program_id"));
                } catch (Exception err) {
                }

                // English text is chosen only when the app locale is exactly "en"; every other
                // locale uses the getVi text.
                if ("en".equals(App.localeManager.getLanguage())) {
                    sendNotification(StringUtils.convertNullString(messageNotication.getEn()), program_id);
                } else {
                    sendNotification(StringUtils.convertNullString(messageNotication.getVi()), program_id);
                }
                Intent intent = new Intent();

                // Forwarding to a vehicle is considered only while ConnectedFragment holds a
                // connected VIN.
                if (!TextUtils.isEmpty(ConnectedFragment.currentConnectVIN)) {
                    if (dataNotification != null) {
                        scenario = dataNotification.getScenario();
                    }

                    // The VIN comparison ignores case, so "abc123" matches "ABC123".
                    boolean isBelongToCurrentVehicle = dataNotification != null && ConnectedFragment.currentConnectVIN.equalsIgnoreCase(dataNotification.getVin());
                    // The preference defaults to true, so an unset preference enables forwarding.
                    Boolean isNotifyWarrantyService = SharedPrefs.getInstance().get("WARRANTY_SERVICE_NOTIFY_STATE_KEY", Boolean.valueOf(true), Boolean.class);
                    if (isNotifyWarrantyService) {
                        if (isBelongToCurrentVehicle) {
                            sendNotificationToVehicle(scenario);
                        } else {
                            // When the VIN does not match, the vehicle id is looked up in the
                            // server's vehicle list instead. The text is forwarded only if that
                            // vehicle's VIN equals the connected VIN when the response arrives.
                            if (dataNotification != null && dataNotification.getVehicleId() != null) {
                                apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
                                mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
                                // scenario is assigned twice, so it is not effectively final; this
                                // copy is what the callback lambda captures.
                                int notifyScenario = scenario;
                                apiService.getListVehicleInformation(false, mTypeFullAccessToken, Utils.getVersionCodeNumber(getBaseContext()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                                            @Override
                                            public void onSuccess(VehicelDetailResponse response) {
                                                if (response != null && response.getData() != null) {
                                                    List<Item> items = response.getData().getItems();
                                                    if (items != null && items.size() > 0) {
                                                        // findAny returns one matching item if several share
                                                        // the vehicle id. The filter reads the
                                                        // dataNotification field at response time, not at
                                                        // request time.
                                                        items.stream()
                                                                .filter(item -> item.getVehicleInfo() != null && item.getVehicleInfo().getVehicleId() != null && item.getVehicleInfo().getVehicleId().equals(dataNotification.getVehicleId()))
                                                                .findAny().ifPresent(item -> {
                                                                    if (ConnectedFragment.currentConnectVIN.equalsIgnoreCase(item.getVehicleInfo().getVin())) {
                                                                        sendNotificationToVehicle(notifyScenario);
                                                                    }
                                                                });
                                                    }
                                                }
                                            }

                                            // A failed lookup is dropped and nothing is forwarded
                                            // to the vehicle.
                                            @Override
                                            public void onError(Throwable error) {
                                            }
                                        });
                            }
                        }
                    }

                }

                // The broadcast is sent even without data, but the scenario and schedule_time
                // extras are added only when data was parsed. schedule_time becomes "" when the
                // range key has no such field.
                if (dataNotification != null) {
                    intent.putExtra("scenario", dataNotification.getScenario());
                    intent.putExtra("schedule_time", getParamRangeKey(dataNotification.getRangeKey(), "schedule_time"));
                }
                // Receivers must register for this exact action string to get the refresh.
                intent.setAction("test.BroadcastRefresh");
                LocalBroadcastManager.getInstance(App.getAppContext()).sendBroadcast(intent);
            }
            super.onMessageReceived(remoteMessage);

        } catch (Exception exception) {
            // Any exception stops the remaining steps, for example the broadcast, and is only
            // logged.
            Log.e(TAG, "Failed to handle push message", exception);
        }
    }

    /**
     * Parses objectValue as a JSON object and returns the named field as text, or "" on a
     * JSONException, including a missing field. For example, {"schedule_time":1700} with
     * "schedule_time" gives "1700".
     */
    private String getParamRangeKey(String objectValue, String param) {
        try {
            JSONObject obj = new JSONObject(objectValue);
            Object value = obj.get(param);
            return value.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    private void sendNotificationToVehicle(int scenario) {
        Log.d(TAG, "sendNotificationToVehicle scenario: " + scenario);
        String message = "";

        // Only scenarios 1–5, 22–24 and 30 map to a vehicle text; any other value, including -1,
        // leaves message empty, so nothing is sent.
        if (scenario == 1 || scenario == 2 || scenario == 3) {
            message = "LICH DICH VU";
        } else if (scenario == 4 || scenario == 5) {
            message = "XE TRIEU HOI";
        } else if (scenario == 30) {
            message = "KT DINH KY";
        } else if (scenario == 22 || scenario == 24) {
            message = "LICH DICH VU";
        } else if (scenario == 23) {
            message = "THAY PHUTUNG";
        }

        if (!TextUtils.isEmpty(message)) {
            // The mapped text is sent with 10L, then the ending text for the connected model's
            // service code is sent with 0L.
            Utils.sendNotificationToVehicle(message, 10L);
            Utils.sendNotificationToVehicle(Utils.getEndingMessageNew(ConnectedFragment.modelServiceCode), 0L);
        }
    }

    /**
     * Chooses the tap target from the scenario. Scenarios 8, 9, 10 and 11 use the matching
     * NotificationUtil intents, and everything else, including no data, opens MainActivity via
     * clickMainActivity. The request code comes from the current time cast to int, so each
     * notification gets its own PendingIntent; a shared code would make FLAG_UPDATE_CURRENT
     * overwrite the extras of earlier notifications.
     */
    private void sendNotification(String messageBody, int program_id) {
        Intent intent;
        PendingIntent contentIntent;

        // getScenario returns a boxed value, so it is null-checked before == unboxes it.
        if (dataNotification != null && dataNotification.getScenario() != null) {
            if (dataNotification.getScenario() == 8) {
                intent = NotificationUtil.clickNewSurveyNew(App.getAppContext(), dataNotification);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, getNotificationPendingIntentFlag());
            } else if (dataNotification.getScenario() == 9) {
                intent = NotificationUtil.clickNewEvent(App.getAppContext(), dataNotification);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, getNotificationPendingIntentFlag());
            } else if (dataNotification.getScenario() == 10) {
                intent = NotificationUtil.clickNewPromotions(App.getAppContext(), dataNotification);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, getNotificationPendingIntentFlag());
            } else if (dataNotification.getScenario() == 11) {
                intent = NotificationUtil.clickNewNews(App.getAppContext(), dataNotification);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, getNotificationPendingIntentFlag());
            } else {
                intent = clickMainActivity(program_id);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, getNotificationPendingIntentFlag());
            }
        } else {
            intent = clickMainActivity(program_id);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            contentIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, getNotificationPendingIntentFlag());
        }
        this.infor = messageBody;
        // The notification channel id is read from the project_id string resource.
        String channel_id = getString(R.string.project_id);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // When a count is stored, the badge shows that value plus one; for example, a stored 3
        // shows 4. When none is stored, or reading it throws, 1 is written and shown.
        Integer countBadger = 0;
        try {
            if (SharedPrefs.getInstance().get("count_badger", Integer.class) != null) {
                countBadger = SharedPrefs.getInstance().get("count_badger", Integer.class) + 1;
            } else {
                countBadger = 1;
                SharedPrefs.getInstance().put("count_badger", countBadger);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            countBadger = 1;
            SharedPrefs.getInstance().put("count_badger", countBadger);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel_id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(infor)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(infor))
                .setNumber(countBadger);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The system notification appears only when the "notification" key was non-empty. A random
        // id keeps new notifications from replacing earlier ones, while the badge and calendar
        // steps below still run.
        if (!notificationRangeKey.isEmpty())
            notificationManager.notify(new Random().nextInt(), notificationBuilder.build());

        Notification notification = notificationBuilder.build();
        // Sets the launcher badge count, and also attaches the count to the built notification for
        // launchers that read it from there.
        ShortcutBadger.applyCount(getBaseContext(), countBadger);
        ShortcutBadger.applyNotification(getBaseContext(), notification, countBadger);
        mDatabaseHelper = DatabaseHelper.newInstance(getBaseContext().getApplicationContext());
        addEventBookingInCalendar(dataNotification);
        // thong bao nảy sinh trong máy
        if (dataNotification != null && dataNotification.getScenario() != null) {
            // Scenario 71 adds a separate local notification about the phone number.
            if (dataNotification.getScenario() == 71) {
                createNotificationLocalChangePhoneNumber();
            }
        }

    }

    /**
     * Marks the shared dataNotification as coming from a push and from a notification, sets its
     * program id and range key, and attaches it under "key_type_push". Without parsed data,
     * MainActivity is opened with no extra.
     */
    private Intent clickMainActivity(int program_id) {
        DataNotification dataNotification = this.dataNotification;
        Intent intent = new Intent(App.getAppContext(), MainActivity.class);
        if (dataNotification != null) {
            dataNotification.setPushFirebase(true);
            dataNotification.setFromNotification(true);
            dataNotification.setDataProgramId(program_id);
            dataNotification.setRangeKey(notificationRangeKey);
            intent.putExtra("key_type_push", dataNotification);
        }
        return intent;
    }

    /**
     * Builds a notification with Confirm and Change buttons. Both buttons send the same action to
     * NotificationBroadcast and differ only in the phone_number_action_type extra, 0 or 1.
     */
    private void createNotificationLocalChangePhoneNumber() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // IMPORTANCE_HIGH is used from API level N on; the channel itself is created only from O
        // on, where channels exist. Creating it again with the same id does not duplicate it.
        int importance = NotificationManager.IMPORTANCE_NONE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }
        String CHANNEL_ID = "channel-03";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Channel Change Phone Number ";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(channel);
        }

        String numberPhone = "";
        if (Utils.getSavedUserProfile() != null && Utils.getSavedUserProfile().getPhone() != null) {
            numberPhone = Utils.getSavedUserProfile().getPhone();
        }
        // The phone number comes from the saved profile, or "" when there is no profile or no
        // phone.
        String content = String.format(getResources().getString(R.string.notifications_local_change_phone_number_content), numberPhone);
        //confirm action
        Intent broadcastIntent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        broadcastIntent.setAction("confirm_phone_number");
        broadcastIntent.putExtra("phone_number_action_type", 0);
        // Request codes 0 and 1 keep the two broadcasts apart. PendingIntents that differ only in
        // extras would otherwise be treated as one, and both buttons would carry the same extra.
        PendingIntent actionIntent = PendingIntent.getBroadcast(getApplicationContext(),
                0, broadcastIntent, getNotificationPendingIntentFlag());
        //change action
        Intent changeIntent = new Intent(getApplicationContext(), NotificationBroadcast.class);
        changeIntent.setAction("confirm_phone_number");
        changeIntent.putExtra("phone_number_action_type", 1);
        PendingIntent pendingChangeIntent = PendingIntent.getBroadcast(getApplicationContext(), 1, changeIntent, getNotificationPendingIntentFlag());

        Notification notification = new NotificationCompat.Builder(App.getAppContext(), CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentTitle(getResources().getString(R.string.notifications_local_change_phone_number_title))
                .setContentText(content)
                .addAction(R.drawable.bg_btn_red_notification,
                        getResources().getString(R.string.btn_confirm),
                        actionIntent)
                .addAction(R.drawable.bg_btn_transparent_notification,
                        getResources().getString(R.string.btn_change),
                        pendingChangeIntent)
                .setAutoCancel(true)
                .build();

        // The fixed id 1 makes each new phone-number notification replace the previous one;
        // cancelNotification(ctx, 1) removes it.
        notificationManager.notify(1, notification);
    }

    /**
     * From API level S on, a PendingIntent must state its mutability, so FLAG_MUTABLE is combined
     * with FLAG_ONE_SHOT there; older levels use FLAG_UPDATE_CURRENT.
     */
    private Integer getNotificationPendingIntentFlag() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            return PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE;
        }
    }

    public void addEventBookingInCalendar(DataNotification data) {
        // Only scenario 1 with a booking id leads to a calendar entry; the booking detail is
        // fetched first.
        if (data != null && data.getScenario() != null && data.getScenario() == 1 && data.getBookingId() != null) {
            apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
            mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());

            apiService.getServiceDetailProgress(mTypeFullAccessToken, data.getBookingId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ReponseDetailServiceProgress>() {

                        @Override
                        public void onSuccess(ReponseDetailServiceProgress reponseDetailServiceProgress) {
                            if (reponseDetailServiceProgress.getData() != null) {
                                Data dataz = reponseDetailServiceProgress.getData();
                                String address = "";
                                String datetime = "";
                                String splashTime = "";
                                String endImeSplashTime = "";
                                // The event location uses the dealer address, then the dealer
                                // name, then "..."; missing date or timeslot values also become
                                // "...".
                                if (dataz.getDealer() != null && dataz.getDealer().getAddress() != null) {
                                    address = dataz.getDealer().getAddress();
                                } else if (dataz.getDealer() != null && dataz.getDealer().getDealerName() != null) {
                                    address = dataz.getDealer().getDealerName();
                                } else {
                                    address = "...";
                                }
                                if (dataz.getBookingDate() != null) {
                                    datetime = dataz.getBookingDate();
                                } else {
                                    datetime = "...";
                                }
                                if (dataz.getStartTimeslot() != null) {
                                    splashTime = dataz.getStartTimeslot();
                                } else {
                                    splashTime = "...";
                                }
                                if (dataz.getEndTimeslot() != null) {
                                    endImeSplashTime = dataz.getEndTimeslot();
                                } else {
                                    endImeSplashTime = "...";
                                }

                                // The calendar is written only when the READ_CALENDAR check, which
                                // is passed that permission twice, succeeds.
                                if (PermissionUtils.checkPermissionExist(getBaseContext(), Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                                    // A local table maps each booking id to its calendar event id,
                                    // so a repeated push for the same booking updates that event
                                    // instead of adding a second one.
                                    boolean isExitsBookingID = mDatabaseHelper.checkExistEventByID(data.getBookingId());
                                    try {
                                        if (!isExitsBookingID) {

                                            // The event uses the title and infor fields as they
                                            // stand when the response arrives, and the new event
                                            // id is stored against the booking.
                                            long eventID = CalendarUtil.addEventToCalendar(getBaseContext(), datetime, splashTime, endImeSplashTime, address, infor, title);
                                            EventBooking eventBooking = new EventBooking();
                                            eventBooking.bookingID = data.getBookingId();
                                            eventBooking.calendarID = eventID;
                                            mDatabaseHelper.insertEvent(eventBooking);
                                        } else {
                                            EventBooking eventBooking = mDatabaseHelper.getEventBookingByID(data.getBookingId());
                                            CalendarUtil.updateEventToCalendar(getBaseContext(), datetime, splashTime, endImeSplashTime, address, infor, title, eventBooking.calendarID);

                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }

                        }

                        // A failed detail request leaves the calendar unchanged.
                        @Override
                        public void onError(Throwable error) {
                        }
                    });
        }
    }

    /**
     * Cancels the notification with this id; for example, id 1 removes the phone-number
     * notification.
     */
    public static void cancelNotification(Context ctx, int id) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(id);
    }

    /**
     * Removes every notification this app has posted.
     */
    public static void cancelAllNotification(Context ctx) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancelAll();
    }

}
