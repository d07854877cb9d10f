/*
 * Gives typed access to the two text views of the item_service_status layout under a LinearLayout
 * root. Both inflate overloads end in bind, which requires both text views to be present and
 * otherwise throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemServiceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentStatus;

  @NonNull
  public final TextView tvContentStatusRed;

  private ItemServiceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentStatus, @NonNull TextView tvContentStatusRed) {
    this.rootView = rootView;
    this.tvContentStatus = tvContentStatus;
    this.tvContentStatusRed = tvContentStatusRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; a true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_service_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceStatusBinding bind(@NonNull View rootView) {
    int id;
    // tv_content_status is checked before tv_content_status_red, so if both are absent the message
    // names the first.
    missingId: {
      id = R.id.tv_content_status;
      TextView tvContentStatus = rootView.findViewById(id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = R.id.tv_content_status_red;
      TextView tvContentStatusRed = rootView.findViewById(id);
      if (tvContentStatusRed == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new ItemServiceStatusBinding((LinearLayout) rootView, tvContentStatus,
          tvContentStatusRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
