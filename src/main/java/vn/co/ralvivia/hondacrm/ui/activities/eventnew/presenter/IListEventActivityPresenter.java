/*
 * Declares a single presenter entry point that takes a page number.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.presenter;

public interface IListEventActivityPresenter {

    void requestApi(int page);

}
