/*
 * Receives category menu taps, by category code, and clicks on the floating more button.
 */
package vn.co.ralvivia.hondacrm.navigator;

public interface INavigator {
    void onCategoriesMenuClick(int categoryType);
    void onFloatingMoreClick();
}
