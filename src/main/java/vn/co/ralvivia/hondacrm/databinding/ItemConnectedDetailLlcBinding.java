/*
 * Binds the item_connected_detail_llc layout to seven typed child views under a RelativeLayout
 * root. inflate builds the tree and calls bind, which looks up each child by ID beneath the root.
 * bind either returns a fully filled instance or throws naming the first absent ID. Every field is
 * final and set once in the private constructor, so instances come only from inflate or bind.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ExpandableTextView;

public final class ItemConnectedDetailLlcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar pbInfo;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final ExpandableTextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemConnectedDetailLlcBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfo, @NonNull LinearLayout llInfo, @NonNull ProgressBar pbInfo,
      @NonNull RelativeLayout rlDetail, @NonNull TextView tvData,
      @NonNull ExpandableTextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.llInfo = llInfo;
    this.pbInfo = pbInfo;
    this.rlDetail = rlDetail;
    this.tvData = tvData;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectedDetailLlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectedDetailLlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_connected_detail_llc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectedDetailLlcBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // This resource ID is R.id.pbInfo in camel case, unlike the snake-case IDs around it, so the
      // layout's id must match that spelling.
      id = R.id.pbInfo;
      ProgressBar pbInfo = rootView.findViewById(id);
      if (pbInfo == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = rootView.findViewById(id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      // The found view is cast to ExpandableTextView. A view with this ID but of another type
      // throws ClassCastException instead of taking the missing-ID path.
      ExpandableTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type would fail.
      return new ItemConnectedDetailLlcBinding((RelativeLayout) rootView, ivInfo, llInfo, pbInfo,
          rlDetail, tvData, tvDetail, tvTitle);
    }
    // Example: if tv_data is absent, id was last set to R.id.tv_data, so the message names it, and
    // tv_detail and tv_title go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
