/*
 * Binds the popup_select_object layout to typed fields. inflate builds the view tree from that
 * resource and hands its root to bind. bind finds an image, a text view and a spinner by id and
 * stops at the first one that is missing. The root LinearLayout also serves as lineEventList, so
 * both fields point at the same object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class PopupSelectObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exist;

  @NonNull
  public final LinearLayout lineEventList;

  @NonNull
  public final TextView mBtnDone;

  @NonNull
  public final Spinner spObject;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private PopupSelectObjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView exist,
      @NonNull LinearLayout lineEventList, @NonNull TextView mBtnDone, @NonNull Spinner spObject) {
    this.rootView = rootView;
    this.exist = exist;
    this.lineEventList = lineEventList;
    this.mBtnDone = mBtnDone;
    this.spObject = spObject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by hand just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectObjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exist;
      ImageView exist = rootView.findViewById(id);
      if (exist == null) {
        break missingId;
      }

      // Not a lookup: lineEventList is the root cast to LinearLayout. A root of any other type
      // fails here with ClassCastException.
      LinearLayout lineEventList = (LinearLayout) rootView;

      id = R.id.mBtnDone;
      TextView mBtnDone = rootView.findViewById(id);
      if (mBtnDone == null) {
        break missingId;
      }

      id = R.id.sp_object;
      Spinner spObject = rootView.findViewById(id);
      if (spObject == null) {
        break missingId;
      }

      return new PopupSelectObjectBinding((LinearLayout) rootView, exist, lineEventList, mBtnDone,
          spObject);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if mBtnDone
    // returned null, the message names R.id.mBtnDone's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
