/*
 * Binds the content_profile_edit_follow layout, rooted in a LinearLayout, to typed references for
 * its checkbox, image button and three inner LinearLayouts. inflate builds the tree and calls
 * bind, which resolves the five IDs in order. If any ID is missing, bind throws a
 * NullPointerException naming the first one it cannot find. On success every field is final, so
 * the references never change afterwards.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ContentProfileEditFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCheckall;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final LinearLayout btnDeleteAll;

  @NonNull
  public final CheckBox checkboxSelectAll;

  @NonNull
  public final LinearLayout llDelete;

  private ContentProfileEditFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCheckall, @NonNull ImageButton btnDelete,
      @NonNull LinearLayout btnDeleteAll, @NonNull CheckBox checkboxSelectAll,
      @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.btnCheckall = btnCheckall;
    this.btnDelete = btnDelete;
    this.btnDeleteAll = btnDeleteAll;
    this.checkboxSelectAll = checkboxSelectAll;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileEditFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileEditFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below is what attaches, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_profile_edit_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileEditFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here mix snake_case and camelCase (btn_checkall, btnDelete, llDelete), so each must
      // match the layout's spelling exactly, or the lookup returns null and breaks out.
      id = R.id.btn_checkall;
      LinearLayout btnCheckall = rootView.findViewById(id);
      if (btnCheckall == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      LinearLayout btnDeleteAll = rootView.findViewById(id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.checkbox_select_all;
      // A view with this ID that is not a CheckBox throws ClassCastException at this assignment
      // instead of taking the missing-ID path.
      CheckBox checkboxSelectAll = rootView.findViewById(id);
      if (checkboxSelectAll == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      return new ContentProfileEditFollowBinding((LinearLayout) rootView, btnCheckall, btnDelete,
          btnDeleteAll, checkboxSelectAll, llDelete);
    }
    // Example: if btn_delete_all is absent, btn_checkall and btnDelete resolve, the third check
    // breaks out with id set to btn_delete_all, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
