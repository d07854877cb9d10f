/*
 * Fetches one news article's details, sends like and unlike requests, and opens Android share
 * sheets for a news item, passing network results back to the presenter given in the constructor.
 * Each network call runs on an RxJava io thread and delivers on the Android main thread, so the
 * presenter callbacks can update views directly. The like and unlike calls reuse the client built
 * in the constructor, while the detail call builds its own client against a separate base URL.
 * Sharing depends on whether an image URL is present: with one, the image is loaded with Glide,
 * turned into a local URI and sent with the text; without one, only the text is sent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectDetailNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectLike;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectUnlike;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class DetailNewsInteractorImpl implements IDetailNewsInteractor {

    private IDetailNewsPresenter iDetailNewsPresenter;
    private Context mContext;
    private ApiService mApiService;
    /**
     * Read from preferences once, when the object is built, and sent with every request, so a
     * token stored later is not seen by this instance.
     */
    private String mTypeFullAccessToken;

    public DetailNewsInteractorImpl(Context context, IDetailNewsPresenter iDetailNewsPresenter) {
        this.mContext = context;
        this.iDetailNewsPresenter = iDetailNewsPresenter;
        // Default client, used only by the like and unlike calls.
        mApiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    /**
     * A refresh value of 0 shows the progress bar before the request and hides it when the request
     * ends; any other value, such as 1, skips both steps.
     */
    @Override
    public void setDetailNews(Integer idNews, final Integer refresh) {
        if (refresh == 0)
            iDetailNewsPresenter.showProgressBar();
        // Builds a new client on each call against a base URL different from the default one, so
        // detail requests go to that host while like and unlike go through mApiService.
        ApiService api = ApiClient.getClientWithUrl(mContext, "https://news-api.example/prd/api/").create(ApiService.class);
        api.getDetailsNews(mTypeFullAccessToken, idNews)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectDetailNews>() {
                    @Override
                    public void onSuccess(ObjectDetailNews detailNews) {
                        // Hidden only under the same condition it was shown, so show and hide stay
                        // paired for a given refresh value.
                        if (refresh == 0)
                            iDetailNewsPresenter.hideProgressBar();
                        // A response whose data is null is treated as not found: the content is
                        // hidden and the not-found state is shown, rather than null being passed
                        // on.
                        if (detailNews.getData() != null) {
                            // The content view is made visible before the data is bound to it.
                            iDetailNewsPresenter.setShowView();
                            iDetailNewsPresenter.setDetailNews(detailNews.getData());
                        } else {
                            iDetailNewsPresenter.setHideView();
                            iDetailNewsPresenter.dataNotFount();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any failure delivered by the request hides the content, shows the
                        // can't-load state, and raises an error popup.
                        if (refresh == 0)
                            iDetailNewsPresenter.hideProgressBar();
                        iDetailNewsPresenter.canNotLoadData();
                        iDetailNewsPresenter.setHideView();
                        iDetailNewsPresenter.showPopupError(error);
                    }
                });
    }

    @Override
    public void setRequestLikeNews(Integer idNews) {
        mApiService.pushLikeNews(mTypeFullAccessToken, idNews)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectLike>() {
                    @Override
                    public void onSuccess(ObjectLike objectLike) {
                        // Only a non-null count is forwarded; a response without data or count
                        // leaves the like state unchanged and reports no error.
                        if (objectLike.getData() != null && objectLike.getData().getLikeNumber() != null)
                            iDetailNewsPresenter.resultLike(objectLike.getData().getLikeNumber());
                    }

                    @Override
                    public void onError(Throwable error) {
                        // No progress bar was shown for likes, so a failure only shows the popup.
                        iDetailNewsPresenter.showPopupError(error);
                    }
                });
    }

    @Override
    public void setRequestUnlikeNews(Integer idNews) {
        mApiService.pushUnLikeNews(mTypeFullAccessToken, idNews)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectUnlike>() {
                    @Override
                    public void onSuccess(ObjectUnlike objectUnlike) {
                        // Uses the same null guards as the like response and forwards the new
                        // count to resultUnLike.
                        if (objectUnlike.getData() != null && objectUnlike.getData().getLikeNumber() != null)
                            iDetailNewsPresenter.resultUnLike(objectUnlike.getData().getLikeNumber());
                    }

                    @Override
                    public void onError(Throwable error) {
                        iDetailNewsPresenter.showPopupError(error);
                    }
                });
    }

    @Override
    public void shareContent(String url, String content) {
        // TextUtils.isEmpty treats null and "" the same way, so either one takes the text-only
        // path; for example, url "" leads to shareTest(content).
        if (!TextUtils.isEmpty(url)) {
            shareImage(url, content);
        } else {
            shareTest(content);
        }
    }

    /**
     * Loads url as a Bitmap asynchronously, and the share sheet opens only once the image is
     * ready, so nothing is shared if loading fails; submit() starts the request without a view
     * target.
     */
    public void shareImage(String url, final String content) {
        Glide.with(mContext).asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves Glide's own failure handling in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // BitmapUtil turns the loaded bitmap into a local URI that another app can
                        // receive.
                        share(BitmapUtil.getLocalBitmapUri(mContext, resource), content);
                        // Returning false lets Glide still deliver the resource to the submitted
                        // target.
                        return false;
                    }
                }).submit();
    }

    /**
     * Sends the image URI and the text together in a single ACTION_SEND intent.
     */
    public void share(Uri uri, String content) {
        Intent whatsappIntent = new Intent();
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, content);
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
        whatsappIntent.setType("image/*");
        // Grants the receiving app read access to the content URI; without this flag it could not
        // open the image.
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(Intent.createChooser(whatsappIntent, mContext.getString(R.string.lb_share_image)));
    }

    /**
     * Text-only share used when no image URL is given; the chooser title reuses the image-share
     * label string.
     */
    public void shareTest(String content) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getString(R.string.lb_share_image)));
    }
}
