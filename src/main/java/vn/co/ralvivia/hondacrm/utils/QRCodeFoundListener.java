/*
 * Callback pair that QRCodeImageAnalyzer calls per analyzed frame: decoded text, or no code found.
 */
package vn.co.ralvivia.hondacrm.utils;

public interface QRCodeFoundListener {
    void onQRCodeFound(String _qrCode);
    void qrCodeNotFound();
}
