/*
 * Binds the PIN-check dialog layout, giving typed access to its LinearLayout root and its close
 * ImageView. inflate builds the layout and passes its root to bind. bind looks up the one required
 * id and throws a NullPointerException naming it if the id is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogCheckPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imClose;

  private DialogCheckPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imClose) {
    this.rootView = rootView;
    this.imClose = imClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached, for callers that set it as a
    // dialog's content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the value returned is the
    // layout root. That root is what bind and the LinearLayout cast need.
    View root = inflater.inflate(R.layout.dialog_check_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new DialogCheckPinBinding((LinearLayout) rootView, imClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
