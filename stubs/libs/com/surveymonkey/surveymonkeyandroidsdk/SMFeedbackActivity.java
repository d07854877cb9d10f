// Stand-in for the SurveyMonkey Android SDK's survey screen (com.surveymonkey:surveymonkey-android-sdk),
// which no registry serves: shows the survey page in a WebView and returns RESULT_OK with the
// respondent JSON under "smRespondent" when the thank-you page is reached. The page does not expose the
// answers, so the respondent's "responses" list is empty. Needs an <activity> entry in the app manifest.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class SMFeedbackActivity extends Activity {
    static final String EXTRA_HASH = "surveyHash";
    static final String EXTRA_CUSTOM_VARIABLES = "customVariables";
    private static final String SURVEY_URL = "https://www.surveymonkey.com/r/";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url != null && url.contains("survey-thanks")) {
                    finishCompleted();
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(surveyUrl());
    }

    private String surveyUrl() {
        Uri.Builder url = Uri.parse(SURVEY_URL + getIntent().getStringExtra(EXTRA_HASH)).buildUpon();
        String variables = getIntent().getStringExtra(EXTRA_CUSTOM_VARIABLES);
        if (variables != null) {
            try {
                JSONObject json = new JSONObject(variables);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    url.appendQueryParameter(key, json.optString(key));
                }
            } catch (JSONException e) {
                Log.e("SMFeedbackActivity", "Bad custom variables", e);
            }
        }
        return url.build().toString();
    }

    private void finishCompleted() {
        String respondent;
        try {
            respondent = new JSONObject().put("responses", new JSONArray()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra("smRespondent", respondent));
        finish();
    }
}
