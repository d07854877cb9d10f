/*
 * Binds a layout whose RelativeLayout root holds a close ImageView, a RecyclerView and a title
 * TextView, and exposes typed references to them. Both inflate overloads end in bind, which also
 * accepts a view inflated elsewhere. bind looks up btn_close, recycleCategories and tv_title in
 * that order, throws on the first one absent, and so returns only fully populated instances.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class IncludePopupCategoriesMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recycleCategories;

  @NonNull
  public final TextView tvTitle;

  private IncludePopupCategoriesMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView recycleCategories,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recycleCategories = recycleCategories;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopupCategoriesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePopupCategoriesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_popup_categories_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePopupCategoriesMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast only at construction, so a root that is not a RelativeLayout throws
      // ClassCastException after all three children are found.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycleCategories;
      RecyclerView recycleCategories = rootView.findViewById(id);
      if (recycleCategories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludePopupCategoriesMenuBinding((RelativeLayout) rootView, btnClose,
          recycleCategories, tvTitle);
    }
    // id holds the failing lookup's ID: with btn_close and recycleCategories present but tv_title
    // absent, tv_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
