/*
 * Binds the activity_dialog_rating_service layout, whose root is a RelativeLayout, to its six
 * views, among them a TabLayout and a ViewPager. Both inflate overloads inflate the layout
 * detached and hand the root to bind. bind checks each id in turn and either builds the binding
 * with every view non-null or throws naming the first absent id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDialogRatingServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final TextView btnSubmitRatingService;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDialogRatingServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDismiss, @NonNull TextView btnSubmitRatingService,
      @NonNull ProgressBar loading, @NonNull TabLayout tabs, @NonNull FrameLayout viewLoading,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSubmitRatingService = btnSubmitRatingService;
    this.loading = loading;
    this.tabs = tabs;
    this.viewLoading = viewLoading;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogRatingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogRatingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached afterwards so that root stays the inflated
    // layout. Passing true would return the parent instead, and bind would search from there.
    View root = inflater.inflate(R.layout.activity_dialog_rating_service, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogRatingServiceBinding bind(@NonNull View rootView) {
    int id;
    // The block ends early at the first missing view, and id still holds that view's id for the
    // message below. loading and viewLoading are looked up under separate ids, R.id.loading and
    // R.id.viewLoading, and both must exist.
    missingId: {
      id = R.id.btn_dismiss;
      ImageView btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_submit_rating_service;
      TextView btnSubmitRatingService = rootView.findViewById(id);
      if (btnSubmitRatingService == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      FrameLayout viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Casting throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityDialogRatingServiceBinding((RelativeLayout) rootView, btnDismiss,
          btnSubmitRatingService, loading, tabs, viewLoading, viewpager);
    }
    // For example, with tabs absent (and the three earlier views present) the exception reads
    // "Missing required view with ID: <package>:id/tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
