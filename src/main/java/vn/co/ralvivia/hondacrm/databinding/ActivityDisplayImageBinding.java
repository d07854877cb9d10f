/*
 * Binds the activity_display_image layout, whose root is a RelativeLayout, to a RecyclerView, a
 * second RelativeLayout and three TextViews. Both inflate overloads inflate the layout detached
 * and then route through bind. bind checks the five ids in the order the fields are declared. It
 * either returns an instance whose fields are all non-null or throws naming the first id it could
 * not resolve.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDisplayImageBinding implements ViewBinding {
  /**
   * Private. Read it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDisplayimg;

  @NonNull
  public final RelativeLayout relaBottsheetTitleDisplayimg;

  @NonNull
  public final TextView tvChooseDisplayimg;

  @NonNull
  public final TextView tvCloseDisplayimg;

  @NonNull
  public final TextView tvSumselectedDisplayimg;

  private ActivityDisplayImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewDisplayimg,
      @NonNull RelativeLayout relaBottsheetTitleDisplayimg, @NonNull TextView tvChooseDisplayimg,
      @NonNull TextView tvCloseDisplayimg, @NonNull TextView tvSumselectedDisplayimg) {
    this.rootView = rootView;
    this.recyclerViewDisplayimg = recyclerViewDisplayimg;
    this.relaBottsheetTitleDisplayimg = relaBottsheetTitleDisplayimg;
    this.tvChooseDisplayimg = tvChooseDisplayimg;
    this.tvCloseDisplayimg = tvCloseDisplayimg;
    this.tvSumselectedDisplayimg = tvSumselectedDisplayimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root pointing at the inflated layout rather than at the parent,
    // so bind searches from the right view. Attaching, if asked for, happens by hand next.
    View root = inflater.inflate(R.layout.activity_display_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported. For example, if recyclerView_displayimg and
    // tv_close_displayimg are both absent, the first stops the block and the second is never
    // checked.
    missingId: {
      id = R.id.recyclerView_displayimg;
      RecyclerView recyclerViewDisplayimg = rootView.findViewById(id);
      if (recyclerViewDisplayimg == null) {
        break missingId;
      }

      id = R.id.rela_bottsheet_title_displayimg;
      RelativeLayout relaBottsheetTitleDisplayimg = rootView.findViewById(id);
      if (relaBottsheetTitleDisplayimg == null) {
        break missingId;
      }

      id = R.id.tv_choose_displayimg;
      TextView tvChooseDisplayimg = rootView.findViewById(id);
      if (tvChooseDisplayimg == null) {
        break missingId;
      }

      id = R.id.tv_close_displayimg;
      TextView tvCloseDisplayimg = rootView.findViewById(id);
      if (tvCloseDisplayimg == null) {
        break missingId;
      }

      id = R.id.tv_sumselected_displayimg;
      TextView tvSumselectedDisplayimg = rootView.findViewById(id);
      if (tvSumselectedDisplayimg == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityDisplayImageBinding((RelativeLayout) rootView, recyclerViewDisplayimg,
          relaBottsheetTitleDisplayimg, tvChooseDisplayimg, tvCloseDisplayimg,
          tvSumselectedDisplayimg);
    }
    // For example, a missing tv_sumselected_displayimg, with the other four present, gives
    // "Missing required view with ID: <package>:id/tv_sumselected_displayimg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
