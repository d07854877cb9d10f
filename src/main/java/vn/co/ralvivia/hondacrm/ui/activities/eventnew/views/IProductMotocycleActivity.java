/*
 * View contract that a presenter drives: it shows and hides a progress indicator, ends a refresh,
 * reports a load error, receives warranty policies, general motorcycle data and a rating value,
 * and closes a rating dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;

public interface IProductMotocycleActivity {

    void showProgressBar(Context mContext);

    void hideProgressBar();

    void setFalseRefreshing();

    void popupErrLoadServer(Throwable throwable);

    void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> list);

    void setDataForproductMoroCycle(DataMotocycleGeneral dataMotocycleGeneral);

    void setRatingText(Double text);

    void hideDialogRating();
}
