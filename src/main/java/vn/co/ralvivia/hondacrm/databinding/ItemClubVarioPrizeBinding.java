/*
 * Wraps the item_club_vario_prize layout, which has the same ids as the club prize item: title and
 * content text views, an image separator, and a RelativeLayout root. inflate builds the views and
 * delegates to bind. bind resolves each child once and fails fast with the name of the first
 * missing id. The root is reachable both through getRoot and through viewItemClubPrize.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemClubVarioPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentClubPrize;

  @NonNull
  public final ImageView separate;

  @NonNull
  public final TextView titleClubPrize;

  @NonNull
  public final RelativeLayout viewItemClubPrize;

  private ItemClubVarioPrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentClubPrize, @NonNull ImageView separate,
      @NonNull TextView titleClubPrize, @NonNull RelativeLayout viewItemClubPrize) {
    this.rootView = rootView;
    this.contentClubPrize = contentClubPrize;
    this.separate = separate;
    this.titleClubPrize = titleClubPrize;
    this.viewItemClubPrize = viewItemClubPrize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubVarioPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubVarioPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item view is returned rather than the parent. The parent is still
    // passed so it can supply layout params.
    View root = inflater.inflate(R.layout.item_club_vario_prize, parent, false);
    // With attachToParent true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubVarioPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked in the order content, separate, title. If separate and title are both
    // missing, the message names separate, because the block exits at the first null.
    missingId: {
      id = R.id.content_club_prize;
      TextView contentClubPrize = rootView.findViewById(id);
      if (contentClubPrize == null) {
        break missingId;
      }

      id = R.id.separate;
      ImageView separate = rootView.findViewById(id);
      if (separate == null) {
        break missingId;
      }

      id = R.id.title_club_prize;
      TextView titleClubPrize = rootView.findViewById(id);
      if (titleClubPrize == null) {
        break missingId;
      }

      // viewItemClubPrize is the root cast to RelativeLayout, not a lookup result. It cannot
      // trigger the missing-view path and is the same object getRoot returns.
      RelativeLayout viewItemClubPrize = (RelativeLayout) rootView;

      return new ItemClubVarioPrizeBinding((RelativeLayout) rootView, contentClubPrize, separate,
          titleClubPrize, viewItemClubPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
