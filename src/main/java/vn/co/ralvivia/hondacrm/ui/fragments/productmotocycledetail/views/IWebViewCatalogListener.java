/*
 * Callbacks marking the start and end of catalog loading.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

public interface IWebViewCatalogListener {
    void onStartLoading();

    void onCompleteLoading();
}
