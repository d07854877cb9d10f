/*
 * View contract for the library department screen: list setup, progress and error display, and
 * navigation for each department.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.media_library.modle.Library;

public interface IListDeparmentLibrary {
    /**
     * Receives the whole list from a successful load.
     */
    void setUpListDeparment(List<Library> list);
    void navigationSafetyDriving(Library library);

    void showPriogressBar();
    void hidePriogressBar();
    void showLaodDataError(Throwable e);
    void clickItemListLibrary();
    void navigationAboutHondaVN();
    void navigationSparePart();
    void navigationSale();
    void navigationService();
    void navigationCustomer();
    void navigationOther();
}
