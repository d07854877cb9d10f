/*
 * Wraps the dialog_alert_using_4g_pdf layout in a typed holder whose root is a CardView with two
 * TextViews. The inflate overloads build a new view tree and pass it to bind. bind can also be
 * called on a tree that already exists. Both paths end in the same ID lookup, and a missing view
 * stops construction with an exception instead of giving a half-filled binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogAlertUsing4gPdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView watchLaterSparePart;

  @NonNull
  public final TextView watchVideoSparePart;

  private DialogAlertUsing4gPdfBinding(@NonNull CardView rootView,
      @NonNull TextView watchLaterSparePart, @NonNull TextView watchVideoSparePart) {
    this.rootView = rootView;
    this.watchLaterSparePart = watchLaterSparePart;
    this.watchVideoSparePart = watchVideoSparePart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertUsing4gPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertUsing4gPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching is
    // done by hand below. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_alert_using_4g_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertUsing4gPdfBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. A break therefore leaves id naming the first view
    // that was not found, and the views after it are never searched.
    missingId: {
      id = R.id.watch_later_spare_part;
      TextView watchLaterSparePart = rootView.findViewById(id);
      if (watchLaterSparePart == null) {
        break missingId;
      }

      id = R.id.watch_video_spare_part;
      TextView watchVideoSparePart = rootView.findViewById(id);
      if (watchVideoSparePart == null) {
        break missingId;
      }

      // Casts the root to CardView, so binding a tree whose root is another view type throws
      // ClassCastException.
      return new DialogAlertUsing4gPdfBinding((CardView) rootView, watchLaterSparePart,
          watchVideoSparePart);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
