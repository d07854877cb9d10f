/*
 * Maps the item_rate_view layout to three groups, each made of a LinearLayout container, an
 * ImageView and a TextView. inflate puts the layout's content straight into the caller's parent
 * and binds from that parent. As a result, the parent itself becomes the binding's root, and every
 * lookup searches the parent's whole subtree. bind works the same way on any view passed to it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemRateViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; through inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnBad;

  @NonNull
  public final LinearLayout btnGood;

  @NonNull
  public final LinearLayout btnNormal;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNormal;

  private ItemRateViewBinding(@NonNull View rootView, @NonNull LinearLayout btnBad,
      @NonNull LinearLayout btnGood, @NonNull LinearLayout btnNormal, @NonNull ImageView ivBad,
      @NonNull ImageView ivGood, @NonNull ImageView ivNormal, @NonNull TextView tvBad,
      @NonNull TextView tvGood, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.btnBad = btnBad;
    this.btnGood = btnGood;
    this.btnNormal = btnNormal;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.ivNormal = ivNormal;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent, so a null parent is refused up front with a
    // NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent and returns parent, so its return
    // value is dropped and bind runs on parent.
    inflater.inflate(R.layout.item_rate_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemRateViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // The nine lookups run in a fixed order. The first null leaves id set to that view and breaks
    // out, so if btn_bad and tv_good are both missing only btn_bad is reported. findViewById
    // returns the first match anywhere under rootView.
    missingId: {
      id = R.id.btn_bad;
      LinearLayout btnBad = rootView.findViewById(id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.btn_good;
      LinearLayout btnGood = rootView.findViewById(id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btn_normal;
      LinearLayout btnNormal = rootView.findViewById(id);
      if (btnNormal == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = rootView.findViewById(id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = rootView.findViewById(id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      // No cast is made here, so a root of any View type is accepted.
      return new ItemRateViewBinding(rootView, btnBad, btnGood, btnNormal, ivBad, ivGood, ivNormal,
          tvBad, tvGood, tvNormal);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
