/*
 * Binds the item_community layout to typed view fields. inflate builds the view tree and hands its
 * root to bind, which casts the root and finds each required child by ID. It then stores all of
 * them in one immutable instance. Code that already holds an inflated view can call bind directly.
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

import vn.co.ralvivia.hondacrm.R;

public final class ItemCommunityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCommunity;

  @NonNull
  public final ImageView imgLogoCommunity;

  @NonNull
  public final LinearLayout linearCommunity;

  @NonNull
  public final TextView tvNameCommunity;

  private ItemCommunityBinding(@NonNull CardView rootView, @NonNull CardView cardCommunity,
      @NonNull ImageView imgLogoCommunity, @NonNull LinearLayout linearCommunity,
      @NonNull TextView tvNameCommunity) {
    this.rootView = rootView;
    this.cardCommunity = cardCommunity;
    this.imgLogoCommunity = imgLogoCommunity;
    this.linearCommunity = linearCommunity;
    this.tvNameCommunity = tvNameCommunity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    CardView cardCommunity = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.img_logo_community;
      ImageView imgLogoCommunity = rootView.findViewById(id);
      if (imgLogoCommunity == null) {
        break missingId;
      }

      id = R.id.linear_community;
      LinearLayout linearCommunity = rootView.findViewById(id);
      if (linearCommunity == null) {
        break missingId;
      }

      id = R.id.tv_name_community;
      TextView tvNameCommunity = rootView.findViewById(id);
      if (tvNameCommunity == null) {
        break missingId;
      }

      return new ItemCommunityBinding((CardView) rootView, cardCommunity, imgLogoCommunity,
          linearCommunity, tvNameCommunity);
    }
    // Example: if img_logo_community is found but linear_community is not, the break leaves id at
    // R.id.linear_community, and tv_name_community is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
