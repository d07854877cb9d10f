/*
 * Builds and shows Android dialogs for the screens. Most methods call createDialog for an
 * untitled, transparent, width-scaled window, then fill it with setMessage and setClick. Those
 * helpers look views up by id and skip any the layout lacks; the buttons are then handed to
 * showWithListener or wired directly before show is called. showDialogSuccessCheckedGreen,
 * showDialogSendComment and showWarrantyInfoDialog return the dialog unshown, so the caller must
 * call show. The one piece of shared state is sDialogLoadProgress, which showProgress sets and
 * hideDialogLoadProgress clears. Every call here touches views and must run on the main thread.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;

/**
 * Dialogs shared by the screens. Each inflates a layout (the caller's, or the one named here),
 * sized to a share of the screen width. In a caller's layout the buttons are btn_ok / btn_cancel
 * and the message goes to the first of the known text ids that the layout has. OK dismisses the
 * dialog before the listener runs; the listener still gets the dialog.
 */
public class DialogUtils {

    /**
     * These ids are checked in this order, and only the first one found receives the text: a
     * layout holding both tv_title and tvMsg1 gets the message in tv_title, and tvMsg1 keeps its
     * layout text.
     */
    private static final int[] MESSAGE_IDS = {R.id.tvMessage, R.id.txt_title_confirm, R.id.txt_title_logout,
            R.id.tv_title, R.id.tvMsg1};

    /**
     * Holds the only progress dialog; it keeps a reference to the Context that created it until
     * hideDialogLoadProgress sets it back to null.
     */
    private static Dialog sDialogLoadProgress;

    private DialogUtils() {
    }

    /**
     * Through showWithListener, the dialog passed to okButtonClick is already dismissed.
     * cancelButtonClick defaults to doing nothing, so callers may implement OK alone.
     */
    public interface DialogListener {
        void okButtonClick(Dialog dialog);

        default void cancelButtonClick() {
        }
    }

    /**
     * Used by showDialogDelete, whose OK button does not dismiss, so the implementation must
     * dismiss the dialog it receives.
     */
    public interface DialogIntListener {
        void okButtonClick(Dialog dialog, int bookingID);

        default void cancelButtonClick() {
        }
    }

    /**
     * showPopupDefault dismisses on neither button, so both callbacks get the dialog and must
     * close it themselves.
     */
    public interface PopupListener {
        void okButtonClick(Dialog dialog);

        void noButtonClick(Dialog dialog);
    }

    /**
     * As with PopupListener, OK leaves the dialog open until the listener dismisses it.
     */
    public interface WarningListener {
        void okButtonClick(Dialog dialog);
    }

    /**
     * Only the camera choice must be implemented; the dialog is dismissed before any of the three
     * callbacks runs.
     */
    public interface DialogChooseImageListener {
        void onCameraClick();

        default void onGalleryClick() {
        }

        default void cancelButtonClick() {
        }
    }

    /**
     * One callback per answer to "where was this VIN added before".
     */
    public interface DialogVINListener {
        void btnConfirmOtherPhoneRadio();

        void btnConfirmOldPhoneRadio();

        void btnConfirmNeverAddedRadio();
    }

    /**
     * Receives the text in edt_comment when send is pressed, or an empty string when the layout
     * has no such field.
     */
    public interface SendCommentListener {
        void onSendComment(String comment);
    }

