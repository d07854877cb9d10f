/*
 * Turns the layout R.layout.activity_service_rating_amactivity into one object whose public fields
 * are typed references to its widgets. Both inflate methods build the view tree and hand its root
 * to bind. bind looks up each required id under that root, turns the toolbar view into a
 * ToolBarServiceRatingBinding, and passes everything to the private constructor. An instance
 * exists only if every lookup succeeded, so no field is ever null. A layout lacking any listed id
 * makes bind throw instead of returning.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityServiceRatingAmactivityBinding implements ViewBinding {
  /**
   * Top of the tree that every field below was found in; kept as the RelativeLayout that bind
   * casts it to, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSubmitRatingService;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RelativeLayout layoutRatingService;

  @NonNull
  public final LinearLayout layoutTabLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView step1header;

  @NonNull
  public final ImageView step1road;

  @NonNull
  public final ImageView step2header;

  @NonNull
  public final ImageView step2road;

  @NonNull
  public final ImageView step3header;

  @NonNull
  public final ImageView step3road;

  /**
   * A nested binding, not a view: bind finds the view with id toolbar_rating_service and stores
   * what ToolBarServiceRatingBinding.bind returns for it.
   */
  @NonNull
  public final ToolBarServiceRatingBinding toolbarRatingService;

  @NonNull
  public final TextView txt1header;

  @NonNull
  public final TextView txt2header;

  @NonNull
  public final TextView txt3header;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only caller, and bind calls it only after all eighteen lookups
   * returned non-null; the fields are final and never reassigned.
   */
  private ActivityServiceRatingAmactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnSubmitRatingService,
      @NonNull LinearLayout indicatorLayout, @NonNull RelativeLayout layoutRatingService,
      @NonNull LinearLayout layoutTabLayout, @NonNull ProgressBar loading,
      @NonNull ImageView step1header, @NonNull ImageView step1road, @NonNull ImageView step2header,
      @NonNull ImageView step2road, @NonNull ImageView step3header, @NonNull ImageView step3road,
      @NonNull ToolBarServiceRatingBinding toolbarRatingService, @NonNull TextView txt1header,
      @NonNull TextView txt2header, @NonNull TextView txt3header, @NonNull FrameLayout viewLoading,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSubmitRatingService = btnSubmitRatingService;
    this.indicatorLayout = indicatorLayout;
    this.layoutRatingService = layoutRatingService;
    this.layoutTabLayout = layoutTabLayout;
    this.loading = loading;
    this.step1header = step1header;
    this.step1road = step1road;
    this.step2header = step2header;
    this.step2road = step2road;
    this.step3header = step3header;
    this.step3road = step3road;
    this.toolbarRatingService = toolbarRatingService;
    this.txt1header = txt1header;
    this.txt2header = txt2header;
    this.txt3header = txt3header;
    this.viewLoading = viewLoading;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRatingAmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRatingAmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which bind needs for its RelativeLayout cast; a non-null parent still gives the root
    // layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_service_rating_amactivity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRatingAmactivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks to the throw below, skipping the return; id is set before every
    // lookup, so at the break it names the view that was not found. If btn_next and loading are
    // both absent, the break comes at btn_next and loading is never looked up.
    missingId: {
      id = R.id.btn_next;
      // findViewById's generic result is cast to TextView here, so if btn_next named an ImageView
      // this would throw ClassCastException rather than reach the missing-view report.
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_submit_rating_service;
      TextView btnSubmitRatingService = rootView.findViewById(id);
      if (btnSubmitRatingService == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = rootView.findViewById(id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_rating_service;
      RelativeLayout layoutRatingService = rootView.findViewById(id);
      if (layoutRatingService == null) {
        break missingId;
      }

      id = R.id.layout_tab_layout;
      LinearLayout layoutTabLayout = rootView.findViewById(id);
      if (layoutTabLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.step1header;
      ImageView step1header = rootView.findViewById(id);
      if (step1header == null) {
        break missingId;
      }

      id = R.id.step1road;
      ImageView step1road = rootView.findViewById(id);
      if (step1road == null) {
        break missingId;
      }

      id = R.id.step2header;
      ImageView step2header = rootView.findViewById(id);
      if (step2header == null) {
        break missingId;
      }

      id = R.id.step2road;
      ImageView step2road = rootView.findViewById(id);
      if (step2road == null) {
        break missingId;
      }

      id = R.id.step3header;
      ImageView step3header = rootView.findViewById(id);
      if (step3header == null) {
        break missingId;
      }

      id = R.id.step3road;
      ImageView step3road = rootView.findViewById(id);
      if (step3road == null) {
        break missingId;
      }

      id = R.id.toolbar_rating_service;
      View toolbarRatingService = rootView.findViewById(id);
      if (toolbarRatingService == null) {
        break missingId;
      }
      // Runs before txt1header and the ids after it are looked up, so anything this call throws
      // comes ahead of a missing-view report for those later ids.
      ToolBarServiceRatingBinding binding_toolbarRatingService = ToolBarServiceRatingBinding.bind(toolbarRatingService);

      id = R.id.txt1header;
      TextView txt1header = rootView.findViewById(id);
      if (txt1header == null) {
        break missingId;
      }

      id = R.id.txt2header;
      TextView txt2header = rootView.findViewById(id);
      if (txt2header == null) {
        break missingId;
      }

      id = R.id.txt3header;
      TextView txt3header = rootView.findViewById(id);
      if (txt3header == null) {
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

      // The RelativeLayout cast happens only here, so a root of another class passes all eighteen
      // lookups and then fails with ClassCastException.
      return new ActivityServiceRatingAmactivityBinding((RelativeLayout) rootView, btnNext,
          btnSubmitRatingService, indicatorLayout, layoutRatingService, layoutTabLayout, loading,
          step1header, step1road, step2header, step2road, step3header, step3road,
          binding_toolbarRatingService, txt1header, txt2header, txt3header, viewLoading, viewpager);
    }
    // Yields package:type/entry, for example "vn.co.ralvivia.hondacrm:id/btn_next" when btn_next is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is built only on this failure path; the message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
