/*
 * Gives typed access to the five child views of the activity_vario_display_image layout, and keeps
 * its RelativeLayout root for getRoot. inflate creates the tree and hands its root to bind. bind
 * looks each child up by id and, on the first one missing, throws NullPointerException naming it;
 * otherwise the private constructor stores all five in final fields.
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

public final class ActivityVarioDisplayImageBinding implements ViewBinding {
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

  private ActivityVarioDisplayImageBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityVarioDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; the root is then added to parent
    // separately, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vario_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioDisplayImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids are checked in this order; if tv_choose_displayimg, the third, is missing, the first
      // two are found, the block is left, and tv_close_displayimg and tv_sumselected_displayimg
      // are never looked up.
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

      // The cast requires rootView to be a RelativeLayout, so binding any other view type fails
      // here even when all five children were found.
      return new ActivityVarioDisplayImageBinding((RelativeLayout) rootView, recyclerViewDisplayimg,
          relaBottsheetTitleDisplayimg, tvChooseDisplayimg, tvCloseDisplayimg, tvSumselectedDisplayimg);
    }
    // getResourceName turns the id of the missing view into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
