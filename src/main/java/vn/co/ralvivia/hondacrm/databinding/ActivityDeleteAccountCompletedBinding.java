/*
 * Wraps the delete-account-completed layout, whose root must be a RelativeLayout, and exposes its
 * five required child views as final public fields. The inflate overloads build the view tree from
 * the layout resource and pass it to bind. bind finds each child by ID and creates the binding
 * only when all of them are present. Otherwise it throws, naming the first ID that is missing. The
 * private constructor sets the fields once, so a binding keeps pointing at the same views.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDeleteAccountCompletedBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as the layout's RelativeLayout root and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView deleteAccountCompleteTvContent;

  @NonNull
  public final TextView deleteAccountCompleteTvTitle;

  @NonNull
  public final ImageView imgBackgroundComplete;

  @NonNull
  public final TextView toolBar;

  private ActivityDeleteAccountCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLogout, @NonNull TextView deleteAccountCompleteTvContent,
      @NonNull TextView deleteAccountCompleteTvTitle, @NonNull ImageView imgBackgroundComplete,
      @NonNull TextView toolBar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.deleteAccountCompleteTvContent = deleteAccountCompleteTvContent;
    this.deleteAccountCompleteTvTitle = deleteAccountCompleteTvTitle;
    this.imgBackgroundComplete = imgBackgroundComplete;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; this method calls addView itself, so parent must be
   * non-null when attachToParent is true or addView throws a NullPointerException. Passing a
   * parent without attaching still lets the inflater build layout params that suit it.
   */
  @NonNull
  public static ActivityDeleteAccountCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountCompletedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.delete_account_complete_tv_content;
      TextView deleteAccountCompleteTvContent = rootView.findViewById(id);
      if (deleteAccountCompleteTvContent == null) {
        break missingId;
      }

      id = R.id.delete_account_complete_tv_title;
      TextView deleteAccountCompleteTvTitle = rootView.findViewById(id);
      if (deleteAccountCompleteTvTitle == null) {
        break missingId;
      }

      id = R.id.img_background_complete;
      ImageView imgBackgroundComplete = rootView.findViewById(id);
      if (imgBackgroundComplete == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      TextView toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityDeleteAccountCompletedBinding((RelativeLayout) rootView, btnLogout,
          deleteAccountCompleteTvContent, deleteAccountCompleteTvTitle, imgBackgroundComplete,
          toolBar);
    }
    // Here id still holds the ID of the lookup that broke out. For example, a missing
    // delete_account_complete_tv_content gives a message ending in
    // ":id/delete_account_complete_tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
