/*
 * Declares callbacks to show the catalog, owner-manual and warranty-policy downloads.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

public interface IProductDetailAutomobileActivity {
    void showDownloadCatalog();

    void showDownloadOwnerManuals();

    void showDownloadWarrantyPolicy();
}
