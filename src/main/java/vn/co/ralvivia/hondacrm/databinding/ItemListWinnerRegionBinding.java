/*
 * Binds the item_list_winner_region layout to typed fields in the same way, and with the same view
 * ids and types, as the region list item above. Only the layout resource differs. Inflating runs
 * through bind, which finds each required child by id and fails on the first absent one. The root
 * must be a CardView. It is exposed through getRoot and also as cvLayoutparentItemRegion.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemListWinnerRegionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemRegion;

  @NonNull
  public final CardView cvLayoutparentItemRegion;

  @NonNull
  public final View headerItem;

  @NonNull
  public final CircleImageView imgAvtleaderItemRegion;

  @NonNull
  public final ImageView imgLinkFbItemRegion;

  @NonNull
  public final ImageView imgLinkGmailItemRegion;

  @NonNull
  public final View triangleId;

  @NonNull
  public final TextView tvCountClubItemRegion;

  @NonNull
  public final TextView tvNameLeaderItemRegion;

  @NonNull
  public final TextView tvTitleItemRegion;

  /**
   * Private, so the only way to get an instance is through bind, which null-checks every view
   * first.
   */
  private ItemListWinnerRegionBinding(@NonNull CardView rootView, @NonNull CardView cvItemRegion,
      @NonNull CardView cvLayoutparentItemRegion, @NonNull View headerItem,
      @NonNull CircleImageView imgAvtleaderItemRegion, @NonNull ImageView imgLinkFbItemRegion,
      @NonNull ImageView imgLinkGmailItemRegion, @NonNull View triangleId,
      @NonNull TextView tvCountClubItemRegion, @NonNull TextView tvNameLeaderItemRegion,
      @NonNull TextView tvTitleItemRegion) {
    this.rootView = rootView;
    this.cvItemRegion = cvItemRegion;
    this.cvLayoutparentItemRegion = cvLayoutparentItemRegion;
    this.headerItem = headerItem;
    this.imgAvtleaderItemRegion = imgAvtleaderItemRegion;
    this.imgLinkFbItemRegion = imgLinkFbItemRegion;
    this.imgLinkGmailItemRegion = imgLinkGmailItemRegion;
    this.triangleId = triangleId;
    this.tvCountClubItemRegion = tvCountClubItemRegion;
    this.tvNameLeaderItemRegion = tvNameLeaderItemRegion;
    this.tvTitleItemRegion = tvTitleItemRegion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWinnerRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWinnerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only shapes the layout params.
    // Attaching happens only through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_list_winner_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWinnerRegionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return statement. id keeps the id of the lookup that
    // failed, so the message below names the right view.
    missingId: {
      id = R.id.cv_item_region;
      CardView cvItemRegion = rootView.findViewById(id);
      if (cvItemRegion == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException, before the remaining
      // lookups run.
      CardView cvLayoutparentItemRegion = (CardView) rootView;

      id = R.id.header_item;
      View headerItem = rootView.findViewById(id);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.img_avtleader_item_region;
      CircleImageView imgAvtleaderItemRegion = rootView.findViewById(id);
      if (imgAvtleaderItemRegion == null) {
        break missingId;
      }

      id = R.id.img_link_fb_item_region;
      ImageView imgLinkFbItemRegion = rootView.findViewById(id);
      if (imgLinkFbItemRegion == null) {
        break missingId;
      }

      id = R.id.img_link_gmail_item_region;
      ImageView imgLinkGmailItemRegion = rootView.findViewById(id);
      if (imgLinkGmailItemRegion == null) {
        break missingId;
      }

      id = R.id.triangle_id;
      View triangleId = rootView.findViewById(id);
      if (triangleId == null) {
        break missingId;
      }

      id = R.id.tv_count_club_item_region;
      TextView tvCountClubItemRegion = rootView.findViewById(id);
      if (tvCountClubItemRegion == null) {
        break missingId;
      }

      id = R.id.tv_name_leader_item_region;
      TextView tvNameLeaderItemRegion = rootView.findViewById(id);
      if (tvNameLeaderItemRegion == null) {
        break missingId;
      }

      id = R.id.tv_title_item_region;
      TextView tvTitleItemRegion = rootView.findViewById(id);
      if (tvTitleItemRegion == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups succeeded.
      return new ItemListWinnerRegionBinding((CardView) rootView, cvItemRegion,
          cvLayoutparentItemRegion, headerItem, imgAvtleaderItemRegion, imgLinkFbItemRegion,
          imgLinkGmailItemRegion, triangleId, tvCountClubItemRegion, tvNameLeaderItemRegion,
          tvTitleItemRegion);
    }
    // Resolves the failing id to its resource name, for example a form like
    // package:id/triangle_id. This lookup throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception naming the missing view instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
