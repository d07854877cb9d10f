/*
 * Contract for requesting service type lists by key and id, and promotions by dealer and id; its
 * methods return nothing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.presenter;

public interface ISelectTypeOfServicePresenter {
    void requestListTypeService(Integer serviceId, Integer dealerId, int key, String id);
    void requestListTypeServiceOne(Integer serviceId, Integer dealerId, int key, String id);
    void requestListPromotion(Integer dealerId, String id);
}
