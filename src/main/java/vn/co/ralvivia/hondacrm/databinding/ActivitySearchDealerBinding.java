/*
 * Wraps the search-dealer layout, whose only required child is the frContentSearchDealer frame
 * that holds the screen's content. The inflate overloads inflate the layout and give its root to
 * bind. bind finds that single frame and throws NullPointerException with its resource name if it
 * is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the ConstraintLayout R.layout.activity_search_dealer.
 */
public final class ActivitySearchDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frContentSearchDealer;

  private ActivitySearchDealerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull FrameLayout frContentSearchDealer) {
    this.rootView = rootView;
    this.frContentSearchDealer = frContentSearchDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivitySearchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root suitable layout params and still returns
    // the layout root for bind. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDealerBinding bind(@NonNull View rootView) {
    // With only one view to find, the null check throws directly instead of breaking out of a
    // labeled block.
    int id = R.id.frContentSearchDealer;
    FrameLayout frContentSearchDealer = rootView.findViewById(id);
    if (frContentSearchDealer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivitySearchDealerBinding((ConstraintLayout) rootView, frContentSearchDealer);
  }
}
