/*
 * Holds typed references to the views of the tool_bar_winner_league layout so callers skip
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id, stops at the first one that is absent and throws with that id's
 * resource name. The root FrameLayout is also exposed as signUpHeader.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ToolBarWinnerLeagueBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; it is the same object that signUpHeader holds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Not looked up by id: bind casts the root itself, so this field always equals getRoot().
   */
  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvTitle;

  private ToolBarWinnerLeagueBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageView ivProfile, @NonNull FrameLayout signUpHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivProfile = ivProfile;
    this.signUpHeader = signUpHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarWinnerLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarWinnerLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. bind therefore gets the right view, and attaching, when asked, is done by the
    // addView below.
    View root = inflater.inflate(R.layout.tool_bar_winner_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarWinnerLeagueBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      // The header is the root itself, so it needs no lookup or null check. If the layout's root
      // were not a FrameLayout, this cast would throw ClassCastException instead of the missing-id
      // error.
      FrameLayout signUpHeader = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolBarWinnerLeagueBinding((FrameLayout) rootView, btnBack, ivProfile,
          signUpHeader, tvTitle);
    }
    // Reached only through a break, with id set to the first absent view. For example, if btn_back
    // is found but iv_profile is not, the message names iv_profile and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
