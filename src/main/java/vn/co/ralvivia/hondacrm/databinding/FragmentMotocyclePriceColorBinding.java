/*
 * Binds the views of the motorcycle price-and-color layout to typed fields, so calling code can
 * reach them without its own lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated view tree can call bind directly. bind looks up each required id under
 * the root in a fixed order and builds the object only when every view is found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root LinearLayout is held twice:
 * as the private rootView and as the public refreshMotorColor field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * View binding for the motorcycle price and color fragment layout.
 * */
public final class FragmentMotocyclePriceColorBinding implements ViewBinding {
  /**
   * Same object as refreshMotorColor; callers get it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLikeColor;

  @NonNull
  public final ConstraintLayout btnNextColor;

  @NonNull
  public final ConstraintLayout btnPreviousColor;

  @NonNull
  public final TextView btnSelectMotoColor;

  @NonNull
  public final ImageView btnTurnRoundMoto;

  @NonNull
  public final ImageView imgCar3d;

  @NonNull
  public final ConstraintLayout imgCar3dContainer;

  @NonNull
  public final ImageView imgPreviewColor;

  @NonNull
  public final ImageView imgZoom3dMc;

  @NonNull
  public final LinearLayout lbPrice;

  @NonNull
  public final FrameLayout lnLike;

  @NonNull
  public final RecyclerView recVersion;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout refreshMotorColor;

  @NonNull
  public final NestedScrollView scrPriceColor;

  @NonNull
  public final TextView txtColorVersion;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtNameOfColor;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSoundEngine;

  @NonNull
  public final LinearLayout viewMotoEngineSound;

  @NonNull
  public final WebView webMc3d;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentMotocyclePriceColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLikeColor, @NonNull ConstraintLayout btnNextColor,
      @NonNull ConstraintLayout btnPreviousColor, @NonNull TextView btnSelectMotoColor,
      @NonNull ImageView btnTurnRoundMoto, @NonNull ImageView imgCar3d,
      @NonNull ConstraintLayout imgCar3dContainer, @NonNull ImageView imgPreviewColor,
      @NonNull ImageView imgZoom3dMc, @NonNull LinearLayout lbPrice, @NonNull FrameLayout lnLike,
      @NonNull RecyclerView recVersion, @NonNull LinearLayout refreshMotorColor,
      @NonNull NestedScrollView scrPriceColor, @NonNull TextView txtColorVersion,
      @NonNull TextView txtLike, @NonNull TextView txtNameOfColor, @NonNull TextView txtPrice,
      @NonNull TextView txtSoundEngine, @NonNull LinearLayout viewMotoEngineSound,
      @NonNull WebView webMc3d) {
    this.rootView = rootView;
    this.btnLikeColor = btnLikeColor;
    this.btnNextColor = btnNextColor;
    this.btnPreviousColor = btnPreviousColor;
    this.btnSelectMotoColor = btnSelectMotoColor;
    this.btnTurnRoundMoto = btnTurnRoundMoto;
    this.imgCar3d = imgCar3d;
    this.imgCar3dContainer = imgCar3dContainer;
    this.imgPreviewColor = imgPreviewColor;
    this.imgZoom3dMc = imgZoom3dMc;
    this.lbPrice = lbPrice;
    this.lnLike = lnLike;
    this.recVersion = recVersion;
    this.refreshMotorColor = refreshMotorColor;
    this.scrPriceColor = scrPriceColor;
    this.txtColorVersion = txtColorVersion;
    this.txtLike = txtLike;
    this.txtNameOfColor = txtNameOfColor;
    this.txtPrice = txtPrice;
    this.txtSoundEngine = txtSoundEngine;
    this.viewMotoEngineSound = viewMotoEngineSound;
    this.webMc3d = webMc3d;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotocyclePriceColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotocyclePriceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without attaching the view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_motocycle_price_color, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every required child exists, so a layout missing one fails here rather than
    // later at use.
    return bind(root);
  }

  @NonNull
  public static FragmentMotocyclePriceColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each successful lookup falls through to the return inside the block, so code after the block
    // runs only after a break, and id then holds the id that failed.
    missingId: {
      id = R.id.btn_like_color;
      // findViewById searches rootView and its descendants. For example, if btn_like_color is
      // found but btn_next_color is not, the break leaves id equal to R.id.btn_next_color. A view
      // that exists but has a different type fails the cast with ClassCastException instead.
      ImageView btnLikeColor = (ImageView) rootView.findViewById(id);
      if (btnLikeColor == null) {
        break missingId;
      }

      id = R.id.btn_next_color;
      ConstraintLayout btnNextColor = (ConstraintLayout) rootView.findViewById(id);
      if (btnNextColor == null) {
        break missingId;
      }

      id = R.id.btn_previous_color;
      ConstraintLayout btnPreviousColor = (ConstraintLayout) rootView.findViewById(id);
      if (btnPreviousColor == null) {
        break missingId;
      }

      id = R.id.btn_select_moto_color;
      TextView btnSelectMotoColor = (TextView) rootView.findViewById(id);
      if (btnSelectMotoColor == null) {
        break missingId;
      }

      id = R.id.btn_turn_round_moto;
      ImageView btnTurnRoundMoto = (ImageView) rootView.findViewById(id);
      if (btnTurnRoundMoto == null) {
        break missingId;
      }

      id = R.id.img_car3d;
      ImageView imgCar3d = (ImageView) rootView.findViewById(id);
      if (imgCar3d == null) {
        break missingId;
      }

      id = R.id.img_car3d_container;
      ConstraintLayout imgCar3dContainer = (ConstraintLayout) rootView.findViewById(id);
      if (imgCar3dContainer == null) {
        break missingId;
      }

      id = R.id.img_preview_color;
      ImageView imgPreviewColor = (ImageView) rootView.findViewById(id);
      if (imgPreviewColor == null) {
        break missingId;
      }

      id = R.id.img_zoom_3d_mc;
      ImageView imgZoom3dMc = (ImageView) rootView.findViewById(id);
      if (imgZoom3dMc == null) {
        break missingId;
      }

      id = R.id.lb_price;
      LinearLayout lbPrice = (LinearLayout) rootView.findViewById(id);
      if (lbPrice == null) {
        break missingId;
      }

      id = R.id.ln_like;
      FrameLayout lnLike = (FrameLayout) rootView.findViewById(id);
      if (lnLike == null) {
        break missingId;
      }

      id = R.id.rec_version;
      RecyclerView recVersion = (RecyclerView) rootView.findViewById(id);
      if (recVersion == null) {
        break missingId;
      }

      // The root itself fills this field, with no id check; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      LinearLayout refreshMotorColor = (LinearLayout) rootView;

      // No break can happen between the previous lookup and this assignment, so a leftover id is
      // never reported.
      id = R.id.scr_price_color;
      NestedScrollView scrPriceColor = (NestedScrollView) rootView.findViewById(id);
      if (scrPriceColor == null) {
        break missingId;
      }

      id = R.id.txt_color_version;
      TextView txtColorVersion = (TextView) rootView.findViewById(id);
      if (txtColorVersion == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = (TextView) rootView.findViewById(id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_name_of_color;
      TextView txtNameOfColor = (TextView) rootView.findViewById(id);
      if (txtNameOfColor == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_sound_engine;
      TextView txtSoundEngine = (TextView) rootView.findViewById(id);
      if (txtSoundEngine == null) {
        break missingId;
      }

      id = R.id.view_moto_engine_sound;
      LinearLayout viewMotoEngineSound = (LinearLayout) rootView.findViewById(id);
      if (viewMotoEngineSound == null) {
        break missingId;
      }

      id = R.id.web_mc3d;
      WebView webMc3d = (WebView) rootView.findViewById(id);
      if (webMc3d == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and refreshMotorColor refer to
      // the same object.
      return new FragmentMotocyclePriceColorBinding((LinearLayout) rootView, btnLikeColor,
          btnNextColor, btnPreviousColor, btnSelectMotoColor, btnTurnRoundMoto, imgCar3d,
          imgCar3dContainer, imgPreviewColor, imgZoom3dMc, lbPrice, lnLike, recVersion,
          refreshMotorColor, scrPriceColor, txtColorVersion, txtLike, txtNameOfColor, txtPrice,
          txtSoundEngine, viewMotoEngineSound, webMc3d);
    }
    // Turns the numeric id into its resource name so the message is readable, for example
    // "vn.co.ralvivia.hondacrm:id/web_mc3d".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name, so the failing id can be read from logs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
