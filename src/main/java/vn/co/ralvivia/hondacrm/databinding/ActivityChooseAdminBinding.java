/*
 * Binds the choose-admin layout's views to final fields so screen code can use a button, a list,
 * an avatar image, text labels and an included group toolbar directly. inflate inflates the layout
 * and passes its root to bind, and bind can also be called on an existing root. bind looks up each
 * id in sequence, builds a nested binding for the toolbar, and throws with the resource name of
 * the first id it cannot find.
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

public final class ActivityChooseAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseAdmin;

  @NonNull
  public final LinearLayout chooseAdminView;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Found by id separately from the private rootView, although both are ConstraintLayouts. bind
   * separately casts the root passed in.
   */
  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final RecyclerView rvNationalBoard;

  /**
   * Uses a different toolbar binding type from the other screens, so its inner fields differ from
   * ToolBarBackBinding's.
   */
  @NonNull
  public final ToolBarViewHondaGroupBinding toolBar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtNumberOfMember;

  /**
   * Private and unchecked. It relies on bind having confirmed each view exists.
   */
  private ActivityChooseAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseAdmin, @NonNull LinearLayout chooseAdminView,
      @NonNull CircleImageView imgAvatar, @NonNull ConstraintLayout mainContentView,
      @NonNull RecyclerView rvNationalBoard, @NonNull ToolBarViewHondaGroupBinding toolBar,
      @NonNull TextView txtDescription, @NonNull TextView txtGroupName,
      @NonNull TextView txtNumberOfMember) {
    this.rootView = rootView;
    this.btnChooseAdmin = btnChooseAdmin;
    this.chooseAdminView = chooseAdminView;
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
  public static ActivityChooseAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no container to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. Any attaching is done explicitly
    // afterward.
    View root = inflater.inflate(R.layout.activity_choose_admin, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAdminBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both btnChooseAdmin and txtNumberOfMember reports
      // btnChooseAdmin.
      id = R.id.btnChooseAdmin;
      Button btnChooseAdmin = rootView.findViewById(id);
      if (btnChooseAdmin == null) {
        break missingId;
      }

      id = R.id.chooseAdminView;
      LinearLayout chooseAdminView = rootView.findViewById(id);
      if (chooseAdminView == null) {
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
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing within the toolbar before txtDescription and
      // the later ids are checked.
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

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityChooseAdminBinding((ConstraintLayout) rootView, btnChooseAdmin,
          chooseAdminView, imgAvatar, mainContentView, rvNationalBoard, binding_toolBar,
          txtDescription, txtGroupName, txtNumberOfMember);
    }
    // The message uses the full resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
