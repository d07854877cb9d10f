/*
 * Holds typed references to the root ConstraintLayout of R.layout.fragment_choose_method and to
 * seventeen of its child views. inflate creates the layout and hands the root to bind. bind looks
 * up every view by id in a fixed order, and only if all are found does it call the private
 * constructor. The first lookup that fails stops the search and throws with that view's resource
 * name, so a shown instance always has every field set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Most views come in pairs, one named ByInvoice and one named ByRegistration, plus the single
 * txtChooseMethod label.
 */
@SuppressWarnings("unused")
public final class FragmentChooseMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewActiveByInvoice;

  @NonNull
  public final CardView cardViewActiveByRegistration;

  @NonNull
  public final ImageView dwrChooseMethodImgQuestionByInvoice;

  @NonNull
  public final ImageView dwrChooseMethodImgQuestionByRegistration;

  @NonNull
  public final GridLayout gridLayoutByInvoice;

  @NonNull
  public final GridLayout gridLayoutByRegistration;

  @NonNull
  public final RadioButton radioActiveByInvoice;

  @NonNull
  public final RadioButton radioActiveByRegistration;

  @NonNull
  public final TextView txtChooseMethod;

  @NonNull
  public final TextView txtTakePhotoByInvoice;

  @NonNull
  public final TextView txtTakePhotoByRegistration;

  @NonNull
  public final TextView txtUploadImageByInvoice;

  @NonNull
  public final TextView txtUploadImageByRegistration;

  @NonNull
  public final TextView txtUploadPdfByInvoice;

  @NonNull
  public final TextView txtUploadPdfByRegistration;

  @NonNull
  public final TextView txtUploadWaysByInvoice;

  @NonNull
  public final TextView txtUploadWaysByRegistration;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentChooseMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewActiveByInvoice, @NonNull CardView cardViewActiveByRegistration,
      @NonNull ImageView dwrChooseMethodImgQuestionByInvoice,
      @NonNull ImageView dwrChooseMethodImgQuestionByRegistration,
      @NonNull GridLayout gridLayoutByInvoice, @NonNull GridLayout gridLayoutByRegistration,
      @NonNull RadioButton radioActiveByInvoice, @NonNull RadioButton radioActiveByRegistration,
      @NonNull TextView txtChooseMethod, @NonNull TextView txtTakePhotoByInvoice,
      @NonNull TextView txtTakePhotoByRegistration, @NonNull TextView txtUploadImageByInvoice,
      @NonNull TextView txtUploadImageByRegistration, @NonNull TextView txtUploadPdfByInvoice,
      @NonNull TextView txtUploadPdfByRegistration, @NonNull TextView txtUploadWaysByInvoice,
      @NonNull TextView txtUploadWaysByRegistration) {
    this.rootView = rootView;
    this.cardViewActiveByInvoice = cardViewActiveByInvoice;
    this.cardViewActiveByRegistration = cardViewActiveByRegistration;
    this.dwrChooseMethodImgQuestionByInvoice = dwrChooseMethodImgQuestionByInvoice;
    this.dwrChooseMethodImgQuestionByRegistration = dwrChooseMethodImgQuestionByRegistration;
    this.gridLayoutByInvoice = gridLayoutByInvoice;
    this.gridLayoutByRegistration = gridLayoutByRegistration;
    this.radioActiveByInvoice = radioActiveByInvoice;
    this.radioActiveByRegistration = radioActiveByRegistration;
    this.txtChooseMethod = txtChooseMethod;
    this.txtTakePhotoByInvoice = txtTakePhotoByInvoice;
    this.txtTakePhotoByRegistration = txtTakePhotoByRegistration;
    this.txtUploadImageByInvoice = txtUploadImageByInvoice;
    this.txtUploadImageByRegistration = txtUploadImageByRegistration;
    this.txtUploadPdfByInvoice = txtUploadPdfByInvoice;
    this.txtUploadPdfByRegistration = txtUploadPdfByRegistration;
    this.txtUploadWaysByInvoice = txtUploadWaysByInvoice;
    this.txtUploadWaysByRegistration = txtUploadWaysByRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied until some caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams of the parent's type, but attachToParent is
    // forced to false here so that the attach happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_choose_method, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMethodBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A labelled block: each null lookup breaks out to the throw below, and the return inside is
    // reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.cardViewActiveByInvoice;
      CardView cardViewActiveByInvoice = rootView.findViewById(id);
      if (cardViewActiveByInvoice == null) {
        break missingId;
      }

      id = R.id.cardViewActiveByRegistration;
      CardView cardViewActiveByRegistration = rootView.findViewById(id);
      if (cardViewActiveByRegistration == null) {
        break missingId;
      }

      id = R.id.dwrChooseMethodImgQuestionByInvoice;
      ImageView dwrChooseMethodImgQuestionByInvoice = rootView.findViewById(id);
      if (dwrChooseMethodImgQuestionByInvoice == null) {
        break missingId;
      }

      id = R.id.dwrChooseMethodImgQuestionByRegistration;
      ImageView dwrChooseMethodImgQuestionByRegistration = rootView.findViewById(id);
      if (dwrChooseMethodImgQuestionByRegistration == null) {
        break missingId;
      }

      id = R.id.gridLayoutByInvoice;
      GridLayout gridLayoutByInvoice = rootView.findViewById(id);
      if (gridLayoutByInvoice == null) {
        break missingId;
      }

      id = R.id.gridLayoutByRegistration;
      GridLayout gridLayoutByRegistration = rootView.findViewById(id);
      if (gridLayoutByRegistration == null) {
        break missingId;
      }

      id = R.id.radioActiveByInvoice;
      RadioButton radioActiveByInvoice = rootView.findViewById(id);
      if (radioActiveByInvoice == null) {
        break missingId;
      }

      id = R.id.radioActiveByRegistration;
      RadioButton radioActiveByRegistration = rootView.findViewById(id);
      if (radioActiveByRegistration == null) {
        break missingId;
      }

      // This id is spelled txt_choose_method in the layout while the field is txtChooseMethod;
      // renaming either side means updating this lookup.
      id = R.id.txt_choose_method;
      TextView txtChooseMethod = rootView.findViewById(id);
      if (txtChooseMethod == null) {
        break missingId;
      }

      id = R.id.txtTakePhotoByInvoice;
      TextView txtTakePhotoByInvoice = rootView.findViewById(id);
      if (txtTakePhotoByInvoice == null) {
        break missingId;
      }

      id = R.id.txtTakePhotoByRegistration;
      TextView txtTakePhotoByRegistration = rootView.findViewById(id);
      if (txtTakePhotoByRegistration == null) {
        break missingId;
      }

      id = R.id.txtUploadImageByInvoice;
      TextView txtUploadImageByInvoice = rootView.findViewById(id);
      if (txtUploadImageByInvoice == null) {
        break missingId;
      }

      id = R.id.txtUploadImageByRegistration;
      TextView txtUploadImageByRegistration = rootView.findViewById(id);
      if (txtUploadImageByRegistration == null) {
        break missingId;
      }

      id = R.id.txtUploadPdfByInvoice;
      TextView txtUploadPdfByInvoice = rootView.findViewById(id);
      if (txtUploadPdfByInvoice == null) {
        break missingId;
      }

      id = R.id.txtUploadPdfByRegistration;
      TextView txtUploadPdfByRegistration = rootView.findViewById(id);
      if (txtUploadPdfByRegistration == null) {
        break missingId;
      }

      id = R.id.txtUploadWaysByInvoice;
      TextView txtUploadWaysByInvoice = rootView.findViewById(id);
      if (txtUploadWaysByInvoice == null) {
        break missingId;
      }

      id = R.id.txtUploadWaysByRegistration;
      TextView txtUploadWaysByRegistration = rootView.findViewById(id);
      if (txtUploadWaysByRegistration == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child view was found.
      return new FragmentChooseMethodBinding((ConstraintLayout) rootView, cardViewActiveByInvoice,
          cardViewActiveByRegistration, dwrChooseMethodImgQuestionByInvoice,
          dwrChooseMethodImgQuestionByRegistration, gridLayoutByInvoice, gridLayoutByRegistration,
          radioActiveByInvoice, radioActiveByRegistration, txtChooseMethod,
          txtTakePhotoByInvoice, txtTakePhotoByRegistration, txtUploadImageByInvoice,
          txtUploadImageByRegistration, txtUploadPdfByInvoice, txtUploadPdfByRegistration,
          txtUploadWaysByInvoice, txtUploadWaysByRegistration);
    }
    // getResourceName returns the full package:type/entry form. If txtUploadPdfByInvoice were
    // absent, the message would end in <package>:id/txtUploadPdfByInvoice.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order; any later missing views go unreported
    // until this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
