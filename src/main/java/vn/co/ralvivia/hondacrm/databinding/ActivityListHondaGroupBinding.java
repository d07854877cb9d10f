/*
 * Gives typed access to the Honda group list layout: a ConstraintLayout root holding a
 * create-group card, a thumbnail, a swipe refresh container, a group RecyclerView, an included
 * back toolbar and two text views. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up the eight children by ID in a fixed order and wraps the toolBar include in a
 * ToolBarBackBinding. It returns a fully populated instance, or throws at the first missing ID.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding for the layout file named <code>R.layout.activity_list_honda_group</code>.
 * <p>
 * To bind this view binding, see one of the which accept a layout inflater:
 * <ul>
 * <li>{@link ActivityListHondaGroupBinding#inflate(LayoutInflater)}</li>
 * <li>{@link ActivityListHondaGroupBinding#inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * <li>{@link ActivityListHondaGroupBinding#bind(View)}</li>
 * </ul>
 * 
 * @see ViewBinding
 */
public final class ActivityListHondaGroupBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to ConstraintLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCreateNewGroup;

  /**
   * Also a ConstraintLayout, but found by its own ID createGroupView beneath the root; it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout createGroupView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * A ToolBarBackBinding made from the view with ID toolBar, not the raw included view.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists; the two
   * TextView parameters txtMessage and txtTitle must stay in this order.
   */
  private ActivityListHondaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCreateNewGroup, @NonNull ConstraintLayout createGroupView,
      @NonNull ImageView imgThumbnail, @NonNull RecyclerView rvGroups,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ToolBarBackBinding toolBar,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardCreateNewGroup = cardCreateNewGroup;
    this.createGroupView = createGroupView;
    this.imgThumbnail = imgThumbnail;
    this.rvGroups = rvGroups;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is returned detached without parent
   * layout parameters.
   */
  @NonNull
  public static ActivityListHondaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case and adds the root afterwards only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityListHondaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_honda_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view inflated from activity_list_honda_group; findViewById also searches the
   * root itself, so an ID placed on the root would match there.
   */
  @NonNull
  public static ActivityListHondaGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing child in the
    // order cardCreateNewGroup, createGroupView, imgThumbnail, rvGroups, swipeContainer, toolBar,
    // txtMessage, txtTitle.
    missingId: {
      id = R.id.cardCreateNewGroup;
      CardView cardCreateNewGroup = rootView.findViewById(id);
      if (cardCreateNewGroup == null) {
        break missingId;
      }

      id = R.id.createGroupView;
      ConstraintLayout createGroupView = rootView.findViewById(id);
      if (createGroupView == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.rvGroups;
      RecyclerView rvGroups = rootView.findViewById(id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after toolBar is found, so a problem inside the nested bind surfaces before
      // txtMessage and txtTitle are checked.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityListHondaGroupBinding((ConstraintLayout) rootView, cardCreateNewGroup,
          createGroupView, imgThumbnail, rvGroups, swipeContainer, binding_toolBar, txtMessage,
          txtTitle);
    }
    // getResourceName gives the qualified name. A missing rvGroups, for example, is reported as
    // "Missing required view with ID: vn.co.ralvivia.hondacrm:id/rvGroups".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
