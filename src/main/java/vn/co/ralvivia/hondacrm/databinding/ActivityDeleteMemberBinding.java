/*
 * Binds the delete-member layout, which has a ConstraintLayout root. It exposes a Button, a
 * LinearLayout, a CircleImageView, an inner ConstraintLayout, a RecyclerView, three TextViews and
 * a nested ToolBarViewHondaGroupBinding. Control goes from inflate to bind, which checks each
 * child ID in turn and only then calls the private constructor. The first absent child aborts
 * binding with a NullPointerException carrying its resource name. Unlike the RelativeLayout
 * bindings beside it, getRoot here returns a ConstraintLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDeleteMemberBinding implements ViewBinding {
  /**
   * The root of the bound tree, narrowed to ConstraintLayout by the cast in bind and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteMember;

  @NonNull
  public final LinearLayout deleteMemberView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final RecyclerView rvNationalBoard;

  /**
   * Holds the nested binding for the included toolbar, so its child views are reached through that
   * binding rather than through fields of this class.
   */
  @NonNull
  public final ToolBarViewHondaGroupBinding toolBar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtNumberOfMember;

  private ActivityDeleteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteMember, @NonNull LinearLayout deleteMemberView,
      @NonNull CircleImageView imgAvatar, @NonNull ConstraintLayout mainContentView,
      @NonNull RecyclerView rvNationalBoard, @NonNull ToolBarViewHondaGroupBinding toolBar,
      @NonNull TextView txtDescription, @NonNull TextView txtGroupName,
      @NonNull TextView txtNumberOfMember) {
    this.rootView = rootView;
    this.btnDeleteMember = btnDeleteMember;
    this.deleteMemberView = deleteMemberView;
    this.imgAvatar = imgAvatar;
    this.mainContentView = mainContentView;
    this.rvNationalBoard = rvNationalBoard;
    this.toolBar = toolBar;
    this.txtDescription = txtDescription;
    this.txtGroupName = txtGroupName;
    this.txtNumberOfMember = txtNumberOfMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the view by hand when attachToParent is true. The parent
   * must then be non-null, or addView throws.
   */
  @NonNull
  public static ActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // IDs are checked in the order written. If btnDeleteMember and txtGroupName are both absent,
    // only btnDeleteMember is reported.
    missingId: {
      id = R.id.btnDeleteMember;
      Button btnDeleteMember = rootView.findViewById(id);
      if (btnDeleteMember == null) {
        break missingId;
      }

      id = R.id.deleteMemberView;
      LinearLayout deleteMemberView = rootView.findViewById(id);
      if (deleteMemberView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      ConstraintLayout mainContentView = rootView.findViewById(id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.rvNationalBoard;
      RecyclerView rvNationalBoard = rootView.findViewById(id);
      if (rvNationalBoard == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Only the raw root of the included toolbar is fetched here; a null is reported under this
      // layout's toolBar ID.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, before txtDescription, txtGroupName
      // and txtNumberOfMember are looked up. If it throws, those three are never checked, and the
      // error comes from the nested binding rather than from the missing-ID message below.
      ToolBarViewHondaGroupBinding binding_toolBar = ToolBarViewHondaGroupBinding.bind(toolBar);

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtNumberOfMember;
      TextView txtNumberOfMember = rootView.findViewById(id);
      if (txtNumberOfMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityDeleteMemberBinding((ConstraintLayout) rootView, btnDeleteMember,
          deleteMemberView, imgAvatar, mainContentView, rvNationalBoard, binding_toolBar,
          txtDescription, txtGroupName, txtNumberOfMember);
    }
    // id still holds the failing lookup, e.g. a missing txtGroupName yields a message ending in
    // ":id/txtGroupName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
