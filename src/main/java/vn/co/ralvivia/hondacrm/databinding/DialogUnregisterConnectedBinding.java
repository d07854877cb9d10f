/*
 * Binds the dialog_unregister_connected layout, exposing two TextViews and an ImageView under a
 * LinearLayout root. The no-parent inflate delegates to the three-argument form, which in turn
 * calls bind. Bind performs all three lookups before it calls the private constructor.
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

public final class DialogUnregisterConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final TextView btnOpenSetting;

  @NonNull
  public final ImageView imClose;

  private DialogUnregisterConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFind, @NonNull TextView btnOpenSetting, @NonNull ImageView imClose) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnOpenSetting = btnOpenSetting;
    this.imClose = imClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnregisterConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control. The parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unregister_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnregisterConnectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_find, btn_open_setting, im_close, and id always holds the one
    // being tried. For example, a missing im_close exits at the third check, and getResourceName
    // turns that id into the text of the exception.
    missingId: {
      id = R.id.btn_find;
      TextView btnFind = rootView.findViewById(id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_open_setting;
      TextView btnOpenSetting = rootView.findViewById(id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      // ClassCastException results here if the root passed to bind is not a LinearLayout.
      return new DialogUnregisterConnectedBinding((LinearLayout) rootView, btnFind, btnOpenSetting,
          imClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
