/*
 * Shows a full-width, centred register banner dialog whose image comes from the server. onCreate
 * runs when the caller first calls create() or show(). It inflates the layout, builds the API
 * client, reads the stored access token and starts the image request. The dialog calls show()
 * itself only once a response with a non-null first image arrives, so an empty list leaves a
 * merely created dialog hidden. Banner taps and request errors go to the OnClickRegisterListener,
 * and the close button runs OnClickClosePopup, which dismisses by default. onStop clears the
 * pending request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioPopupImageResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class VarioPopupRegister extends Dialog {

    private ImageButton btnClose;
    private ImageView ivRegisterBanner;
    private OnClickRegisterListener listener;
    private OnClickClosePopup onCloseListener;
    /**
     * Holds the image request so onStop can cancel it; clear() leaves it usable for later adds.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ApiService apiService;
    private String mTypeFullAccessToken;

    public interface OnClickRegisterListener {
        void onClickRegister();
        void onShowPopupError(Throwable e);
    }

    public interface OnClickClosePopup {
        void onClickClose();
    }

    public VarioPopupRegister(@NonNull Context context) {
        super(context);
        // The default close action just dismisses; setOnCloseListener replaces it rather than
        // adding to it.
        this.onCloseListener = this::dismiss;
    }

    public void setListener(OnClickRegisterListener listener) {
        this.listener = listener;
    }

    public void setOnCloseListener(OnClickClosePopup onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.popup_register_vario, null));
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes first so that only width, height and gravity
        // change.
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        // Touches outside do not close the popup; the back key is not blocked here.
        setCanceledOnTouchOutside(false);
        btnClose = findViewById(R.id.btn_close);
        ivRegisterBanner = findViewById(R.id.iv_register_banner);

        //get image popup
        compositeSubscription.add(
                apiService.getPopupImageVario(mTypeFullAccessToken)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SingleSubscriber<VarioPopupImageResponse>() {
                            @Override
                            public void onSuccess(VarioPopupImageResponse value) {
                                Activity owner = getOwnerActivity();
                                // Skips the update when the owner activity is finishing or
                                // destroyed, because loading into its views or showing the dialog
                                // would then act on a dead window. With no owner activity set, the
                                // check is skipped and the update goes ahead.
                                if (owner != null && (owner.isFinishing() || owner.isDestroyed()))
                                    return;
                                // Needs a non-empty data list whose first item has an image. An
                                // empty list, for example, leaves the popup unshown and calls no
                                // listener. If loading that image fails, Glide puts in the bundled
                                // banner drawable.
                                if (value != null && value.getData() != null && value.getData().size() > 0 && value.getData().get(0).getImage() != null) {
                                    Glide.with(getContext())
                                            .load(value.getData().get(0).getImage())
                                            .placeholder(R.color.white)
                                            .error(R.drawable.banner_register_popup)
                                            .into(ivRegisterBanner);
                                    show();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Errors reach the listener only if one is set; the popup is not
                                // shown either way.
                                if (listener != null)
                                    listener.onShowPopupError(error);
                            }
                        })
        );
        //events
        btnClose.setOnClickListener(v -> {
                onCloseListener.onClickClose();
        });
        ivRegisterBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClickRegister();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        compositeSubscription.clear();
    }
}
