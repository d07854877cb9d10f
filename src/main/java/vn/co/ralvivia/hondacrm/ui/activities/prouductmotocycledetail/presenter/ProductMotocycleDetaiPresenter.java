/*
 * Drives a motorcycle product detail screen through the IProductMotocycleActivity view. Each of
 * the three request methods shows the progress bar, clears the refreshing state, makes one
 * ApiService call with the token read in the constructor, and routes the result back to the view.
 * Calls run on the RxJava io scheduler and deliver on the Android main thread, so every view
 * callback happens on the UI thread. Each success and error path hides the progress bar first,
 * then updates the view or shows an error popup with the Throwable.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.DataWanrrantyResponse;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.ObjectRating;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.IProductMotocycleActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.ObjectMotocycleGeneral;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ProductMotocycleDetaiPresenter implements IProductMotocycleDetailPresenter {

    private ApiService apiService;
    private Context mContext;
    private IProductMotocycleActivity iProductMotocycleActivity;
    private String mTypeFullAccessToken;

    /**
     * Order matters: mContext is assigned before it is passed to ApiClient.getClient and
     * PrefUtils. The token is read only here, so a token stored later is not seen by this instance
     * until a new presenter is built.
     */
    public ProductMotocycleDetaiPresenter(Context context, IProductMotocycleActivity productMotocycleActivity) {

        mContext = context;
        iProductMotocycleActivity = productMotocycleActivity;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    @Override
    public void requestApiGeneral(boolean isEdit, int productId) {

        iProductMotocycleActivity.setFalseRefreshing();
        iProductMotocycleActivity.showProgressBar(mContext);
        // Loads the product's general data; the last argument is always the literal 5.
        apiService.getProducDetaiMotoGeneralV211(mTypeFullAccessToken, productId, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectMotocycleGeneral>() {
                    @Override
                    public void onSuccess(ObjectMotocycleGeneral value) {
                        iProductMotocycleActivity.hideProgressBar();
                        // Data reaches the view only when the response and its data are non-null,
                        // the message is not "data not found." and the code is 1. Null data or
                        // that message opens the error dialog, while a valid response whose code
                        // is not 1 updates nothing.
                        if (value != null && value.getData() != null && !value.getMessage().equals("data not found.")) {
                            if (value.getCode() == 1 && value != null) {
                                iProductMotocycleActivity.setDataForproductMoroCycle(value.getData());

                            }
                        } else {
                            iProductMotocycleActivity.showErrorDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iProductMotocycleActivity.hideProgressBar();
                        iProductMotocycleActivity.popupErrLoadServer(error);
                    }
                });
    }


    @Override
    public void ratingProduct(int productId, int value) {

        iProductMotocycleActivity.showProgressBar(mContext);
        iProductMotocycleActivity.setFalseRefreshing();
        // Sends the rating value for the product. On code 1 the view gets the updated rate from
        // the response data; on any other code the rating dialog is closed and the text stays
        // unchanged.
        apiService.ratingProductDetail(mTypeFullAccessToken, productId, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectRating>() {
                    @Override
                    public void onSuccess(ObjectRating rating) {

                        iProductMotocycleActivity.hideProgressBar();
                        if (rating.getCode() == 1) {
                            iProductMotocycleActivity.setRatingText(rating.getData().getRate());
                        } else {
                            iProductMotocycleActivity.hideDialogRating();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iProductMotocycleActivity.hideProgressBar();
                        // Unlike requestApiGeneral, a failure here also closes the rating dialog
                        // before the error popup is shown.
                        iProductMotocycleActivity.hideDialogRating();
                        iProductMotocycleActivity.popupErrLoadServer(error);
                    }
                });
    }

    @Override
    public void requestAPIWarrantyResponse() {
        iProductMotocycleActivity.showProgressBar(mContext);
        iProductMotocycleActivity.setFalseRefreshing();
        apiService.getListVehicleWarranty(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataWanrrantyResponse>() {
                    @Override
                    public void onSuccess(DataWanrrantyResponse response) {
                        iProductMotocycleActivity.hideProgressBar();
                        // Only a non-null, non-empty warranty list is forwarded; an empty list
                        // just hides the progress bar and leaves earlier view data in place.
                        if(response.getData()!=null && response.getData().size()>0){
                            iProductMotocycleActivity.setDataWarrantyResponse(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iProductMotocycleActivity.hideProgressBar();
                        iProductMotocycleActivity.popupErrLoadServer(error);
                    }
                });
    }


}
