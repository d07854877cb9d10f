/*
 * Holds the two required views of R.layout.fragment_second under a LinearLayout root. inflate
 * builds the view tree and passes it to bind, which looks up imgWelcome and then titleTopHead. It
 * returns an instance only if both exist; otherwise it throws, naming the first absent id.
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

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final TextView titleTopHead;

  private FragmentSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWelcome,
      @NonNull TextView titleTopHead) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
    this.titleTopHead = titleTopHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that the root, not parent, reaches bind. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // imgWelcome is checked first, so if both views are absent the message names imgWelcome.
    missingId: {
      id = R.id.imgWelcome;
      ImageView imgWelcome = rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.titleTopHead;
      TextView titleTopHead = rootView.findViewById(id);
      if (titleTopHead == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentSecondBinding((LinearLayout) rootView, imgWelcome, titleTopHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
