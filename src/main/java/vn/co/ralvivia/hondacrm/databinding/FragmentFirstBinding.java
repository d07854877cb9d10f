/*
 * Binds the fragment_first layout: one image and two text views under a RelativeLayout root.
 * inflate inflates the layout without attaching it, adds the root to the parent if asked, and
 * hands it to bind. bind looks each view up and either builds the object or throws with the name
 * of the first ID it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView titleTopHead;

  private FragmentFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWelcome,
      @NonNull TextView titleTop, @NonNull TextView titleTopHead) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
    this.titleTop = titleTop;
    this.titleTopHead = titleTopHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater always gets false, and
   * addView performs any attach.
   */
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imgWelcome, then titleTop, then titleTopHead. If titleTop and titleTopHead are both
   * absent, titleTop is the one reported.
   */
  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgWelcome;
      ImageView imgWelcome = rootView.findViewById(id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.titleTop;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.titleTopHead;
      TextView titleTopHead = rootView.findViewById(id);
      if (titleTopHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentFirstBinding((RelativeLayout) rootView, imgWelcome, titleTop,
          titleTopHead);
    }
    // Turns the numeric ID into its resource name for the message. The lookup works because id
    // always holds a constant from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
