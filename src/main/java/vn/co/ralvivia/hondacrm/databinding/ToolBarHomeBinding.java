/*
 * Inflates or binds the tool_bar_home layout and holds its RelativeLayout root and eight child
 * views as non-null typed fields. These include a CircleImageView from the circleimageview library
 * and a ShimmerFrameLayout from the shimmer library. Both inflate methods finish in bind, which
 * finds all eight children by id and builds the binding only when every lookup succeeds. No field
 * aliases the root; it is reachable only through getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout file tool_bar_home.xml.
 */
public final class ToolBarHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other views, it is not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerNotify;

  @NonNull
  public final FrameLayout frameRightMenu;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotify;

  /**
   * bind casts the view under R.id.imgUserAvatar to CircleImageView, so a view of another class
   * there causes a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUserAvatar;

  /**
   * Held as the shimmer library's container type, cast from the view under
   * R.id.shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNumderNotify;

  /**
   * Private; only bind calls it, once all eight lookups have returned views.
   */
  private ToolBarHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNotify, @NonNull FrameLayout frameRightMenu,
      @NonNull ImageView imgMenu, @NonNull ImageView imgNotify,
      @NonNull CircleImageView imgUserAvatar, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvTitle, @NonNull TextView txtNumderNotify) {
    this.rootView = rootView;
    this.containerNotify = containerNotify;
    this.frameRightMenu = frameRightMenu;
    this.imgMenu = imgMenu;
    this.imgNotify = imgNotify;
    this.imgUserAvatar = imgUserAvatar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvTitle = tvTitle;
    this.txtNumderNotify = txtNumderNotify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and has no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root rather than the parent. That root is what
    // bind searches, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.tool_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow field order, from containerNotify through txt_numder_notify, and stop at the
    // first null. For example, if imgNotify is absent, the break leaves id at R.id.imgNotify, and
    // imgUserAvatar and later ids are never searched.
    missingId: {
      id = R.id.containerNotify;
      RelativeLayout containerNotify = (RelativeLayout) rootView.findViewById(id);
      if (containerNotify == null) {
        break missingId;
      }

      id = R.id.frameRightMenu;
      FrameLayout frameRightMenu = (FrameLayout) rootView.findViewById(id);
      if (frameRightMenu == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = (ImageView) rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotify;
      ImageView imgNotify = (ImageView) rootView.findViewById(id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      // A view with this id that is not a CircleImageView fails with ClassCastException here,
      // before the null check runs.
      CircleImageView imgUserAvatar = (CircleImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_numder_notify;
      TextView txtNumderNotify = (TextView) rootView.findViewById(id);
      if (txtNumderNotify == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found, so a missing
      // child is always reported before a wrong root type.
      return new ToolBarHomeBinding((RelativeLayout) rootView, containerNotify, frameRightMenu,
          imgMenu, imgNotify, imgUserAvatar, shimmerViewContainer, tvTitle, txtNumderNotify);
    }
    // The name comes from the id held at the break, giving the package:type/entry of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
