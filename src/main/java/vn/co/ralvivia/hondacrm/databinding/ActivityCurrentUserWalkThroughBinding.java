/*
 * Binds the activity_current_user_walk_through layout: inflate reads the layout and bind looks up
 * seven children by id, among them a ViewPager and a DotsIndicator, and passes them with the root
 * to the private constructor. Lookups run in a fixed order and stop at the first missing id, whose
 * resource name is then reported in a NullPointerException. Nothing is half-built, since the
 * constructor runs only after every lookup succeeds.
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

public final class ActivityCurrentUserWalkThroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Typed as TextView, the same type bind assigns the looked-up view to.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCurrentUserWalkThroughBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCurrentUserWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentUserWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added to
    // parent by addView on the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_current_user_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentUserWalkThroughBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If, say, background and btnNext are found but btnStart is missing, id holds R.id.btnStart
    // when the break happens, and the four later lookups never run.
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
      // A view found under this id must be a DotsIndicator or the assignment throws
      // ClassCastException; the id alone decides the lookup.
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

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException here
      // even though every child was found.
      return new ActivityCurrentUserWalkThroughBinding((ConstraintLayout) rootView, background,
          btnNext, btnStart, dotsIndicator, txtDescription, txtSkip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
