/*
 * Static helpers that send events and screen views to Firebase Analytics and manage Firebase
 * Messaging topic subscriptions, plus the string constants used as event names, bundle keys,
 * bundle values, screen names and screen descriptions. Events go out through one of two logEvent
 * overloads: one builds a single-entry Bundle and the other takes a Bundle the caller built.
 * Screen views go out in three ways: directly with a name and class string, through two fragment
 * dispatchers that pick a constant pair by fragment type, or by looking a name up in three
 * parallel string-array resources. Every helper that logs also turns analytics collection on right
 * after logging. Topic calls return at once and only log the outcome when the task completes.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.ReviewAndSubmitBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectServiceTypeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.FillPersonInforFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.FillRequiredInfoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.ReviewAndSubmitRegisterCourseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.SelectNameAndTimeCourseFragment;

/**
 * Holds only static members, so callers use it without an instance and share no state through it
 * beyond the Firebase singletons each method fetches.
 */
public class FirebaseUtil {
    /**
     * Private so the class cannot be instantiated; all access goes through the static members.
     */
    private FirebaseUtil() {
    }

    /**
     * Sends an event that carries exactly one parameter; events that need several of the keys
     * below must use the Bundle overload further down.
     */
    public static void logEvent(FirebaseAnalytics firebaseAnalytics, String eventName, String trackingKey, String trackingValue) {
        Bundle bundle = new Bundle();
        // The bundle is new on every call, so no parameter from an earlier event leaks into this
        // one.
        bundle.putString(trackingKey, trackingValue);
        firebaseAnalytics.logEvent(eventName, bundle);
        // Leaves collection enabled after every call, overriding any earlier call that turned it
        // off.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    //region Event
    public static final String LOGIN_EVENT_NAME = "login";
    /**
     * Same key string as SIGN_UP_PARAM_USER_ID and TRACKING_PARAM_USER_ID, so a bundle built with
     * any of the three carries one user_id entry; putting two of them into one Bundle keeps only
     * the last value.
     */
    public static final String LOGIN_PARAM_USER_ID = "user_id";

    /**
     * Event name whose single parameter fits the four-argument logEvent, with the key on the next
     * line as trackingKey.
     */
    public static final String SIGN_UP_EVENT_NAME = "signup";
    public static final String SIGN_UP_PARAM_USER_ID = "user_id";

    public static final String VIEW_TEST_DRIVE_PROMOTION_EVENT_NAME = "view_test_drive";
    // end region

    //region screenView
    public static final String VIEW_PRODUCT_GALLERY_EVENT_NAME = "view_product_gallery";
    /**
     * The key product_type is shared with the color and rating groups, and the values on the next
     * two lines are the same mc and am strings used by those groups and by the product list group.
     */
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_TYPE = "product_type";
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_TYPE_MC = "mc";
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_TYPE_AM = "am";
    /**
     * Key whose values are the image and video strings on the two lines after it.
     */
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_TYPE_GALLERY = "type_gallery";
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_TYPE_GALLERY_IMAGE = "image";
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_TYPE_GALLERY_VIDEO = "video";
    /**
     * The product_name and product_id keys are the same strings as in the detail, color, test
     * drive, rating and estimate groups, so one bundle-building helper could serve all of them.
     */
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_NAME = "product_name";
    public static final String VIEW_PRODUCT_GALLERY_PARAM_PRODUCT_ID = "product_id";
    /**
     * Recall screen views
     */
    public static final String VIEW_RECALL_NOTIFICATION = "view_recall_notification";
    /**
     * Remind notification view
     */
    public static final String VIEW_SPAREPART_REMIND_NOTIFICATION = "view_sparepart_remind_notification";
    /**
     * Notification view events have no parameter constants in this class; any extra data rides on
     * keys the caller supplies.
     */
    public static final String VIEW_PI_REMIND_NOTIFICATION = "view_pi_remind_notification";
    public static final String VIEW_PM_REMIND_NOTIFICATION = "view_pm_remind_notification";
    /**
     * Promotion notification view
     */
    public static final String PROMOTION_NOTIFICATION_CLICKED = "view_promotion_notification";
    // end region

    //region screenViews description
    public static final String DESCRIPTION_SCREEN_VIEWS_PRODUCT_DETAIL_GALLERY = "Screen showing all detail information of a product";
    // end region

    // region action event
    public static final String VIEW_PRODUCT_LIST_EVENT_NAME = "view_product_list";
    /**
     * Key whose values are the mc and am strings on the next two lines.
     */
    public static final String VIEW_PRODUCT_LIST_PARAM_PRODUCT_LIST = "product_list";
    public static final String VIEW_PRODUCT_LIST_PARAM_PRODUCT_LIST_MC = "mc";
    public static final String VIEW_PRODUCT_LIST_PARAM_PRODUCT_LIST_AM = "am";
    /**
     * The promotion_name and promotion_id keys match the detail, test drive and use_promotion
     * groups.
     */
    public static final String VIEW_PRODUCT_LIST_PARAM_PROMOTION_NAME = "promotion_name";
    public static final String VIEW_PRODUCT_LIST_PARAM_PROMOTION_ID = "promotion_id";

    /**
     * Two event names split by product kind, while the parameter keys below are shared by both.
     */
    public static final String VIEW_PRODUCT_DETAIL_MC_EVENT_NAME = "view_product_detail_mc";
    public static final String VIEW_PRODUCT_DETAIL_AM_EVENT_NAME = "view_product_detail_am";
    /**
     * No unit or format for the duration value is fixed here; whatever the caller puts in the
     * bundle is sent unchanged.
     */
    public static final String VIEW_PRODUCT_DETAIL_PARAM_DURATION = "duration";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_VIEW_TYPE = "view_type";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_VIEW_TYPE_GENERAL = "general";
    /**
     * Unlike the other view_type values, this one contains spaces, and it is sent exactly as
     * written.
     */
    public static final String VIEW_PRODUCT_DETAIL_PARAM_VIEW_TYPE_PRICE_AND_COLOR = "price and color";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_VIEW_TYPE_GALLERY = "gallery";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_VIEW_TYPE_SPECIFICATION = "specification";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_PRODUCT_NAME = "product_name";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_PRODUCT_ID = "product_id";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_PROMOTION_ID = "promotion_id";
    public static final String VIEW_PRODUCT_DETAIL_PARAM_PROMOTION_NAME = "promotion_name";

    /**
     * The filter_type key takes one of the five values below. priceFrom and priceTo name which
     * bound was filtered; they are not the amounts themselves.
     */
    public static final String FILTER_PRODUCT_EVENT_NAME = "filter_product";
    public static final String FILTER_PRODUCT_PARAM_FILTER_TYPE = "filter_type";
    public static final String FILTER_PRODUCT_PARAM_FILTER_TYPE_TYPE = "type";
    public static final String FILTER_PRODUCT_PARAM_FILTER_TYPE_COLOR = "color";
    public static final String FILTER_PRODUCT_PARAM_FILTER_TYPE_ORIGIN = "origin";
    public static final String FILTER_PRODUCT_PARAM_FILTER_TYPE_PRICE_FROM = "priceFrom";
    public static final String FILTER_PRODUCT_PARAM_FILTER_TYPE_PRICE_TO = "priceTo";

    /**
     * Event with no parameter constants of its own.
     */
    public static final String VIEW_FAQ_SCREEN_EVENT_NAME = "go_to_faq_screen";

    public static final String COMPARE_PRODUCT_MC_EVENT_NAME = "compare_product_mc";
    /**
     * The suffixes 1 and 2 pair each side of the comparison: product_id_1 goes with
     * product_name_1, and product_id_2 with product_name_2.
     */
    public static final String COMPARE_PRODUCT_MC_PARAM_PRODUCT_ID_1 = "product_id_1";
    public static final String COMPARE_PRODUCT_MC_PARAM_PRODUCT_ID_2 = "product_id_2";
    public static final String COMPARE_PRODUCT_MC_PARAM_PRODUCT_NAME_1 = "product_name_1";
    public static final String COMPARE_PRODUCT_MC_PARAM_PRODUCT_NAME_2 = "product_name_2";

    public static final String COMPARE_PRODUCT_AM_EVENT_NAME = "compare_product_am";
    /**
     * In this group the PRODUCT_ID constants send the model_id_1 and model_id_2 keys, while the
     * motorcycle group sends product_id_1 and product_id_2. The product name keys match that
     * group, and the model name keys are extra.
     */
    public static final String COMPARE_PRODUCT_AM_PARAM_PRODUCT_ID_1 = "model_id_1";
    public static final String COMPARE_PRODUCT_AM_PARAM_PRODUCT_ID_2 = "model_id_2";
    public static final String COMPARE_PRODUCT_AM_PARAM_PRODUCT_NAME_1 = "product_name_1";
    public static final String COMPARE_PRODUCT_AM_PARAM_PRODUCT_NAME_2 = "product_name_2";
    public static final String COMPARE_PRODUCT_AM_PARAM_MODEL_NAME_1 = "model_name_1";
    public static final String COMPARE_PRODUCT_AM_PARAM_MODEL_NAME_2 = "model_name_2";

    public static final String VIEW_PRODUCT_COLOR_EVENT_NAME = "view_product_color";
    /**
     * The color event reuses the shared product_type key with the mc and am values, plus product
     * id and name.
     */
    public static final String VIEW_PRODUCT_COLOR_PARAM_PRODUCT_COLOR_NAME = "product_color_name";
    public static final String VIEW_PRODUCT_COLOR_PARAM_PRODUCT_TYPE = "product_type";
    public static final String VIEW_PRODUCT_COLOR_PARAM_PRODUCT_TYPE_MC = "mc";
    public static final String VIEW_PRODUCT_COLOR_PARAM_PRODUCT_TYPE_AM = "am";
    public static final String VIEW_PRODUCT_COLOR_PARAM_PRODUCT_ID = "product_id";
    public static final String VIEW_PRODUCT_COLOR_PARAM_PRODUCT_NAME = "product_name";


    public static final String TEST_DRIVE_EVENT_NAME = "test_drive";
    /**
     * Test drive bundles add dealer_id alongside the shared product and promotion keys, so they
     * need the Bundle overload of logEvent.
     */
    public static final String TEST_DRIVE_PARAM_PRODUCT_ID = "product_id";
    public static final String TEST_DRIVE_PARAM_PRODUCT_NAME = "product_name";
    public static final String TEST_DRIVE_PARAM_DEALER_ID = "dealer_id";
    public static final String TEST_DRIVE_PARAM_PROMOTION_ID = "promotion_id";
    public static final String TEST_DRIVE_PARAM_PROMOTION_NAME = "promotion_name";

    /**
     * Rate product event
     */
    public static final String RATE_PRODUCT_EVENT_NAME = "rate_product";
    /**
     * Rating reuses the shared product_type, product_id and product_name keys, and the rate_star
     * key below carries the score.
     */
    public static final String RATE_PRODUCT_PARAM_PRODUCT_TYPE = "product_type";
    public static final String RATE_PRODUCT_PARAM_PRODUCT_TYPE_MC = "mc";
    public static final String RATE_PRODUCT_PARAM_PRODUCT_TYPE_AM = "am";
    public static final String RATE_PRODUCT_PARAM_PRODUCT_ID = "product_id";
    public static final String RATE_PRODUCT_PARAM_PRODUCT_NAME = "product_name";
    public static final String RATE_PRODUCT_PARAM_PRODUCT_RATE_STAR = "rate_star";

    /**
     * View manual guide event
     */
    public static final String VIEW_MANUAL_GUIDE = "view_manual_guide";


    /**
     * Estimate cost event
     */
    public static final String ESTIMATE_COST_EVENT_NAME = "estimate_cost";
    /**
     * The estimate keys cover version, color, name, id and province; a full estimate event
     * therefore needs the Bundle overload.
     */
    public static final String ESTIMATE_COST_PARAM_PRODUCT_VERSION = "product_version";
    public static final String ESTIMATE_COST_PARAM_PRODUCT_COLOR = "product_color";
    public static final String ESTIMATE_COST_PARAM_PRODUCT_NAME = "product_name";
    public static final String ESTIMATE_COST_PARAM_PRODUCT_ID = "product_id";
    public static final String ESTIMATE_COST_PARAM_PROVINCE_ID = "province_id";

    // Check-in event
    public static final String CHECK_IN_EVENT_NAME = "checkin_event";
    /**
     * This is a parameter key inside the check-in event, distinct from CHECK_IN_EVENT_NAME, which
     * is the event name itself.
     */
    public static final String CHECK_IN_EVENT_PARAM_EVENT_NAME = "event_name";
    public static final String CHECK_IN_EVENT_PARAM_EVENT_CODE = "event_code";

    // History detail
    public static final String EVENT_HISTORY_DETAIL = "ViewServiceDetail";
    /**
     * Both the event name and the key here are written in PascalCase, unlike the snake_case names
     * used for most events in this class.
     */
    public static final String EVENT_KEY_HISTORY_DETAIL = "AnalyticsParameterItemID";

    public static final String EVENT_LOGIN_PHONE = "phone";

    // Tracking User ID
    public static final String TRACKING_PARAM_USER_ID = "user_id";
    //end region

    //screen name in tracking
    public static final String SCREEN_VIEWS_VEHICLE_DETAIL = "MyVehicle_Detail_Screen";
    //end region

    //screen description tracking
    public static final String DESCRIPTION_SCREEN_VIEWS_VEHICLE_DETAIL = "This screen showing detail information of a vehicle which is added , include many card";
    // end region

    //screen name tracking
    public static final String SCREEN_VIEWS_DEALER_LIST = "DealerList_Screen";
    //end region

    //screen description tracking
    public static final String DESCRIPTION_SCREEN_VIEWS_DEALER_LIST = "Show list  dealerwarranty follow fillter in case customer not accept permission about location";
    // end region

    //Rating Services View name
    public static final String SCREEN_VIEWS_RATING_SERVICE = "Rating_Services_View";
    //end region

    //Rating Services View description
    public static final String DESCRIPTION_SCREEN_VIEWS_RATING_SERVICE = "Rating Services screen";
    // end region

    //Arising issue screen name
    public static final String SCREEN_VIEWS_ARISING_ISSUE = "Arising_issue_request";
    //end region

    //Arising issue screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_ARISING_ISSUE = "Approved / Cancel Arising issue request screen";
    // end region

    //Select service screen name
    public static final String SCREEN_VIEWS_SELECT_SERVICE = "Select_Service_to_booking";
    //end region

    //Select service screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_SELECT_SERVICE = "Select Service to booking screen";
    // end region


    //Select Mechanic screen name
    public static final String SCREEN_VIEWS_SELECT_MECHANIC = "Select_Mechanic_to_booking";
    //end region

    //Select Mechanic screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_SELECT_MECHANIC = "Select Mechanic to booking screen";
    // end region

    //Select Date time slot screen name
    public static final String SCREEN_VIEWS_SELECT_DATE_TIME_SLOT = "Select_Date_time_slot_to_booking";
    //end region

    //Select Date time slot screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_SELECT_DATE_TIME_SLOT = "Select Date and time slot to booking screen";
    // end region

    //Review and submit screen name
    public static final String SCREEN_VIEWS_REVIEW_SUBMIT = "Review_submit_booking";
    //end region

    //Review and submit screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_REVIEW_SUBMIT = "Review and submit booking screen";
    // end region

    //Register course screen names
    public static final String SCREEN_VIEWS_Register_course_Fill_profile_info = "Register course: Fill profile info screen";
    /**
     * Register course screen names are readable phrases with spaces and a colon rather than
     * underscore names. The Fill required info name ends with a trailing space.
     */
    public static final String SCREEN_VIEWS_Register_Select_course_time_of_that_course = "Register course: Select course and time of that course screen";
    public static final String SCREEN_VIEWS_Register_Fill_required_info_with_evidence = "Register course: Fill required info with evidence ";
    public static final String SCREEN_VIEWS_Register_Review_submit_register_course = "Register course: Review and submit register course";
    //end region

    //Register course screen descriptions
    public static final String DESCRIPTION_SCREEN_VIEWS_Register_course_Fill_profile_info = "Register course: Fill profile info screen";
    /**
     * Of these descriptions, three are the same text as the matching screen names. The Fill
     * required info description differs only by lacking that trailing space.
     */
    public static final String DESCRIPTION_SCREEN_VIEWS_Register_Select_course_time_of_that_course = "Register course: Select course and time of that course screen";
    public static final String DESCRIPTION_SCREEN_VIEWS_Register_Fill_required_info_with_evidence = "Register course: Fill required info with evidence";
    public static final String DESCRIPTION_SCREEN_VIEWS_Register_Review_submit_register_course = "Register course: Review and submit register course";
    // end region

    //Notification List screen name
    public static final String SCREEN_VIEWS_NOTIFICATION_LIST = "Notification_List_Screen";
    //end region

    //Notification List screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_NOTIFICATION_LIST = "List all notification";
    // end region

    //Survey detail screen name
    public static final String SCREEN_VIEWS_SURVEY_DETAIL = "Survey_Detail_Screen";
    //end region

    //Survey detail screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_SURVEY_DETAIL = "showing detail information of a question include in a survey";
    // end region

    public static final String SCREEN_VIEWS_PRODUCT = "ProductPage_Screen";
    /**
     * Product page screen names. The Price&Color name contains an ampersand, which is sent as
     * written.
     */
    public static final String SCREEN_VIEWS_PRODUCT_DETAIL_GENERAL = "ProductDetail_General_Screen";
    public static final String SCREEN_VIEWS_PRODUCT_DETAIL_TECHNICAL = "ProductDetail_Technical_Screen";
    public static final String SCREEN_VIEWS_PRODUCT_DETAIL_PRICE_COLOR = "ProductDetail_Price&Color_Screen";
    public static final String SCREEN_VIEWS_PRODUCT_DETAIL_GALLERY = "ProductDetail_Gallery_Screen";

    //Add VIN guideline screen name
    public static final String SCREEN_VIEWS_ADD_VIN_SCREEN_GUIDE_LINE = "Add_Vin_Screen_Guideline";
    //end region
    //Add VIN guideline screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_ADD_VIN_SCREEN_GUIDE_LINE = "Guide to customer get VIN by NFC";
    // end region


    public static final String DESCRIPTION_SCREEN_VIEWS_PRODUCT = "Screen showing information about product of Honda Motorcycle and Honda automobile";
    /**
     * These three descriptions and DESCRIPTION_SCREEN_VIEWS_PRODUCT_DETAIL_GALLERY are identical
     * text, so only the screen name tells the four detail screens apart.
     */
    public static final String DESCRIPTION_SCREEN_VIEWS_PRODUCT_DETAIL_GENERAL = "Screen showing all detail information of a product";
    public static final String DESCRIPTION_SCREEN_VIEWS_PRODUCT_DETAIL_TECHNICAL = "Screen showing all detail information of a product";
    public static final String DESCRIPTION_SCREEN_VIEWS_PRODUCT_DETAIL_PRICE_COLOR = "Screen showing all detail information of a product";
    // end region

    /**
     * Quick menu screen and its view description
     */
    public static final String SCREEN_VIEWS_QUICK_MENU = "QuickMenu_Screen";
    /**
     * Pairs with SCREEN_VIEWS_QUICK_MENU as the class string for recordScreenView.
     */
    public static final String DESCRIPTION_SCREEN_VIEWS_QUICK_MENU = "Quick menu of application , list all item to customer view and configure";
    //end region

    // WL program tracking names
    public static final String CLICK_REG_BANNER_HOME_WL = "WL_regis_click";
    /**
     * Event names with no parameter constants; they are logged with whatever bundle the caller
     * builds.
     */
    public static final String REG_WL_MEMBER_SUCCESS = "WL_regis_success";

    /**
     * for sidebar/quickmenu
     */
    public static final String CLICK_SIDE_BAR_WINNER_TAB = "WL_sidebar_click";
    /**
     * Sidebar and banner click event names, each without a parameter constant.
     */
    public static final String CLICK_SIDE_BAR_VARIO_TAB = "Vario_sidebar_click";
    public static final String CLICK_BANNER_WINNER_HOME_APP = "WL_banner_click";

    public static final String ADD_VIN_WL_SUCCESS = "VIN_success";

    public static final String INTELLECTUAL_PROPERTY_ACCESS = "Intellectual_Property_Access";

    public static final String VERIFY_OTP_SUCCESS = "verify_otp_success";

    public static final String USE_PROMOTION_NAME = "use_promotion";
    /**
     * Same promotion_id and promotion_name strings as the product list, detail and test drive
     * keys.
     */
    public static final String USE_PROMOTION_PARAM_PROMOTION_ID = "promotion_id";
    public static final String USE_PROMOTION_PARAM_PROMOTION_NAME = "promotion_name";

    /**
     * Booking from remind notifications
     */
    public static final String BOOKING_PM_REMIND_NOTIFICATION = "booking_pm_remind_notification";
    /**
     * Each booking event here matches a view event above: PM, PI and spare part reminders, plus
     * recall.
     */
    public static final String BOOKING_PI_REMIND_NOTIFICATION = "booking_pi_remind_notification";
    public static final String BOOKING_SPAREPART_REMIND_NOTIFICATION = "booking_sparepart_remind_notification";
    public static final String BOOKING_RECALL = "booking_recall";

    //connected BLE
    //screen name
    public static final String SCREEN_VIEWS_CONNECTED_WELCOME = "Connected_Welcome_Screen";
    /**
     * Connected-vehicle screen names. The PIN guide name contains parentheses, which are part of
     * the string.
     */
    public static final String SCREEN_VIEWS_CONNECTED_BLE_PAIRING = "Connected_BLE_Pairing_Screen";
    public static final String SCREEN_VIEWS_CONNECTED_BLE_PIN = "Connected_BLE_PIN_Screen";
    public static final String SCREEN_VIEWS_CONNECTED_BLE_PIN_GUIDE = "Connected_BLE_PIN_Screen(Guide_GetPIN)";
    public static final String SCREEN_VIEWS_CONNECTED_DETAIL_VEHICLE = "Connected_DetailVehicle_Screen";
    public static final String SCREEN_VIEWS_CONNECTED_DETAIL_VEHICLE_FUELSTATUS = "Connected_VehicleDetail_FuelStatus_ChangeSetting_Screen";

    //screen description
    public static final String DESCRIPTION_SCREEN_VIEWS_CONNECTED_WELCOME = "Welcome and guide text for customer when not yet connect any vehicle";
    /**
     * These descriptions follow the same order as the connected screen names above, one for each.
     */
    public static final String DESCRIPTION_SCREEN_VIEWS_CONNECTED_BLE_PAIRING = "Show message have not any available bluetooth device";
    public static final String DESCRIPTION_SCREEN_VIEWS_CONNECTED_BLE_PIN = "Input Pin code";
    public static final String DESCRIPTION_SCREEN_VIEWS_CONNECTED_BLE_PIN_GUIDE = "Guide to customer get PIN code in vehicle";
    public static final String DESCRIPTION_SCREEN_VIEWS_CONNECTED_DETAIL_VEHICLE = "Detail screen of a vehicle which connecting with app- all status are normal with gridview";
    public static final String DESCRIPTION_SCREEN_VIEWS_CONNECTED_DETAIL_VEHICLE_FUELSTATUS = "This screen allows customer custom/ setting info of fuel and re-count time to remind change oil";

    //test drive
    public static final String SCREEN_VIEWS_TESTDRIVER_FILL_INFOR = "TestDrive_FillInfo_Screen";
    /**
     * Test drive names and descriptions are interleaved here, so the pairs are matched by the
     * words in each constant name, not by position.
     */
    public static final String DESCRIPTION_SCREEN_VIEWS_TESTDRIVER_FILL_INFOR = "Input user profile to register test drive program";
    public static final String SCREEN_VIEWS_TESTDRIVER_REVIEW_INFOR = "TestDrive_ReviewInfo_screen";
    public static final String SCREEN_VIEWS_TESTDRIVER_SELECT_VEHICLE = "TestDrive_SelectVehicle_Screen";
    public static final String SCREEN_VIEWS_TESTDRIVER_SUCCESS = "TestDrive_Success_Screen";
    public static final String DESCRIPTION_SCREEN_VIEWS_TESTDRIVER_REVIEW_INFOR = "This screen allows customer review info of testdrive again";
    public static final String DESCRIPTION_SCREEN_VIEWS_TESTDRIVER_SELECT_VEHICLE = "Screen showing list vehicle for customer select";
    public static final String DESCRIPTION_SCREEN_VIEWS_TESTDRIVER_SUCCESS = "Show success message when register test drive complete";


    //add vehicle
    public static final String SCREEN_VIEWS_INPUT_VEHICLE_HONDA = "Add_InputVehicleInfo_Screen(HondaVehicle)";
    /**
     * The parenthesized suffix is the only thing separating the Honda and non-Honda input screen
     * names.
     */
    public static final String SCREEN_VIEWS_INPUT_VEHICLE_NONHONDA = "Add_InputVehicleInfo_Screen(NonHondaVehicle)";
    public static final String SCREEN_VIEWS_INPUTINFOR_FOLLOW_POPUP = "InputInfo_Follow_popup";


    /**
     * Name of the edit vehicle popup; its description is the last constant in this block.
     */
    public static final String SCREEN_VIEWS_EDIT_VEHICLE = "MyVehicle_List_EditInfoVehicle_popup";
    public static final String DESCRIPTION_SCREEN_VIEWS_INPUT_VEHICLE_NONHONDA = "Input vehicle info when system define that vehicle is Not Honda product";
    public static final String DESCRIPTION_SCREEN_VIEWS_INPUT_VEHICLE_HONDA = "Input vehicle info when system define that vehicle is Honda product";
    public static final String DESCRIPTION_SCREEN_VIEWS_INPUTINFOR_FOLLOW_POPUP = "Input user profile to follow a MC vehicle";
    public static final String DESCRIPTION_SCREEN_VIEWS_EDIT_VEHICLE = "Popup to edit general info of vehicle";

    //region Log greeting
    public static final String LOG_VIEW_GREETING_CARD = "view_greeting_card";
    //region Log chat
    public static final String LOG_CHAT_CUSTOMER = "log_chat_customer";

    /**
     * Records the current screen directly. Callers in this class pass a description constant as
     * screenClass, so that slot carries readable text rather than a class name.
     */
    public static void recordScreenView(Context context, String screenName, String screenClass) {
        // The instance is fetched from the application context on each call, so nothing is cached
        // between calls.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        // Precondition: the context must be an Activity instance, or this cast throws
        // ClassCastException before anything is logged.
        Activity activity = (Activity) context;
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    //used for all booking fragment
    public static void handleRecordBookingScreen(Context context, Fragment fragment) {
        // The first matching instanceof wins. A fragment of any other type, or a null fragment,
        // logs nothing and leaves collection untouched.
        if (fragment instanceof SelectTimeSlotFragment) {
            recordScreenView(context, SCREEN_VIEWS_SELECT_DATE_TIME_SLOT, DESCRIPTION_SCREEN_VIEWS_SELECT_DATE_TIME_SLOT);
        } else if (fragment instanceof SelectServiceTypeFragment) {
            recordScreenView(context, SCREEN_VIEWS_SELECT_SERVICE, DESCRIPTION_SCREEN_VIEWS_SELECT_SERVICE);
        } else if (fragment instanceof ReviewAndSubmitBookingFragment) {
            recordScreenView(context, SCREEN_VIEWS_REVIEW_SUBMIT, DESCRIPTION_SCREEN_VIEWS_REVIEW_SUBMIT);
        }
    }

    /**
     * Works like the booking dispatcher. Three branches pass the screen-name constant twice, and
     * for those the class string equals the matching DESCRIPTION constant text anyway. The
     * FillRequiredInfo branch uses its DESCRIPTION constant, which drops the trailing space.
     */
    public static void handleRecordRegisterCourseScreen(Context context, Fragment fragment) {
        if (fragment instanceof FillPersonInforFragment) {
            recordScreenView(context, SCREEN_VIEWS_Register_course_Fill_profile_info, SCREEN_VIEWS_Register_course_Fill_profile_info);
        } else if (fragment instanceof SelectNameAndTimeCourseFragment) {
            recordScreenView(context, SCREEN_VIEWS_Register_Select_course_time_of_that_course, SCREEN_VIEWS_Register_Select_course_time_of_that_course);
        } else if (fragment instanceof FillRequiredInfoFragment) {
            // Here the description constant is used, so the class string is the name without its
            // trailing space.
            recordScreenView(context, SCREEN_VIEWS_Register_Fill_required_info_with_evidence, DESCRIPTION_SCREEN_VIEWS_Register_Fill_required_info_with_evidence);
        } else if (fragment instanceof ReviewAndSubmitRegisterCourseFragment) {
            recordScreenView(context, SCREEN_VIEWS_Register_Review_submit_register_course, SCREEN_VIEWS_Register_Review_submit_register_course);
        }
    }

    // Maps an app screen name to its Firebase screen name and description and logs a screen_view event
    public static void recordScreenView(Context context, String screenName) {
        // Unlike the three-argument version, this logs a screen_view event instead of setting the
        // current screen, so it needs no Activity cast and any Context works.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        // The three resource arrays are read on every call. They must stay parallel: entry i of
        // each describes the same screen.
        List<String> appScreenNameList = Arrays.asList(context.getResources().getStringArray(R.array.app_screen_name));
        List<String> fireBaseScreenNameList = Arrays.asList(context.getResources().getStringArray(R.array.firebase_tracking_screen_name));
        List<String> fireBaseScreenDescriptionList = Arrays.asList(context.getResources().getStringArray(R.array.firebase_tracking_screen_description));
        // Linear scan over the app names. For example, if screenName matches entry 2 ignoring
        // case, entry 2 of both Firebase arrays is sent.
        for (int i = 0; i < appScreenNameList.size(); i++) {
            // The match ignores case. screenName must be non-null, because equalsIgnoreCase is
            // called on it.
            if (screenName.equalsIgnoreCase(appScreenNameList.get(i))) {
                // If either Firebase array is shorter than the index matched in the app-name
                // array, get throws IndexOutOfBoundsException.
                String firebaseScreenName = fireBaseScreenNameList.get(i);
                String firebaseScreenDescription = fireBaseScreenDescriptionList.get(i);
                Bundle bundle = new Bundle();
                // The standard screen name and screen class params are used, so the event fills
                // the built-in screen_view fields.
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, firebaseScreenName);
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, firebaseScreenDescription);
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
                // Collection is enabled only when a match was logged. An unknown name sends
                // nothing and leaves the setting as it was.
                firebaseAnalytics.setAnalyticsCollectionEnabled(true);
                // Stops at the first match, so a name listed twice in app_screen_name always uses
                // the earlier index.
                break;
            }
        }
    }

