/*
 * Callbacks that a detail-booking view implements. The presenter delivers service types,
 * promotions and booking detail through the get methods and reports failures with
 * popupErrLoadServer, while showProgressBar and hideProgressBar mark loading. showCurrentLocation
 * receives the permission result that the host activity forwards.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Data;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;

public interface IBookingAServiceFragment {
    void getJobTypeServices(List<Service> listServices);
    void getListPromotion(List<PromotionProgress> listPromotion);
    void getData(Data data);
    void showProgressBar(Context context);
    void hideProgressBar();
    void popupErrLoadServer(Throwable t);
   void showCurrentLocation(int requestCode, String[] permissions, int[] grantResults);

}
