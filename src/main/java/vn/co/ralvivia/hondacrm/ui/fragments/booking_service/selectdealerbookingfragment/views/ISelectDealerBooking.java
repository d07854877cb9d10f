/*
 * View contract for a screen that receives motorcycle product data, warranty policy responses and
 * a Double rating, with a loading dialog, an error popup and refresh state.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;

public interface ISelectDealerBooking {
    void setDataForproductMoroCycle(DataMotocycleGeneral data);

    void showProgressBar(Context mContext);

    void hideProgressBar();


    void popupErrLoadServer(Throwable throwable);

    void setFalseRefreshing();

    void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> listWarrantyResponse);

    void hideDialogRating();

    void setRatingText(Double aDouble);
}
