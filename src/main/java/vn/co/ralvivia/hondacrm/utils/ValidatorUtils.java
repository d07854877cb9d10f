package vn.co.ralvivia.hondacrm.utils;

import java.util.regex.Pattern;

public class ValidatorUtils {

    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");

    private ValidatorUtils() {
    }

    /** True for a plain decimal number ("1500", "-3", "1234.5678"), which Double.parseDouble reads. */
    public static boolean isNumeric(String value) {
        return value != null && NUMERIC.matcher(value.trim()).matches();
    }
}
