package vn.co.ralvivia.hondacrm.ui.activities.home;

/**
 * What a tab page may ask of the main screen: the notification list's selection mode locks the
 * bottom tabs while it is on and unlocks them when it ends.
 */
public interface IMainActivity {
    void disableBottomTab();

    void activeBottomTab();
}
