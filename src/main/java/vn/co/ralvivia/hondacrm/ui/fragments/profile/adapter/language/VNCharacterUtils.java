package vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.language;

import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Vietnamese text without its diacritics, for searches that match "Kỹ sư" with "ky su".
 */
public final class VNCharacterUtils {
    private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{M}+");

    private VNCharacterUtils() {
    }

    public static String removeAccent(String text) {
        if (text == null) {
            return "";
        }
        // Decomposed, every accent is a combining mark; đ/Đ are letters of their own.
        String stripped = COMBINING_MARKS.matcher(Normalizer.normalize(text, Normalizer.Form.NFD)).replaceAll("");
        return stripped.replace('đ', 'd').replace('Đ', 'D');
    }
}
