/*
 * Lets the host activity show or hide the catalogue and owner-manual buttons.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

public interface IGeneralAutomobileFragment {
    // Check button download catalogue
    void showDownloadCatalog(Boolean isShown);
    void showDownloadOwnerManuals(Boolean isAvai);
}
