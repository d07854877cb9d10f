/*
 * Maps the views of the activity_new_user_walk_through layout, a paged screen with a ViewPager, a
 * dots indicator, text and next, start and skip controls, to typed fields. The inflate overloads
 * create the tree and pass its root to bind. bind finds each required child by id, then either
 * builds the binding or throws with the first missing id. The binding holds references only;
 * wiring the pager and indicator together and handling clicks happen outside this class.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityNewUserWalkThroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * btnNext is typed as AppCompatButton, while btnStart and txtSkip are typed TextView. Only
   * TextView methods are available on those two without a cast.
   */
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSkip;

  /**
   * The pager is only located here; no adapter is set, so pages appear only after the caller
   * supplies one.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityNewUserWalkThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull AppCompatButton btnNext, @NonNull TextView btnStart,
      @NonNull DotsIndicator dotsIndicator, @NonNull TextView txtDescription,
      @NonNull TextView txtSkip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.background = background;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.dotsIndicator = dotsIndicator;
    this.txtDescription = txtDescription;
    this.txtSkip = txtSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and lacks parent-built layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, not parent, for bind to use.
    View root = inflater.inflate(R.layout.activity_new_user_walk_through, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserWalkThroughBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw with id still set to that view's id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = rootView.findViewById(id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed to bind is a ConstraintLayout; otherwise it
      // throws ClassCastException after all seven lookups have succeeded.
      return new ActivityNewUserWalkThroughBinding((ConstraintLayout) rootView, background, btnNext,
          btnStart, dotsIndicator, txtDescription, txtSkip, viewpager);
    }
    // Builds a message such as "Missing required view with ID: vn.co.ralvivia.hondacrm:id/txtSkip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
