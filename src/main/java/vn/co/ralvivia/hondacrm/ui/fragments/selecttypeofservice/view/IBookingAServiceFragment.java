/*
 * Callbacks a view implements to receive promotion and service lists, show or hide a progress bar,
 * and be told of a server load error.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.view;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service;

public interface IBookingAServiceFragment {

    void getListPromotion(List<PromotionProgress> promotionList);

    void getJobTypeServices(List<Service> serviceList);

    void getJobTypeServicesOne(List<Service> serviceList);

    void showProgressBar(Context activity);

    void hideProgressBar();

    void popupErrLoadServer(Throwable th);
}