    /**
     * A dialog with layoutId as its whole window, widthRatio of the screen wide; the height
     * follows the content (heightRatio is kept for the callers' layouts, which wrap it).
     */
    private static Dialog createDialog(Context context, int layoutId, float widthRatio, float heightRatio) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, because Android rejects a window feature request
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible around
            // its content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, on a screen 1080 px wide with widthRatio 0.9, the dialog is (int) 972.0
            // = 972 px wide.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static void setMessage(Dialog dialog, CharSequence message) {
        // A null message leaves whatever text the layout already has.
        if (message == null) {
            return;
        }
        for (int id : MESSAGE_IDS) {
            TextView textView = dialog.findViewById(id);
            if (textView != null) {
                textView.setText(message);
                return;
            }
        }
    }

    private static void setClick(Dialog dialog, int id, View.OnClickListener listener) {
        View view = dialog.findViewById(id);
        // A layout without this id gets no handler and no error, so a button renamed in XML
        // silently stops responding.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * btn_ok and btn_cancel wired to listener; a null listener just dismisses.
     */
    private static Dialog showWithListener(Dialog dialog, DialogListener listener) {
        setClick(dialog, R.id.btn_ok, v -> {
            // With a null listener, the button only closes the dialog.
            dialog.dismiss();
            if (listener != null) {
                listener.okButtonClick(dialog);
            }
        });
        // Cancel also dismisses first; cancelButtonClick takes no dialog argument.
        setClick(dialog, R.id.btn_cancel, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.cancelButtonClick();
            }
        });
        dialog.show();
        return dialog;
    }

    public static void showDialogLoadProgress(Context context) {
        showProgress(context, R.layout.dialog_load_progress);
    }

    public static void showDialogLoadProgressWithText(Context context, String text) {
        // Follows the same one-at-a-time rule as showDialogLoadProgress, using the dwr progress
        // layout.
        showProgress(context, R.layout.dialog_dwr_load_progress);
    }

    /**
     * One progress dialog at a time: a new one replaces the old.
     */
    private static void showProgress(Context context, int layoutId) {
        // Dismiss and forget any earlier progress dialog first; otherwise it would stay on screen
        // with no reference left to close it.
        hideDialogLoadProgress();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        // Back presses and outside touches do not close it; only hideDialogLoadProgress does.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Stored before show, so a hide call made right after already finds it.
        sDialogLoadProgress = dialog;
        dialog.show();
    }

    /**
     * Does nothing when no dialog is stored, so it may be called again or with no dialog open.
     */
    public static void hideDialogLoadProgress() {
        if (sDialogLoadProgress != null) {
            try {
                if (sDialogLoadProgress.isShowing()) {
                    sDialogLoadProgress.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The activity that owned it is gone already.
                LogUtils.e(e.getMessage());
            }
            // Cleared even when dismiss threw, so the next showProgress starts from an empty slot.
            sDialogLoadProgress = null;
        }
    }

    public static void showMessage(Context context, String message) {
        // With no listener, both buttons only close the dialog.
        showMessage(context, message, null);
    }

    public static void showMessage(Context context, String message, DialogListener listener) {
        Dialog dialog = createDialog(context, R.layout.popup_message, 0.9f, 0.3f);
        setMessage(dialog, message);
        showWithListener(dialog, listener);
    }

    /**
     * The OK button reads buttonText when given and runs action's onClick.
     */
    public static void showMessageNew(Context context, String message, String buttonText, HondaAction action) {
        Dialog dialog = createDialog(context, R.layout.popup_message, 0.9f, 0.3f);
        setMessage(dialog, message);
        TextView ok = dialog.findViewById(R.id.btn_ok);
        // A null buttonText keeps the label from the layout.
        if (ok != null && buttonText != null) {
            ok.setText(buttonText);
        }
        // Only btn_ok is wired. The action runs after the dismiss and is skipped when it or its
        // onClick is null.
        setClick(dialog, R.id.btn_ok, v -> {
            dialog.dismiss();
            if (action != null && action.getOnClick() != null) {
                action.getOnClick().invoke();
            }
        });
        dialog.show();
    }

    public static void showBarcodeMessage(Context context, String message, DialogListener listener) {
        Dialog dialog = createDialog(context, R.layout.popup_barcode_message, 0.9f, 0.3f);
        setMessage(dialog, message);
        showWithListener(dialog, listener);
    }

    /**
     * No connection and server errors have their own layouts.
     */
    public static void showNetworkError(Context context, String message, boolean isNoConnection) {
        // isNoConnection true picks the no-network layout and false the server error layout; both
        // then get the message and buttons that only dismiss.
        Dialog dialog = createDialog(context,
                isNoConnection ? R.layout.dialog_notification_erro_network : R.layout.dialog_server_error, 0.9f, 0.3f);
        setMessage(dialog, message);
        showWithListener(dialog, null);
    }

    public static Dialog getDialogDefault(Context context, int layoutId, float widthRatio, float heightRatio) {
        // Shown with no click handlers at all, so the caller wires the returned dialog's buttons
        // itself.
        Dialog dialog = createDialog(context, layoutId, widthRatio, heightRatio);
        dialog.show();
        return dialog;
    }

    /**
     * No message is set, so the layout's own text stays.
     */
    public static void showDialogDefault(Context context, int layoutId, float widthRatio, float heightRatio,
                                         DialogListener listener) {
        showWithListener(createDialog(context, layoutId, widthRatio, heightRatio), listener);
    }

    public static void showDialogDefault(Context context, int layoutId, float widthRatio, float heightRatio,
                                         String message, DialogListener listener) {
        Dialog dialog = createDialog(context, layoutId, widthRatio, heightRatio);
        setMessage(dialog, message);
        showWithListener(dialog, listener);
    }

    /**
     * A plain alias of showDialogDefault; the overload below takes the message before the ratios,
     * unlike showDialogDefault.
     */
    public static void showDialogConfirm(Context context, int layoutId, float widthRatio, float heightRatio,
                                         DialogListener listener) {
        showDialogDefault(context, layoutId, widthRatio, heightRatio, listener);
    }

    public static void showDialogConfirm(Context context, int layoutId, String message, float widthRatio,
                                         float heightRatio, DialogListener listener) {
        showDialogDefault(context, layoutId, widthRatio, heightRatio, message, listener);
    }

    public static void showDialogConfirmCourse(Context context, int layoutId, float widthRatio, float heightRatio,
                                               DialogListener listener) {
        showDialogDefault(context, layoutId, widthRatio, heightRatio, listener);
    }

    public static void showDialogConfirmInfo(Context context, int layoutId, float widthRatio, float heightRatio,
                                             DialogListener listener) {
        showDialogDefault(context, layoutId, widthRatio, heightRatio, listener);
    }

    public static void showPopupConfirm(Context context, int layoutId, float widthRatio, float heightRatio,
                                        String message, DialogListener listener) {
        showDialogDefault(context, layoutId, widthRatio, heightRatio, message, listener);
    }

    /**
     * Takes the listener before the message, the reverse of showDialogDefault's order.
     */
    public static void showDialogLogout(Context context, int layoutId, float widthRatio, float heightRatio,
                                        DialogListener listener, String message) {
        showDialogDefault(context, layoutId, widthRatio, heightRatio, message, listener);
    }

    public static void showDialogConfirmLogin(Context context, int layoutId, float widthRatio, float heightRatio,
                                              String message) {
        // Nothing runs after either button; both only dismiss.
        showDialogDefault(context, layoutId, widthRatio, heightRatio, message, null);
    }

    /**
     * Its layout's only button is btn_change_phone.
     */
    public static void showDialogEditCompleted(Context context, int layoutId, float widthRatio, float heightRatio,
                                               DialogListener listener) {
        // Only btn_change_phone is wired. The listener must be non-null, since it is called
        // without a check.
        Dialog dialog = createDialog(context, layoutId, widthRatio, heightRatio);
        setClick(dialog, R.id.btn_change_phone, v -> {
            dialog.dismiss();
            listener.okButtonClick(dialog);
        });
        dialog.show();
    }

    public static void showPopupDefault(Context context, int layoutId, float widthRatio, float heightRatio,
                                        PopupListener listener) {
        Dialog dialog = createDialog(context, layoutId, widthRatio, heightRatio);
        // The listener must be non-null, since it is called without a check on either button.
        setClick(dialog, R.id.btn_ok, v -> listener.okButtonClick(dialog));
        setClick(dialog, R.id.btn_cancel, v -> listener.noButtonClick(dialog));
        dialog.show();
    }

    public static void showDialogWarning(Context context, int layoutId, float widthRatio, float heightRatio,
                                         WarningListener listener) {
        Dialog dialog = createDialog(context, layoutId, widthRatio, heightRatio);
        // A layout without btn_ok leaves only the back button or an outside touch to close it,
        // since the dialog stays cancelable.
        setClick(dialog, R.id.btn_ok, v -> listener.okButtonClick(dialog));
        dialog.show();
    }

    /**
     * OK hands the listener the booking id the dialog was opened for.
     */
    public static void showDialogDelete(Context context, int layoutId, float widthRatio, float heightRatio, int bookingId,
                                        DialogIntListener listener, String message, String okText, String cancelText) {
        Dialog dialog = createDialog(context, layoutId, widthRatio, heightRatio);
        setMessage(dialog, message);
        TextView ok = dialog.findViewById(R.id.btn_ok);
        TextView cancel = dialog.findViewById(R.id.btn_cancel);
        // OK keeps the dialog open and hands back bookingId, the value given to this call, so the
        // listener decides when to close it.
        if (ok != null) {
            ok.setText(okText);
            ok.setOnClickListener(v -> listener.okButtonClick(dialog, bookingId));
        }
        // Cancel closes first and then calls cancelButtonClick, which does nothing by default.
        if (cancel != null) {
            cancel.setText(cancelText);
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                listener.cancelButtonClick();
            });
        }
        dialog.show();
    }

    public static void showDialogChooseImage(Context context, int layoutId, DialogChooseImageListener listener) {
        Dialog dialog = createDialog(context, layoutId, 0.9f, 0.3f);
        // Camera, gallery and cancel each close the dialog before calling the listener; a missing
        // button id is skipped.
        setClick(dialog, R.id.btnCamera, v -> {
            dialog.dismiss();
            listener.onCameraClick();
        });
        setClick(dialog, R.id.btn_gallery, v -> {
            dialog.dismiss();
            listener.onGalleryClick();
        });
        setClick(dialog, R.id.btn_cancel, v -> {
            dialog.dismiss();
            listener.cancelButtonClick();
        });
        dialog.show();
    }

    /**
     * Asks where the VIN was added before; OK runs the callback of the checked answer.
     */
    public static void showDialogVINVerification(Context context, String vin, int layoutId, DialogVINListener listener) {
        Dialog dialog = createDialog(context, layoutId, 0.9f, 0.5f);
        // The VIN goes straight into tvMsg1 rather than through setMessage, so a null vin keeps
        // the layout's text.
        TextView message = dialog.findViewById(R.id.tvMsg1);
        if (message != null && vin != null) {
            message.setText(vin);
        }
        RadioButton otherPhone = dialog.findViewById(R.id.dialog_confirm_other_phone_radio);
        RadioButton oldPhone = dialog.findViewById(R.id.dialog_confirm_old_phone_radio);
        RadioButton neverAdded = dialog.findViewById(R.id.dialog_confirm_never_added_radio);
        RadioButton[] radios = {otherPhone, oldPhone, neverAdded};
        for (RadioButton radio : radios) {
            if (radio != null) {
                // Each click checks the clicked button and unchecks the other two, so at most one
                // answer is selected however the layout groups them.
                radio.setOnClickListener(v -> {
                    for (RadioButton other : radios) {
                        if (other != null) {
                            other.setChecked(other == v);
                        }
                    }
                });
            }
        }
        // The answers are checked in this order. With no answer checked, OK does nothing and the
        // dialog stays open.
        setClick(dialog, R.id.btn_ok, v -> {
            if (otherPhone != null && otherPhone.isChecked()) {
                dialog.dismiss();
                listener.btnConfirmOtherPhoneRadio();
            } else if (oldPhone != null && oldPhone.isChecked()) {
                dialog.dismiss();
                listener.btnConfirmOldPhoneRadio();
            } else if (neverAdded != null && neverAdded.isChecked()) {
                dialog.dismiss();
                listener.btnConfirmNeverAddedRadio();
            }
        });
        // btn_cancel and btn_again both only close the dialog; no listener callback runs.
        setClick(dialog, R.id.btn_cancel, v -> dialog.dismiss());
        setClick(dialog, R.id.btn_again, v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * "Yes" opens the app's store page and records RATE_CH_PLAY = "1", which stops later prompts.
     */
    public static void showDialogRating(Activity activity) {
        Dialog dialog = createDialog(activity, R.layout.dialog_rating_chplay, 0.9f, 0.3f);
        setClick(dialog, R.id.btn_yes, v -> {
            dialog.dismiss();
            // Written before the store is opened, so the answer is recorded even if the launch
            // fails.
            PrefUtils.setStringPref(activity, "RATE_CH_PLAY", "1");
            String packageName = activity.getPackageName();
            try {
                // The market: scheme needs a store app. Without one, ActivityNotFoundException is
                // caught and the same page is opened as a web address.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
        // btn_no only closes the dialog and leaves RATE_CH_PLAY unchanged.
        setClick(dialog, R.id.btn_no, v -> dialog.dismiss());
        dialog.show();
    }

    public static void showDialogGreetingCard(Context context, String imageUrl) {
        Dialog dialog = createDialog(context, R.layout.popup_greeting_card, 0.9f, 0.6f);
        ImageView image = dialog.findViewById(R.id.img_greeting_card);
        // An empty or null URL leaves the image view as the layout draws it.
        if (image != null && !TextUtils.isEmpty(imageUrl)) {
            // Glide.with(context) ties the load to that context's lifecycle.
            Glide.with(context).load(imageUrl).into(image);
        }
        setClick(dialog, R.id.img_close, v -> dialog.dismiss());
        dialog.show();
    }

    public static Dialog showDialogSuccessCheckedGreen(Context context, String message) {
        // Returned unshown and with no click handlers, so the caller shows and closes it.
        Dialog dialog = createDialog(context, R.layout.dialog_review_checked, 0.9f, 0.3f);
        TextView text = dialog.findViewById(R.id.txt_message);
        if (text != null) {
            text.setText(message);
        }
        return dialog;
    }

    /**
     * A comment box prefilled with comment; send passes the typed text. Shown by the caller.
     * isShowFromBack makes the dialog stay until a button is pressed.
     */
    public static Dialog showDialogSendComment(Context context, String comment, SendCommentListener listener,
                                               boolean isShowFromBack) {
        Dialog dialog = createDialog(context, R.layout.dialog_comment, 0.9f, 0.5f);
        // setCancelable(false) blocks closing by the back button and by touching outside.
        dialog.setCancelable(!isShowFromBack);
        EditText edit = dialog.findViewById(R.id.edt_comment);
        if (edit != null && comment != null) {
            edit.setText(comment);
        }
        setClick(dialog, R.id.btn_send_faq, v -> {
            dialog.dismiss();
            // The text is read at click time, so the listener gets any edits made in the dialog.
            listener.onSendComment(edit != null ? edit.getText().toString() : "");
        });
        // Cancel closes without calling the listener, so the typed text is dropped.
        setClick(dialog, R.id.btn_cancel_faq, v -> dialog.dismiss());
        return dialog;
    }

    /**
     * The explanation of the first or (isSecond) the second warranty extension. Shown by the
     * caller.
     */
    public static Dialog showWarrantyInfoDialog(Context context, boolean isSecond) {
        Dialog dialog = createDialog(context, R.layout.dialog_extend_warranty_detail, 0.9f, 0.5f);
        TextView title = dialog.findViewById(R.id.tv_warranty_pop_title);
        TextView description = dialog.findViewById(R.id.tv_warranty_pop_description);
        // isSecond picks the second string pair for both title and description; false gives the
        // first pair.
        if (title != null) {
            title.setText(isSecond ? R.string.warranty_extension_info_title_second : R.string.warranty_extension_info_title_first);
        }
        if (description != null) {
            description.setText(isSecond ? R.string.warranty_extension_info_description_second
                    : R.string.warranty_extension_info_description_first);
        }
        // OK only closes the dialog.
        setClick(dialog, R.id.btn_ok, v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Lists the changed fields, and the phone number when isPhoneChange, under the same question.
     */
    public static void showDialogConfirmChangeProfile(Context context, DialogListener listener,
                                                      boolean isPhoneChange, List<String> fieldsChanged) {
        // Copied so that adding the phone label does not change the caller's list; fieldsChanged
        // must be non-null. For example, ["A", "B"] with isPhoneChange becomes "A, B, " followed
        // by the phone label.
        List<String> fields = new ArrayList<>(fieldsChanged);
        if (isPhoneChange) {
            fields.add(context.getString(R.string.lb_profile_phone));
        }
        Dialog dialog = createDialog(context, R.layout.common_dialog_confirm, 0.9f, 0.3f);
        TextView content = dialog.findViewById(R.id.dialog_tv_content);
        if (content != null) {
            // Shows the question, a line break, then the fields joined by a comma and a space.
            content.setText(context.getString(R.string.msg_confirm_change_profile) + "\n" + TextUtils.join(", ", fields));
        }
        // The right button does not dismiss, unlike the left, so the listener gets the dialog
        // still open.
        setClick(dialog, R.id.dialog_btn_right, v -> listener.okButtonClick(dialog));
        setClick(dialog, R.id.dialog_btn_left, v -> {
            dialog.dismiss();
            listener.cancelButtonClick();
        });
        dialog.show();
    }

    /**
     * Lists the changed fields; the right button runs confirmAction, the left cancelAction.
     */
    public static void showDialogConfirmChangeProfileNew(Context context, HondaAction confirmAction,
                                                         HondaAction cancelAction, boolean cancelable,
                                                         List<String> fieldsChanged) {
        // Unlike the method above, no phone label is added, and fieldsChanged is shown as given.
        Dialog dialog = createDialog(context, R.layout.common_dialog_confirm, 0.9f, 0.3f);
        // With cancelable false, the dialog stays until one of the two buttons is pressed.
        dialog.setCancelable(cancelable);
        TextView content = dialog.findViewById(R.id.dialog_tv_content);
        if (content != null) {
            content.setText(context.getString(R.string.msg_confirm_change_profile) + "\n" + TextUtils.join(", ", fieldsChanged));
        }
        // Both buttons close the dialog first and tolerate a null action or a null onClick.
        setClick(dialog, R.id.dialog_btn_right, v -> {
            dialog.dismiss();
            if (confirmAction != null && confirmAction.getOnClick() != null) {
                confirmAction.getOnClick().invoke();
            }
        });
        setClick(dialog, R.id.dialog_btn_left, v -> {
            dialog.dismiss();
            if (cancelAction != null && cancelAction.getOnClick() != null) {
                cancelAction.getOnClick().invoke();
            }
        });
        dialog.show();
    }
}
