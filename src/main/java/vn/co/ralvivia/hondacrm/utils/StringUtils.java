/*
 * Static display helpers with no state; the class cannot be instantiated. Each number formatter
 * first checks its input with ValidatorUtils.isNumeric and returns anything non-numeric unchanged.
 * Otherwise it parses the input as a double and prints it with US grouping (comma thousands, dot
 * decimal), usually after rounding through BigDecimal and adding a currency suffix. Other helpers
 * turn HTML into TextView text or a full web page, parse numbers with a zero fallback, compare
 * dotted version strings, and build coloured or joined strings.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.R;

public class StringUtils {
    private StringUtils() {
    }

    /**
     * TextUtils.equals treats two nulls as equal, so only a null input is swapped for an empty
     * string; any other string comes back as it is.
     */
    public static String convertNullString(String content) {
        if (TextUtils.equals(content, null)) {
            return "";
        }
        return content;
    }


    /**
     * The double is wrapped in an exact BigDecimal, rounded half-up to whole units and formatted
     * with US grouping, so "1234567.5" becomes "1,234,568 VND". The next five formatters repeat
     * these steps and differ only in their suffix.
     */
    public static String formatVnCurrency(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        BigDecimal result = new BigDecimal(consumeDiff);
        return String.format("%s VND", NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0, RoundingMode.HALF_UP).doubleValue()));
    }
    public static String formatVNCurrencyEstimateCost(String estimateCost){
        if (!ValidatorUtils.isNumeric(estimateCost))
            return estimateCost;

        double cost = Double.parseDouble(estimateCost);
        BigDecimal result = new BigDecimal(cost);
        return String.format("%s VNĐ", NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0,RoundingMode.HALF_UP).doubleValue()));
    }

    public static String formatVnArisesCurrency(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        BigDecimal result = new BigDecimal(consumeDiff);
        return String.format("%s đ", NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0, RoundingMode.HALF_UP).doubleValue()));
    }
    public static String formatPriceVn(String price){
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        BigDecimal result = new BigDecimal(consumeDiff);
        return String.format("%s vnđ", NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0, RoundingMode.HALF_UP).doubleValue()));
    }
    public static String formatVnCurrencyFollow(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        BigDecimal result = new BigDecimal(consumeDiff);
        return String.format("%s", NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0, RoundingMode.HALF_UP).doubleValue()));
    }
    public static String formatVnCurrencyProductsList(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        BigDecimal result = new BigDecimal(consumeDiff);
        return String.format("%s", NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0, RoundingMode.HALF_UP).doubleValue()));
    }

    /**
     * Skips the rounding step, so fractions survive up to the number format's default of three
     * digits: "1234.5" gives "1,234.5 VND".
     */
    public static String formatVnCurrencyLowCase(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        return String.format("%s VND", NumberFormat.getNumberInstance(Locale.US).format(consumeDiff));
    }

    /**
     * Formats the rounded BigDecimal directly rather than a double, with no suffix: "9999.5" gives
     * "10,000".
     */
    public static String formatCurrency(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        BigDecimal result = new BigDecimal(consumeDiff);
        return NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0, RoundingMode.HALF_UP));
    }


    /**
     * Rounds half-up to one decimal, but the number format drops a zero fraction: "12.34" gives
     * "12.3", while "12.04" gives "12".
     */
    public static String formatDoubleCurrency(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }

        Double consumeDiff = Double.parseDouble(price);
        BigDecimal result = new BigDecimal(consumeDiff);
        return NumberFormat.getNumberInstance(Locale.US).format(result.setScale(1, RoundingMode.HALF_UP));
    }

    /**
     * No rounding and no suffix, keeping up to three fraction digits: "15000" gives "15,000".
     */
    public static String formatOdometer(String price) {
        if (!ValidatorUtils.isNumeric(price)) {
            return price;
        }
        Double consumeDiff = Double.parseDouble(price);
        return String.format("%s", NumberFormat.getNumberInstance(Locale.US).format(consumeDiff));
    }

    /**
     * The "#.0" pattern always prints one decimal, adds no grouping, uses the device locale's
     * decimal separator and rounds half-even. So "12" gives "12.0", and a value below one such as
     * "0.5" prints as ".5".
     */
    public static String formatDuration(String time) {
        if (!ValidatorUtils.isNumeric(time)) {
            return time;
        }
        Double consumeDiff = Double.parseDouble(time);
        DecimalFormat df = new DecimalFormat("#.0");
        return df.format(consumeDiff);
    }

    /**
     * Gives the same output as formatCurrency: whole units, rounded half-up, with US grouping.
     */
    public static String formatOdo(String odo) {
        if (!ValidatorUtils.isNumeric(odo)) {
            return odo;
        }
        Double consumeDiff = Double.parseDouble(odo);
        BigDecimal result = new BigDecimal(consumeDiff);

        return NumberFormat.getNumberInstance(Locale.US).format(result.setScale(0, RoundingMode.HALF_UP));
    }

    /**
     * Only 503 maps to the busy message; every other code gets the generic problem message.
     */
    public static String formatMessageServerError(Context context, int err) {
        if (err == 503) {
            return context.getString(R.string.server_busy);
        } else {
            return context.getString(R.string.server_problem);

        }
    }

    /**
     * The description is parsed twice. stripHtml first turns it into plain text, which decodes
     * escaped markup, and that text is then rendered as HTML, so "&lt;b&gt;Hi&lt;/b&gt;" shows a
     * bold "Hi". A null view or null description leaves the view untouched.
     */
    public static void formatTextViewDisplayHtml(TextView text, String description) {
        if (text != null && description != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text.setText(Html.fromHtml(stripHtml(description), Html.FROM_HTML_MODE_COMPACT));
            } else {
                text.setText(Html.fromHtml(stripHtml(description)));
            }
        }
    }

    /**
     * Flag 0 is the legacy parsing mode. toString drops every span, leaving only the text with its
     * entities decoded.
     */
    public static String stripHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, 0).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    /**
     * Wraps a body fragment in a page whose CSS stretches html and body to full size and scales
     * images to device width with auto height, plus a viewport tag with initial scale 1.0. The
     * fragment is inserted as given, without escaping.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<style>img{max-width: device-width; width:device-width; height: auto;} " +
                "html{ width:100%; height:100%; } " +
                "body{ width:100%; height:100%; }" +
                "</style>" +
                "</head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<body>";
        return head + bodyHTML + "</body></html>";

    }

    /**
     * Any failure is logged and yields 0, for example a null input or text like "abc", so a caller
     * cannot tell a bad value from a real zero.
     */
    public static double convertStringToDouble(String value) {
        double result = 0;
        try {
            result = Double.valueOf(value);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return result;
    }

    /**
     * Uses the same fallback to 0. Decimal text such as "12.5" and values outside the int range
     * also fail and give 0.
     */
    public static int convertStringToInteger(String value) {
        int result = 0;
        try {
            result = Integer.valueOf(value);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return result;
    }

    /**
     * Compares dotted versions part by part, numerically where both parts are numbers and as text
     * otherwise; a missing part counts as "0".
     */
    public static int compareVersions(String a, String b) {
        // split drops trailing empty parts, so "1.2." is read as "1.2"; a null argument throws.
        String[] partsA = a.split("\\.");
        String[] partsB = b.split("\\.");
        for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
            String x = i < partsA.length ? partsA[i] : "0";
            String y = i < partsB.length ? partsB[i] : "0";
            // Numeric parts compare by value, so "1.10" is newer than "1.9". Mixed parts compare
            // by characters, so "1.a" beats "1.10" because 'a' sorts after '1'. All-digit parts
            // too large for a long make parseLong throw. Only the sign of the result is
            // meaningful, since compareTo can return any magnitude.
            int c = x.matches("\\d+") && y.matches("\\d+") ? Long.compare(Long.parseLong(x), Long.parseLong(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        // Versions are equal when every part matches after padding with "0", so "1.0" and "1" give
        // 0.
        return 0;
    }

    public static String removeSpecialCharacter(String value) {
        if (value == null)
            return null;

        // Inside the brackets, "\\s+" keeps whitespace and a literal plus sign along with ASCII
        // letters and digits. Accented letters are removed, so "Hà Nội!" becomes "H Ni".
        return value.replaceAll("[^a-zA-Z0-9\\s+]", "");

    }

    /**
     * Offsets must satisfy 0 <= start <= end <= text length, otherwise setSpan throws. The
     * exclusive-exclusive flag stops text later inserted at either edge from taking the colour.
     */
    public static Spannable setSpan(String text, int color, int start, int end) {
        Spannable spanText = new SpannableString(text);
        spanText.setSpan(new ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }

    /**
     * Lower-cases using the device default locale.
     */
    public static String toLowerCaseCheckNull(String value) {
        if (value == null) {
            return "";

        }

        return value.toLowerCase();
    }

    /**
     * A null element is appended as the text "null"; a null array throws.
     */
    public static String appendString(String... content) {
        StringBuilder builder = new StringBuilder();
        for (String item : content) {
            builder.append(item);
        }

        return builder.toString();
    }


    public static String getStringContext(Context context, int value) {
        return context.getString(value);
    }

    public static String formatMessageServerErrorCode(Context context) {
        return context.getString(R.string.serverError);
    }

    public static String splitYoutubeID(String urlID){
        String re = "https://www.youtube.com/watch?v=";
        // Literal replacement: '?' and '.' must not act as regex metacharacters
        return urlID.replace(re,"");
    }

}
