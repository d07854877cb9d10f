/*
 * Binds the dialog_select_service_new layout, a RelativeLayout root with eight required children.
 * These include cancel and OK text buttons, a close image, top and bottom sections, a
 * RecyclerView, a separator image and an annotation text. The inflate overloads create the root
 * unattached, optionally add it to a parent, and pass it to bind. bind looks up the children in
 * alphabetical order of their ids and stops at the first one that is missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogSelectServiceNewBinding implements ViewBinding {
  /**
   * Holds the RelativeLayout root; getRoot returns this field, and bind never looks it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelSelectServices;

  @NonNull
  public final TextView btnOkSelectServices;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Although its name suggests a container, the view with id layout_top is bound as a TextView and
   * must be one.
   */
  @NonNull
  public final TextView layoutTop;

  @NonNull
  public final RecyclerView rcListItemServicesParent;

  /**
   * The view with id seperate_hoz is bound as an ImageView, so it must be an ImageView in the
   * layout.
   */
  @NonNull
  public final ImageView seperateHoz;

  @NonNull
  public final TextView tvAnnotation;

  private DialogSelectServiceNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelSelectServices, @NonNull TextView btnOkSelectServices,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutBottom, @NonNull TextView layoutTop,
      @NonNull RecyclerView rcListItemServicesParent, @NonNull ImageView seperateHoz,
      @NonNull TextView tvAnnotation) {
    this.rootView = rootView;
    this.btnCancelSelectServices = btnCancelSelectServices;
    this.btnOkSelectServices = btnOkSelectServices;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.rcListItemServicesParent = rcListItemServicesParent;
    this.seperateHoz = seperateHoz;
    this.tvAnnotation = tvAnnotation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses null as the parent and false for attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_select_service_new, parent, false);
    // If this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectServiceNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a lookup fails, the break leaves id naming
    // that view for the message below.
    missingId: {
      id = R.id.btn_cancel_select_services;
      TextView btnCancelSelectServices = rootView.findViewById(id);
      if (btnCancelSelectServices == null) {
        break missingId;
      }

      id = R.id.btn_ok_select_services;
      TextView btnOkSelectServices = rootView.findViewById(id);
      if (btnOkSelectServices == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours, and must match the layout's id
      // exactly.
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // layout_bottom must be a LinearLayout, or the cast inside findViewById throws a
      // ClassCastException.
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      TextView layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rc_list_item_services_parent;
      RecyclerView rcListItemServicesParent = rootView.findViewById(id);
      if (rcListItemServicesParent == null) {
        break missingId;
      }

      id = R.id.seperate_hoz;
      ImageView seperateHoz = rootView.findViewById(id);
      if (seperateHoz == null) {
        break missingId;
      }

      id = R.id.tv_annotation;
      TextView tvAnnotation = rootView.findViewById(id);
      if (tvAnnotation == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found.
      return new DialogSelectServiceNewBinding((RelativeLayout) rootView, btnCancelSelectServices,
          btnOkSelectServices, imgClose, layoutBottom, layoutTop, rcListItemServicesParent,
          seperateHoz, tvAnnotation);
    }
    // For example, if seperate_hoz is missing, the six lookups before it succeed, id equals
    // R.id.seperate_hoz here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
