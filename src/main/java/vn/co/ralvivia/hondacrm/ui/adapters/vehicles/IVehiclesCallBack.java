/*
 * Callback that tells its implementer which position to update.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

public interface IVehiclesCallBack {
    void update(int position);
}
