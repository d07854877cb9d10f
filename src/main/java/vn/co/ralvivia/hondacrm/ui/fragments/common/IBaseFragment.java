/*
 * Logging contract that BaseFragment fulfils, tagging each message with its stored tag.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.common;

public interface IBaseFragment {

  void log(String message);

  void logError(String message);
}
