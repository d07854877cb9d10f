/*
 * Binds the item_feature_small_left_new layout to typed fields under a LinearLayout root. The
 * fields are two images, a shimmer placeholder, a card and three text views. The inflate methods
 * create the tree and pass its root to bind. bind checks seven ids in a fixed order and builds the
 * binding only when every one is found. Unlike the other item bindings, the root is not exposed as
 * a named field and is reached through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemFeatureSmallLeftNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ShimmerFrameLayout imgFirstPlaceHolder;

  /**
   * A CardView; bind fails with the missing-view message if lay_out_img_First is absent.
   */
  @NonNull
  public final CardView layOutImgFirst;

  @NonNull
  public final TextView textBelowImage;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  private ItemFeatureSmallLeftNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExpand, @NonNull ImageView imgFirst,
      @NonNull ShimmerFrameLayout imgFirstPlaceHolder, @NonNull CardView layOutImgFirst,
      @NonNull TextView textBelowImage, @NonNull TextView tvSubContent,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.imgFirst = imgFirst;
    this.imgFirstPlaceHolder = imgFirstPlaceHolder;
    this.layOutImgFirst = layOutImgFirst;
    this.textBelowImage = textBelowImage;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureSmallLeftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureSmallLeftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent.
    // Attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.item_feature_small_left_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureSmallLeftNewBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared. The first null ends the block,
      // so later ids are not checked.
      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_First;
      ImageView imgFirst = rootView.findViewById(id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img_First_place_holder;
      ShimmerFrameLayout imgFirstPlaceHolder = rootView.findViewById(id);
      if (imgFirstPlaceHolder == null) {
        break missingId;
      }

      id = R.id.lay_out_img_First;
      CardView layOutImgFirst = rootView.findViewById(id);
      if (layOutImgFirst == null) {
        break missingId;
      }

      id = R.id.textBelowImage;
      TextView textBelowImage = rootView.findViewById(id);
      if (textBelowImage == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root throws ClassCastException after all
      // seven lookups have succeeded.
      return new ItemFeatureSmallLeftNewBinding((LinearLayout) rootView, imgExpand, imgFirst,
          imgFirstPlaceHolder, layOutImgFirst, textBelowImage, tvSubContent, tvSubTitle);
    }
    // id holds the first id whose lookup returned null. For example, if tv_subContent and
    // tv_subTitle are both missing, only tv_subContent is named, in a form like
    // <package>:id/tv_subContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
