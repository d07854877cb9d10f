/*
 * Turns the activity_detail_list_post layout into typed references. inflate builds the view tree
 * and hands its root to bind, which finds the RecyclerView and the title TextView by id and keeps
 * them, with the root, in final fields. bind also accepts a tree inflated elsewhere, as long as
 * its root is a RelativeLayout and both ids exist under it.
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

public final class ActivityDetailListPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvListContentExpand;

  @NonNull
  public final TextView txtTitle;

  private ActivityDetailListPostBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvListContentExpand, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rvListContentExpand = rvListContentExpand;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailListPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailListPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is a separate step below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detail_list_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailListPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_list_content_expand;
      RecyclerView rvListContentExpand = rootView.findViewById(id);
      if (rvListContentExpand == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityDetailListPostBinding((RelativeLayout) rootView, rvListContentExpand,
          txtTitle);
    }
    // id still holds the last id tried, so if only txt_title is absent the message names
    // txt_title, not rv_list_content_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
