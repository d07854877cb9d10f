/*
 * Turns a notification's data into an Intent for the screen the user should land on, and adds a
 * few side effects on the way. parceObjectNotifyBundle copies the string extras of an incoming
 * Bundle into a DataNotification and converts the numeric ones to Integer. transitionScreen then
 * switches on that object's scenario number and hands off to one builder per case. Each builder
 * picks a target Activity and copies whichever ids are present into extras. A few builders also
 * post an event on GlobalBus or log a Firebase Analytics event, and several of them end on the
 * main screen. backToMainScreen maps the same scenario numbers to a separate int code for callers.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.DetailServiceProgressActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view.ChatBotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.DetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views.NewsAndPromotionDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.MILWarningDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.survey.SurveyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.ViewVerifyVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle.EditVehicleInformationActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall.RecallDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_request.WarrantyRequestActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.DetailServiceBookingActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;

public class NotificationUtil {

    /**
     * Dispatches on dataNotify.getScenario(). Scenarios 1 to 3 share the booking detail builder,
     * 21, 22, 24 and 25 share the booking progress builder, and 8 and 29 share clickNewSurveyNew.
     * Scenario 33 and every unlisted number, for example 19 or 26, fall to the main screen.
     * dataNotify must be non-null, because its scenario is read before any branch runs. The method
     * only returns the Intent, so the caller still has to start it.
     */
    public static Intent transitionScreen(Context context, DataNotification dataNotify) {
        Intent intent;
        int nextScreen = dataNotify.getScenario();

        switch (nextScreen) {
            case 1:
                intent = openDetailBookingScreen(context, dataNotify);
                break;
            case 2:
                intent = openDetailBookingScreen(context, dataNotify);
                break;
            case 3:
                intent = openDetailBookingScreen(context, dataNotify);
                break;
            case 4:
                intent = clickRecallAlert(context, dataNotify);
                break;
            case 5:
                intent = clickRecallReminder(context, dataNotify);
                break;
            case 6:
                intent = clickMaintenanceReminder(context, dataNotify);
                break;
            case 7:
                intent = clickRatingService(context, dataNotify);
                break;
            case 8:
                intent = clickNewSurveyNew(context, dataNotify);
                break;
            case 9:
                intent = clickNewEvent(context, dataNotify);
                break;
            case 10:
                intent = clickNewPromotions(context, dataNotify);
                break;
            case 11:
                intent = clickNewNews(context, dataNotify);
                break;
            case 12:
                intent = clickVinDisputeReject(context, dataNotify);
                break;
            case 13:
                intent = clickVinDisputeApprove(context, dataNotify);
                break;
            case 14:
                intent = clickUnlnkVehicleAlert(context, dataNotify);
                break;
            case 15:
                intent = clickEventRemind(context, dataNotify);
                break;
            case 16:
                intent = clickActivetyWarrantyReject(context, dataNotify);
                break;
            case 17:
                intent = clickActivetyWarrantySuccess(context, dataNotify);
                break;
            case 18:
                intent = clickUpdateNumberLisence(context, dataNotify);
                break;
            case 21:
            case 22:
            case 24:
            case 25:
                intent = clickBookingProgressComplete(context, dataNotify);
                break;
            case 23:
                // The analytics call runs before the Intent is built and swallows its own
                // exceptions, so a logging failure never changes the destination.
                trackingOnClickChangeOil(dataNotify);
                intent = openDefault(context);
                break;
            case 27:
                intent = clickRatingServiceHistory(context, dataNotify);
                break;
            case 28:
                intent = clickPromotionNotification(context, dataNotify);
                break;
            case 29:
                intent = clickNewSurveyNew(context, dataNotify);
                break;
            case 30:
                // Scenario 30 logs the PI reminder view first; scenario 31 opens the same MIL
                // warning screen without logging.
                trackingOnClickPI(dataNotify);
                intent = openMILWarningDetailScreen(context, dataNotify.getVin());
                break;
            case 31:
                intent = openMILWarningDetailScreen(context, dataNotify.getVin());
                break;
            // Each branch ends in break, so the position of default among the cases changes
            // nothing; case 33 and unknown scenarios share openDefault.
            case 33:
            default:
                intent = openDefault(context);
                break;
            case 36:
                intent = openLuckyDraw(context);
                break;
            case 49:
                intent = clickNewSurvey(context, dataNotify);
                break;
        }

        return intent;
    }

    /**
     * Logs "view_sparepart_remind_notification" for the signed-in user, and logs nothing without a
     * saved profile. The VIN passes through AESEncryptionV2Kt.encrypt with the VIN key and IV from
     * the stored EncryptKey before it goes into the bundle. The outer catch discards any
     * exception, so a missing key or a null field silently skips the event instead of breaking
     * navigation.
     */
    private static void trackingOnClickChangeOil(DataNotification dataNotify) {
        try {
            UserProfile userProfile = Utils.getSavedUserProfile();
            if (userProfile != null) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userProfile.getId().toString());
                EncryptKey encryptKey = AppSharedPrefs.INSTANCE.getEncryptKey();
                bundle.putString("vin", AESEncryptionV2Kt.encrypt(dataNotify.getVin(), new EncryptSecret(encryptKey.getEncryptKeyVin(), encryptKey.getEncryptIvVin())));
                bundle.putInt("sparepart_remind", dataNotify.getSparepartRemind());
                bundle.putInt("sparepart_count", dataNotify.getSparepartCount());
                // A null or empty UUID is sent as an empty string, so the parameter is always
                // present as a String.
                bundle.putString("sparepart_uuid", TextUtils.isEmpty(dataNotify.getSparepartUUID()) ? "" : dataNotify.getSparepartUUID());
                // This reads getVehicle_type, not the getVehicleType used by the Intent builders;
                // the parameter is left out when it is null.
                if (dataNotify.getVehicle_type() != null) {
                    bundle.putInt("vehicle_type", dataNotify.getVehicle_type());
                }
                // A missing or zero schedule time falls back to the current time, so a
                // notification without one reports today's date as noticed_at.
                Long scheduleTimeNotify = dataNotify.getScheduleTime();
                if (scheduleTimeNotify == null || scheduleTimeNotify == 0L) {
                    scheduleTimeNotify = System.currentTimeMillis();
                }
                try {
                    // Formatted as yyyy-MM-dd in the device's default locale and time zone. If
                    // formatting fails, the error is logged and the event is still sent without
                    // noticed_at.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String noticeDate = format.format(new Date(scheduleTimeNotify));
                    bundle.putString("noticed_at", noticeDate);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
                FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()), "view_sparepart_remind_notification", bundle);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Logs "view_pi_remind_notification" with the user id, the encrypted VIN and the service id.
     * getSerrviceId().toString() throws when no service id arrived, and the catch then drops the
     * whole event, so this event is never logged without a service id.
     */
    private static void trackingOnClickPI(DataNotification dataNotify) {
        try {
            UserProfile userProfile = Utils.getSavedUserProfile();
            if (userProfile != null) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userProfile.getId().toString());
                EncryptKey encryptKey = AppSharedPrefs.INSTANCE.getEncryptKey();
                bundle.putString("vin", AESEncryptionV2Kt.encrypt(dataNotify.getVin(), new EncryptSecret(encryptKey.getEncryptKeyVin(), encryptKey.getEncryptIvVin())));
                bundle.putString("service_id", dataNotify.getSerrviceId().toString());
                FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()), "view_pi_remind_notification", bundle);
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * The VIN goes under "VIN_KEY" even when it is null; the MIL screen gets no other extras.
     */
    private static Intent openMILWarningDetailScreen(Context context, String vin) {
        Intent intent = new Intent(context, MILWarningDetailActivity.class);
        intent.putExtra("VIN_KEY", vin);

        return intent;
    }

    /**
     * The booking id is added only when present. vehicle_type always gets a value, 1 when the
     * notification has none, so the progress screen can always read that key.
     */
    private static Intent clickBookingProgressComplete(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailServiceProgressActivity.class);
        if (dataNotify.getBookingId() != null) {
            intent.putExtra("booking_id", dataNotify.getBookingId());
        }
        if (dataNotify.getVehicleType() != null) {
            intent.putExtra("vehicle_type", dataNotify.getVehicleType());
        } else intent.putExtra("vehicle_type", 1);
        return intent;
    }

    /**
     * Opens the main screen with the VIN under "vin_notify", even when the VIN is null.
     */
    private static Intent clickInsurance(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("vin_notify", dataNotify.getVin());
        return intent;
    }

    /**
     * Each key that is present is copied, and numeric ones go through Integer.valueOf. Each absent
     * key explicitly sets its field to null. extras must be non-null. A present but non-numeric
     * value, such as "abc" for booking_id, throws NumberFormatException out of this method. Order
     * id, survey auto, ro order, spare part data, licence plate and schedule time are not read
     * here.
     */
    public static DataNotification parceObjectNotifyBundle(Bundle extras) {
        DataNotification notify = new DataNotification();

        if (extras.getString("scenario") != null) {
            notify.setScenario(Integer.valueOf(extras.getString("scenario")));
        } else notify.setScenario(null);

        if (extras.getString("survey_id") != null) {
            notify.setSurveyId(extras.getString("survey_id"));
        } else notify.setSurveyId(null);

        if (extras.getString("promotion_id") != null) {
            notify.setPromotionId(Integer.valueOf(extras.getString("promotion_id")));
        } else notify.setPromotionId(null);

        if (extras.getString("new_id") != null) {
            notify.setNewsId(Integer.valueOf(extras.getString("new_id")));
        } else notify.setNewsId(null);

        if (extras.getString("vin") != null) {
            notify.setVin(extras.getString("vin"));
        } else notify.setVin(null);

        if (extras.getString("vehicleType") != null) {
            notify.setVehicleType(Integer.valueOf(extras.getString("vehicleType")));
        } else notify.setVehicleType(null);

        if (extras.getString("isConnected") != null) {
            notify.setIsConnected(Integer.valueOf(extras.getString("isConnected")));
        } else notify.setIsConnected(null);

        // The service id is taken from "serrvice_id" first and from "service_id" only when the
        // first is absent, so the first key wins when both arrive.
        if (extras.getString("serrvice_id") != null) {
            notify.setSerrviceId(Integer.valueOf(extras.getString("serrvice_id")));
        } else if (extras.getString("service_id") != null) {
            notify.setSerrviceId(Integer.valueOf(extras.getString("service_id")));
        } else notify.setSerrviceId(null);

        if (extras.getString("vehicle_id") != null) {
            notify.setVehicleId(Integer.valueOf(extras.getString("vehicle_id")));
        } else notify.setVehicleId(null);

        if (extras.getString("recall_id") != null) {
            notify.setRecallId(Integer.valueOf(extras.getString("recall_id")));
        } else notify.setRecallId(null);

        // warranty_id and recall_reminder are kept as String, unlike the integer ids around them,
        // so no conversion can throw for these two.
        if (extras.getString("warranty_id") != null) {
            notify.setWarrantyId(extras.getString("warranty_id"));
        } else notify.setWarrantyId(null);

        if (extras.getString("recall_reminder") != null) {
            notify.setRecallReminder(extras.getString("recall_reminder"));
        } else notify.setRecallReminder(null);

        if (extras.getString("booking_id") != null) {
            notify.setBookingId(Integer.valueOf(extras.getString("booking_id")));
        } else notify.setBookingId(null);

        if (extras.getString("event_id") != null) {
            notify.setEventId(Integer.valueOf(extras.getString("event_id")));
        } else notify.setEventId(null);
        return notify;
    }

    /**
     * Scenario 18: without a vehicle id the edit screen gets no extras at all.
     */
    private static Intent clickUpdateNumberLisence(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, EditVehicleInformationActivity.class);
        if (dataNotify.getVehicleId() != null) {
            intent.putExtra("vehicle_id", dataNotify.getVehicleId());
        }
        return intent;
    }

    /**
     * Unlike most builders, this one tolerates a null dataNotify and then opens the booking detail
     * screen with no extras.
     */
    private static Intent openDetailBookingScreen(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailServiceBookingActivity.class);
        if (dataNotify != null && dataNotify.getBookingId() != null) {
            intent.putExtra("booking_id", dataNotify.getBookingId());
        }

        if (dataNotify != null && dataNotify.getVehicleType() != null) {
            intent.putExtra("vehicle_type", dataNotify.getVehicleType());
        }

        return intent;
    }

    /**
     * Scenario 17: with a VIN, posts an EventClickNotyfyOnMainActivity carrying it on GlobalBus,
     * then returns the main screen Intent. The event is posted before that Intent is started, and
     * nothing is posted without a VIN.
     */
    private static Intent clickActivetyWarrantySuccess(Context context, DataNotification dataNotify) {
        if (dataNotify.getVin() != null) {
            Events.EventClickNotyfyOnMainActivity event = new Events.EventClickNotyfyOnMainActivity();
            event.setVin(dataNotify.getVin());
            GlobalBus.getBus().post(event);
        }

        return openDefault(context);
    }

    /**
     * "vin" and "active_type" 0 are added together or not at all, so without a VIN the warranty
     * screen gets neither.
     */
    private static Intent clickActivetyWarrantyReject(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, WarrantyRequestActivity.class);

        if (dataNotify.getVin() != null) {
            intent.putExtra("vin", dataNotify.getVin());
            intent.putExtra("active_type", 0);
        }

        return intent;
    }

    /**
     * Scenario 6 does three things. It posts the vehicle id on GlobalBus when there is one, logs
     * "view_pm_remind_notification" for a signed-in user, and returns the main screen. A missing
     * vehicle id is logged as the literal string "null". This logging has no try block, so any
     * exception it raises propagates out of transitionScreen.
     */
    private static Intent clickMaintenanceReminder(Context context, DataNotification dataNotify) {
        if (dataNotify.getVehicleId() != null) {
            Events.EventClickNotyfyOnMainActivity event = new Events.EventClickNotyfyOnMainActivity();
            event.setVehicleId(dataNotify.getVehicleId());
            GlobalBus.getBus().post(event);
        }
        UserProfile userProfile = Utils.getSavedUserProfile();
        if (userProfile != null) {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", userProfile.getId().toString());
            if (dataNotify.getVehicleId() != null) {
                bundle.putString("vehicle_id", dataNotify.getVehicleId().toString());
            } else bundle.putString("vehicle_id", "null");
            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()), "view_pm_remind_notification", bundle);
        }

        return openDefault(context);
    }

    /**
     * Ignores the mobile number and returns the main screen Intent.
     */
    private static Intent clickRemindChangePassword(Context context, String mobile) {
        return openDefault(context);
    }

    /**
     * Scenario 14 reaches the main screen with no extras.
     */
    private static Intent clickUnlnkVehicleAlert(Context context, DataNotification dataNotify) {
        return openDefault(context);
    }

    /**
     * The service id is sent as "id_service_history", the visit's id as the screen reads it.
     */
    private static Intent clickRatingService(Context context, DataNotification dataNotify) {
        // Scenario 7: the service id, vehicle id and VIN are each added only when non-null. The
        // service id is converted to a String first, so 125 becomes "125".
        Intent intent = new Intent(context, DetailCarServiceHistoryActivity.class);

        if (dataNotify.getSerrviceId() != null) {
            intent.putExtra("id_service_history", String.valueOf(dataNotify.getSerrviceId()));
        }

        if (dataNotify.getVehicleId() != null) {
            intent.putExtra("vehicle_id", dataNotify.getVehicleId());
        }

        if (dataNotify.getVin() != null) {
            intent.putExtra("vin", dataNotify.getVin());
        }

        return intent;
    }

    /**
     * Scenario 27 opens the same history screen as scenario 7 but keys it by booking id. It always
     * sends vehicle_type, with 1 as the fallback, and sets open_dialog to true, which
     * clickRatingService never does.
     */
    private static Intent clickRatingServiceHistory(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailCarServiceHistoryActivity.class);

        if (dataNotify.getBookingId() != null) {
            intent.putExtra("id_service_history", String.valueOf(dataNotify.getBookingId()));
        }
        if(dataNotify.getVehicleType() != null) {
        intent.putExtra("vehicle_type", dataNotify.getVehicleType());
        } else intent.putExtra("vehicle_type", 1);
        if (dataNotify.getRoOrder() != null) {
            intent.putExtra("ro_order", dataNotify.getRoOrder());
        }
        if (dataNotify.getVin() != null) {
            intent.putExtra("vin", dataNotify.getVin());
        }
        intent.putExtra("open_dialog", true);
        return intent;
    }

    /**
     * Scenario 28 wraps the promotion id in a new Item under KEY_PROMOTION_DEALER. It then always
     * logs "view_promotion_notification", with user_id as an int for a signed-in user only.
     * promotion_id is logged as its string form, or as the literal "null" when absent.
     */
    private static Intent clickPromotionNotification(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailDealerPromotionActivity.class);

        if (dataNotify.getPromotionId() != null) {
            Item model = new Item();
            model.setPromotionId(dataNotify.getPromotionId());
            intent.putExtra("KEY_PROMOTION_DEALER", model);
        }
        Bundle bundle = new Bundle();
        if (Utils.getSavedUserProfile() != null)
            bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        if (dataNotify.getPromotionId() != null) {
            bundle.putString("promotion_id", dataNotify.getPromotionId().toString());
        } else bundle.putString("promotion_id", "null");
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(App.getAppContext()), "view_promotion_notification", bundle);

        return intent;
    }

    /**
     * The service id goes under "service". When a vehicle id is present, the ro order and the
     * vehicle id are both added. The VIN is added whenever it is non-null.
     */
    private static Intent clickServiceHistory(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailCarServiceHistoryActivity.class);

        if (dataNotify.getSerrviceId() != null) {
            intent.putExtra("service", dataNotify.getSerrviceId());
        }

        if (dataNotify.getVehicleId() != null) {
            intent.putExtra("ro_order", dataNotify.getRoOrder());
        }

        if (dataNotify.getVehicleId() != null) {
            intent.putExtra("vehicle_id", dataNotify.getVehicleId());
        }

        if (dataNotify.getVin() != null) {
            intent.putExtra("vin", dataNotify.getVin());
        }

        return intent;
    }

    /**
     * Scenario 5 builds exactly what clickRecallAlert builds for scenario 4, with the recall id
     * under "idrecall", so changing one means changing both.
     */
    private static Intent clickRecallReminder(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, RecallDetailActivity.class);

        if (dataNotify.getRecallId() != null) {
            intent.putExtra("idrecall", dataNotify.getRecallId());
        }
        if (dataNotify.getVehicleType() != null) {
            intent.putExtra("vehicle_type", dataNotify.getVehicleType());
        }
        return intent;
    }

    private static Intent clickRecallAlert(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, RecallDetailActivity.class);
        if (dataNotify.getRecallId() != null) {
            intent.putExtra("idrecall", dataNotify.getRecallId());
        }
        if (dataNotify.getVehicleType() != null) {
            intent.putExtra("vehicle_type", dataNotify.getVehicleType());
        }
        return intent;
    }

    /**
     * Same extras as openDetailBookingScreen, and it also accepts a null dataNotify.
     */
    private static Intent clickBookingServiceReminder(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailServiceBookingActivity.class);
        if (dataNotify != null && dataNotify.getBookingId() != null) {
            intent.putExtra("booking_id", dataNotify.getBookingId());
        }

        if (dataNotify != null && dataNotify.getVehicleType() != null) {
            intent.putExtra("vehicle_type", dataNotify.getVehicleType());
        }

        return intent;
    }

    /**
     * Always the main screen, with no extras.
     */
    private static Intent clickRescheduleBookingServiceRequest(Context context, DataNotification dataNotify) {
        return openDefault(context);
    }

    /**
     * Scenario 9 sends "id_event" only when an event id is present, while clickEventRemind sends
     * -1 instead of leaving it out.
     */
    public static Intent clickNewEvent(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailEventVideoActivity.class);

        if (dataNotify.getEventId() != null) {
            intent.putExtra("id_event", dataNotify.getEventId());
        }

        return intent;
    }

    /**
     * Scenario 10: a present promotion id is sent as an Integer under "id_promotions"; without
     * one, a fixed String value goes under the same key.
     */
    public static Intent clickNewPromotions(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, NewsAndPromotionDetailActivity.class);

        if (dataNotify.getPromotionId() != null) {
            intent.putExtra("id_promotions", dataNotify.getPromotionId());
        } else {
            intent.putExtra("id_promotions", "33");
        }

        return intent;
    }

    /**
     * Scenario 11: "IdNews" is always present, set to -1 when dataNotify or its news id is null.
     */
    public static Intent clickNewNews(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailNewsActivity.class);
        if (dataNotify != null && dataNotify.getNewsId() != null) {
            intent.putExtra("IdNews", dataNotify.getNewsId());
        } else {
            intent.putExtra("IdNews", -1);
        }
        return intent;
    }

    /**
     * Scenario 15 is like clickNewEvent, except that id_event is always set, to -1 when the
     * notification has no event id.
     */
    private static Intent clickEventRemind(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, DetailEventVideoActivity.class);

        if (dataNotify.getEventId() != null) {
            intent.putExtra("id_event", dataNotify.getEventId());
        } else {
            intent.putExtra("id_event", -1);
        }

        return intent;
    }

    /**
     * Scenario 49 passes the survey id as it is, possibly null. It blanks the order id, survey
     * auto and notification id extras, and sets KEY_OPEN_FROM_NOTIFICATION to false.
     */
    public static Intent clickNewSurvey(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra("idSurvey", dataNotify.getSurveyId());
        intent.putExtra("id_survey_new_order_id","");
        intent.putExtra("id_survey_new_survey_auto","");
        intent.putExtra("KEY_OPEN_FROM_NOTIFICATION",false);
        intent.putExtra("key_notification_id","");
        return intent;
    }

    /**
     * Scenarios 8 and 29 work like clickNewSurvey, except that order id and survey auto come from
     * the notification, and parceObjectNotifyBundle does not fill those two fields.
     */
    public static Intent clickNewSurveyNew(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra("idSurvey", dataNotify.getSurveyId());
        intent.putExtra("id_survey_new_order_id", dataNotify.getOrderId());
        intent.putExtra("id_survey_new_survey_auto", dataNotify.getSurveyAuto());
        intent.putExtra("KEY_OPEN_FROM_NOTIFICATION",false);
        intent.putExtra("key_notification_id","");
        return intent;
    }

    /**
     * Opens the chat bot with no extras and takes no notification data.
     */
    public static Intent clickNavigateToChatBot(Context context) {
        return new Intent(context, ChatBotActivity.class);
    }

    /**
     * Scenario 13 puts all four values without null checks.
     */
    private static Intent clickVinDisputeApprove(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, AddVehiclesActivity.class);
        intent.putExtra("vin", dataNotify.getVin());
        intent.putExtra("vehicle_type", dataNotify.getVehicleType());
        intent.putExtra("is_connected", dataNotify.getIsConnected());
        intent.putExtra("vehicle_id", dataNotify.getVehicleId());

        return intent;
    }

    /**
     * Scenario 12 sends the VIN under "VEHICLE_BY_VIN" rather than the "vin" key used elsewhere.
     */
    private static Intent clickVinDisputeReject(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, ViewVerifyVehicleActivity.class);
        intent.putExtra("VEHICLE_BY_VIN", dataNotify.getVin());
        return intent;
    }

    /**
     * The fallback for scenarios without their own screen, and the last step of builders that only
     * post or log.
     */
    private static Intent openDefault(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Reached from scenario 36 only, with no extras.
     */
    private static Intent openLuckyDraw(Context context) {
        return new Intent(context, LuckyDrawActivity.class);
    }

    /**
     * The VIN goes both into its own "vin" extra and into the BookService. Spare part job, vehicle
     * type (read through getVehicle_type) and plate go only into the BookService. sparepart_time
     * is always true, and every field is skipped when dataNotify is null.
     */
    private static Intent navigationBookingProcess(Context context, DataNotification dataNotify) {
        Intent intent = new Intent(context, BookingServiceActivity.class);
        BookService bookService = new BookService();
        if (dataNotify != null && dataNotify.getVin() != null) {
            intent.putExtra("vin", dataNotify.getVin());
            bookService.setVin(dataNotify.getVin());
        }
        if (dataNotify != null && dataNotify.getSparepartJob() != null) {
            bookService.setIdSparePart(dataNotify.getSparepartJob());
        }

        if (dataNotify != null && dataNotify.getVehicle_type() != null) {
            bookService.setVehicleType(dataNotify.getVehicle_type());
        }

        if (dataNotify != null && dataNotify.getLicensePlate() != null) {
            bookService.setPlateNumber(dataNotify.getLicensePlate());
        }
        intent.putExtra("sparepart_time", true);
        intent.putExtra("bookService", bookService);

        return intent;
    }

    /**
     * Private, so the class is used only through its static methods.
     */
    private NotificationUtil() {
    }

    /**
     * Returns 1 for the scenarios in the first group, 5 for the survey scenarios 8, 29 and 49, and
     * 0 for the rest. For example, backToMainScreen(29) returns 5 and backToMainScreen(2) returns
     * 0. The groups differ from transitionScreen's: 19 returns 1 here, while transitionScreen
     * sends it to the main screen.
     */
    public static int backToMainScreen(int scenario) {
        switch (scenario) {
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 30:
                return 1;
            case 8:
            case 29:
            case 49:
                return 5;
        }

        return 0;
    }

}
