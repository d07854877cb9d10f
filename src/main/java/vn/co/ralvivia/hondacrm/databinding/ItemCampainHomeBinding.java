/*
 * Binds a row made of a RoundedImageView and a title text, both found by id under a LinearLayout
 * root, which is also exposed as viewAlert. Inflation passes the parent only for layout
 * parameters, optionally attaches afterwards, and always ends in bind. bind throws with the
 * missing id's name if either child is absent.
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

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

@SuppressWarnings("checkstyle:all")
public final class ItemCampainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare img_alert as a RoundedImageView, or the typed assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAlert;

  @NonNull
  public final TextView tvTitleAlert;

  @NonNull
  public final LinearLayout viewAlert;

  private ItemCampainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgAlert, @NonNull TextView tvTitleAlert,
      @NonNull LinearLayout viewAlert) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.tvTitleAlert = tvTitleAlert;
    this.viewAlert = viewAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campain_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampainHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_alert;
      RoundedImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.tv_title_alert;
      TextView tvTitleAlert = rootView.findViewById(id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // viewAlert is the root itself; this cast and the one in the return are unchecked.
      LinearLayout viewAlert = (LinearLayout) rootView;

      return new ItemCampainHomeBinding((LinearLayout) rootView, imgAlert, tvTitleAlert,
          viewAlert);
    }
    // Reached only after a break; id is img_alert or tv_title_alert, whichever lookup first
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
