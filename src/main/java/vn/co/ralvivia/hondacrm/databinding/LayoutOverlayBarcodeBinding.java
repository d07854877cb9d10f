/*
 * Binds layout_overlay_barcode to typed fields for a crop frame, its container, a line view and a
 * text label. inflate builds the tree and bind looks up all four children in a fixed order, then
 * wraps them with the root ConstraintLayout. A missing child stops binding with a
 * NullPointerException naming that child's resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutOverlayBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cropView;

  @NonNull
  public final LinearLayout cropViewContainer;

  /**
   * Typed as plain View, so any widget class with this id in the layout passes the lookup.
   */
  @NonNull
  public final View redLineView;

  @NonNull
  public final TextView txtScanAuto;

  private LayoutOverlayBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cropView, @NonNull LinearLayout cropViewContainer,
      @NonNull View redLineView, @NonNull TextView txtScanAuto) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.cropViewContainer = cropViewContainer;
    this.redLineView = redLineView;
    this.txtScanAuto = txtScanAuto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attachToParent true then adds the root
    // directly, which throws on a null parent.
    View root = inflater.inflate(R.layout.layout_overlay_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first id not found is the one reported, e.g. absent cropView
    // and txtScanAuto report cropView only.
    missingId: {
      id = R.id.cropView;
      FrameLayout cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.cropViewContainer;
      LinearLayout cropViewContainer = rootView.findViewById(id);
      if (cropViewContainer == null) {
        break missingId;
      }

      id = R.id.redLineView;
      View redLineView = rootView.findViewById(id);
      if (redLineView == null) {
        break missingId;
      }

      id = R.id.txtScanAuto;
      TextView txtScanAuto = rootView.findViewById(id);
      if (txtScanAuto == null) {
        break missingId;
      }

      // The root cast is done last, so a layout with every id present but a non-ConstraintLayout
      // root fails with ClassCastException rather than the missing-view error.
      return new LayoutOverlayBarcodeBinding((ConstraintLayout) rootView, cropView,
          cropViewContainer, redLineView, txtScanAuto);
    }
    // getResourceName returns the package-qualified name of the failed id, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
