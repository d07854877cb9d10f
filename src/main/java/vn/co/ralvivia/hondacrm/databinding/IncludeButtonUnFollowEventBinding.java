/*
 * Binds a layout whose LinearLayout root holds an icon and a text label, and exposes typed
 * references to both. Both inflate overloads end in bind, which also accepts a view inflated
 * elsewhere. bind looks up the icon first and then the label, throwing on the first one missing,
 * so a returned instance is always fully populated.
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

public final class IncludeButtonUnFollowEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frContainer;

  @NonNull
  public final ImageView imgIconUnFollow;

  @NonNull
  public final TextView txtNotInterested;

  private IncludeButtonUnFollowEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frContainer, @NonNull ImageView imgIconUnFollow,
      @NonNull TextView txtNotInterested) {
    this.rootView = rootView;
    this.frContainer = frContainer;
    this.imgIconUnFollow = imgIconUnFollow;
    this.txtNotInterested = txtNotInterested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonUnFollowEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonUnFollowEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_button_un_follow_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonUnFollowEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException, before either
      // child lookup.
      LinearLayout frContainer = (LinearLayout) rootView;

      id = R.id.imgIconUnFollow;
      ImageView imgIconUnFollow = rootView.findViewById(id);
      if (imgIconUnFollow == null) {
        break missingId;
      }

      id = R.id.txtNotInterested;
      TextView txtNotInterested = rootView.findViewById(id);
      if (txtNotInterested == null) {
        break missingId;
      }

      return new IncludeButtonUnFollowEventBinding((LinearLayout) rootView, frContainer,
          imgIconUnFollow, txtNotInterested);
    }
    // The message names the lookup that failed: if imgIconUnFollow is missing, the label is never
    // searched for and the icon's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
