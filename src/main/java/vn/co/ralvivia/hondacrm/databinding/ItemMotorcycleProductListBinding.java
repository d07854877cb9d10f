/*
 * Holds direct references to each view in the item_motorcycle_product_list layout, whose root is a
 * CardView. inflate creates the layout and hands its root to bind, which looks up every required
 * child by id and fails fast with a NullPointerException naming the first id it cannot find. The
 * fields are final once constructed, so a caller can keep the binding for as long as it holds the
 * row view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemMotorcycleProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNew;

  @NonNull
  public final FlexboxLayout flexboxlayout;

  @NonNull
  public final FlexboxLayout flexboxlayoutPro;

  @NonNull
  public final FrameLayout frameImgMotor;

  /**
   * The field is typed as the shimmer container, so the view with this id in the layout must be a
   * ShimmerFrameLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout imageProductPlaceHolder;

  @NonNull
  public final ImageView imgIconDong;

  @NonNull
  public final ImageView imgMotorcycle;

  @NonNull
  public final ImageView imgRibbonNew;

  @NonNull
  public final CardView layoutItemMotorcycleProduct;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvNumPrice;

  @NonNull
  public final TextView tvProposedPrice;

  @NonNull
  public final TextView tvTitlePromotion;

  private ItemMotorcycleProductListBinding(@NonNull CardView rootView, @NonNull TextView btnNew,
      @NonNull FlexboxLayout flexboxlayout, @NonNull FlexboxLayout flexboxlayoutPro,
      @NonNull FrameLayout frameImgMotor, @NonNull ShimmerFrameLayout imageProductPlaceHolder,
      @NonNull ImageView imgIconDong, @NonNull ImageView imgMotorcycle,
      @NonNull ImageView imgRibbonNew, @NonNull CardView layoutItemMotorcycleProduct,
      @NonNull TextView tvCarName, @NonNull TextView tvNumPrice, @NonNull TextView tvProposedPrice,
      @NonNull TextView tvTitlePromotion) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.flexboxlayout = flexboxlayout;
    this.flexboxlayoutPro = flexboxlayoutPro;
    this.frameImgMotor = frameImgMotor;
    this.imageProductPlaceHolder = imageProductPlaceHolder;
    this.imgIconDong = imgIconDong;
    this.imgMotorcycle = imgMotorcycle;
    this.imgRibbonNew = imgRibbonNew;
    this.layoutItemMotorcycleProduct = layoutItemMotorcycleProduct;
    this.tvCarName = tvCarName;
    this.tvNumPrice = tvNumPrice;
    this.tvProposedPrice = tvProposedPrice;
    this.tvTitlePromotion = tvTitlePromotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemMotorcycleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotorcycleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means inflate returns the
    // layout's own root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_motorcycle_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotorcycleProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id names exactly the view
    // that was missing; the checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.btn_new;
      // findViewById searches the root and its descendants and returns the first match, so a
      // nested view that reuses an id can satisfy the check.
      TextView btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.flexboxlayout;
      FlexboxLayout flexboxlayout = rootView.findViewById(id);
      if (flexboxlayout == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPro;
      FlexboxLayout flexboxlayoutPro = rootView.findViewById(id);
      if (flexboxlayoutPro == null) {
        break missingId;
      }

      id = R.id.frame_img_motor;
      FrameLayout frameImgMotor = rootView.findViewById(id);
      if (frameImgMotor == null) {
        break missingId;
      }

      id = R.id.image_product_place_holder;
      ShimmerFrameLayout imageProductPlaceHolder = rootView.findViewById(id);
      if (imageProductPlaceHolder == null) {
        break missingId;
      }

      id = R.id.img_icon_dong;
      ImageView imgIconDong = rootView.findViewById(id);
      if (imgIconDong == null) {
        break missingId;
      }

      id = R.id.img_motorcycle;
      ImageView imgMotorcycle = rootView.findViewById(id);
      if (imgMotorcycle == null) {
        break missingId;
      }

      id = R.id.img_ribbon_new;
      ImageView imgRibbonNew = rootView.findViewById(id);
      if (imgRibbonNew == null) {
        break missingId;
      }

      // No lookup happens here because this field is the root itself, so rootView must be a
      // CardView or this cast throws ClassCastException.
      CardView layoutItemMotorcycleProduct = (CardView) rootView;

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_num_price;
      TextView tvNumPrice = rootView.findViewById(id);
      if (tvNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_proposed_price;
      TextView tvProposedPrice = rootView.findViewById(id);
      if (tvProposedPrice == null) {
        break missingId;
      }

      id = R.id.tv_title_promotion;
      TextView tvTitlePromotion = rootView.findViewById(id);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      return new ItemMotorcycleProductListBinding((CardView) rootView, btnNew, flexboxlayout,
          flexboxlayoutPro, frameImgMotor, imageProductPlaceHolder, imgIconDong, imgMotorcycle,
          imgRibbonNew, layoutItemMotorcycleProduct, tvCarName, tvNumPrice, tvProposedPrice,
          tvTitlePromotion);
    }
    // Example: if tv_car_name is absent, id still holds R.id.tv_car_name, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
