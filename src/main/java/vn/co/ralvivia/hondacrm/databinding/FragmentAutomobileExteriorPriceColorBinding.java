/*
 * Wraps the views of the fragment_automobile_exterior_price_color layout so callers reach its
 * twenty-two required children through typed final fields instead of repeated id lookups. Either
 * inflate method loads the layout and hands the resulting root to bind. bind finds each child by
 * id, checks that it is present and passes it with the root to the private constructor. If any
 * child is absent, bind throws before an object is built, so a returned binding has every field
 * set, and those references never change afterwards.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentAutomobileExteriorPriceColorBinding implements ViewBinding {
  /**
   * The view passed to bind, which must be a RelativeLayout; getRoot returns it, and every public
   * field below was found by searching under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLikeColorAm;

  @NonNull
  public final ConstraintLayout btnNextColorAm;

  @NonNull
  public final ConstraintLayout btnPreviousColorAm;

  @NonNull
  public final TextView btnSelectAmColor;

  @NonNull
  public final ImageView btnTurnRound;

  /**
   * imgCar3d is a WebView while imgCar3d2 is an ImageView, so the two cannot be swapped without
   * changing calling code.
   */
  @NonNull
  public final WebView imgCar3d;

  @NonNull
  public final ImageView imgCar3d2;

  @NonNull
  public final ImageView imgPreviewColorAm;

  @NonNull
  public final ImageView imgZoom3dAm;

  @NonNull
  public final LinearLayout lbPrice;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final ConstraintLayout lnImg;

  /**
   * lnImg3d, viewBottomPreview and viewTopPreview are typed as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View lnImg3d;

  @NonNull
  public final LinearLayout lnPreview;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recVersion;

  @NonNull
  public final TextView txtColorVersion;

  @NonNull
  public final TextView txtLikeAm;

  @NonNull
  public final TextView txtNameOfColor;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final View viewBottomPreview;

  @NonNull
  public final View viewTopPreview;

  /**
   * Private, so bind is the only way to build an instance; the constructor does no checks and
   * relies on bind having found every argument.
   */
  private FragmentAutomobileExteriorPriceColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnLikeColorAm, @NonNull ConstraintLayout btnNextColorAm,
      @NonNull ConstraintLayout btnPreviousColorAm, @NonNull TextView btnSelectAmColor,
      @NonNull ImageView btnTurnRound, @NonNull WebView imgCar3d, @NonNull ImageView imgCar3d2,
      @NonNull ImageView imgPreviewColorAm, @NonNull ImageView imgZoom3dAm,
      @NonNull LinearLayout lbPrice, @NonNull LinearLayout lnHeader,
      @NonNull ConstraintLayout lnImg, @NonNull View lnImg3d, @NonNull LinearLayout lnPreview,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recVersion,
      @NonNull TextView txtColorVersion, @NonNull TextView txtLikeAm, @NonNull TextView txtNameOfColor,
      @NonNull TextView txtPrice, @NonNull View viewBottomPreview, @NonNull View viewTopPreview) {
    // Several parameters share a type (for example nine are ImageView or TextView), so a
    // reordering here or in the bind call would still compile but wire fields to the wrong views.
    this.rootView = rootView;
    this.btnLikeColorAm = btnLikeColorAm;
    this.btnNextColorAm = btnNextColorAm;
    this.btnPreviousColorAm = btnPreviousColorAm;
    this.btnSelectAmColor = btnSelectAmColor;
    this.btnTurnRound = btnTurnRound;
    this.imgCar3d = imgCar3d;
    this.imgCar3d2 = imgCar3d2;
    this.imgPreviewColorAm = imgPreviewColorAm;
    this.imgZoom3dAm = imgZoom3dAm;
    this.lbPrice = lbPrice;
    this.lnHeader = lnHeader;
    this.lnImg = lnImg;
    this.lnImg3d = lnImg3d;
    this.lnPreview = lnPreview;
    this.progressLoading = progressLoading;
    this.recVersion = recVersion;
    this.txtColorVersion = txtColorVersion;
    this.txtLikeAm = txtLikeAm;
    this.txtNameOfColor = txtNameOfColor;
    this.txtPrice = txtPrice;
    this.viewBottomPreview = viewBottomPreview;
    this.viewTopPreview = viewTopPreview;
  }

  /**
   * Returns the exact object that was passed to bind; this is the view to attach to a hierarchy or
   * hand back as screen content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and is not attached; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAutomobileExteriorPriceColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is always called with attach set to false, so a parent only supplies
   * layout params. When attachToParent is true, the root is added afterwards with addView. A null
   * parent combined with true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAutomobileExteriorPriceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_automobile_exterior_price_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first one findViewById cannot find under
   * rootView. For example, if btn_like_color_am is found but btn_next_color_am is not, id still
   * holds R.id.btn_next_color_am when the break leaves the block. The exception then names that
   * view, and the remaining twenty are never searched.
   */
  @NonNull
  public static FragmentAutomobileExteriorPriceColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_like_color_am;
      ImageView btnLikeColorAm = rootView.findViewById(id);
      if (btnLikeColorAm == null) {
        break missingId;
      }

      id = R.id.btn_next_color_am;
      ConstraintLayout btnNextColorAm = rootView.findViewById(id);
      if (btnNextColorAm == null) {
        break missingId;
      }

      id = R.id.btn_previous_color_am;
      ConstraintLayout btnPreviousColorAm = rootView.findViewById(id);
      if (btnPreviousColorAm == null) {
        break missingId;
      }

      id = R.id.btn_select_am_color;
      TextView btnSelectAmColor = rootView.findViewById(id);
      if (btnSelectAmColor == null) {
        break missingId;
      }

      id = R.id.btn_turn_round;
      ImageView btnTurnRound = rootView.findViewById(id);
      if (btnTurnRound == null) {
        break missingId;
      }

      id = R.id.img_car3d;
      // findViewById is generic and the result is cast on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of being reported as missing.
      WebView imgCar3d = rootView.findViewById(id);
      if (imgCar3d == null) {
        break missingId;
      }

      id = R.id.img_car3d2;
      ImageView imgCar3d2 = rootView.findViewById(id);
      if (imgCar3d2 == null) {
        break missingId;
      }

      id = R.id.img_preview_color_am;
      ImageView imgPreviewColorAm = rootView.findViewById(id);
      if (imgPreviewColorAm == null) {
        break missingId;
      }

      id = R.id.img_zoom_3d_am;
      ImageView imgZoom3dAm = rootView.findViewById(id);
      if (imgZoom3dAm == null) {
        break missingId;
      }

      id = R.id.lb_price;
      LinearLayout lbPrice = rootView.findViewById(id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = rootView.findViewById(id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.ln_img;
      ConstraintLayout lnImg = rootView.findViewById(id);
      if (lnImg == null) {
        break missingId;
      }

      id = R.id.ln_img_3d;
      View lnImg3d = rootView.findViewById(id);
      if (lnImg3d == null) {
        break missingId;
      }

      id = R.id.ln_preview;
      LinearLayout lnPreview = rootView.findViewById(id);
      if (lnPreview == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rec_version;
      RecyclerView recVersion = rootView.findViewById(id);
      if (recVersion == null) {
        break missingId;
      }

      id = R.id.txt_color_version;
      TextView txtColorVersion = rootView.findViewById(id);
      if (txtColorVersion == null) {
        break missingId;
      }

      id = R.id.txt_like_am;
      TextView txtLikeAm = rootView.findViewById(id);
      if (txtLikeAm == null) {
        break missingId;
      }

      id = R.id.txt_name_of_color;
      TextView txtNameOfColor = rootView.findViewById(id);
      if (txtNameOfColor == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.view_bottom_preview;
      View viewBottomPreview = rootView.findViewById(id);
      if (viewBottomPreview == null) {
        break missingId;
      }

      id = R.id.view_top_preview;
      View viewTopPreview = rootView.findViewById(id);
      if (viewTopPreview == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed; a root of another class
      // throws ClassCastException even when every child exists.
      return new FragmentAutomobileExteriorPriceColorBinding((RelativeLayout) rootView,
          btnLikeColorAm, btnNextColorAm, btnPreviousColorAm, btnSelectAmColor, btnTurnRound,
          imgCar3d, imgCar3d2, imgPreviewColorAm, imgZoom3dAm, lbPrice, lnHeader, lnImg, lnImg3d,
          lnPreview, progressLoading, recVersion, txtColorVersion, txtLikeAm, txtNameOfColor,
          txtPrice, viewBottomPreview, viewTopPreview);
    }
    // Reached only through a break, because a full pass returns from inside the block.
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need not declare it. Its message
    // is the fixed prefix joined to the resource name, for example that of btn_next_color_am in
    // the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
