/*
 * Single callback that hands a vin string to its implementer.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

public interface ConnectAOCListener {
    void onConnectAOC(String vin);

}
