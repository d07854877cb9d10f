/*
 * Callback that passes the clicked Item to its implementer.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import vn.co.ralvivia.hondacrm.net.model.vehicle.Item;

public interface IItemListener {
    void onItemClick(Item item);
}
