/*
 * Gives typed access to the views of the activity_detail_safety_new layout, which mixes platform
 * widgets, Material app bar, collapsing toolbar and tab views, and the app's ViewPagerNoSwipe.
 * inflate builds the tree and passes its root to bind. bind resolves fourteen ids in a fixed order
 * and turns the toolBar child into a nested ToolBarBackBinding. It either returns a fully
 * populated immutable instance or throws, naming the first id it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityDetailSafetyNewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it with that
   * narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBooking;

  /**
   * This is a NestedScrollView, so the view under fragmentContainer must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final LinearLayout layoutButtonBooking;

  @NonNull
  public final ImageView mBanner;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  /**
   * Typed as a FrameLayout, not a ProgressBar, so the progress_bar id must resolve to a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view found under toolBar.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final LinearLayout viewRating;

  /**
   * Typed as the app's ViewPagerNoSwipe, so the view under the viewpager id must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Private, so instances come only from bind once all fourteen views are found; every field is
   * final and set once here.
   */
  private ActivityDetailSafetyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBooking, @NonNull NestedScrollView fragmentContainer,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull LinearLayout layoutButtonBooking,
      @NonNull ImageView mBanner, @NonNull TextView mTitle, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout maincollapsing, @NonNull FrameLayout progressBar,
      @NonNull TabLayout tabs, @NonNull ToolBarBackBinding toolBar, @NonNull FrameLayout viewAll,
      @NonNull LinearLayout viewRating, @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.fragmentContainer = fragmentContainer;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.layoutButtonBooking = layoutButtonBooking;
    this.mBanner = mBanner;
    this.mTitle = mTitle;
    this.mainAppbar = mainAppbar;
    this.maincollapsing = maincollapsing;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewAll = viewAll;
    this.viewRating = viewRating;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSafetyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSafetyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_detail_safety_new, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSafetyNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, and any miss breaks out of this labeled block to
    // the error path; the assignments also cast implicitly, so a view of the wrong type throws
    // ClassCastException instead.
    missingId: {
      id = R.id.btn_booking;
      TextView btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      NestedScrollView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.layout_button_booking;
      LinearLayout layoutButtonBooking = rootView.findViewById(id);
      if (layoutButtonBooking == null) {
        break missingId;
      }

      id = R.id.mBanner;
      ImageView mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = rootView.findViewById(id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.maincollapsing;
      CollapsingToolbarLayout maincollapsing = rootView.findViewById(id);
      if (maincollapsing == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because it is passed to ToolBarBackBinding.bind rather than
      // stored directly.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before view_all, viewRating and viewpager are looked up, so an exception from the
      // nested bind is raised before those ids are checked.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.view_all;
      FrameLayout viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewRating;
      LinearLayout viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerNoSwipe viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a tree with another root type fails here even when
      // every id was found.
      return new ActivityDetailSafetyNewBinding((RelativeLayout) rootView, btnBooking,
          fragmentContainer, frameFloatingPromotion, layoutButtonBooking, mBanner, mTitle, mainAppbar,
          maincollapsing, progressBar, tabs, binding_toolBar, viewAll, viewRating, viewpager);
    }
    // Example: with btn_booking through tabs present but toolBar missing, id is R.id.toolBar when
    // the break happens, so the message names toolBar, even if view_all or later ids are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
