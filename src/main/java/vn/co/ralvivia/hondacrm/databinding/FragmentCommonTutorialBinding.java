/*
 * Wraps the tutorial layout, whose FrameLayout root holds an image view and a description text
 * view. inflate creates the layout and passes its root to bind, which looks up both views and
 * builds the binding only when both exist. Otherwise it throws with the missing view's resource
 * name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

@SuppressWarnings("unused")
public final class FragmentCommonTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private, so every instance comes from bind with both views non-null.
   */
  private FragmentCommonTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgTutorial, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgTutorial = imgTutorial;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only and the attach is done below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id last tried, so after a break it names the view that was not found;
    // imgTutorial is checked first.
    missingId: {
      id = R.id.imgTutorial;
      ImageView imgTutorial = rootView.findViewById(id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCommonTutorialBinding((FrameLayout) rootView, imgTutorial,
          txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with text such as Missing required view with ID:
    // <package>:id/txtDescription.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
