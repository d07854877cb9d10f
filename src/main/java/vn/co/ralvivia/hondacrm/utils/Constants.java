/*
 * Collects the fixed values the app shares: server result codes and 1/0 flags, insurance and pager
 * numbers, request codes for the verification screen, index ranges inside a 64-character string,
 * date and separator strings, booking error codes, model service code lists, string keys for
 * preferences, intents and bundles, and the 16:9 crop ratio for vehicle photos. Every member is a
 * static final that other classes read directly. None of them holds changing state, except that
 * elements of the code lists can be replaced through set.
 */
package vn.co.ralvivia.hondacrm.utils;

import java.util.Arrays;
import java.util.List;

public class Constants {

    // Server response codes: a successful call answers code 1.
    public static final Integer REQUEST_OK = 1;
    /**
     * Same value as REQUEST_OK, so a check against either constant accepts the same code.
     */
    public static final Integer CODE_SUCCESS = 1;

    // Vehicle types as the server sends them: 1 motorbike, 2 car.
    public static final Integer VEHICLE_MC = 1;
    public static final Integer VEHICLE_AM = 2;

    // 1/0 flags of a vehicle.
    public static final Integer IS_HONDA = 1;
    public static final Integer IS_CONNECTED = 1;
    public static final Integer IS_WARNING = 1;
    /**
     * This is the only flag here whose set value is 0 rather than 1.
     */
    public static final Integer IS_NOT_VERIFY = 0;
    public static final Integer IS_NEW_PRODUCT = 1;
    public static final Integer ACTIVE_WARRANTY = 1;

    // Insurance types.
    public static final int COMPULSORY_TYPE = 1;
    public static final int MATERIAL_TYPE = 2;

    // Pages of the service rating pager.
    public static final Integer RATING_SERVICE = 0;
    /**
     * These are zero-based page positions: the service page comes first and the mechanic page
     * second.
     */
    public static final Integer RATING_MECHANIC = 1;

    // Request codes of the vehicle verification screen.
    public static final int CREATE_REQUEST_VERIFY = 1;
    public static final int EDIT_REQUEST_VERIFY = 2;

    public static final int ID_SEARCH_DEFAULT = -1;
    public static final int MAX_LENGTH_CONTENT_DISPLAY = 50;
    public static final Integer DELAY_BANNER_PRODUCT = 3000;
    public static final float ZERO_FLOAT = 0f;

    // Random 64-character string marked with "HVN", "DWR" and a 4-digit year; each range leaves room
    // for its marker and the ranges do not overlap.
    public static final int LENGTH_STRING_64 = 64;
    public static final int HVN_START_INDEX = 0;
    /**
     * The gap from HVN_END_INDEX 17 to DWR_START_INDEX 21 spans 4 positions, enough for the
     * 3-character marker.
     */
    public static final int HVN_END_INDEX = 17;
    public static final int DWR_START_INDEX = 21;
    /**
     * Likewise, 38 to 42 leaves 4 positions after the DWR range.
     */
    public static final int DWR_END_INDEX = 38;
    public static final int YEAR_START_INDEX = 42;
    /**
     * A 4-digit year starting at this range's last position, 60, ends at 64, which is exactly
     * LENGTH_STRING_64.
     */
    public static final int YEAR_END_INDEX = 60;

    /**
     * Same pattern as DateTimeUtils.FORMAT_SERVER_DATE_TIME, with a 24-hour HH field.
     */
    public static final String DATE_FORMAT_SEARCH_ITEM = "yyyy-MM-dd HH:mm:ss";
    /**
     * A single comma, so splitting a joined list on it yields the separate image entries; no entry
     * may itself contain a comma.
     */
    public static final String SPLIT_IMAGE_SP_PREVIEW = ",";
    /**
     * Ends with a slash, so paths appended to it go without a leading one.
     */
    public static final String BASE_URL_WEB_VIEW = "https://honda.example/";

