/*
 * Callbacks that a product detail screen exposes for progress, rating, product and warranty data,
 * refresh state, download prompts and errors; FollowBrandDialog calls popupErrLoadServer when its
 * follow request fails.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views;

import android.content.Context;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;

public interface IProductMotocycleActivity {
    void popupErrLoadServer(Throwable error);

    void hideDialogRating();

    void setRatingText(Double average);

    void showProgressBar(Context context);

    void hideProgressBar();

    void setDataForproductMoroCycle(DataMotocycleGeneral value);

    void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> legepack);

    void setFalseRefreshing();

    void showDownloadWarrantyPolicy();

    void showDownloadCatalog();

    void showDownloadOwnerManuals();

    void showErrorDialog();
}
