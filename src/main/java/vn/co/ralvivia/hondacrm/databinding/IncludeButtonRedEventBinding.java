/*
 * Binds a layout whose LinearLayout root holds an icon and a text label, and exposes typed
 * references to both. Each inflate overload ends in bind, and bind can also be handed a view
 * inflated elsewhere. bind looks up each child by ID and throws on the first one absent, so every
 * instance it returns is fully populated.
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

public final class IncludeButtonRedEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frContainer;

  @NonNull
  public final ImageView imgIconInterested;

  @NonNull
  public final TextView txtInterested;

  private IncludeButtonRedEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frContainer, @NonNull ImageView imgIconInterested,
      @NonNull TextView txtInterested) {
    this.rootView = rootView;
    this.frContainer = frContainer;
    this.imgIconInterested = imgIconInterested;
    this.txtInterested = txtInterested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonRedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonRedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_button_red_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonRedEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout throws ClassCastException
      // before either child is searched for.
      LinearLayout frContainer = (LinearLayout) rootView;

      id = R.id.imgIconInterested;
      ImageView imgIconInterested = rootView.findViewById(id);
      if (imgIconInterested == null) {
        break missingId;
      }

      id = R.id.txtInterested;
      TextView txtInterested = rootView.findViewById(id);
      if (txtInterested == null) {
        break missingId;
      }

      return new IncludeButtonRedEventBinding((LinearLayout) rootView, frContainer,
          imgIconInterested, txtInterested);
    }
    // The message uses the ID of the lookup that failed: with the icon present and txtInterested
    // absent, it names txtInterested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
