/*
 * View contract for a dealer-booking screen: it receives warranty-policy and motorcycle-product
 * data, stops refreshing, shows load errors and a progress dialog, and hides a rating dialog or
 * sets rating text.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;

public interface ISelectDealerBooking {

    void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> mDataWarrantyNew);

    void setDataForproductMoroCycle(DataMotocycleGeneral mModelGeneral);

    void setFalseRefreshing();

    void popupErrLoadServer(Throwable e);

    void showProgressBar(Context context);

    void hideProgressBar();

    void hideDialogRating();

    void setRatingText(Double val);

}
