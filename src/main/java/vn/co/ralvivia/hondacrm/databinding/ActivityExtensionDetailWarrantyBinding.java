/*
 * Binds the layout R.layout.activity_extension_detail_warranty to typed view references. inflate
 * builds the view tree and passes its root to bind. bind resolves seventeen required ids, the last
 * being an included table layout that gets its own nested binding. The result keeps the root
 * LinearLayout and every child in final public fields, so callers read views directly instead of
 * repeating lookups. The constructor is private, so instances come only from inflate or bind, and
 * a failed lookup ends in a NullPointerException that names the missing resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityExtensionDetailWarrantyBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to LinearLayout, so a layout whose top
   * element is another type throws ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collapseHeader1;

  @NonNull
  public final ImageView collapseHeader2;

  @NonNull
  public final TextView extend2WarrantyName;

  @NonNull
  public final TextView extend2WarrantyPeriod;

  @NonNull
  public final TextView extend2WarrantyStatus;

  @NonNull
  public final LinearLayout extend2WarrantyView;

  @NonNull
  public final LinearLayout extendSubWarranty;

  @NonNull
  public final TextView extendWarrantyName;

  @NonNull
  public final TextView extendWarrantyPeriod;

  @NonNull
  public final TextView extendWarrantyStatus;

  @NonNull
  public final LinearLayout extendWarrantyView;

  @NonNull
  public final LinearLayout header2;

  @NonNull
  public final ImageView imgInfoExtend;

  @NonNull
  public final ImageView imgInfoExtend2;

  @NonNull
  public final LinearLayout tvExtendAllCard;

  @NonNull
  public final LinearLayout tvExtendEachSystem;

  /**
   * Holds a nested binding rather than a raw view, so the table's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutWarrantExtensionDetailTableBinding warrantyTable;

  /**
   * Called only from bind after every lookup returned non-null, so no field is ever null and each
   * is assigned exactly once.
   */
  private ActivityExtensionDetailWarrantyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collapseHeader1, @NonNull ImageView collapseHeader2,
      @NonNull TextView extend2WarrantyName, @NonNull TextView extend2WarrantyPeriod,
      @NonNull TextView extend2WarrantyStatus, @NonNull LinearLayout extend2WarrantyView,
      @NonNull LinearLayout extendSubWarranty, @NonNull TextView extendWarrantyName,
      @NonNull TextView extendWarrantyPeriod, @NonNull TextView extendWarrantyStatus,
      @NonNull LinearLayout extendWarrantyView, @NonNull LinearLayout header2,
      @NonNull ImageView imgInfoExtend, @NonNull ImageView imgInfoExtend2,
      @NonNull LinearLayout tvExtendAllCard, @NonNull LinearLayout tvExtendEachSystem,
      @NonNull LayoutWarrantExtensionDetailTableBinding warrantyTable) {
    this.rootView = rootView;
    this.collapseHeader1 = collapseHeader1;
    this.collapseHeader2 = collapseHeader2;
    this.extend2WarrantyName = extend2WarrantyName;
    this.extend2WarrantyPeriod = extend2WarrantyPeriod;
    this.extend2WarrantyStatus = extend2WarrantyStatus;
    this.extend2WarrantyView = extend2WarrantyView;
    this.extendSubWarranty = extendSubWarranty;
    this.extendWarrantyName = extendWarrantyName;
    this.extendWarrantyPeriod = extendWarrantyPeriod;
    this.extendWarrantyStatus = extendWarrantyStatus;
    this.extendWarrantyView = extendWarrantyView;
    this.header2 = header2;
    this.imgInfoExtend = imgInfoExtend;
    this.imgInfoExtend2 = imgInfoExtend2;
    this.tvExtendAllCard = tvExtendAllCard;
    this.tvExtendEachSystem = tvExtendEachSystem;
    this.warrantyTable = warrantyTable;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout_ attributes, and
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActivityExtensionDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtensionDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. Passing parent still
    // lets the inflater create LayoutParams that match that parent's type.
    View root = inflater.inflate(R.layout.activity_extension_detail_warranty, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order and stops at the first miss. For example, if header2 is absent,
   * the eleven earlier lookups succeed, id is left at R.id.header2, and the exception text ends
   * with that id's resource name.
   */
  @NonNull
  public static ActivityExtensionDetailWarrantyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.collapse_header1;
      // findViewById also matches rootView itself and returns the first match in the tree, so a
      // duplicated id binds to whichever copy is found first.
      ImageView collapseHeader1 = rootView.findViewById(id);
      if (collapseHeader1 == null) {
        break missingId;
      }

      id = R.id.collapse_header2;
      ImageView collapseHeader2 = rootView.findViewById(id);
      if (collapseHeader2 == null) {
        break missingId;
      }

      id = R.id.extend2_warranty_name;
      TextView extend2WarrantyName = rootView.findViewById(id);
      if (extend2WarrantyName == null) {
        break missingId;
      }

      id = R.id.extend2_warranty_period;
      TextView extend2WarrantyPeriod = rootView.findViewById(id);
      if (extend2WarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.extend2_warranty_status;
      TextView extend2WarrantyStatus = rootView.findViewById(id);
      if (extend2WarrantyStatus == null) {
        break missingId;
      }

      id = R.id.extend2_warranty_view;
      LinearLayout extend2WarrantyView = rootView.findViewById(id);
      if (extend2WarrantyView == null) {
        break missingId;
      }

      id = R.id.extend_sub_warranty;
      LinearLayout extendSubWarranty = rootView.findViewById(id);
      if (extendSubWarranty == null) {
        break missingId;
      }

      id = R.id.extend_warranty_name;
      TextView extendWarrantyName = rootView.findViewById(id);
      if (extendWarrantyName == null) {
        break missingId;
      }

      id = R.id.extend_warranty_period;
      TextView extendWarrantyPeriod = rootView.findViewById(id);
      if (extendWarrantyPeriod == null) {
        break missingId;
      }

      id = R.id.extend_warranty_status;
      TextView extendWarrantyStatus = rootView.findViewById(id);
      if (extendWarrantyStatus == null) {
        break missingId;
      }

      id = R.id.extend_warranty_view;
      LinearLayout extendWarrantyView = rootView.findViewById(id);
      if (extendWarrantyView == null) {
        break missingId;
      }

      id = R.id.header2;
      LinearLayout header2 = rootView.findViewById(id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.img_info_extend;
      ImageView imgInfoExtend = rootView.findViewById(id);
      if (imgInfoExtend == null) {
        break missingId;
      }

      id = R.id.img_info_extend2;
      ImageView imgInfoExtend2 = rootView.findViewById(id);
      if (imgInfoExtend2 == null) {
        break missingId;
      }

      id = R.id.tv_extend_all_card;
      LinearLayout tvExtendAllCard = rootView.findViewById(id);
      if (tvExtendAllCard == null) {
        break missingId;
      }

      id = R.id.tv_extend_each_system;
      LinearLayout tvExtendEachSystem = rootView.findViewById(id);
      if (tvExtendEachSystem == null) {
        break missingId;
      }

      id = R.id.warranty_table;
      // Looked up as a plain View because the next step wraps it in the table's own binding class.
      View warrantyTable = rootView.findViewById(id);
      if (warrantyTable == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for a view inside the table,
      // before the outer object is built.
      LayoutWarrantExtensionDetailTableBinding binding_warrantyTable = LayoutWarrantExtensionDetailTableBinding.bind(warrantyTable);

      // Reached only when every lookup succeeded. The cast assumes the root element is a
      // LinearLayout.
      return new ActivityExtensionDetailWarrantyBinding((LinearLayout) rootView, collapseHeader1,
          collapseHeader2, extend2WarrantyName, extend2WarrantyPeriod, extend2WarrantyStatus,
          extend2WarrantyView, extendSubWarranty, extendWarrantyName, extendWarrantyPeriod,
          extendWarrantyStatus, extendWarrantyView, header2, imgInfoExtend, imgInfoExtend2,
          tvExtendAllCard, tvExtendEachSystem, binding_warrantyTable);
    }
    // Reached only through a break, so id still holds the first missing view's id. getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between layout and binding at bind time, not later when a null field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
