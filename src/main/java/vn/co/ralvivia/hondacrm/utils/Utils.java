/*
 * Collects static helpers used across the app: screen size and dp/pixel conversion, keyboard
 * control, password and email checks, app version lookup, login and language flags, number and
 * date formatting, QR rendering and styled text. Several methods share preference stores.
 * BluetoothPrefUtils holds cached screen JSON under KEY_DATA_* keys and the KEY_REGISTER_SUCCESS
 * flag. SharedPrefs holds the encrypted user profile and the install UUID, and PrefUtils holds the
 * login state. The vehicle send helpers hand work to the BluetoothManager singleton only after
 * that registration flag is set.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothPrefUtils;
import vn.co.ralvivia.hondacrm.btu.Model.dataUpdateFirmware.VehicleUpdateFirmware;
import vn.co.ralvivia.hondacrm.btu.Model.message.notification.VehicleNotificationMessage;
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Color;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase.VehicleRoomDb;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.views.ConnectedFragment;

public class Utils {
    public static final String TAG = Utils.class.getSimpleName();

    /**
     * Display.getSize fills a passed Point rather than returning one, so the size in pixels is
     * read into a scratch point and copied into a fresh Point, with x as width and y as height.
     */
    public static Point getSizeScreen(@NonNull Activity activity) {
        final WindowManager windowManager = activity.getWindowManager();
        final Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        final int width = size.x;
        final int height = size.y;
        return new Point(width, height);
    }

    /**
     * Returns the height of a 16:9 box for the width, rounded to a whole number but typed float;
     * width 1080 gives 1080 * 0.5625 = 607.5, which rounds to 608.
     */
    public static float getHeightView(final int width) {
        //16:9
        float ratio = 9f / (16f);
        return Math.round(width * ratio);
    }

    /**
     * Scales dp by densityDpi over the 160 dpi baseline, so on a 480 dpi screen the factor is 3
     * and 10 dp gives 30 px; the float cast keeps the division from truncating to an integer.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Divides by the same densityDpi/160 factor as the float convertDpToPixel, so 30 px on a 480
     * dpi screen gives 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return dp;
    }

    /**
     * toggleSoftInput flips the keyboard rather than forcing it open, so calling this while the
     * keyboard is already shown hides it.
     */
    public static void showKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Hides the keyboard through the focused view's window token; when nothing has focus, a new
     * unattached View stands in so the call still has a view to read a token from.
     */
    public static void hideKeyboard(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Same as hideKeyboard, but for a caller that already holds the view whose window token should
     * be used.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Turns a null or empty string into null and returns any other string unchanged.
     */
    public String convertNullObject(String input) {
        if (TextUtils.isEmpty(input)) return null;
        return input;
    }

    /**
     * Matches case-insensitively: null, empty or "male" gives 0, "female" gives 1, and any other
     * text gives 2.
     */
    public static int convertGender(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        if (str.toLowerCase().equals("male")) {
            return 0;
        } else if (str.toLowerCase().equals("female")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * matches() requires the whole string to fit: the lookaheads demand at least one digit, one
     * lowercase letter, one uppercase letter and one symbol from the bracketed set, and the length
     * must be 8 to 64 characters.
     */
    public static boolean validatePassword(String password) {
        Pattern pattern = Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[+-.,!@#$%^&*(){}:~`;\\/|<>\"']).{8,64})");
        return pattern.matcher(password).matches();
    }

    /**
     * Loop-based check with no upper length limit. Each character sets at most one flag: digit,
     * uppercase, lowercase or listed symbol. A character that is none of these, such as a space,
     * is ignored rather than rejected, so "Abc1!xyz z" passes. The result is true only when the
     * length is at least 8 and all four flags are set.
     */
    public static boolean isValidPassword(final String password) {
        boolean tooShortPass = password.length() < 8;
        boolean hasNumberPass = false;
        boolean hasUpperCasePass = false;
        boolean hasLowerCasePass = false;
        boolean hasSpecialCharPass = false;
        for (int i = 0; i < password.length(); i++) {
            final char ch = password.charAt(i);
            if (Character.isDigit(ch)) {
                hasNumberPass = true;
            } else if (Character.isUpperCase(ch)) {
                hasUpperCasePass = true;
            } else if (Character.isLowerCase(ch)) {
                hasLowerCasePass = true;
            } else {
                // The escapes in this literal mean the symbol set holds a single backslash and a
                // double quote.
                if ("+-.,!@#$%^&*(){}:~`;\\/|<>\"'".contains(String.valueOf(ch))) {
                    hasSpecialCharPass = true;
                }
            }
        }

        return !(tooShortPass || !hasNumberPass || !hasUpperCasePass || !hasLowerCasePass || !hasSpecialCharPass);
    }

    /**
     * Rounds to one decimal by scaling by 10, rounding to the nearest integer and scaling back;
     * 4.26 becomes 42.6, rounds to 43 and returns 4.3.
     */
    public static float convertRatingPoint(float point) {
        float result = Math.round(point * 10.0f) / 10.0f;
        return result;
    }

    /**
     * Names the main screens whose JSON is cached; isDataRemain maps each one to its preference
     * key.
     */
    public enum MainScreenDataType {
        PRODUCT,
        MY_VEHICLE,
        HOME,
        DEALER_LIST,
        NOTIFICATION;
    }

    /**
     * Each case reads its KEY_DATA_* string from BluetoothPrefUtils and returns true only if it is
     * non-null and not blank after trimming. A null argument makes the switch throw
     * NullPointerException.
     */
    public static boolean isDataRemain(MainScreenDataType mainScreenDataType) {
        switch (mainScreenDataType) {
            case PRODUCT:
                String jsonDataProduct = BluetoothPrefUtils.getInstance().getString("KEY_DATA_PRODUCT");
                return !(jsonDataProduct == null || jsonDataProduct.trim().isEmpty());
            case DEALER_LIST:
                String jsonDataDealer = BluetoothPrefUtils.getInstance().getString("KEY_DATA_DEALER");
                return !(jsonDataDealer == null || jsonDataDealer.trim().isEmpty());
            case MY_VEHICLE:
                String jsonDataVehicle = BluetoothPrefUtils.getInstance().getString("KEY_DATA_VEHICLE");
                return !(jsonDataVehicle == null || jsonDataVehicle.trim().isEmpty());
            case HOME:
                String jsonDataHome = BluetoothPrefUtils.getInstance().getString("KEY_DATA_HOME");
                return !(jsonDataHome == null || jsonDataHome.trim().isEmpty());
            case NOTIFICATION:
                String jsonDataNotification = BluetoothPrefUtils.getInstance().getString("KEY_DATA_NOTIFICATION");
                return !(jsonDataNotification == null || jsonDataNotification.trim().isEmpty());
            // Reached only by a constant added to the enum without a case here.
            default:
                return false;
        }

    }

    /**
     * Writes null to every cache key that isDataRemain checks and removes all three profile keys,
     * including the one saveUserProfileLocal writes. The PrefUtils login flag is left alone;
     * setLogOut clears that.
     */
    public static void removeDataWhenLogout() {
        BluetoothPrefUtils.getInstance().setString("KEY_DATA_PRODUCT", null);
        BluetoothPrefUtils.getInstance().setString("KEY_DATA_VEHICLE", null);
        BluetoothPrefUtils.getInstance().setString("KEY_DATA_DEALER", null);
        BluetoothPrefUtils.getInstance().setString("KEY_DATA_HOME", null);
        BluetoothPrefUtils.getInstance().setString("KEY_DATA_NOTIFICATION", null);
        SharedPrefs.getInstance().remove("user_profile");
        SharedPrefs.getInstance().remove("user_profile_key");
        SharedPrefs.getInstance().remove("user_profile_with_device_key");
    }

    /**
     * Matches the whole sequence against Android's built-in email pattern.
     */
    public static boolean isEmailValid(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Returns this app's versionName, not the numeric version code. It uses the PackageInfoFlags
     * overload on API 33 and above and the int-flag overload before that. If the lookup fails, it
     * logs the error and returns the empty starting value.
     */
    public static String getVersionCode(Context con) {
        String version = "";
        try {
            PackageInfo pInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pInfo = con.getPackageManager().getPackageInfo(con.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                pInfo = con.getPackageManager().getPackageInfo(con.getPackageName(), 0);
            }

            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e.getMessage());
        }
        return version;
    }

    /**
     * Cuts versionName one character before the first "(", which also drops the space in front of
     * it. For "2.1.0 (45)", "(" is at 6, check is 5, and the result is "2.1.0". With no "(",
     * indexOf gives -1, check is -2 and the name is kept whole; a "(" at index 0 or 1 also leaves
     * it whole. A null versionName gives "".
     */
    public static String getVersionCodeNumber(Context con) {
        String versionCodeName = "";

        try {
            PackageInfo pInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pInfo = con.getPackageManager().getPackageInfo(con.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                pInfo = con.getPackageManager().getPackageInfo(con.getPackageName(), 0);
            }

            String versionCode = pInfo.versionName;
            if (versionCode != null) {

                int check = pInfo.versionName.indexOf("(") - 1;
                if (check > 0) {
                    versionCode = versionCode.substring(0, check);
                }
                versionCodeName = versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e.getMessage());
        }
        return versionCodeName;
    }

    /**
     * Removes the two other profile keys on every call, then decrypts the string stored under
     * user_profile_with_device_key with AESEncyption and parses it with Gson. Returns null when
     * nothing is stored, and also when any step throws, since every exception is caught.
     */
    public static UserProfile getSavedUserProfile() {
        try {
            SharedPrefs.getInstance().remove("user_profile");
            SharedPrefs.getInstance().remove("user_profile_key");
            final String userProfileAesDeviceString = SharedPrefs.getInstance().get("user_profile_with_device_key", String.class);
            if (userProfileAesDeviceString != null) {
                final Gson gson = new Gson();
                final String userProfileAesDeviceDecrypt = AESEncyption.decrypt(userProfileAesDeviceString);
                UserProfile userProfile = gson.fromJson(userProfileAesDeviceDecrypt, UserProfile.class);
                return userProfile;
            } else {
                return null;
            }

        } catch (Exception ex) {
            return null;
        }

    }

    /**
     * Removes the two other profile keys, then stores the profile as Gson JSON encrypted with
     * AESEncyption under the key getSavedUserProfile reads. Returns false instead of throwing if
     * any step fails.
     */
    public static boolean saveUserProfileLocal(UserProfile userProfile) {
        try {
            SharedPrefs.getInstance().remove("user_profile");
            SharedPrefs.getInstance().remove("user_profile_key");
            Gson gson = new Gson();
            String json = gson.toJson(userProfile);
            String userProfileDeviceAES = AESEncyption.encrypt(json);
            SharedPrefs.getInstance().put("user_profile_with_device_key", userProfileDeviceAES);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Disables clicks for 900 ms, then re-enables them through a Runnable posted to the view. A
     * view that is already unclickable returns early, so a second tap inside the window schedules
     * no extra re-enable and a view that was never clickable stays unclickable.
     */
    public static void avoidDoubleClicks(final View view) {
        if (!view.isClickable()) {
            return;
        }
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 900/*900 millis*/);
    }

    /**
     * Copies into a new list only EXTERIOR colors when isOutSide is true, or only FURNITURE colors
     * otherwise. Colors of any other type are dropped, and the input list is not modified.
     */
    public static ArrayList<Color> filterColor(ArrayList<Color> colorArrayList, boolean isOutSide) {
        final ArrayList<Color> filterColor = new ArrayList<>();
        for (Color color : colorArrayList) {
            if (isOutSide) {
                if (color.getColorType() == Color.ColorType.EXTERIOR) {
                    filterColor.add(color);
                }
            } else {
                if (color.getColorType() == Color.ColorType.FURNITURE) {
                    filterColor.add(color);
                }
            }
        }
        return filterColor;
    }

    public static void runOnUiThread(Runnable runnable) {
        runnable.run();
    }

    /**
     * Wraps the string as an OkHttp request body with media type text/plain.
     */
    public static RequestBody getRequestBodyTextPlain(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    /**
     * Queues the message with its display time on BluetoothManager's low-priority queue only when
     * KEY_REGISTER_SUCCESS is set; otherwise the message is dropped without notice.
     */
    public static void sendNotificationToVehicle(String message, long time) {
        if (BluetoothPrefUtils.getInstance().getBool("KEY_REGISTER_SUCCESS"))
        {
            final VehicleNotificationMessage notificationMessage = new VehicleNotificationMessage(message);
            notificationMessage.setDisplayTime(time);
            BluetoothManager.getInstance().addMessageToLowPriorityQueue(notificationMessage);
        }
    }

    /**
     * Starts an OTA transfer through BluetoothManager under the same registration guard;
     * VehicleUpdateFirmware takes time first, then data.
     */
    public static void startOtaToVehicle(byte[] data, long time)
    {
        if (BluetoothPrefUtils.getInstance().getBool("KEY_REGISTER_SUCCESS"))
        {
            final VehicleUpdateFirmware updateFirmware = new VehicleUpdateFirmware(time , data);
            BluetoothManager.getInstance().startOTA(updateFirmware);
        }
    }
    /**
     * Wraps the bytes in the same VehicleUpdateFirmware type as startOtaToVehicle, but adds them
     * to the low-priority data queue instead of starting an OTA session.
     */
    public static void sendDataToVehicle(byte[] data, long time){
        if (BluetoothPrefUtils.getInstance().getBool("KEY_REGISTER_SUCCESS"))
        {
            final VehicleUpdateFirmware updateFirmware = new VehicleUpdateFirmware(time , data);
            BluetoothManager.getInstance().addDataToLowPriorityQueue(updateFirmware);
        }
    }

    /**
     * Codes in the K0SA/K0SG/K0SL set get twelve dashes; every other code, including the K1WF/K1WH
     * set, gets twelve NUL characters.
     */
    public static String getEndingMessageNew(String modelServiceCode){
        if (Constants.MODEL_SERVICE_CODE_K0SA_K0SG_K0SL.contains(modelServiceCode)) {
            return "------------";
        }else if (Constants.MODEL_SERVICE_CODE_K1WF_K1WH.contains(modelServiceCode)){
            return "\0\0\0\0\0\0\0\0\0\0\0\0";
        }
        return "\0\0\0\0\0\0\0\0\0\0\0\0";
    }

    /**
     * Null and empty codes return false before the Constants set is queried.
     */
    public static boolean isModelK0SA(String modelServiceCode){
        if(modelServiceCode == null || modelServiceCode.isEmpty()
        ){
            return false;
        }

        return Constants.MODEL_SERVICE_CODE_K0SA_K0SG_K0SL.contains(modelServiceCode);
    }

    /**
     * Same guard as isModelK0SA, tested against the K0SJ code set.
     */
    public static boolean isModelK0SJ(String modelServiceCode){
        if(modelServiceCode == null || modelServiceCode.isEmpty()
        ){
            return false;
        }

        return Constants.MODEL_SERVICE_CODE_K0SJ.contains(modelServiceCode);
    }

    /**
     * Hashes the string's bytes, in the platform default charset, with MD5 and returns lowercase
     * hex. Masking with 0xFF keeps a negative byte to two digits, so byte -1 prints ff rather than
     * ffffffff, and byte 10 prints a, which is padded to 0a.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(e.getMessage());
            return "";
        }
    }

    /**
     * Asks PackageManager for the package's info, using the same API 33 split as getVersionCode;
     * NameNotFoundException is reported as not installed.
     */
    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packagename, PackageManager.PackageInfoFlags.of(0));
            } else {
                packageManager.getPackageInfo(packagename, 0);
            }

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Keeps the class from being instantiated from outside.
     */
    private Utils() {
    }

    /**
     * The first call, and any call after the stored value is cleared, makes a random UUID and
     * stores it under "app uuid"; later calls return the stored one.
     */
    public static String getUUID() {
        String uuid = SharedPrefs.getInstance().get("app uuid", String.class);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPrefs.getInstance().put("app uuid", uuid);
        }
        return uuid;
    }

    /**
     * Kiểm tra tình trạng dùng 3G hay không
     *
     * @return True:  nếu đang sử dụng 3G
     * False: nếu không sử dụng 3G
     */
    public static Boolean isUsingMobileNetwork(Context context) {
        // requireNonNull throws NullPointerException when the device reports no network info for
        // TYPE_MOBILE.
        return Objects.requireNonNull(((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).isConnectedOrConnecting();
    }

    /**
     * Groups digits in threes and shows no decimals, using the default locale's grouping symbol;
     * 1234567 becomes 1,234,567 in an English locale.
     */
    public static String formatPriceService(long price) {
        return new DecimalFormat("###,###,###")
                .format(price);
    }

    /**
     * DecimalFormat rounds half-even by default, so 1234.5 gives 1,234 and 1235.5 gives 1,236.
     */
    public static String formatPriceService(double price) {
        return new DecimalFormat("###,###,###")
                .format(price);
    }

    public static String formatPriceService(int price) {
        return new DecimalFormat("###,###,###")
                .format(price);
    }

    /**
     * Treats null the same as empty.
     */
    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Integer variant of convertDpToPixel: the float from applyDimension is truncated by the cast,
     * so at density 1.5, 10 dp gives 15 and 1 dp gives 1.
     */
    public static int convertDpToPixel(int dp, Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Encodes the string as a QR bitmap of the given pixel size with BarcodeEncoder. Any exception
     * is swallowed, and the ImageView keeps its previous image.
     */
    public static void generateQrCode(ImageView ivQrCode, String str, int width, int height) {
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.encodeBitmap(str, BarcodeFormat.QR_CODE, width, height);
            ivQrCode.setImageBitmap(bitmap);
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the hour in the default time zone: 0 to 11 gives GOOD_MORNING, 12 to 17 gives
     * HI_AFTERNOON and 18 to 23 gives GOOD_EVENING; at 17:59 the hour is 17, so the result is
     * HI_AFTERNOON.
     */
    public static String getTimeOfDay() {
        Calendar calendar = Calendar.getInstance();
        int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        if (timeOfDay >= 0 && timeOfDay < 12) {
            return "GOOD_MORNING";
        } else if (timeOfDay >= 12 && timeOfDay < 18) {
            return "HI_AFTERNOON";
        } else if (timeOfDay >= 18 && timeOfDay < 24) {
            return "GOOD_EVENING";
        }
        return getEndingMessageNew(ConnectedFragment.modelServiceCode);
    }

    /**
     * Parses with the given pattern under Japanese locale rules. Returns null for a null or empty
     * date and for text that does not fit the pattern; a parse failure is also logged.
     */
    public static Date convertStringToDate(String pattern, String date) {
        if (date != null && !date.equals("")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.JAPAN);
            try {
                return dateFormat.parse(date);
            } catch (ParseException ex) {
                LogUtils.e("ConvertDateToString-ParseException: " + ex.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Gives the range from start to end a StyleSpan, a color resolved from the color resource id
     * and a clickable span. An empty string returns before any span is set. Otherwise, end must
     * not exceed the text length.
     */
    public static SpannableStringBuilder getExplainText(Context context, String textString, int style, int start, int end, int color, final ClickableSpan clickAble) {
        if (textString.isEmpty()) return new SpannableStringBuilder("");
        SpannableStringBuilder ssb = new SpannableStringBuilder(textString);
        ssb.setSpan(
                new StyleSpan(style), // Span to add
                start,                                                          // Start of the span (inclusive)
                end,                                                            // End of the span (exclusive)
                0);

        ssb.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, color)),  // Span to add
                start,                                                         // Start of the span (inclusive)
                end,                                                           // End of the span (exclusive)
                0);

        // The new ClickableSpan forwards only onClick, so any custom updateDrawState on clickAble
        // is not applied.
        ssb.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        clickAble.onClick(view);
                    }
                },
                start,                                                         // Start of the span (inclusive)
                end,                                                           // End of the span (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Returns the byte read as unsigned, 0 to 255. For example byte -1 gives 255.
     */
    public static int convertByteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * Builds a popup from four string resources and two listeners, and calls show() on it. The
     * first listener does nothing. The second builds and shows another popup whose second listener
     * opens the system Bluetooth settings screen.
     */
    public static void showDialogConfirmConnectBTU(Context context) {
        DialogCommon.createPopupDesignedNew(context,
                context.getResources().getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title),
                context.getResources().getString(R.string.show_text_on_meter_text_dialog_connect_checking_content),
                context.getResources().getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                context.getResources().getString(R.string.show_text_on_meter_text_button_dialog_connect),
                view -> {
                },
                view -> DialogCommon.createPopupDesignedNew(context,
                        "",
                        context.getResources().getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                        context.getResources().getString(R.string.show_text_on_meter_text_button_dialog_cancel),
                        context.getResources().getString(R.string.show_text_on_meter_text_button_dialog_connect),
                        view1 -> {
                        },
                        view1 -> context.startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS))).show()).show();
    }

    /**
     * A null VIN returns false without touching the database; otherwise the result is whether the
     * Room DAO finds a vehicle row for that VIN.
     */
    public static boolean checkVinInDB(Context context, String vin) {
        if (vin == null) return false;
        return VehicleRoomDb.getInstance(context)
                .daoAccess()
                .fetchVehicleByVin(vin) != null;
    }

    /**
     * Logged in means the KEY_IS_LOG_IN preference equals Constants.IS_LOGGED.
     */
    public static boolean isLogged(Context context) {
        return PrefUtils.getStringPref(context, Constants.KEY_IS_LOG_IN)
                .equals(Constants.IS_LOGGED);
    }

    /**
     * Also clears the stored 401 dialog flag by writing an empty string.
     */
    public static void setIsLogged(Context context) {
        PrefUtils.setStringPref(context, Constants.KEY_SHOW_DIALOG_ERROR_401, "");
        PrefUtils.setStringPref(context, Constants.KEY_IS_LOG_IN, Constants.IS_LOGGED);
    }

    /**
     * Clears only the login flag; removeDataWhenLogout removes cached data and the profile.
     */
    public static void setLogOut(Context context) {
        PrefUtils.setStringPref(context, Constants.KEY_IS_LOG_IN, "");
    }

    /**
     * Compares the App.localeManager language with "en"; isLanguageVietnam does the same with
     * "vi".
     */
    public static boolean isLanguageEnglish() {
        return App.localeManager.getLanguage().equals("en");
    }

    public static boolean isLanguageVietnam() {
        return App.localeManager.getLanguage().equals("vi");
    }

    /**
     * Unit code 1 multiplies by 1.61, code 2 multiplies by 0.35415, and code 3 gives 100 divided
     * by the value, so 5 becomes 20. Any other code returns the value unchanged. With code 3, a
     * value of 0 gives positive infinity under float division.
     */
    public static float convertAvgFuelToKmLValue(float avgFuelValue, int unit){
        switch (unit)
        {
            case 1:
                return (float) (avgFuelValue * 1.61);
            case 2:
                return (float) (avgFuelValue * 0.35415);
            case 3:
                return 100 / avgFuelValue;
            default:
                return avgFuelValue;
        }
    }

    /**
     * Code 1 multiplies by 1.61, so 100 becomes about 161; every other code returns the value
     * unchanged.
     */
    public static float convertODOToKmValue(float odoValue, int unit){
        switch (unit)
        {
            case 1:
                return (float) (odoValue * 1.61);
            default:
                return odoValue;
        }
    }
}
