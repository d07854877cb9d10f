package vn.co.ralvivia.hondacrm.ui.activities.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

import vn.co.ralvivia.hondacrm.ui.activities.RootActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The app's start: a rooted device sees RootActivity and nothing else. Otherwise a signed-in user
 * sees the current-user walkthrough once and a new user the new-user walkthrough once (each sets
 * its flag when it finishes); after that a stored token goes to the main screen and none to login.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRooted()) {
            startActivity(new Intent(this, RootActivity.class));
            finish();
            return;
        }
        boolean hasToken = !TextUtils.isEmpty(PrefUtils.getFullTypeAccessToken(this));
        Class<?> next;
        if (hasToken) {
            next = SaveSharedPreference.isFirstOpenAfterUIUX200(this) ? CurrentUserWalkThroughActivity.class : MainActivity.class;
        } else {
            next = SaveSharedPreference.isFirstOpenUIUX200(this) ? NewUserWalkThroughActivity.class : LoginActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }

    /** A system built with test keys, or an su binary on the usual paths. */
    private static boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String su : new String[]{"/system/bin/su", "/system/xbin/su"}) {
            if (new File(su).exists()) {
                return true;
            }
        }
        return false;
    }
}
