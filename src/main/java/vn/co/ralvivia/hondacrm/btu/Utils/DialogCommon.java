/*
 * Every public builder makes its window through create, fills text views through setText and wires
 * buttons through setButton. The two shorter overloads only pass through to fuller ones: the
 * single-button one to the layout-taking version, the title-less one to the titled version.
 */
package vn.co.ralvivia.hondacrm.btu.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Popups built but not shown: the caller keeps the Dialog and calls show(). Each button dismisses the
 * popup and then runs its listener.
 */
public class DialogCommon {
    /**
     * Share of the screen width each popup window takes.
     */
    private static final float WIDTH_RATIO = 0.9f;

    /** One button under a message, in the given layout (txtMessageDialog, btnRightDialog). */
    public static Dialog createPopup(Context context, String buttonText, String message,
                                     View.OnClickListener listener, int layoutId) {
        Dialog dialog = create(context, layoutId);
        setText(dialog, R.id.txtMessageDialog, message);
        setButton(dialog, R.id.btnRightDialog, buttonText, listener);
        return dialog;
    }

    /** One button under a message. */
    public static Dialog createPopup(Context context, String message, String buttonText,
                                     View.OnClickListener listener) {
        // The arguments are reordered here, so message and button text trade places relative to
        // the layout-taking overload.
        return createPopup(context, buttonText, message, listener, R.layout.dialog_layout_comment);
    }

    /** Two buttons (left, right) under a title and a message. */
    public static Dialog createPopup(Context context, String leftText, String rightText, String title,
                                     String message, View.OnClickListener leftListener,
                                     View.OnClickListener rightListener) {
        Dialog dialog = create(context, R.layout.dialog_layout_option);
        setText(dialog, R.id.txtTitleMessageDialog, title);
        setText(dialog, R.id.txtMessageDialog, message);
        setButton(dialog, R.id.btnLeftDialog, leftText, leftListener);
        setButton(dialog, R.id.btnRightDialog, rightText, rightListener);
        return dialog;
    }

    /** Two buttons (left, right) under a message, without a title. */
    public static Dialog createPopup(Context context, String leftText, String rightText, String message,
                                     View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // A null title makes setText hide the title view, so dialog_layout_option shows only the
        // message.
        return createPopup(context, leftText, rightText, null, message, leftListener, rightListener);
    }

    /** Title, content and two buttons (left, right) in the newer confirm design; an empty title is hidden. */
    public static Dialog createPopupDesignedNew(Context context, String title, String content, String leftText,
                                                String rightText, View.OnClickListener leftListener,
                                                View.OnClickListener rightListener) {
        Dialog dialog = create(context, R.layout.common_dialog_confirm);
        setText(dialog, R.id.dialog_tv_title, title);
        setText(dialog, R.id.dialog_tv_content, content);
        setButton(dialog, R.id.dialog_btn_left, leftText, leftListener);
        setButton(dialog, R.id.dialog_btn_right, rightText, rightListener);
        return dialog;
    }

    private static Dialog create(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before content is set, so this must
        // precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        if (window != null) {
            // Replacing the window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For a screen 1080 pixels wide, 1080 × 0.9 gives a window 972 pixels wide; the cast
            // truncates any fraction.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * A layout that lacks the given id is skipped without error.
     */
    private static void setText(Dialog dialog, int id, String text) {
        TextView textView = dialog.findViewById(id);
        if (textView == null) {
            return;
        }
        // Null or empty text sets GONE, so the view takes no space in the layout.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Unlike setText, a null or empty label does not hide the button.
     */
    private static void setButton(Dialog dialog, int id, String text, View.OnClickListener listener) {
        TextView button = dialog.findViewById(id);
        if (button == null) {
            return;
        }
        button.setText(text);
        button.setOnClickListener(v -> {
            // Dismissing first means a listener that shows another popup does so after this one
            // closes; with a null listener the button still closes the popup.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
