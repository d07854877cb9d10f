/*
 * Presenter contract for the product detail screen: load general data, submit a rating and load
 * warranty data.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.presenter;

public interface IProductMotocycleDetailPresenter {

    void requestApiGeneral(boolean isEdit, int productId);
    void ratingProduct(int productId,int def);
    void requestAPIWarrantyResponse();
}
