/*
 * Defines a full-width, centered dialog that loads a banner image from the API when it is created.
 * onCreate inflates the layout, builds the API service, reads the stored access token, sets the
 * window attributes and subscribes to the image request. A usable result is loaded into the banner
 * view through Glide, and then show() is called. Banner taps and request errors go to the optional
 * OnClickRegisterListener. The close button goes to OnClickClosePopup, which dismisses the dialog
 * unless it is replaced. The pending request is held in a CompositeSubscription that onStop
 * clears.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.PopupImageResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PopupRegister extends Dialog {

    private OnClickRegisterListener listener;
    private OnClickClosePopup onCloseListener;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Holds the banner request so onStop can cancel it. clear() leaves the composite usable, so a
     * later onCreate can add to it again.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void setListener(OnClickRegisterListener listener) {
        this.listener = listener;
    }

    public void setOnCloseListener(OnClickClosePopup onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public PopupRegister(Context context) {
        super(context);
    }

    private ImageButton btnClose;
    private ImageView ivRegisterBanner;

    {
        // Default close behavior: dismiss the dialog. This instance initializer runs right after
        // super(context), and a later setOnCloseListener call replaces it.
        onCloseListener = () -> {
            this.dismiss();
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutInflater().inflate(R.layout.popup_register, null);
        setContentView(layout);
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Current window attributes are copied first, so only width, height and gravity change.
        // MATCH_PARENT width with WRAP_CONTENT height stretches the dialog across the screen and
        // sizes it to its content.
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        // Taps outside the window do not cancel the dialog, so closing goes through the close
        // button or the back key.
        setCanceledOnTouchOutside(false);

        btnClose = findViewById(R.id.btn_close);
        ivRegisterBanner = findViewById(R.id.iv_register_banner);

        //get image; the dialog is only shown once a banner image is available
        compositeSubscription.add(apiService.getPopupImage(mTypeFullAccessToken).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new SingleSubscriber<PopupImageResponse>() {
                    @Override
                    public void onSuccess(PopupImageResponse response) {
                        Activity owner = getOwnerActivity();
                        // Skips the update when the owning activity is finishing. With no owner
                        // activity the check passes and loading goes on.
                        if (owner != null && owner.isFinishing()) return;

                        // Only the first entry's image is used. A null response, a null or empty
                        // list, or a null image leaves the dialog unshown and calls no listener.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            if (response.getData().get(0).getImage() != null) {

                                // Glide shows white while loading and falls back to the bundled
                                // banner drawable if the load fails. The dialog still has a banner
                                // after a bad URL.
                                Glide.with(getContext())
                                        .load(response.getData().get(0).getImage())
                                        .placeholder(R.color.white)
                                        .error(R.drawable.banner_register_popup)
                                        .into(ivRegisterBanner);

                                PopupRegister.this.show();


                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Request failures are reported only when a register listener is set;
                        // otherwise they are dropped.
                        if (listener != null) listener.onShowPopupError(error);
                    }
                }));


        // Reads the close listener at tap time, so a setOnCloseListener call made after onCreate
        // still takes effect.
        btnClose.setOnClickListener(v -> this.onCloseListener.onClickClose());
        ivRegisterBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickRegister();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribes the pending banner request, so a late response cannot load into the dialog
        // or show it after it stops.
        compositeSubscription.clear();
    }

    /**
     * Implemented by the host. onClickRegister fires on banner taps, and onShowPopupError fires
     * when the image request fails.
     */
    public interface OnClickRegisterListener {
        void onClickRegister();

        void onShowPopupError(Throwable error);
    }

    public interface OnClickClosePopup {
        void onClickClose();
    }
}
