/*
 * Callback with a single no-argument method to signal that the language changed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.language.views;

public interface LanguageListener<T> {
    void onLanguageChange();

}
