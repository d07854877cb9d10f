/*
 * Binds the item_radiobuton_version layout: a single TextView found by id, plus the root
 * LinearLayout, exposed both through getRoot and as viewVersion. Inflating always ends in bind,
 * which either returns the binding or throws when tv_version is absent.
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

public final class ItemRadiobutonVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout viewVersion;

  private ItemRadiobutonVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull LinearLayout viewVersion) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobutonVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobutonVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachToParent true adds it to the parent
    // and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_radiobuton_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobutonVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_version is the only id looked up, so it is the only name the exception below can
      // report.
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root itself is used, so viewVersion and getRoot always return the same view. The cast
      // fails for a root that is not a LinearLayout.
      LinearLayout viewVersion = (LinearLayout) rootView;

      return new ItemRadiobutonVersionBinding((LinearLayout) rootView, tvVersion, viewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break above, after the tv_version lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
