/*
 * Presenter contract with a single request method that takes an int product id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.presenter;

public interface IListPromotionActivityPresenter {

    void requestApiGeneral(int productId);
}
