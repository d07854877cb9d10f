/*
 * Provides typed access to the views of the item_partitem layout: a LinearLayout root, an inner
 * LinearLayout and four TextViews for name, price, quantity and time. inflate creates the view
 * tree and forwards the root to bind. bind resolves the five children by id in order and throws
 * with the resource name of the first miss rather than return a partly filled binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemPartitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTIme;

  @NonNull
  public final TextView tvNamePartItem;

  @NonNull
  public final TextView tvPricePartItem;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTimePartItem;

  private ItemPartitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyTIme,
      @NonNull TextView tvNamePartItem, @NonNull TextView tvPricePartItem,
      @NonNull TextView tvQuantity, @NonNull TextView tvTimePartItem) {
    this.rootView = rootView;
    this.lyTIme = lyTIme;
    this.tvNamePartItem = tvNamePartItem;
    this.tvPricePartItem = tvPricePartItem;
    this.tvQuantity = tvQuantity;
    this.tvTimePartItem = tvTimePartItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_partitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartitemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lyTIme;
      LinearLayout lyTIme = rootView.findViewById(id);
      if (lyTIme == null) {
        break missingId;
      }

      id = R.id.tvNamePartItem;
      TextView tvNamePartItem = rootView.findViewById(id);
      if (tvNamePartItem == null) {
        break missingId;
      }

      id = R.id.tvPricePartItem;
      TextView tvPricePartItem = rootView.findViewById(id);
      if (tvPricePartItem == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTimePartItem;
      TextView tvTimePartItem = rootView.findViewById(id);
      if (tvTimePartItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // with ClassCastException even after every child was found.
      return new ItemPartitemBinding((LinearLayout) rootView, lyTIme, tvNamePartItem,
          tvPricePartItem, tvQuantity, tvTimePartItem);
    }
    // Reached only through a break, so id always names the view whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
