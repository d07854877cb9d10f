/*
 * Builds a presenter for the promotion screen that keeps the IPromotionActivity view, an
 * ApiService created by ApiClient for the given Context, and the access token read from PrefUtils.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.presenter;

import android.content.Context;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.IPromotionActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListPromotionActivityPresenter implements IListPromotionActivityPresenter {

    private ApiService apiService;
    private Context mContext;
    private IPromotionActivity iPromotionActivity;
    private String mTypeFullAccessToken;


    /**
     * The context is stored before it is used to build the API client and read the token, and the
     * token is fetched only once for each presenter instance.
     */
    public ListPromotionActivityPresenter(Context context,IPromotionActivity promotionActivity) {
        mContext = context;
        iPromotionActivity = promotionActivity;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }


    @Override
    public void requestApiGeneral(int productId) {
    }

}
