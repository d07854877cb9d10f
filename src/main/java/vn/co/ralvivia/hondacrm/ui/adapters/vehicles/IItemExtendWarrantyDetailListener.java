/*
 * Single no-argument callback that ExtendWarrantyDetailAdapter fires when a detail row is tapped.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

public interface IItemExtendWarrantyDetailListener {

    void onItemExtendWarrantyClick();
}
