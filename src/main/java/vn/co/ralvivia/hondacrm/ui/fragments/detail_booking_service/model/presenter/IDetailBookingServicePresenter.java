/*
 * Lists the requests a detail-booking presenter accepts. DetailBookingServicePresenter implements
 * it and reports results through IBookingAServiceFragment.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.presenter;

public interface IDetailBookingServicePresenter {
   void requestAcceptData(int id);
   void requestListTypeService(Integer idcus, Integer iduser, int jobtype, String appSource);
   void requestListPromotion(Integer idcus, String appSource);
   void requestData(Integer id);
}
