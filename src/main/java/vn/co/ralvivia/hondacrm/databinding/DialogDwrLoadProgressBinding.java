/*
 * Wraps the dwr load-progress dialog, a CardView holding one ProgressBar. Inflating
 * R.layout.dialog_dwr_load_progress hands the root to bind. bind finds progress_bar_login and
 * returns the binding, or throws naming that id when it is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogDwrLoadProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressBarLogin;

  private DialogDwrLoadProgressBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressBarLogin) {
    this.rootView = rootView;
    this.progressBarLogin = progressBarLogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDwrLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDwrLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the card itself, which bind casts to CardView; attaching through inflate
    // would return parent instead.
    View root = inflater.inflate(R.layout.dialog_dwr_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDwrLoadProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, progress_bar_login is the only id that can reach the exception.
    missingId: {
      id = R.id.progress_bar_login;
      ProgressBar progressBarLogin = rootView.findViewById(id);
      if (progressBarLogin == null) {
        break missingId;
      }

      // The layout's root element must be a CardView, or this cast throws ClassCastException.
      return new DialogDwrLoadProgressBinding((CardView) rootView, progressBarLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
