/*
 * View contract a presenter calls back into: it takes motorcycle general data, a rating and
 * warranty lists, shows a progress bar with a Context or hides it, clears refreshing, hides a
 * rating dialog and shows a server error popup.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;

public interface IPromotionActivity {

    void setDataForproductMoroCycle(DataMotocycleGeneral data);

    void hideDialogRating();

    void setRatingText(Double rate);

    void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> data);

    void hideProgressBar();

    void showProgressBar(Context context);

    void setFalseRefreshing();

    void popupErrLoadServer(Throwable error);
}
