/*
 * Persists small UI and login values in the app's default SharedPreferences, one key per value.
 * Each setter opens an editor, writes a single key and calls apply(), so later getters see the new
 * value at once while the disk write runs in the background and reports no error. Each getter
 * reads the same store and returns a fixed default when its key is absent, so nothing has to be
 * initialised before reading.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SaveSharedPreference {

    /**
     * Key for the value written by setStateWhichOne and read by getStateWhichOne.
     */
    private static final String PREF_STATE = "whichOne";
    private static final String PREF_UPDATE = "update";
    public static final String PREF_COUNT_LOGIN = "countlogin";
    /**
     * Preference key whose name is the text "true"; the stored boolean is separate, written by
     * setCheckBox and defaulting to true in getCheckBox.
     */
    public static final String PREF_CHECK_BOX = "true";
    public static final String PREF_EDIT_TEXT_FROM_AUTO = "edittextfromauto";
    public static final String PREF_EDIT_TEXT_FROM_MOTOR = "edittextfrommotor";
    public static final String PREF_EDIT_TEXT_TO_AUTO = "edittexttoauto";
    public static final String PREF_EDIT_TEXT_TO_MOTOR = "edittexttomotor";
    public static final String PREF_DRAG = "Drag";
    public static final String PREF_FIRST_OPEN = "firstopen";
    public static final String PREF_FIRST_OPEN_200 = "firstopenuiux";
    public static final String PREF_FIRST_OPEN_AFTER_200 = "firstopenafteruiux";
    public static final String PREF_FIRST_LOGIN = "firstlogin";


    /**
     * Every member goes through this helper, so all keys live in the same store.
     */
    private static SharedPreferences getSharedPreferences(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * The first-open flags read as true while their key is missing. This setter only ever writes
     * false, and nothing in this class writes true back, so after the call the matching getter
     * keeps returning false.
     */
    public static void setFirstOpenApp(Context ctx) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(PREF_FIRST_OPEN, false);
        editor.apply();
    }

    /**
     * The Boolean return type is boxed, but it is never null here because the default of true
     * covers a missing key.
     */
    public static Boolean isFirstOpenApp(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(PREF_FIRST_OPEN, true);
    }

    public static void setFirstOpenUIUX200(Context ctx) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(PREF_FIRST_OPEN_200, false);
        editor.apply();
    }

    public static Boolean isFirstOpenUIUX200(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(PREF_FIRST_OPEN_200, true);
    }
    public static void setFirstOpenAfterUIUX200(Context ctx) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(PREF_FIRST_OPEN_AFTER_200, false);
        editor.apply();
    }

    public static Boolean isFirstOpenAfterUIUX200(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(PREF_FIRST_OPEN_AFTER_200, true);
    }
    /**
     * A null state makes putString remove the key, after which getStateDrag returns its null
     * default again.
     */
    public static void setStateDrag(Context ctx, String state) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_DRAG, state);
        editor.apply();
    }
    public static void setFirstLogin(Context ctx, boolean state) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(PREF_FIRST_LOGIN, state);
        editor.apply();
    }
    /**
     * Overwrites the stored count without incrementing it, so a caller must read getCountLogin,
     * add one and write the result back.
     */
    public static void setCountLogin(Context ctx, int count) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putInt(PREF_COUNT_LOGIN, count);
        editor.apply();
    }

    public static void setCheckBox(Context ctx, boolean isCheckBox) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putBoolean(PREF_CHECK_BOX, isCheckBox);
        editor.apply();
    }
    public static void setEditTextFromAuto(Context ctx, String s) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_EDIT_TEXT_FROM_AUTO, s);
        editor.apply();
    }
    public static void setEditTextFromMotor(Context ctx, String s) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_EDIT_TEXT_FROM_MOTOR, s);
        editor.apply();
    }
    public static void setEditTextToAuto(Context ctx, String s) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_EDIT_TEXT_TO_AUTO, s);
        editor.apply();
    }
    public static void setEditTextToMotor(Context ctx, String s) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_EDIT_TEXT_TO_MOTOR, s);
        editor.apply();
    }

    public static void setStateWhichOne(Context ctx, String state) {
        SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
        editor.putString(PREF_STATE, state);
        editor.apply();
    }

    /**
     * A count that was never written reads as 0, for example before the first setCountLogin call.
     */
    public static int getCountLogin(Context ctx) {
        return getSharedPreferences(ctx).getInt(PREF_COUNT_LOGIN,0);
    }

    /**
     * Defaults to true, so the box reads as checked until setCheckBox(ctx, false) is stored.
     */
    public static boolean getCheckBox(Context ctx) {
        return getSharedPreferences(ctx).getBoolean(PREF_CHECK_BOX,true);
    }
    /**
     * Each of the four edit-text getters returns an empty string rather than null when its key has
     * never been written.
     */
    public static String getEditTextFromAuto(Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_EDIT_TEXT_FROM_AUTO,"");
    }
    public static String getEditTextFromMotor(Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_EDIT_TEXT_FROM_MOTOR,"");
    }
    public static String getEditTextToAuto(Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_EDIT_TEXT_TO_AUTO,"");
    }
    public static String getEditTextToMotor(Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_EDIT_TEXT_TO_MOTOR,"");
    }
    /**
     * Unlike the edit-text getters, this getter and getStateWhichOne default to null, so callers
     * must handle a state that was never stored.
     */
    public static String getStateDrag(Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_DRAG,null);
    }
    public static String getStateWhichOne(Context ctx) {
        return getSharedPreferences(ctx).getString(PREF_STATE,null);
    }
}
