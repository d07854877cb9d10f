/*
 * Callbacks marking the start and end of an owner-manual load.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

public interface IOwnerManualListener {
    void onStartLoading();

    void onCompleteLoading();
}
