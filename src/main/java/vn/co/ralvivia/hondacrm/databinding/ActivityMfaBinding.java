/*
 * Binds the two-factor authentication screen. Its ConstraintLayout root holds three TextViews
 * named as buttons, several label and content texts, and an included toolbar. inflate builds
 * R.layout.activity_mfa and hands the root to bind. bind looks up nine children in order, wraps
 * the toolbar view in a ToolBarBackBinding, and calls the private constructor only when every
 * lookup succeeds. A missing view ends binding with a NullPointerException naming its resource
 * entry.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityMfaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView although named as a button, so callers get only TextView methods on it. The
   * same holds for the next two fields.
   */
  @NonNull
  public final TextView btnCancelMfa;

  @NonNull
  public final TextView btnContinueMfa;

  @NonNull
  public final TextView btnStateMfa;

  /**
   * Holds the result of ToolBarBackBinding.bind on the view found under R.id.tool_bar, rather than
   * that view itself.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView txtContentMfaPhoneNumber;

  @NonNull
  public final TextView txtContentMfaSecurityMethod;

  @NonNull
  public final TextView txtContentTwoFactorAuthentication;

  @NonNull
  public final TextView txtLabelContentTwoFactorAuthentication;

  @NonNull
  public final TextView txtLabelMfaSecurityMethod;

  /**
   * Private so that instances come only from bind, after every argument has been checked.
   */
  private ActivityMfaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancelMfa,
      @NonNull TextView btnContinueMfa, @NonNull TextView btnStateMfa,
      @NonNull ToolBarBackBinding toolBar, @NonNull TextView txtContentMfaPhoneNumber,
      @NonNull TextView txtContentMfaSecurityMethod,
      @NonNull TextView txtContentTwoFactorAuthentication,
      @NonNull TextView txtLabelContentTwoFactorAuthentication,
      @NonNull TextView txtLabelMfaSecurityMethod) {
    this.rootView = rootView;
    this.btnCancelMfa = btnCancelMfa;
    this.btnContinueMfa = btnContinueMfa;
    this.btnStateMfa = btnStateMfa;
    this.toolBar = toolBar;
    this.txtContentMfaPhoneNumber = txtContentMfaPhoneNumber;
    this.txtContentMfaSecurityMethod = txtContentMfaSecurityMethod;
    this.txtContentTwoFactorAuthentication = txtContentTwoFactorAuthentication;
    this.txtLabelContentTwoFactorAuthentication = txtLabelContentTwoFactorAuthentication;
    this.txtLabelMfaSecurityMethod = txtLabelMfaSecurityMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the parent only shapes layout parameters. Attaching, if requested,
    // happens just below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The variable id holds the ID of the last lookup attempted. After an early break, the error
    // below reports exactly that view.
    missingId: {
      id = R.id.btn_cancel_mfa;
      TextView btnCancelMfa = rootView.findViewById(id);
      if (btnCancelMfa == null) {
        break missingId;
      }

      id = R.id.btn_continue_mfa;
      TextView btnContinueMfa = rootView.findViewById(id);
      if (btnContinueMfa == null) {
        break missingId;
      }

      id = R.id.btn_state_mfa;
      TextView btnStateMfa = rootView.findViewById(id);
      if (btnStateMfa == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View, because only its presence is checked here and its typing is
      // left to ToolBarBackBinding.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its work is already done even if a
      // later view turns out to be missing. Anything it throws passes straight out of this method,
      // not through the missing-ID path.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.txt_content_mfa_phone_number;
      TextView txtContentMfaPhoneNumber = rootView.findViewById(id);
      if (txtContentMfaPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_content_mfa_security_method;
      TextView txtContentMfaSecurityMethod = rootView.findViewById(id);
      if (txtContentMfaSecurityMethod == null) {
        break missingId;
      }

      id = R.id.txt_content_two_factor_authentication;
      TextView txtContentTwoFactorAuthentication = rootView.findViewById(id);
      if (txtContentTwoFactorAuthentication == null) {
        break missingId;
      }

      id = R.id.txt_label_content_two_factor_authentication;
      TextView txtLabelContentTwoFactorAuthentication = rootView.findViewById(id);
      if (txtLabelContentTwoFactorAuthentication == null) {
        break missingId;
      }

      id = R.id.txt_label_mfa_security_method;
      TextView txtLabelMfaSecurityMethod = rootView.findViewById(id);
      if (txtLabelMfaSecurityMethod == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast is the last check and throws a
      // ClassCastException otherwise.
      return new ActivityMfaBinding((ConstraintLayout) rootView, btnCancelMfa, btnContinueMfa,
          btnStateMfa, binding_toolBar, txtContentMfaPhoneNumber, txtContentMfaSecurityMethod,
          txtContentTwoFactorAuthentication, txtLabelContentTwoFactorAuthentication,
          txtLabelMfaSecurityMethod);
    }
    // For example, with the three text views and the toolbar present but
    // txt_content_mfa_phone_number absent, id still holds that ID. The message names it, and the
    // last four views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
