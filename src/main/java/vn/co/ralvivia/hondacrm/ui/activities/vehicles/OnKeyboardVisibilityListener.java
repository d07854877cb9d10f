/*
 * Single-method callback told whether the soft keyboard is now visible.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
