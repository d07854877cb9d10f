/*
 * Binds activity_input_otp_delete_account, a layout rooted in a RelativeLayout, to ten views plus
 * a nested ToolBarBackBinding for the toolbar view. inflate loads the resource and passes the root
 * to bind. bind looks up each id in order, hands the toolBar view to ToolBarBackBinding.bind, and
 * calls the private constructor once every lookup has returned a view. Callers reach the toolbar's
 * own content through the toolBar field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityInputOtpDeleteAccountBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnResent;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView timeRemainingTitle;

  @NonNull
  public final TextView timeRemainingTvCount;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding built from the view found under R.id.toolBar, not the view itself.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvMessageWrong;

  @NonNull
  public final TextView txtErrorVerify;

  /**
   * Private: only bind creates instances, after checking every view and building the toolbar
   * binding.
   */
  private ActivityInputOtpDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnResent, @NonNull TextView btnVerify, @NonNull LinearLayout container,
      @NonNull EditText editOtp, @NonNull LinearLayout linearLayout2,
      @NonNull TextView timeRemainingTitle, @NonNull TextView timeRemainingTvCount,
      @NonNull TextView title, @NonNull ToolBarBackBinding toolBar,
      @NonNull TextView tvMessageWrong, @NonNull TextView txtErrorVerify) {
    this.rootView = rootView;
    this.btnResent = btnResent;
    this.btnVerify = btnVerify;
    this.container = container;
    this.editOtp = editOtp;
    this.linearLayout2 = linearLayout2;
    this.timeRemainingTitle = timeRemainingTitle;
    this.timeRemainingTvCount = timeRemainingTvCount;
    this.title = title;
    this.toolBar = toolBar;
    this.tvMessageWrong = tvMessageWrong;
    this.txtErrorVerify = txtErrorVerify;
  }

  /**
   * Returns the RelativeLayout root, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityInputOtpDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputOtpDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_input_otp_delete_account, parent, false);
    // Attaching requires a non-null parent, and it happens before bind, so the view is added even
    // if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Each id is searched in rootView and its descendants.
   */
  @NonNull
  public static ActivityInputOtpDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break lands after this block with id set to the failing lookup; success returns from
    // inside it.
    missingId: {
      // The lookup order sets which id the error names: btnResent is checked first and
      // txtErrorVerify last.
      id = R.id.btnResent;
      TextView btnResent = rootView.findViewById(id);
      if (btnResent == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      TextView btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editOtp;
      EditText editOtp = rootView.findViewById(id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.time_remaining_title;
      TextView timeRemainingTitle = rootView.findViewById(id);
      if (timeRemainingTitle == null) {
        break missingId;
      }

      id = R.id.time_remaining_tv_count;
      TextView timeRemainingTvCount = rootView.findViewById(id);
      if (timeRemainingTvCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View, since only the nested binding needs to work with its contents.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, before tvMessageWrong and
      // txtErrorVerify are checked.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.tvMessageWrong;
      TextView tvMessageWrong = rootView.findViewById(id);
      if (tvMessageWrong == null) {
        break missingId;
      }

      id = R.id.txtErrorVerify;
      TextView txtErrorVerify = rootView.findViewById(id);
      if (txtErrorVerify == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after all ten views and the toolbar binding are in
      // hand.
      return new ActivityInputOtpDeleteAccountBinding((RelativeLayout) rootView, btnResent,
          btnVerify, container, editOtp, linearLayout2, timeRemainingTitle, timeRemainingTvCount,
          title, binding_toolBar, tvMessageWrong, txtErrorVerify);
    }
    // getResourceName gives the package:type/entry name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id, e.g. "vn.co.ralvivia.hondacrm:id/toolBar" when the toolbar is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
