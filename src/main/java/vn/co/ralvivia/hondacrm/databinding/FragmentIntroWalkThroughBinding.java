/*
 * Holds direct references to the six views of the intro walk-through layout, whose root is a
 * FrameLayout. inflate builds the view tree and delegates to bind. bind looks up each view by id
 * in a fixed order and builds the holder only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id. There is no view model or rebind state, only
 * the found references.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentIntroWalkThroughBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSkip;

  private FragmentIntroWalkThroughBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextView btnStart,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imgThumbnail,
      @NonNull TextView txtDescription, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.dotsIndicator = dotsIndicator;
    this.imgThumbnail = imgThumbnail;
    this.txtDescription = txtDescription;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps default layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself; if attachToParent is true
    // while parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroWalkThroughBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was not found.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups.
    missingId: {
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

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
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

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentIntroWalkThroughBinding((FrameLayout) rootView, btnNext, btnStart,
          dotsIndicator, imgThumbnail, txtDescription, txtSkip);
    }
    // getResourceName returns the full package:type/name form, so a missing txtSkip puts its full
    // resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
