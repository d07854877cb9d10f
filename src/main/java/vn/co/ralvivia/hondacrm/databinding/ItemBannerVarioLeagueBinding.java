/*
 * Binds a league banner layout with a ConstraintLayout root and one RoundedImageView. inflate
 * creates the layout detached, adds it to the parent only when asked, and passes the root to bind.
 * bind looks the image up by ID and throws a NullPointerException naming the ID if it is missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemBannerVarioLeagueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  private ItemBannerVarioLeagueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVarioLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVarioLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the banner root, not the parent. Any attachment
    // happens explicitly below.
    View root = inflater.inflate(R.layout.item_banner_vario_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVarioLeagueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is scoped to this root, so other layouts that use the same iv_banner ID do not
      // interfere.
      id = R.id.iv_banner;
      RoundedImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is no longer a
      // ConstraintLayout.
      return new ItemBannerVarioLeagueBinding((ConstraintLayout) rootView, ivBanner);
    }
    // Only a failed lookup reaches here. The numeric ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
