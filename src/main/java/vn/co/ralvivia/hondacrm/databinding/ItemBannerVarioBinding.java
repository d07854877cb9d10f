/*
 * Binds a one-image banner layout whose root is a ConstraintLayout, exposing its RoundedImageView.
 * inflate creates the layout detached, adds it to the parent only on request, then passes the root
 * to bind. bind finds the image by ID and throws a NullPointerException naming that ID if it is
 * absent.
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

public final class ItemBannerVarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemBannerVarioIvBanner;

  private ItemBannerVarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemBannerVarioIvBanner) {
    this.rootView = rootView;
    this.itemBannerVarioIvBanner = itemBannerVarioIvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the banner root itself. Attachment is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_banner_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVarioBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any exit from this block means the banner image was not found.
    missingId: {
      id = R.id.item_banner_vario_iv_banner;
      RoundedImageView itemBannerVarioIvBanner = rootView.findViewById(id);
      if (itemBannerVarioIvBanner == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemBannerVarioBinding((ConstraintLayout) rootView, itemBannerVarioIvBanner);
    }
    // Reached only when the lookup failed. getResourceName turns the ID into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
