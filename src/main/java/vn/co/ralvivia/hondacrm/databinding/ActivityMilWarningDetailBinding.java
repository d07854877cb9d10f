/*
 * Binds the MIL warning detail screen: a ConstraintLayout root with a booking button, a
 * RecyclerView, an included toolbar and a name text. inflate builds
 * R.layout.activity_mil_warning_detail and passes the root to bind. bind checks the four children
 * in order, wraps the toolbar view in a ToolBarBackBinding, and only then constructs the instance.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityMilWarningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBookAService;

  @NonNull
  public final RecyclerView rcvMilWarningDetail;

  /**
   * A nested binding produced by ToolBarBackBinding.bind on the view under R.id.tools_bar, not the
   * view itself. Its ID differs from the tool_bar ID that the MFA screen uses.
   */
  @NonNull
  public final ToolBarBackBinding toolsBar;

  @NonNull
  public final TextView txtName;

  private ActivityMilWarningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookAService, @NonNull RecyclerView rcvMilWarningDetail,
      @NonNull ToolBarBackBinding toolsBar, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.rcvMilWarningDetail = rcvMilWarningDetail;
    this.toolsBar = toolsBar;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMilWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMilWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching, if requested, is done by hand below
    // so that bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_mil_warning_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMilWarningDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The variable id always holds the ID being tried, so an early break leaves it naming the
    // missing view.
    missingId: {
      id = R.id.btn_book_a_Service;
      Button btnBookAService = rootView.findViewById(id);
      if (btnBookAService == null) {
        break missingId;
      }

      id = R.id.rcv_mil_warning_detail;
      RecyclerView rcvMilWarningDetail = rootView.findViewById(id);
      if (rcvMilWarningDetail == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      // Fetched as a plain View because it is handed to ToolBarBackBinding.bind right after. That
      // call runs before txtName is checked.
      View toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolsBar = ToolBarBackBinding.bind(toolsBar);

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new ActivityMilWarningDetailBinding((ConstraintLayout) rootView, btnBookAService,
          rcvMilWarningDetail, binding_toolsBar, txtName);
    }
    // For example, if everything but txtName is present, the toolbar has already been bound when
    // id is set to R.id.txtName. The message then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
