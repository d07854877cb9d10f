/*
 * Presenter behind the safety-driving library screen: list switches go straight to the view, likes
 * and unlikes go to the API and write the returned count into a label, and sharing hands either a
 * downloaded image or a plain link to the system chooser. API calls use the token captured in the
 * constructor, run on the io scheduler and deliver on the main thread, where errors go to the
 * view's showErrorLoadData. startActivity is called on the constructor's Context without
 * FLAG_ACTIVITY_NEW_TASK, so that Context needs to be an Activity.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter;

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
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectUnlike;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.IListSafetyDrivingLibrary;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class ListSafetyDrivingLibrarypresenterImpl implements IListSafetyDrivingLibraryPresenter {


    private Context mContext;
    private IListSafetyDrivingLibrary iListSafetyDrivingLibrary;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private int isListDisplay = 1;


    public ListSafetyDrivingLibrarypresenterImpl(Context mContext, IListSafetyDrivingLibrary iListSafetyDrivingLibrary) {
        this.mContext = mContext;
        this.iListSafetyDrivingLibrary = iListSafetyDrivingLibrary;
        this.apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // Read once, so a token saved to preferences later is not seen by this instance.
        this.mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    @Override
    public void getListSafetyDrivingImage() {
        iListSafetyDrivingLibrary.setListSafetyDrivingImage();
    }

    @Override
    public void getListSafetyDrivingVideo() {
        iListSafetyDrivingLibrary.setListSafetyDrivingVideo();
    }

    /**
     * Passes the caller's list unchanged to the view; no request is made.
     */
    @Override
    public void getListSafetyDrivingFile(List<Content> content) {
        iListSafetyDrivingLibrary.setListSafetyDrivingFile(content);
    }

    /**
     * Sends a like for the post id and rewrites likeNumber from the count in the response; a null
     * response, null data or null count leaves the label as it was. Counts of 0 or less clear the
     * label, 1 to 999 are shown as they are, and 1000 and above are shown in thousands cut down to
     * one decimal: 1250 gives floor(12.5) / 10 = 1.2, shown as 1.2k, and 1000 gives 1.0k.
     */
    @Override
    public void onlikePost(int id, TextView likeNumber) {
        apiService.pushLikeMedia(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectUnlike>() {
                    @Override
                    public void onSuccess(ObjectUnlike objectUnlike) {
                        if (objectUnlike != null && objectUnlike.getData() != null && objectUnlike.getData().getLikeNumber() != null) {
                            if (objectUnlike.getData().getLikeNumber() <= 0) {
                                likeNumber.setText("");
                            } else if (objectUnlike.getData().getLikeNumber() < 1000) {
                                likeNumber.setText(String.valueOf(objectUnlike.getData().getLikeNumber()));
                            } else {
                                Double mubmber = Math.floor(Double.valueOf(objectUnlike.getData().getLikeNumber()) / 1000 * 10) / 10;
                                likeNumber.setText(StringUtils.appendString(String.valueOf(mubmber), "k"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListSafetyDrivingLibrary.showErrorLoadData(error);
                    }
                });
    }

    /**
     * Same response handling and count formatting as onlikePost, with only the endpoint different,
     * so a change to the formatting has to be made in both.
     */
    @Override
    public void onUnlikePost(int id, TextView likeNumber) {
        apiService.pushUnLikeMedia(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectUnlike>() {
                    @Override
                    public void onSuccess(ObjectUnlike objectUnlike) {
                        if (objectUnlike != null && objectUnlike.getData() != null && objectUnlike.getData().getLikeNumber() != null) {
                            if (objectUnlike.getData().getLikeNumber() <= 0) {
                                likeNumber.setText("");
                            } else if (objectUnlike.getData().getLikeNumber() < 1000) {
                                likeNumber.setText(String.valueOf(objectUnlike.getData().getLikeNumber()));
                            } else {
                                Double mubmber = Math.floor(Double.valueOf(objectUnlike.getData().getLikeNumber()) / 1000 * 10) / 10;
                                likeNumber.setText(StringUtils.appendString(String.valueOf(mubmber), "k"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListSafetyDrivingLibrary.showErrorLoadData(error);
                    }
                });
    }

    /**
     * Only the exact type "img" shares an image; any other value, null included, takes the
     * link-sharing path. A null or empty link does nothing in either case.
     */
    @Override
    public void onSharePost(String link, String typeShare) {
        if (TextUtils.equals(typeShare, "img")) {
            if (link != null && !TextUtils.isEmpty(link)) {
                shareImage(link);
            }
        } else {
            if (link != null && !TextUtils.isEmpty(link)) {
                shareVideo(link);
            }

        }
    }

    private void shareImage(String url) {
        // Glide loads the url as a Bitmap with the application context, and submit() starts the
        // load without a view target, leaving the sharing to the listener once the bitmap arrives.
        // Returning false from both callbacks keeps Glide's normal handling, and a failed load
        // opens no chooser.
        Glide.with(App.getAppContext())
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        // The bitmap is written to a file first, because the share intent carries
                        // a Uri rather than the image itself.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(resource));
                        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getString(R.string.lb_share_image)));
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).submit();
    }

    /**
     * Get Uri from local Bitmap for Share Image
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {

            // A millisecond timestamp in the name gives each share its own file in the app's
            // external Pictures folder instead of overwriting an earlier one.
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90 here.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            // On a write failure the message is logged and the method returns null.
            LogUtils.e(e.getMessage());
        }
        return bmpUri;
    }

    /**
     * Shares the video by its url as plain text, so the receiving app gets a link, not the video
     * file.
     */
    public void shareVideo(String videoUrl) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, "Test subject");
        share.putExtra(Intent.EXTRA_TEXT, videoUrl);
        share.setType("text/plain");
        mContext.startActivity(Intent.createChooser(share, mContext.getString(R.string.lb_share_video)));
    }

    @Override
    public void onOpenViewFileDoc(String extendtions, String urFileFile) {
        // Leaves opening the document to the view, passing the extension and url through
        // unchanged.
        iListSafetyDrivingLibrary.navigationsOPenFile(extendtions, urFileFile);
    }

    @Override
    public void onOpenViewFilePDf(String urDocument, String document) {

    }

    @Override
    public String onGetExtendtions(String url) {
        return null;
    }
}
