/*
 * Callbacks to open a PDF, locally or not, and cancel a download.
 */
package vn.co.ralvivia.hondacrm.ui.activities.owner_manual;

public interface IOwnerManualActivity {
    void openPDF(Boolean isFromLocal);
    void cancelDownload();
}
