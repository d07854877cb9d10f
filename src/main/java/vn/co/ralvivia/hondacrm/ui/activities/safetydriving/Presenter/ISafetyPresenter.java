/*
 * Empty presenter interface for the safety driving screens; it declares no methods.
 */
package vn.co.ralvivia.hondacrm.ui.activities.safetydriving.Presenter;

public interface ISafetyPresenter {
}
