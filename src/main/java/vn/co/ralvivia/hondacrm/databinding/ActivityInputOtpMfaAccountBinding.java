/*
 * Binds activity_input_otp_mfa_account, a RelativeLayout-rooted layout with the same ten view ids
 * and nested toolbar as ActivityInputOtpDeleteAccountBinding, to typed fields. inflate builds the
 * tree and passes it to bind. bind resolves each id in a fixed order, wraps the toolbar view in
 * ToolBarBackBinding, and constructs the instance only if nothing is missing. The result only
 * holds references and does no further lookups.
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

public final class ActivityInputOtpMfaAccountBinding implements ViewBinding {
  /**
   * The private root, exposed through getRoot. bind guarantees it is a RelativeLayout.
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
   * A nested binding made from the view with id toolBar. Callers go through it to reach the
   * toolbar's own views.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvMessageWrong;

  @NonNull
  public final TextView txtErrorVerify;

  /**
   * Private, so every instance comes from bind with all arguments checked as non-null.
   */
  private ActivityInputOtpMfaAccountBinding(@NonNull RelativeLayout rootView,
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
   * Returns the stored RelativeLayout without a lookup or a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and false: the result stays detached.
   */
  @NonNull
  public static ActivityInputOtpMfaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputOtpMfaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns this layout's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_input_otp_mfa_account, parent, false);
    // parent must be non-null when this is true, because addView is called on it before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all the ids below; otherwise it
   * throws.
   */
  @NonNull
  public static ActivityInputOtpMfaAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out leaves id holding the failed lookup, and the code after the block reports it.
    missingId: {
      // With several views absent, only the first in this order, starting at btnResent, is named.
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
      // Kept as a plain View and handed straight to the nested binding.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built right after the toolbar is found; the lookups of tvMessageWrong and txtErrorVerify
      // follow.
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

      // The cast to RelativeLayout is the final check, reached only when every lookup succeeded.
      return new ActivityInputOtpMfaAccountBinding((RelativeLayout) rootView, btnResent, btnVerify,
          container, editOtp, linearLayout2, timeRemainingTitle, timeRemainingTvCount, title,
          binding_toolBar, tvMessageWrong, txtErrorVerify);
    }
    // Turns the numeric id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named, e.g. "vn.co.ralvivia.hondacrm:id/editOtp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
