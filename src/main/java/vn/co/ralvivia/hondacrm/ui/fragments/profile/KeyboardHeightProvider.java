package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import vn.co.ralvivia.hondacrm.R;

/**
 * Tells the observer the soft keyboard's height (0 when hidden) and the screen orientation. An
 * invisible full-height popup, resized by the keyboard, is measured: the part of the screen it no
 * longer covers is the keyboard. start() once the activity's window is laid out; close() when done.
 */
public class KeyboardHeightProvider extends PopupWindow {
    private final Activity activity;
    private final View popupView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::measureKeyboard;
    private KeyboardHeightObserver observer;
    private int lastHeight = -1;
    private int lastOrientation;
    /** The lowest visible bottom seen in this orientation: the screen without the keyboard. */
    private int fullBottom;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = LayoutInflater.from(activity).inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void start() {
        View parent = activity.findViewById(android.R.id.content);
        if (!isShowing() && parent != null && parent.getWindowToken() != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        observer = null;
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void measureKeyboard() {
        Rect visible = new Rect();
        popupView.getWindowVisibleDisplayFrame(visible);
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            fullBottom = 0;
        }
        fullBottom = Math.max(fullBottom, visible.bottom);
        int keyboardHeight = fullBottom - visible.bottom;
        if (keyboardHeight == lastHeight) {
            return;
        }
        lastHeight = keyboardHeight;
        if (observer != null) {
            observer.onKeyboardHeightChanged(keyboardHeight, orientation);
        }
    }
}