    // Booking error codes.
    public static final String ERROR_CODE_TIME_SLOT_EXPIRED = "TIME_SLOT_EXPIRED";
    public static final String ERROR_CODE_TIME_SLOT_IN_HOLIDAY = "TIME_SLOT_IN_HOLIDAY";
    public static final String ERROR_CODE_TIME_SLOT_OVERTIME = "TIME_SLOT_OVERTIME";
    public static final String ERROR_CODE_VOUCHER_INVALID = "VOUCHER_INVALID";
    public static final String ERROR_CODE_SQLSTATE = "SQLSTATE";

    // Model service codes.
    public static final List<String> MODEL_SERVICE_CODE_K0SA_K0SG_K0SL = Arrays.asList("K0SA", "K0SG", "K0SL");
    /**
     * Arrays.asList gives fixed-size lists: add or remove throws UnsupportedOperationException,
     * while set would change the shared constant for every reader.
     */
    public static final List<String> MODEL_SERVICE_CODE_K0SJ = Arrays.asList("K0SJ");
    public static final List<String> MODEL_SERVICE_CODE_K1WF_K1WH = Arrays.asList("K1WF", "K1WH");
    /**
     * contains(code) is case-sensitive, so "k2sa" is not found in this list.
     */
    public static final List<String> VARIO_MODEL_SERVICE_CODE = Arrays.asList("K2SA", "K2SB", "K2VA", "K2VB");

    // Preference keys and values.
    public static final String KEY_IS_LOG_IN = "KEY_IS_LOG_IN";
    /**
     * Each key and value string here equals its constant's name, so no two constants share a
     * string.
     */
    public static final String IS_LOGGED = "IS_LOGGED";
    public static final String KEY_SHOW_DIALOG_ERROR_401 = "KEY_SHOW_DIALOG_ERROR_401";
    public static final String ERROR_401 = "ERROR_401";
    public static final String KEY_START_CONNECT_MODEL_SERVICE_CODE = "KEY_START_CONNECT_MODEL_SERVICE_CODE";

    // Intent and bundle keys.
    public static final String TITLE = "TITLE";
    /**
     * Each string here also equals its constant's name, so a value put under one key can only be
     * read back through that same constant.
     */
    public static final String REMIND = "REMIND";
    public static final String SPARE_PART_UUID = "SPARE_PART_UUID";
    public static final String NOTIFICATION_DATA_SP_KEY = "NOTIFICATION_DATA_SP_KEY";
    public static final String NOTIFICATION_RANGE_KEY_SP_KEY = "NOTIFICATION_RANGE_KEY_SP_KEY";
    public static final String SIZE_OF_IMAGE = "SIZE_OF_IMAGE";
    public static final String SIZE_OF_VIDEO = "SIZE_OF_VIDEO";
    public static final String LIST_MEDIA = "LIST_MEDIA";
    public static final String IS_CHECK_MOBILE_NETWORK = "IS_CHECK_MOBILE_NETWORK";
    public static final String NAVIGATE_TO_HOME = "NAVIGATE_TO_HOME";
    public static final String AVATAR_USER_PROFILE = "AVATAR_USER_PROFILE";
    public static final String EXTRA_DATA_CHANGE = "EXTRA_DATA_CHANGE";
    public static final String EXTRA_RECOMMEND_SERVICE = "EXTRA_RECOMMEND_SERVICE";
    public static final String ICON_CATEGORY = "ICON_CATEGORY";
    public static final String ID_CATEGORY_ITEM_FAQ = "ID_CATEGORY_ITEM_FAQ";
    public static final String ID_PARENT_CATEGORY_FAQ = "ID_PARENT_CATEGORY_FAQ";
    public static final String IS_MEMBER = "IS_MEMBER";
    public static final String IS_MEMBER_VARIO = "IS_MEMBER_VARIO";
    public static final String IS_SHOW_POPUP = "IS_SHOW_POPUP";
    public static final String IS_SHOW_POPUP_VARIO = "IS_SHOW_POPUP_VARIO";
    public static final String IS_VARIO = "IS_VARIO";
    public static final String IS_WINNER = "IS_WINNER";

    // Crop ratio of vehicle photos.
    public static final class VehicleImageRatio {
        /**
         * Width over height is 16:9, so a crop 1600 px wide is 1600 * 9 / 16 = 900 px tall.
         */
        public static final int width = 16;
        public static final int height = 9;
    }
}
