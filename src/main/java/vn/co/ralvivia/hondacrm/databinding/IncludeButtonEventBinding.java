/*
 * Binds a layout whose LinearLayout root holds an icon and a text label, and exposes typed
 * references to both. Both inflate overloads end in bind, and bind also accepts a view that was
 * inflated elsewhere. bind looks up each child by ID and throws if one is absent, so every
 * instance it returns has all of its fields set.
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

public final class IncludeButtonEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frContainer;

  @NonNull
  public final ImageView imgIconGoing;

  @NonNull
  public final TextView txtGoing;

  private IncludeButtonEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frContainer, @NonNull ImageView imgIconGoing,
      @NonNull TextView txtGoing) {
    this.rootView = rootView;
    this.frContainer = frContainer;
    this.imgIconGoing = imgIconGoing;
    this.txtGoing = txtGoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_button_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as frContainer, so a root that is not a LinearLayout fails here
      // with a ClassCastException before any child lookup.
      LinearLayout frContainer = (LinearLayout) rootView;

      id = R.id.imgIconGoing;
      ImageView imgIconGoing = rootView.findViewById(id);
      if (imgIconGoing == null) {
        break missingId;
      }

      id = R.id.txtGoing;
      TextView txtGoing = rootView.findViewById(id);
      if (txtGoing == null) {
        break missingId;
      }

      return new IncludeButtonEventBinding((LinearLayout) rootView, frContainer, imgIconGoing,
          txtGoing);
    }
    // id still holds the last ID tried, so the message names the first missing child: if the icon
    // is found but the label is not, it names txtGoing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
