/*
 * Binds the dialog_load_progress layout, a LinearLayout root with a single ProgressBar, to a typed
 * object. inflate builds the tree and calls bind, which checks the one required id before
 * construction.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogLoadProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarLogin;

  private DialogLoadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarLogin) {
    this.rootView = rootView;
    this.progressBarLogin = progressBarLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; a parent, when given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent the block is left and the exception below names
      // progress_bar_login.
      id = R.id.progress_bar_login;
      ProgressBar progressBarLogin = rootView.findViewById(id);
      if (progressBarLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogLoadProgressBinding((LinearLayout) rootView, progressBarLogin);
    }
    // The resource name of the absent id goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
