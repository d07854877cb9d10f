/*
 * Binds the popup_submit_surrvey_small layout. inflate creates the view tree from that resource
 * and passes its root to bind. bind finds the OK button and the confirm title text by id and wraps
 * them with the root LinearLayout. A missing view stops binding with an exception that names its
 * id.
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

public final class PopupSubmitSurrveySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtTitleConfirm;

  private PopupSubmitSurrveySmallBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView txtTitleConfirm) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtTitleConfirm = txtTitleConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubmitSurrveySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitSurrveySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_submit_surrvey_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitSurrveySmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both views are absent the error names btn_ok, the
      // first one checked.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_title_confirm;
      TextView txtTitleConfirm = rootView.findViewById(id);
      if (txtTitleConfirm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new PopupSubmitSurrveySmallBinding((LinearLayout) rootView, btnOk, txtTitleConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
