/*
 * Wraps the item_notification layout, rooted at a RelativeLayout, in an object that exposes its
 * texts, checkbox, icons, button row and nested RecyclerView as typed public fields. Either
 * inflate overload builds the tree and passes the root to bind. bind checks fourteen child ids one
 * after another, then either constructs the object or throws naming the absent view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Every instance comes from bind after all lookups have succeeded, so callers can use any field
 * without a null check.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowSeemoreNotify;

  @NonNull
  public final TextView btnLeftGray;

  @NonNull
  public final TextView btnRightRed;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView iconHondaNotify;

  @NonNull
  public final LinearLayout inforNotify;

  /**
   * Same object as rootView: the root element carries this id, so bind obtains it by cast.
   */
  @NonNull
  public final RelativeLayout itemNotification;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RelativeLayout relativeSeemoreNotify;

  /**
   * bind only locates this view and sets no adapter or layout manager on it, so it shows no rows
   * until a caller does.
   */
  @NonNull
  public final RecyclerView rvListAccessary;

  @NonNull
  public final TextView txtContentItemNotifi;

  @NonNull
  public final TextView txtTimeAgo;

  @NonNull
  public final TextView txtTitleItemNotification;

  @NonNull
  public final TextView typeNotification;

  @NonNull
  public final LinearLayout viewButton;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowSeemoreNotify, @NonNull TextView btnLeftGray,
      @NonNull TextView btnRightRed, @NonNull CheckBox cbSelect, @NonNull ImageView iconHondaNotify,
      @NonNull LinearLayout inforNotify, @NonNull RelativeLayout itemNotification,
      @NonNull View lineTop, @NonNull RelativeLayout relativeSeemoreNotify,
      @NonNull RecyclerView rvListAccessary, @NonNull TextView txtContentItemNotifi,
      @NonNull TextView txtTimeAgo, @NonNull TextView txtTitleItemNotification,
      @NonNull TextView typeNotification, @NonNull LinearLayout viewButton) {
    this.rootView = rootView;
    this.arrowSeemoreNotify = arrowSeemoreNotify;
    this.btnLeftGray = btnLeftGray;
    this.btnRightRed = btnRightRed;
    this.cbSelect = cbSelect;
    this.iconHondaNotify = iconHondaNotify;
    this.inforNotify = inforNotify;
    this.itemNotification = itemNotification;
    this.lineTop = lineTop;
    this.relativeSeemoreNotify = relativeSeemoreNotify;
    this.rvListAccessary = rvListAccessary;
    this.txtContentItemNotifi = txtContentItemNotifi;
    this.txtTimeAgo = txtTimeAgo;
    this.txtTitleItemNotification = txtTitleItemNotification;
    this.typeNotification = typeNotification;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the item's own root, which bind
    // casts to RelativeLayout; the parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null, so if several views are absent only
    // the earliest is reported, such as arrow_seemore_notify before btn_left_gray.
    missingId: {
      id = R.id.arrow_seemore_notify;
      ImageView arrowSeemoreNotify = rootView.findViewById(id);
      if (arrowSeemoreNotify == null) {
        break missingId;
      }

      id = R.id.btn_left_gray;
      TextView btnLeftGray = rootView.findViewById(id);
      if (btnLeftGray == null) {
        break missingId;
      }

      id = R.id.btn_right_red;
      TextView btnRightRed = rootView.findViewById(id);
      if (btnRightRed == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.icon_honda_notify;
      ImageView iconHondaNotify = rootView.findViewById(id);
      if (iconHondaNotify == null) {
        break missingId;
      }

      id = R.id.infor_notify;
      LinearLayout inforNotify = rootView.findViewById(id);
      if (inforNotify == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a RelativeLayout; the same cast also
      // supplies rootView below.
      RelativeLayout itemNotification = (RelativeLayout) rootView;

      id = R.id.lineTop;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.relative_seemore_notify;
      RelativeLayout relativeSeemoreNotify = rootView.findViewById(id);
      if (relativeSeemoreNotify == null) {
        break missingId;
      }

      id = R.id.rv_list_accessary;
      RecyclerView rvListAccessary = rootView.findViewById(id);
      if (rvListAccessary == null) {
        break missingId;
      }

      id = R.id.txt_content_item_notifi;
      TextView txtContentItemNotifi = rootView.findViewById(id);
      if (txtContentItemNotifi == null) {
        break missingId;
      }

      id = R.id.txt_time_ago;
      TextView txtTimeAgo = rootView.findViewById(id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      id = R.id.txt_title_item_notification;
      TextView txtTitleItemNotification = rootView.findViewById(id);
      if (txtTitleItemNotification == null) {
        break missingId;
      }

      id = R.id.type_notification;
      TextView typeNotification = rootView.findViewById(id);
      if (typeNotification == null) {
        break missingId;
      }

      id = R.id.viewButton;
      LinearLayout viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // The fourteen looked-up views go into the constructor in declaration order, with the root
      // passed twice, as rootView and as itemNotification.
      return new ItemNotificationBinding((RelativeLayout) rootView, arrowSeemoreNotify, btnLeftGray,
          btnRightRed, cbSelect, iconHondaNotify, inforNotify, itemNotification, lineTop,
          relativeSeemoreNotify, rvListAccessary, txtContentItemNotifi, txtTimeAgo,
          txtTitleItemNotification, typeNotification, viewButton);
    }
    // getResourceName converts the id left by the break into its package:id/name form, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
