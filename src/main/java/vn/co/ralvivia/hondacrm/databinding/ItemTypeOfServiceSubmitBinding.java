/*
 * Gives typed access to the item_type_of_service_submit layout, a LinearLayout root with one
 * required ImageView and two required TextViews. bind resolves them by id under the root and also
 * exposes the root itself as linearTypeOfService, so that field and getRoot return the same
 * object. The inflate overloads create the tree and delegate to bind.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemTypeOfServiceSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServiceClose;

  /**
   * Assigned from the root view, not found by id, so it is the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout linearTypeOfService;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  private ItemTypeOfServiceSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServiceClose, @NonNull LinearLayout linearTypeOfService,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.imgServiceClose = imgServiceClose;
    this.linearTypeOfService = linearTypeOfService;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOfServiceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the item root is returned; addView attaches it
   * afterwards when requested and needs a non-null parent.
   */
  @NonNull
  public static ItemTypeOfServiceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_of_service_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOfServiceSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.img_service_close;
      ImageView imgServiceClose = rootView.findViewById(id);
      if (imgServiceClose == null) {
        break missingId;
      }

      // This cast sits between lookups: once the close image is found, a root that is not a
      // LinearLayout throws ClassCastException here before the TextViews are checked.
      LinearLayout linearTypeOfService = (LinearLayout) rootView;

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      return new ItemTypeOfServiceSubmitBinding((LinearLayout) rootView, imgServiceClose,
          linearTypeOfService, tvServiceName, tvServiceTime);
    }
    // id is the last one assigned before the break, so the message names whichever of the three
    // lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
