/*
 * Catalog viewer actions: cancel a download, or open the PDF after optional download.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

public interface IWebviewCatalog {
    public void cancelDownload();

    void openPDF(Boolean isDownload);
}
