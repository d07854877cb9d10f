/*
 * Binds the item_feature_small_right_new layout, whose root is a LinearLayout, to typed fields for
 * eight of its child views. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every child by id and calls the private constructor only after all of them are found,
 * so a returned binding never holds a null field. If any id is absent, bind throws instead of
 * returning a partial binding. getRoot returns the same view that bind was given.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemFeatureSmallRightNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExpandRight;

  @NonNull
  public final RoundedImageView imgSecond;

  @NonNull
  public final ShimmerFrameLayout imgSecondPlaceHolder;

  @NonNull
  public final FrameLayout layOutImgSecond;

  @NonNull
  public final TextView textBelowImage;

  @NonNull
  public final TextView tvSubContentRight;

  @NonNull
  public final TextView tvSubTitleRight;

  @NonNull
  public final LinearLayout viewTextAm;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is what
   * backs the NonNull annotations on the fields.
   */
  private ItemFeatureSmallRightNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExpandRight, @NonNull RoundedImageView imgSecond,
      @NonNull ShimmerFrameLayout imgSecondPlaceHolder, @NonNull FrameLayout layOutImgSecond,
      @NonNull TextView textBelowImage, @NonNull TextView tvSubContentRight,
      @NonNull TextView tvSubTitleRight, @NonNull LinearLayout viewTextAm) {
    this.rootView = rootView;
    this.imgExpandRight = imgExpandRight;
    this.imgSecond = imgSecond;
    this.imgSecondPlaceHolder = imgSecondPlaceHolder;
    this.layOutImgSecond = layOutImgSecond;
    this.textBelowImage = textBelowImage;
    this.tvSubContentRight = tvSubContentRight;
    this.tvSubTitleRight = tvSubTitleRight;
    this.viewTextAm = viewTextAm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureSmallRightNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureSmallRightNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because an attaching inflate
    // returns the parent rather than the new root, and bind needs the new root. The parent is
    // still passed so the root's layout params are made for it, and the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_feature_small_right_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureSmallRightNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_expand_right;
      ImageView imgExpandRight = rootView.findViewById(id);
      if (imgExpandRight == null) {
        break missingId;
      }

      // Each lookup sets id before it searches. If img_expand_right is found but img_second is
      // not, id still holds R.id.img_second when the block is left, and the six later views are
      // never searched.
      id = R.id.img_second;
      RoundedImageView imgSecond = rootView.findViewById(id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img_second_place_holder;
      ShimmerFrameLayout imgSecondPlaceHolder = rootView.findViewById(id);
      if (imgSecondPlaceHolder == null) {
        break missingId;
      }

      id = R.id.lay_out_img_second;
      FrameLayout layOutImgSecond = rootView.findViewById(id);
      if (layOutImgSecond == null) {
        break missingId;
      }

      id = R.id.textBelowImage;
      TextView textBelowImage = rootView.findViewById(id);
      if (textBelowImage == null) {
        break missingId;
      }

      id = R.id.tv_subContent_right;
      TextView tvSubContentRight = rootView.findViewById(id);
      if (tvSubContentRight == null) {
        break missingId;
      }

      id = R.id.tv_subTitle_right;
      TextView tvSubTitleRight = rootView.findViewById(id);
      if (tvSubTitleRight == null) {
        break missingId;
      }

      id = R.id.viewTextAm;
      LinearLayout viewTextAm = rootView.findViewById(id);
      if (viewTextAm == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemFeatureSmallRightNewBinding((LinearLayout) rootView, imgExpandRight, imgSecond,
          imgSecondPlaceHolder, layOutImgSecond, textBelowImage, tvSubContentRight, tvSubTitleRight,
          viewTextAm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
