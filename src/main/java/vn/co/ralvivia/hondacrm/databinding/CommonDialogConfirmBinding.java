/*
 * Wraps the common_dialog_confirm layout: a LinearLayout root with a title, a content text and two
 * buttons that are plain TextViews. inflate builds the tree, optionally attaches it, and passes it
 * to bind. bind resolves the four children by id and throws with the first missing id's name.
 * Otherwise it constructs the binding with the root cast to LinearLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class CommonDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dialog's buttons are typed as TextView, so bind accepts any TextView subclass under these
   * ids.
   */
  @NonNull
  public final TextView dialogBtnLeft;

  @NonNull
  public final TextView dialogBtnRight;

  @NonNull
  public final TextView dialogTvContent;

  @NonNull
  public final TextView dialogTvTitle;

  /**
   * Private, so every instance comes from bind, with all four views already checked non-null.
   */
  private CommonDialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogBtnLeft, @NonNull TextView dialogBtnRight,
      @NonNull TextView dialogTvContent, @NonNull TextView dialogTvTitle) {
    this.rootView = rootView;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.dialogTvContent = dialogTvContent;
    this.dialogTvTitle = dialogTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached without parent-derived layout parameters,
    // which suits adding it to a dialog later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself afterwards. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks left button, right button, content, then title. If only the title and content are
    // missing, the error names dialog_tv_content, since it is looked up first.
    missingId: {
      id = R.id.dialog_btn_left;
      TextView dialogBtnLeft = rootView.findViewById(id);
      if (dialogBtnLeft == null) {
        break missingId;
      }

      id = R.id.dialog_btn_right;
      TextView dialogBtnRight = rootView.findViewById(id);
      if (dialogBtnRight == null) {
        break missingId;
      }

      id = R.id.dialog_tv_content;
      TextView dialogTvContent = rootView.findViewById(id);
      if (dialogTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows up as
      // ClassCastException, not a missing-view error.
      return new CommonDialogConfirmBinding((LinearLayout) rootView, dialogBtnLeft, dialogBtnRight,
          dialogTvContent, dialogTvTitle);
    }
    // Reached only through a break; id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
