/*
 * Stores the chosen language code in default shared preferences and applies it to a Context's
 * resources, returning the Context the caller must use from then on. setLocale reapplies the
 * stored code, while setNewLocale saves a new code before applying it. getLanguageData builds the
 * selectable language list from two parallel string-array resources.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.Language;

public class LocaleManager {

    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_VIETNAM = "vi";
    private static final String LANGUAGE_KEY = "language_key";
    private final SharedPreferences prefs;

    public LocaleManager(final Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Context setLocale(final Context context) {
        return updateResources(context, getLanguage());
    }

    public Context setNewLocale(final Context context, final String language) {
        persistLanguage(language);
        return updateResources(context, language);
    }

    @SuppressLint("ApplySharedPref")
    public void persistLanguage(final String language) {
        // commit writes synchronously, so the code is stored before setNewLocale goes on to
        // updateResources; the lint warning favoring apply is suppressed.
        prefs.edit().putString(LANGUAGE_KEY, language).commit();
    }

    public String getLanguage() {
        // Yields an empty string when no language has been persisted yet.
        return prefs.getString(LANGUAGE_KEY, "");
    }

    /**
     * Callers must use the returned Context, since on newer API levels it is a different object
     * from the one passed in.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Context updateResources(Context context, final String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default locale, not only this Context's.
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = new Configuration(resources.getConfiguration());
        if (isAtLeastVersion(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            configuration.setLocale(locale);
            // createConfigurationContext leaves the passed Context unchanged and returns a new one
            // carrying the locale.
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            // Older API levels instead update the shared Resources in place, and the original
            // Context is returned.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }

    public static List<Language> getLanguageData() {
        List<Language> data = new ArrayList<>();
        List languageNames = Arrays.asList(App.getApplication().getResources()
                .getStringArray(R.array.language_names));
        List languageCodes = Arrays.asList(App.getApplication().getResources()
                .getStringArray(R.array.language_codes));
        // Mismatched array lengths return an empty list; otherwise entry i pairs name i with code
        // i under id i, so 2 names and 2 codes give ids 0 and 1.
        if (languageNames.size() != languageCodes.size()) {
            return data;
        }
        for (int i = 0, size = languageNames.size(); i < size; i++) {
            data.add(new Language(i, (String) languageNames.get(i), (String) languageCodes.get(i)));
        }
        return data;
    }

    private boolean isAtLeastVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
