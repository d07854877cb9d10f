/*
 * Contract for a presenter that loads the library department list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter;

public interface IListDeparmentLibraryPresenter {
    void getlistDeparmentFromApi();
}
