/*
 * Checks, requests and remembers runtime permissions. requestPermission asks for the camera
 * through the screen's own onRequestPermissionsResult. requestAllPermision instead adds a headless
 * RequestFragment that launches the system prompt in onStart and answers through a Callback, then
 * removes itself. Every refusal is recorded in private preferences, so neverAskAgainSelected can
 * tell a permission never asked for from one the user blocked for good. A blocked permission leads
 * to a dialog that opens the app's system settings.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import vn.co.ralvivia.hondacrm.R;

public class PermissionUtils {

    /** Request code of requestPermission; the calling screens handle it in onRequestPermissionsResult. */
    private static final int REQUEST_CODE_CAMERA = 200;
    /**
     * Preferences file holding one boolean per refused permission name, keyed by the permission
     * string.
     */
    private static final String PREFS_NAME = "permission_status";
    private static final String TAG_REQUEST_FRAGMENT = "PermissionUtils.request";

    /** True when every one of the permissions is granted. */
    public static boolean checkPermissionExist(Context context, String... permissions) {
        // An empty array skips the loop and returns true, so requestAllPermision with no
        // permissions answers true at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
    }

    /** Records that the user refused the permission, for neverAskAgainSelected. */
    public static void setShouldShowStatus(Context context, String permission) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(permission, true).apply();
    }

    /**
     * True when the user refused the permission before and the system no longer shows its prompt
     * ("never ask again"): a request would be refused without asking.
     */
    public static boolean neverAskAgainSelected(Activity activity, String permission) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The stored flag is needed because the rationale check is also false before the first
        // request ever made; for example, on a fresh install the flag is false and this returns
        // false, so no settings dialog is shown.
        return prefs.getBoolean(permission, false)
                && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Explains that the permission must be allowed in the app's system settings, and opens them. */
    public static void displayNeverAskAgainDialog(Context context) {
        showSettingsDialog(context, context.getString(R.string.request_some_permision));
    }

    public static void requestCameraPermision(Context context, Callback<Boolean> callback) {
        requestAllPermision(context, context.getString(R.string.request_camera_permision), callback, Manifest.permission.CAMERA);
    }

    /**
     * Asks for the permissions that are not granted yet and sends true when all are granted, false
     * otherwise. When a refused permission can no longer be asked for, deniedMessage is shown with a
     * way to the app's settings.
     */
    public static void requestAllPermision(Context context, String deniedMessage, Callback<Boolean> callback, String... permissions) {
        // When everything is granted the callback runs synchronously and no fragment is added.
        if (checkPermissionExist(context, permissions)) {
            callback.send(true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        // A context that unwraps to no FragmentActivity, or a manager whose state is saved (where
        // commitNow would throw), answers false without asking.
        if (activity == null || activity.getSupportFragmentManager().isStateSaved()) {
            callback.send(false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.deniedMessage = deniedMessage;
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously, so its onCreate registers the launcher
        // before onStart launches it. The fields are set directly and are not kept if the system
        // recreates the fragment.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG_REQUEST_FRAGMENT).commitNow();
    }

    private static void showSettingsDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    // Needed because the context passed in may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        // Walks the wrapper chain, for example a ContextThemeWrapper around the activity, and
        // stops at a base context that is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds one permission request for requestAllPermision and removes itself once answered. */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private String deniedMessage;
        private Callback<Boolean> callback;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The result contract must be registered before the fragment is started, which is why
            // this happens in onCreate.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callback == null) {
                // recreated by the system after the request it held was lost
                remove();
            } else if (launcher != null && permissions != null) {
                launcher.launch(permissions);
                // Cleared so a later onStart, such as on return from the settings screen, does not
                // prompt again.
                permissions = null;
            }
        }

        private void onResult(Map<String, Boolean> result) {
            boolean allGranted = true;
            boolean askable = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                // A missing or false value counts as a refusal.
                if (!Boolean.TRUE.equals(entry.getValue())) {
                    allGranted = false;
                    setShouldShowStatus(requireContext(), entry.getKey());
                    // Right after a refusal, a false rationale means the system will not show the
                    // prompt again, so any such permission makes the request no longer askable.
                    if (!shouldShowRequestPermissionRationale(entry.getKey())) {
                        askable = false;
                    }
                }
            }
            // The callback is taken and cleared first so it is answered exactly once; an onStart
            // before the removal commits then finds it null and removes the fragment.
            Callback<Boolean> answer = callback;
            callback = null;
            if (!allGranted && !askable && deniedMessage != null) {
                showSettingsDialog(requireActivity(), deniedMessage);
            }
            remove();
            if (answer != null) {
                answer.send(allGranted);
            }
        }

        private void remove() {
            FragmentManager manager = getParentFragmentManager();
            // While state is saved nothing is removed; the fragment stays until its next onStart
            // sees a null callback and removes itself.
            if (!manager.isStateSaved()) {
                manager.beginTransaction().remove(this).commit();
            }
        }
    }
}
