/*
 * Binds the fragment_step_walk_through layout, whose root must be a FrameLayout, to six typed
 * child views. inflate builds the layout without attaching during inflation and passes its root to
 * bind. bind finds each child by ID and throws a NullPointerException naming the first missing
 * one; otherwise it builds the binding through the private constructor.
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

public final class FragmentStepWalkThroughBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Declared as a TextView, so the view with ID btnStart must be a TextView or a subclass of it;
   * any other type makes bind throw ClassCastException.
   */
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

  private FragmentStepWalkThroughBinding(@NonNull FrameLayout rootView,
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
  public static FragmentStepWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so bind always receives the layout root and not
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_step_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepWalkThroughBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result. Because id was set just before that lookup, id then
    // names the view that was not found.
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

      // The root is cast only after all six lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentStepWalkThroughBinding((FrameLayout) rootView, btnNext, btnStart,
          dotsIndicator, imgThumbnail, txtDescription, txtSkip);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
