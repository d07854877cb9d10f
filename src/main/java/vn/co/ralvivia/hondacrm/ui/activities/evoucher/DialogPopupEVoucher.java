/*
 * Shows a centered, full-width popup with a banner image, a close button and a view-detail button.
 * The constructor fixes the banner URL, which is null with the one-argument form. onCreate
 * inflates the layout, resizes the window and clears its background, wires both buttons, and
 * starts Glide loading the banner with a bundled drawable as the error image. The view-detail tap
 * calls the listener given to setOnClickViewDetailListener, so that listener must be set before
 * the popup is shown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.evoucher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;

public class DialogPopupEVoucher extends Dialog {

  private final Context mContext;
  /**
   * Banner address passed straight to Glide; null when the one-argument constructor was used.
   */
  private final String mBannerImageURL;
  /**
   * Set after construction and read only when view detail is tapped.
   */
  private OnClickListener onClickListener;

  public DialogPopupEVoucher(@NonNull Context context) {
    super(context);
    this.mContext = context;
    mBannerImageURL = null;
  }

  public DialogPopupEVoucher(@NonNull Context context, String imageURL) {
    super(context);
    this.mContext = context;
    this.mBannerImageURL = imageURL;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = getLayoutInflater();
    View view = inflater.inflate(R.layout.dialog_popup_e_voucher, null);
    setContentView(view);
    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    // Copies the current window attributes first so that only width, height and gravity change
    // when they are applied back.
    params.copyFrom(getWindow().getAttributes());
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.CENTER;
    getWindow().setAttributes(params);
    getWindow().setBackgroundDrawableResource(R.drawable.transparent);
    // Outside taps are ignored; the close and view-detail buttons both dismiss explicitly.
    setCanceledOnTouchOutside(false);
    ImageView imageView = findViewById(R.id.image_e_voucher);
    ImageView imageViewButtonClose = findViewById(R.id.image_btn_close);
    TextView buttonViewDetail = findViewById(R.id.btn_view_detail);
    imageViewButtonClose.setOnClickListener(v -> dismiss());
    // Runs the listener before dismissing, so the listener runs while the popup is still showing.
    buttonViewDetail.setOnClickListener(v -> {
      onClickListener.onClickDetail();
      dismiss();
    });
    // Loads through the application context; ALL keeps both the source and the decoded image in
    // the disk cache.
    Glide.with(App.getAppContext())
            .load(mBannerImageURL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(R.drawable.banner_e_voucher)
            .into(imageView);
  }

  public void setOnClickViewDetailListener(OnClickListener listener) {
    this.onClickListener = listener;
  }

  public interface OnClickListener {
    void onClickDetail();
  }

  public interface OnClickButtonListener {
    void clickHomeButton();
  }
}
