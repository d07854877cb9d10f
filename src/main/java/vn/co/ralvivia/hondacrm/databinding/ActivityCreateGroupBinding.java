/*
 * Binds the activity_create_group layout: inflate reads it and passes the root to bind, which
 * looks up eleven children by id in a fixed order and hands them, with the root, to the private
 * constructor. The toolbar child is not kept as a plain view but wrapped in its own
 * ToolBarCreateGroupBinding, so callers reach its views through that nested object. The first
 * child that cannot be found stops the lookups, and its resource name goes into a
 * NullPointerException message; later ids are not checked.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText edtGroupDescription;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final LinearLayout groupDescriptionView;

  @NonNull
  public final LinearLayout groupNameView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBackgroundHeader;

  @NonNull
  public final CircleImageView imgEditAvatar;

  @NonNull
  public final ConstraintLayout mainContentView;

  /**
   * Wraps the view with id toolBar; it is built by ToolBarCreateGroupBinding.bind during this
   * class's bind, so it exists whenever this object does.
   */
  @NonNull
  public final ToolBarCreateGroupBinding toolBar;

  @NonNull
  public final TextView txtGroupInfo;

  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreate,
      @NonNull EditText edtGroupDescription, @NonNull EditText edtGroupName,
      @NonNull LinearLayout groupDescriptionView, @NonNull LinearLayout groupNameView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgBackgroundHeader,
      @NonNull CircleImageView imgEditAvatar, @NonNull ConstraintLayout mainContentView,
      @NonNull ToolBarCreateGroupBinding toolBar, @NonNull TextView txtGroupInfo) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edtGroupDescription = edtGroupDescription;
    this.edtGroupName = edtGroupName;
    this.groupDescriptionView = groupDescriptionView;
    this.groupNameView = groupNameView;
    this.imgAvatar = imgAvatar;
    this.imgBackgroundHeader = imgBackgroundHeader;
    this.imgEditAvatar = imgEditAvatar;
    this.mainContentView = mainContentView;
    this.toolBar = toolBar;
    this.txtGroupInfo = txtGroupInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater; when it is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break leaves id
    // pointing at exactly that view; for example, if btnCreate is found but edtGroupDescription is
    // not, the message names edtGroupDescription and the nine lookups after it are skipped.
    missingId: {
      id = R.id.btnCreate;
      // findViewById searches the root and its descendants; the result is cast to Button at this
      // assignment, so a view with this id but another type fails with ClassCastException instead.
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edtGroupDescription;
      EditText edtGroupDescription = rootView.findViewById(id);
      if (edtGroupDescription == null) {
        break missingId;
      }

      id = R.id.edtGroupName;
      EditText edtGroupName = rootView.findViewById(id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.groupDescriptionView;
      LinearLayout groupDescriptionView = rootView.findViewById(id);
      if (groupDescriptionView == null) {
        break missingId;
      }

      id = R.id.groupNameView;
      LinearLayout groupNameView = rootView.findViewById(id);
      if (groupNameView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackgroundHeader;
      ImageView imgBackgroundHeader = rootView.findViewById(id);
      if (imgBackgroundHeader == null) {
        break missingId;
      }

      id = R.id.imgEditAvatar;
      CircleImageView imgEditAvatar = rootView.findViewById(id);
      if (imgEditAvatar == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      ConstraintLayout mainContentView = rootView.findViewById(id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a plain View because only the nested binding needs its type; the null check
      // comes before bind so the nested binding never receives null.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarCreateGroupBinding binding_toolBar = ToolBarCreateGroupBinding.bind(toolBar);

      id = R.id.txtGroupInfo;
      TextView txtGroupInfo = rootView.findViewById(id);
      if (txtGroupInfo == null) {
        break missingId;
      }

      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, btnCreate,
          edtGroupDescription, edtGroupName, groupDescriptionView, groupNameView, imgAvatar,
          imgBackgroundHeader, imgEditAvatar, mainContentView, binding_toolBar, txtGroupInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
