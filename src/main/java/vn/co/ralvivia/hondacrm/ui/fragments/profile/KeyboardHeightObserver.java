package vn.co.ralvivia.hondacrm.ui.fragments.profile;

/**
 * Observer for soft-keyboard height changes. Each height is passed together with the orientation.
 */
public interface KeyboardHeightObserver {
    /**
     * Called when the keyboard height has changed.
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
