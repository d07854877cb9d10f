/*
 * Handles like, unlike and share actions for the post detail screen. The constructor builds the
 * API service and reads the stored access token once, and every like or unlike request from this
 * instance reuses that token. Like and unlike requests run on an IO thread and deliver on the main
 * thread, where the count from the response is written straight into the TextView the caller
 * passed in; failures go back through the view interface. Sharing either downloads an image, saves
 * it as a local PNG and sends its file URI, or sends the link as plain text.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectUnlike;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.IDetailListPostActivity;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class DetailListPostPresenterImpl implements IDetalListPostPresenter {
    private Context mContext;
    private IDetailListPostActivity iDetailListPostActivity;
    private ApiService apiService;
    /**
     * Read once at construction, so a token changed later in preferences is not seen by this
     * instance.
     */
    private String mTypeFullAccessToken;

    public DetailListPostPresenterImpl(Context mContext, IDetailListPostActivity iListDeparmentLibrary) {
        this.mContext = mContext;
        this.iDetailListPostActivity = iListDeparmentLibrary;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);

    }

    @Override
    public void onLikes(int idPost, final TextView textView) {

        // The label shows the total from the server response, not a local increment.
        apiService.pushLikeMedia(mTypeFullAccessToken, idPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectUnlike>() {
                    @Override
                    public void onSuccess(ObjectUnlike objectUnlike) {
                        // Any other code, a null body or a null count leaves the label unchanged
                        // and reports nothing to the view.
                        if (objectUnlike != null && objectUnlike.getCode() == Constants.REQUEST_OK) {
                            if (objectUnlike.getData() != null && objectUnlike.getData().getLikeNumber() != null) {
                                // Zero or negative clears the label; 1 to 999 shows the plain
                                // number.
                                if (objectUnlike.getData().getLikeNumber() <= 0)
                                    textView.setText("");
                                else if (objectUnlike.getData().getLikeNumber() < 1000)
                                    textView.setText(String.valueOf(objectUnlike.getData().getLikeNumber()));
                                else {
                                    // Shown in thousands, truncated to one decimal place
                                    Double aDouble = objectUnlike.getData().getLikeNumber() / 1000d;
                                    // Example: 1234 gives 1.234, times 10 is 12.34, floored to 12,
                                    // divided back to 1.2, shown as "1.2k"; 1000 shows as "1.0k"
                                    // because String.valueOf keeps the decimal.
                                    aDouble = Math.floor(aDouble * 10) / 10;
                                    textView.setText(StringUtils.appendString(String.valueOf(aDouble), "k"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The activity shows an error popup; the label keeps its previous text.
                        iDetailListPostActivity.showLaodDataError(throwable);
                    }
                });
    }

    /**
     * Same flow and label formatting as onLikes; only the endpoint differs.
     */
    @Override
    public void onUnLikes(int idPost, final TextView textView) {
        apiService.pushUnLikeMedia(mTypeFullAccessToken, idPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectUnlike>() {
                    @Override
                    public void onSuccess(ObjectUnlike objectUnlike) {
                        if (objectUnlike != null && objectUnlike.getCode() == Constants.REQUEST_OK) {
                            if (objectUnlike.getData() != null && objectUnlike.getData().getLikeNumber() != null) {
                                if (objectUnlike.getData().getLikeNumber() <= 0)
                                    textView.setText("");
                                else if (objectUnlike.getData().getLikeNumber() < 1000)
                                    textView.setText(String.valueOf(objectUnlike.getData().getLikeNumber()));
                                else {
                                    // Shown in thousands, truncated to one decimal place
                                    Double aDouble = objectUnlike.getData().getLikeNumber() / 1000d;
                                    aDouble = Math.floor(aDouble * 10) / 10;
                                    textView.setText(StringUtils.appendString(String.valueOf(aDouble), "k"));
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        iDetailListPostActivity.showLaodDataError(throwable);
                    }
                });
    }

    @Override
    public void onShare(String type, String link) {

        // Only the exact type "img" shares an image; any other value, including null, is shared as
        // a text link. A null or empty link does nothing in either branch.
        if (TextUtils.equals(type, "img")) {
            if (link == null || TextUtils.isEmpty(link)) return;
            shareImage(link);

        } else {
            if (link == null || TextUtils.isEmpty(link)) return;
            shareVideo(link);
        }
    }

    public void shareImage(String url) {

        // The bitmap is fetched without a view target, and the chooser is started from the
        // listener once the download finishes; a failed load shows nothing to the user.
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        // If writing the file failed, this extra is null.
                        share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(resource));

                        mContext.startActivity(Intent.createChooser(share,
                                mContext.getString(R.string.lb_share_image)));
                        return false;
                    }
                })
                .submit();
    }

    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
        }
        return bmpUri;
    }

    /**
     * Shares the link itself as plain text with a fixed subject; nothing is downloaded.
     */
    public void shareVideo(String url) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, "Test subject");
        i.putExtra(Intent.EXTRA_TEXT, url);
        i.setType("text/plain");
        mContext.startActivity(Intent.createChooser(i, mContext.getString(R.string.lb_share_video)));
    }
}
