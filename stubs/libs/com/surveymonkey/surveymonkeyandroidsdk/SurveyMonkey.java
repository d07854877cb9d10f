// Stand-in for the SurveyMonkey Android SDK (com.surveymonkey:surveymonkey-android-sdk), which no
// registry serves: opens the survey web page in SMFeedbackActivity and, once per survey, prompts for it.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONObject;

public class SurveyMonkey {
    private static final String PREFS = "surveymonkey_stand_in";

    /** Asks once per survey hash whether the user wants to give feedback about appName. */
    public void onStart(Activity activity, String appName, int requestCode, String surveyHash) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(surveyHash, false)) {
            return;
        }
        prefs.edit().putBoolean(surveyHash, true).apply();
        new AlertDialog.Builder(activity)
                .setMessage("Would you like to give feedback on " + appName + "?")
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        startSMFeedbackActivityForResult(activity, requestCode, surveyHash))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void startSMFeedbackActivityForResult(Activity activity, int requestCode, String surveyHash) {
        startSMFeedbackActivityForResult(activity, requestCode, surveyHash, null);
    }

    /** customVariables are sent with the survey as its custom variables (URL query parameters). */
    public void startSMFeedbackActivityForResult(Activity activity, int requestCode, String surveyHash, JSONObject customVariables) {
        Intent intent = new Intent(activity, SMFeedbackActivity.class).putExtra(SMFeedbackActivity.EXTRA_HASH, surveyHash);
        if (customVariables != null) {
            intent.putExtra(SMFeedbackActivity.EXTRA_CUSTOM_VARIABLES, customVariables.toString());
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