    /**
     * Sends a caller-built bundle unchanged, so events with several parameters use this overload.
     */
    public static void logEvent(FirebaseAnalytics firebaseAnalytics, String eventName, Bundle bundle) {
        firebaseAnalytics.logEvent(eventName, bundle);
        // Like the single-parameter overload, this leaves collection enabled after each call.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    public static void subscribeToTopic(String topic) {
        // Turns on automatic messaging initialization before subscribing, so the subscription has
        // a token to attach to.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // The subscription is asynchronous and the method returns before it completes. The result
        // is only logged and never reported back to the caller.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        // The topic is appended with no separator, so a topic "abc" logs as
                        // "...topic userabc".
                        LogUtils.d("subscribeToTopic", "Fail to subscribe to topic user" + topic);
                    } else {
                        LogUtils.d("subscribeToTopic", "Success to subscribe to topic user" + topic);
                    }
                });
    }

    /**
     * Unlike subscribeToTopic, this does not change the auto-init setting.
     */
    public static void unsubscribe(String topic) {
        // Runs asynchronously in the same way: the outcome reaches only the debug log and never
        // the caller.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        // The same concatenation applies, so a topic "abc" logs as "...topic
                        // userabc".
                        LogUtils.d("unsubscribeFromTopic", "Fail to unsubscribe to topic user" + topic);
                    } else {
                        LogUtils.d("unsubscribeFromTopic", "Success to unsubscribe to topic user" + topic);
                    }
                });
    }

}
