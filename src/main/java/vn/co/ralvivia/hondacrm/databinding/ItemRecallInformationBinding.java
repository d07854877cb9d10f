/*
 * Maps the item_recall_information layout, rooted at a CardView, to nine views: seven TextViews
 * and two LinearLayouts. inflate creates the tree, attaches it to a parent if asked, and passes it
 * to bind. bind resolves each id in turn. It either returns a binding holding every view or
 * throws, naming the first id it could not find. A caller that already holds an inflated card can
 * call bind directly.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemRecallInformationBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to CardView so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnBookServiceInRecall;

  @NonNull
  public final LinearLayout layoutRecall;

  @NonNull
  public final TextView noteRecallInformation;

  @NonNull
  public final TextView noteRecallStatus;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtRecallContent;

  @NonNull
  public final TextView txtVin;

  @NonNull
  public final LinearLayout viewStatusRecall;

  private ItemRecallInformationBinding(@NonNull CardView rootView,
      @NonNull TextView btnBookServiceInRecall, @NonNull LinearLayout layoutRecall,
      @NonNull TextView noteRecallInformation, @NonNull TextView noteRecallStatus,
      @NonNull TextView tvSeeMore, @NonNull TextView txtDuration, @NonNull TextView txtRecallContent,
      @NonNull TextView txtVin, @NonNull LinearLayout viewStatusRecall) {
    this.rootView = rootView;
    this.btnBookServiceInRecall = btnBookServiceInRecall;
    this.layoutRecall = layoutRecall;
    this.noteRecallInformation = noteRecallInformation;
    this.noteRecallStatus = noteRecallStatus;
    this.tvSeeMore = tvSeeMore;
    this.txtDuration = txtDuration;
    this.txtRecallContent = txtRecallContent;
    this.txtVin = txtVin;
    this.viewStatusRecall = viewStatusRecall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecallInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached card whose layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecallInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the card while attachment is left to the check
    // below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recall_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecallInformationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the same order as the constructor parameters, and a null result breaks out
    // with id still set. For a card that lacks both txtDuration and txt_vin, the message names
    // txtDuration because it is checked first.
    missingId: {
      id = R.id.btn_book_service_in_recall;
      TextView btnBookServiceInRecall = rootView.findViewById(id);
      if (btnBookServiceInRecall == null) {
        break missingId;
      }

      id = R.id.layout_recall;
      LinearLayout layoutRecall = rootView.findViewById(id);
      if (layoutRecall == null) {
        break missingId;
      }

      id = R.id.noteRecallInformation;
      TextView noteRecallInformation = rootView.findViewById(id);
      if (noteRecallInformation == null) {
        break missingId;
      }

      id = R.id.noteRecallStatus;
      TextView noteRecallStatus = rootView.findViewById(id);
      if (noteRecallStatus == null) {
        break missingId;
      }

      id = R.id.tv_seeMore;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtRecallContent;
      TextView txtRecallContent = rootView.findViewById(id);
      if (txtRecallContent == null) {
        break missingId;
      }

      id = R.id.txt_vin;
      TextView txtVin = rootView.findViewById(id);
      if (txtVin == null) {
        break missingId;
      }

      id = R.id.viewStatusRecall;
      LinearLayout viewStatusRecall = rootView.findViewById(id);
      if (viewStatusRecall == null) {
        break missingId;
      }

      // By this point all nine views are known to be non-null, matching the @NonNull fields. A
      // root that is not a CardView throws ClassCastException here.
      return new ItemRecallInformationBinding((CardView) rootView, btnBookServiceInRecall,
          layoutRecall, noteRecallInformation, noteRecallStatus, tvSeeMore, txtDuration,
          txtRecallContent, txtVin, viewStatusRecall);
    }
    // getResourceName converts the int back to its full resource name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
