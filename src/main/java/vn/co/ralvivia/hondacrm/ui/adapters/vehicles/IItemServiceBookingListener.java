/*
 * Callback that gives an agency value plus group and child positions.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

public interface IItemServiceBookingListener {
    void onItemClick(int agency, int groupPosition, int childPosition);
}
